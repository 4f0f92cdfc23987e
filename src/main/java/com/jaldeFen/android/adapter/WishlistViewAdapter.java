/*
 * Shows wishlist products in a RecyclerView with an optional header view at position 0. Adapter
 * positions equal list indices plus getHeaderCount, which is 0 or 1, and each method that indexes
 * productItems by position subtracts it first. Binding fills brand, name, size, image and prices,
 * and clicks on the row or its three buttons go to one listener along with the adapter position.
 * The mutating methods are synchronized on the adapter, and several also lock productItems, which
 * getItem locks as well.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.interfaces.OnRecycleItemClickListener;
import com.jaldeFen.android.items.WishlistViewedItem;

import java.util.ArrayList;
import java.util.List;

public class WishlistViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case clicks do nothing.
     */
    private OnRecycleItemClickListener ocl;

    private Context mContext;
    /**
     * The caller's list object itself, so reset, add, move and remove change that same list.
     */
    private ArrayList<WishlistViewedItem> productItems;

    private View headerView;
    /**
     * View type for product rows; 12 marks the header.
     */
    private int itemType = 11;

    public WishlistViewAdapter(Context context, ArrayList<WishlistViewedItem> items,
                               OnRecycleItemClickListener listener) {
        super();

        mContext = context;
        productItems = items;
        ocl = listener;
    }

    /**
     * Passing null removes the header. A full refresh is needed because every product position
     * shifts by one.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;

        notifyDataSetChanged();
    }

    public synchronized void resetItems(List<WishlistViewedItem> items) {
        productItems.clear();
        productItems.addAll(items);
        notifyDataSetChanged();
    }

    public  synchronized void addItems(List<WishlistViewedItem> items) {
        productItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * With a header and pos 4, list index 3 moves to index 0 and the RecyclerView is told about a
     * move from 4 to 1.
     */
    public synchronized void moveItemToTop(int pos) {
        // Only an empty list is guarded; a pos outside the products still throws.
        if (productItems == null || productItems.size() == 0) return;
        synchronized (productItems) {
            WishlistViewedItem item = productItems.get(pos - getHeaderCount());
            productItems.remove(pos - getHeaderCount());
            productItems.add(0, item);
            // The target is getHeaderCount, the adapter position of the first product.
            notifyItemMoved(pos, getHeaderCount());
        }
    }

    /**
     * The list index is pos minus the header count, but notifyItemRemoved takes the adapter
     * position pos.
     */
    public synchronized void removedFromWishlist(int pos) {
        if (productItems == null || productItems.size() == 0) return;

        synchronized (productItems) {
            productItems.remove(pos - getHeaderCount());
            notifyItemRemoved(pos);
        }
    }

    /**
     * Any exception, such as an out-of-range position, is caught and ignored. No notify is sent,
     * so the change shows on the next bind.
     */
    public synchronized void updateItemInWishlist(int pos, boolean inWishlist) {
        try {
            productItems.get(pos - getHeaderCount()).setInWishlist(inWishlist);
        } catch( Exception e) {

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header type is used only at position 0 and only while a header view is set.
        if (hasHeaderView() && position == 0) {
            return 12;
        }
        return itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every header holder wraps the same headerView instance.
        if (viewType == 12) return new HeaderViewHolder(headerView);

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_wishlist, parent, false);

        return new ProductRecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductRecycleViewHolder) {
            ProductRecycleViewHolder vh = (ProductRecycleViewHolder) holder;
            WishlistViewedItem viewedItem = productItems.get(position - getHeaderCount());
            // Refreshes the item's wishlist state on each bind, before its contents are filled.
            viewedItem.checkIsInWishlist();
            setMainContents(viewedItem, vh);
            setPrices(viewedItem, mContext.getResources(), vh);
        }
    }

    public int getProductItemCount() {
        return productItems.size();
    }

    @Override
    public int getItemCount() {
        return getProductItemCount() + getHeaderCount();
    }

    public boolean isEmpty() {
        // Equal to the product count, so it is true only when there are no products.
        return getItemCount() - getHeaderCount() <= 0;
    }

    public int getHeaderCount() { return headerView != null ? 1 : 0; }

    public boolean hasHeaderView() { return getHeaderCount() > 0; }

    /**
     * Returns null for the header position or any index outside the list.
     */
    public WishlistViewedItem getItem(int position) {
        synchronized (productItems) {
            int index = position - getHeaderCount();
            if (productItems.size() > index && index >= 0) {
                return productItems.get(index);
            }
            return null;
        }
    }

    /**
     * Adds without any notify call, unlike addItems.
     */
    public void appendItems(ArrayList<WishlistViewedItem> items) {
        productItems.addAll(items);
    }

    private void setMainContents(WishlistViewedItem item, ProductRecycleViewHolder holder) {
        holder.tvBrandName.setText(item.getProdBrandLangName());

        holder.tvProductName.setText(item.getProduct().getProdLangName());

        holder.tvProductName.setText(item.getProduct().getProdLangName());
        // post runs after layout, so getLineCount measures the name alone. If it wraps, the size
        // goes after two spaces on the same text; otherwise it goes on a new line.
        holder.tvProductName.post(() -> {
            if (holder.tvProductName.getLineCount() > 1) {
                holder.tvProductName.setText(
                        item.getProduct().getProdLangName().concat("  ")
                                .concat(item.getProduct().getProdLangSize()));
            } else {
                holder.tvProductName.setText(
                        item.getProduct().getProdLangName().concat("\n")
                                .concat(item.getProduct().getProdLangSize()));
            }
        });

        // Loads the product image at index 2 of the product's images.
        Picasso.get().load(item.getProduct().getProductImages().getImage(2)).into(holder.ivProductImage);
    }

    private void setPrices(WishlistViewedItem item, Resources res, ProductRecycleViewHolder holder) {
        String curSign = item.getCurSymbol();

        // The whole save/discount block is hidden only when both the save value and the discounted
        // price are empty.
        if (TextUtils.isEmpty((item.getProduct().getSave())) && TextUtils.isEmpty(item.getHKDiscountedPrice())) {
            holder.llSaveDiscount.setVisibility(View.GONE);
        } else {
            holder.llSaveDiscount.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getProduct().getSave())) {
            holder.tvSavePercent.setVisibility(View.GONE);
        } else {
            holder.tvSavePercent.setVisibility(View.VISIBLE);
            // With a save value of "20" this shows the arr13 text, a space, then "20%".
            holder.tvSavePercent.setText(
                    mContext.getString(R.string.arr13).concat(" ")
                            .concat(item.getProduct().getSave()).concat("%")
            );
        }

        // With no discount, the shop price goes into the discount view and the struck-through view
        // is hidden.
        if (TextUtils.isEmpty(item.getHKDiscountedPrice())) {
            holder.tvShopPrice.setVisibility(View.GONE);
            holder.tvShopPriceDiscountTxt.setVisibility(View.GONE);
            holder.tvShopPriceDiscount.setText(curSign.concat(item.getProduct().getShopprice()));
        } else {
            holder.tvShopPrice.setVisibility(View.VISIBLE);
            holder.tvShopPrice.setText(curSign.concat(item.getProduct().getShopprice()));
            // setPaintFlags replaces all paint flags with strike-through alone.
            holder.tvShopPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvShopPriceDiscount.setText(curSign.concat(item.getHKDiscountedPrice()));
            holder.tvShopPriceDiscountTxt.setVisibility(View.VISIBLE);
            holder.tvShopPriceDiscountTxt.setText(item.getHKDiscountedPriceTxt());
        }

        // INVISIBLE rather than GONE keeps the space the retail price would take.
        if (TextUtils.isEmpty(item.getRefPrice())) {
            holder.tvRetailPriceTxt.setVisibility(View.INVISIBLE);
            holder.tvRetailPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.tvRetailPriceTxt.setVisibility(View.VISIBLE);
            holder.tvRetailPrice.setVisibility(View.VISIBLE);
            holder.tvRetailPriceTxt.setText(item.getRRPTxt().concat(" "));
            holder.tvRetailPrice.setText(curSign.concat(item.getRefPrice()));
            holder.tvRetailPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View headerView) {
            super(headerView);
        }
    }

    public class ProductRecycleViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public ImageView ivProductImage;
        public TextView tvBrandName;
        public TextView tvProductName;
        public LinearLayout llSaveDiscount;
        public TextView tvSavePercent;
        public TextView tvShopPrice;
        public TextView tvShopPriceDiscount;
        public TextView tvShopPriceDiscountTxt;
        public TextView tvRetailPrice;
        public TextView tvRetailPriceTxt;

        public TextView tvChangeProp;
        public TextView tvAddToBag;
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

            tvChangeProp = itemView.findViewById(R.id.tvChangeProp);
            tvAddToBag = itemView.findViewById(R.id.tvAddToBag);
            ivDelete = itemView.findViewById(R.id.ivDelete);

            // The row and its three buttons share one handler; the listener tells them apart by
            // the view it receives.
            itemView.setOnClickListener(this);
            tvChangeProp.setOnClickListener(this);
            tvAddToBag.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (ocl != null) {
                // The layout position includes the header offset, so getItem is what maps it to a
                // product.
                ocl.onItemClick(v, getLayoutPosition());
            }
        }
    }
}
