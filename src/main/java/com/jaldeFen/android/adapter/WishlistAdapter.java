/*
 * Lists wishlist items in a RecyclerView, optionally preceded by one header view, and reports taps
 * on a row and on its buttons. Adapter positions are shifted by getHeaderCount, which is 0 or 1.
 * Every method that indexes productItems subtracts that count, while notifications use adapter
 * positions. Each bind calls checkIsInWishlist on the item, then fills the name, image and price
 * views. The mutators are synchronized on the adapter, and moveItemToTop and removedFromWishlist
 * also lock the list itself.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.interfaces.OnRecycleItemClickListener;
import com.jaldeFen.android.items.WishlistViewedItem;
import com.jaldeFen.android.util.Util;

import java.util.ArrayList;
import java.util.List;

public class WishlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<WishlistViewedItem> productItems;
    private View headerView;
    /**
     * View type for product rows. The header uses itemType + 1, so 12 marks the header and 11
     * marks every product row.
     */
    private int itemType = 11;
    private OnRecycleItemClickListener ocl;

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View v) {
            super(v);
        }
    }

    public WishlistAdapter(Context context, List<WishlistViewedItem> productItems, OnRecycleItemClickListener ocl) {
        this.mContext = context;
        this.productItems = productItems;
        this.ocl = ocl;
    }

    /**
     * Passing null removes the header row; passing a view adds one row at position 0. Either
     * change shifts every product position by one, which is why the whole data set is refreshed.
     */
    public void setHeaderView(View view) {
        this.headerView = view;
        notifyDataSetChanged();
    }

    /**
     * Copies the new items into the held list instead of replacing it. The list given to the
     * constructor is therefore mutated and stays the one the adapter reads.
     */
    public synchronized void resetItems(List<WishlistViewedItem> productItems) {
        this.productItems.clear();
        this.productItems.addAll(productItems);
        notifyDataSetChanged();
    }

    public synchronized void addItems(List<WishlistViewedItem> productItems) {
        this.productItems.addAll(productItems);
        notifyDataSetChanged();
    }

    /**
     * Takes an adapter position. For example, with a header, position 3 takes list index 2,
     * reinserts it at index 0 and reports a move from 3 to 1, the first row under the header.
     * Calling it with the header position would compute index -1.
     */
    public synchronized void moveItemToTop(int position) {
        if (productItems == null || productItems.size() == 0) {
            return;
        }
        synchronized (productItems) {
            final WishlistViewedItem value = productItems.get(position - getHeaderCount());
            productItems.remove(position - getHeaderCount());
            productItems.add(0, value);
            notifyItemMoved(position, getHeaderCount());
        }
    }

    /**
     * Removes list index position minus header count, then reports the removal at the unshifted
     * adapter position. A null or empty list returns without change.
     */
    public synchronized void removedFromWishlist(int position) {
        if (productItems == null || productItems.size() == 0) {
            return;
        }
        synchronized (productItems) {
            productItems.remove(position - getHeaderCount());
            notifyItemRemoved(position);
        }
    }

    /**
     * Only sets the flag on the item and sends no notification, so the row shows the new value the
     * next time it is bound. Any exception from the lookup, such as a position outside the list,
     * is caught and ignored.
     */
    public synchronized void updateItemInWishlist(int position, boolean isInWishlist) {
        try {
            productItems.get(position - getHeaderCount()).setInWishlist(isInWishlist);
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the header type, and only while a header view is set.
        if (hasHeaderView() && position == 0) {
            return (itemType + 1);
        }
        return itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == itemType + 1) {
            // Wraps the one stored headerView instance rather than inflating a new view.
            return new HeaderViewHolder(headerView);
        }

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_wishlist, parent, false);
        return new ProductRecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductRecycleViewHolder) {
            ProductRecycleViewHolder productViewHolder = (ProductRecycleViewHolder) holder;
            WishlistViewedItem wishlistViewedItem = productItems.get(position - getHeaderCount());

            wishlistViewedItem.checkIsInWishlist();
            setMainContents(wishlistViewedItem, productViewHolder);
            setPrices(wishlistViewedItem, mContext.getResources(), productViewHolder);
        }
    }

    public int getProductItemCount() {
        return productItems.size();
    }

    public int getItemCount() {
        return getProductItemCount() + getHeaderCount();
    }

    public boolean isEmpty() {
        // Counts only product rows, so an adapter showing just the header is still empty.
        return getItemCount() - getHeaderCount() <= 0 ? true : false;
    }

    public int getHeaderCount() {
        return (headerView == null) ? 0 : 1;
    }

    public boolean hasHeaderView() {
        return getHeaderCount() > 0;
    }

    /**
     * Returns null instead of throwing for the header position or any position past the end of the
     * list.
     */
    public WishlistViewedItem getItem(int position) {
        synchronized (productItems) {
            int offset = position - getHeaderCount();

            if (productItems.size() > offset && offset >= 0) {
                return productItems.get(offset);
            } else {
                return null;
            }
        }
    }

    /**
     * Unlike addItems, this sends no notification and is not synchronized. The new rows appear
     * only after a later notify call.
     */
    public void appendItems(ArrayList<WishlistViewedItem> productItems) {
        this.productItems.addAll(productItems);
    }

    /**
     * Every tap passes the tapped view and the adapter position, header included, to the shared
     * listener. The listener tells a whole-row tap apart from change-property, add-to-bag and
     * delete by the view it receives.
     */
    public class ProductRecycleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView ivProductImage;
        public TextView tvBrandName, tvProductName, tvSavePercent, tvShopPrice, tvShopPriceDiscount, tvShopPriceDiscountTxt, tvRetailPrice, tvRetailPriceTxt, tvSaleMsg, tvChangeProp, tvAddToBag;
        public LinearLayout llSaveDiscount;
        public ImageView ivDelete;

        public ProductRecycleViewHolder(View itemView) {
            super(itemView);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            tvBrandName = itemView.findViewById(R.id.tvBrandName);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            llSaveDiscount = itemView.findViewById(R.id.llSaveDiscount);
            tvSavePercent = itemView.findViewById(R.id.tvSavePercent);
            tvShopPrice = itemView.findViewById(R.id.tvShopPrice);
            tvShopPriceDiscount = itemView.findViewById(R.id.tvShopPriceDiscount);
            tvShopPriceDiscountTxt = itemView.findViewById(R.id.tvShopPriceDiscountTxt);
            tvRetailPrice = itemView.findViewById(R.id.tvRetailPrice);
            tvRetailPriceTxt = itemView.findViewById(R.id.tvRetailPriceTxt);
            tvSaleMsg = itemView.findViewById(R.id.tvSaleMsg);
            tvChangeProp = itemView.findViewById(R.id.tvChangeProp);
            tvAddToBag = itemView.findViewById(R.id.tvAddToBag);
            ivDelete = itemView.findViewById(R.id.ivDelete);

            itemView.setOnClickListener(this);
            tvChangeProp.setOnClickListener(this);
            tvAddToBag.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (ocl != null) {
                ocl.onItemClick(view, getLayoutPosition());
            }
        }
    }

    private void setMainContents(WishlistViewedItem item, ProductRecycleViewHolder itemHolder) {
        itemHolder.tvBrandName.setText(item.getProdBrandLangName());
        itemHolder.tvProductName.setText(item.getProduct().getProdLangName());
        itemHolder.tvProductName.setText(item.getProduct().getProdLangName());
        // A TextView's line count is known only after layout, so the check is posted to run once
        // the view is measured. A name that fits one line gets the size on a new line. A name that
        // already wraps gets the size after two spaces.
        itemHolder.tvProductName.post(() -> {
            if (itemHolder.tvProductName.getLineCount() > 1) {
                itemHolder.tvProductName.setText(item.getProduct().getProdLangName().concat("  ").concat(item.getProduct().getProdLangSize()));
            } else {
                itemHolder.tvProductName.setText(item.getProduct().getProdLangName().concat("\n").concat(item.getProduct().getProdLangSize()));
            }
        });

        Picasso.get().load(item.getProduct().getProductImages().getImage(2)).into(itemHolder.ivProductImage);
    }

    private void setPrices(WishlistViewedItem item, Resources resources, ProductRecycleViewHolder itemHolder) {
        item.getCurSymbol();

        // The discount strip is hidden only when both the save percentage and the discounted price
        // are empty.
        if (TextUtils.isEmpty(item.getProduct().getSave()) && TextUtils.isEmpty(item.getHKDiscountedPrice())) {
            itemHolder.llSaveDiscount.setVisibility(View.GONE);
        } else {
            itemHolder.llSaveDiscount.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getProduct().getSave())) {
            itemHolder.tvSavePercent.setVisibility(View.GONE);
        } else {
            itemHolder.tvSavePercent.setVisibility(View.VISIBLE);
            // For example, a save value of "20" shows the arr13 string, a space, then "20%".
            itemHolder.tvSavePercent.setText(mContext.getString(R.string.arr13) + " " + item.getProduct().getSave() + "%");
        }

        // Without a discounted price, the plain shop price goes into tvShopPriceDiscount and
        // tvShopPrice is hidden. With one, tvShopPrice shows the shop price struck through and
        // tvShopPriceDiscount shows the discounted price.
        if (TextUtils.isEmpty(item.getHKDiscountedPrice())) {
            itemHolder.tvShopPrice.setVisibility(View.GONE);
            itemHolder.tvShopPriceDiscountTxt.setVisibility(View.GONE);
            itemHolder.tvShopPriceDiscount.setText(Util.formatCurrency(item.getProduct().getShopprice()));
        } else {
            itemHolder.tvShopPrice.setVisibility(View.VISIBLE);
            itemHolder.tvShopPrice.setText(Util.formatCurrency(item.getProduct().getShopprice()));
            // setPaintFlags replaces all paint flags, leaving only strike-through.
            itemHolder.tvShopPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            itemHolder.tvShopPriceDiscount.setText(Util.formatCurrency(item.getHKDiscountedPrice()));
            itemHolder.tvShopPriceDiscountTxt.setVisibility(View.VISIBLE);
            itemHolder.tvShopPriceDiscountTxt.setText(item.getHKDiscountedPriceTxt());
        }

        if (TextUtils.isEmpty(item.getRefPrice())) {
            // INVISIBLE keeps the space of the retail price views, so the row layout does not
            // shift, unlike the GONE used for the other price views.
            itemHolder.tvRetailPriceTxt.setVisibility(View.INVISIBLE);
            itemHolder.tvRetailPrice.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.tvRetailPriceTxt.setVisibility(View.VISIBLE);
            itemHolder.tvRetailPrice.setVisibility(View.VISIBLE);
            itemHolder.tvRetailPriceTxt.setText(item.getRRPTxt().concat(" "));
            itemHolder.tvRetailPrice.setText(Util.formatCurrency(item.getRefPrice()));
            itemHolder.tvRetailPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        String saleMsg = item.getSaleMsgTop1();
        if (TextUtils.isEmpty(saleMsg)) {
            itemHolder.tvSaleMsg.setVisibility(View.GONE);
        } else {
            itemHolder.tvSaleMsg.setVisibility(View.VISIBLE);
            // The sale message is rendered as HTML markup through Html.fromHtml.
            itemHolder.tvSaleMsg.setText(Html.fromHtml(saleMsg));
        }
    }
}
