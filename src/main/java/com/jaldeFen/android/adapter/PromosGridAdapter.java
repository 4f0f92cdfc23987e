/*
 * Binds promo product items to the standard product card, and turns the last item into a "more"
 * tile instead. All binding is done in the payload overload of onBindViewHolder, which also gives
 * each holder the current listener and item, because the holder class is static. A full bind fills
 * image, optional frame, name with size, prices, sale message, rating and heart. A payload bind
 * from setWish only updates the heart. Clicks from the card, heart, wish area and more tile go to
 * OnPromoItemClickListener with the item the holder last bound.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.HeartButton;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.util.ImageUtil;
import com.jaldeFen.android.util.Util;

import java.util.List;

public class PromosGridAdapter extends RecyclerView.Adapter<PromosGridAdapter.ViewHolder> {

    private final Context context;
    private List<ProductItem> productItemList;
    /**
     * Copied into each holder when it is bound, so a listener set later only reaches holders bound
     * after that.
     */
    private OnPromoItemClickListener ocl;

    public PromosGridAdapter(Context context, List<ProductItem> productItems) {
        this.productItemList = productItems;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.viewholder_product_standard, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Left empty because RecyclerView calls the payload overload, which does all the work.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        ProductItem productItem = productItemList.get(position);
        // The holder is static and cannot see the adapter, so it gets the listener and item here
        // for onClick to use.
        holder.ocl = ocl;
        holder.productItem = productItem;
        // The last position is the more tile. In a list of 5 items, position 4 hides the product
        // layout, and the tile shows only when the item's category type is set and is not "0".
        if (position == productItemList.size() - 1){
            holder.rlNormalLayout.setVisibility(View.GONE);
            if (productItem.getProductCategory().getType()!=null && !productItem.getProductCategory().getType().equals("0")) {
                holder.rlMore.setVisibility(View.VISIBLE);
            } else {
                holder.rlMore.setVisibility(View.GONE);
            }
        } else {
            holder.rlNormalLayout.setVisibility(View.VISIBLE);
            holder.rlMore.setVisibility(View.GONE);
            // An empty payload list means a full bind; otherwise the payload from setWish only
            // updates the heart.
            if (payloads.isEmpty()) {

                ImageUtil.PicassoLoadUrl(productItem.getProductImages().getImage(2), holder.ivProductImage);

                if (productItem.getProdFrame() != null && !productItem.getProdFrame().isEmpty()){
                    // Converts 20 dp to pixels and rounds: at density 2.0 that is 40 + 0.5,
                    // truncated to 40 px, leaving room for the frame drawn over the image.
                    int padding = (int) ((20 * context.getResources().getDisplayMetrics().density) + 0.5f);
                    holder.ivProductImage.setPadding(padding,padding,padding,padding);
                    holder.ivProductFrame.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(productItem.getProdFrame())
                            .placeholder(R.drawable.coming_soon_small)
                            .into(holder.ivProductFrame);
                } else {
                    // Padding and frame are reset in this branch too, because a reused holder may
                    // still show a framed item.
                    holder.ivProductImage.setPadding(0,0,0,0);
                    holder.ivProductFrame.setVisibility(View.GONE);
                }

                holder.tvBrandName.setText(productItem.getProdBrandLangName());

                holder.tvProductName.setText(productItem.getProdLangName());
                // Posted so getLineCount reflects the laid-out name. A name that wraps gets the
                // size on the same line after two spaces, and a one-line name gets it on a new
                // line.
                holder.tvProductName.post(() -> {
                    if (holder.tvProductName.getLineCount() > 1) {
                        holder.tvProductName.setText(productItem.getProdLangName().concat("  ").concat(productItem.getProdLangSize()));
                    } else {
                        holder.tvProductName.setText(productItem.getProdLangName().concat("\n").concat(productItem.getProdLangSize()));
                    }
                });

                // INVISIBLE keeps the space, so cards with and without a saving line up.
                if (TextUtils.isEmpty(productItem.getSave())) {
                    holder.tvSavePercent.setVisibility(View.INVISIBLE);
                } else {
                    holder.tvSavePercent.setVisibility(View.VISIBLE);
                    holder.tvSavePercent.setText(context.getString(R.string.arr13).concat(" ").concat(productItem.getSave()).concat("%"));
                }

                // With no discounted price, the main price slot shows the shop price. Otherwise
                // the shop price is struck through and the discounted price with its label takes
                // the slot.
                if (TextUtils.isEmpty(productItem.getHKDiscountedPrice())){
                    holder.tvShopPrice.setVisibility(View.GONE);
                    holder.tvShopPriceDiscountTxt.setVisibility(View.GONE);
                    holder.tvShopPriceDiscount.setText(Util.formatCurrency(productItem.getShopprice()));
                } else {
                    holder.tvShopPrice.setVisibility(View.VISIBLE);
                    holder.tvShopPrice.setText(Util.formatCurrency(productItem.getShopprice()));
                    holder.tvShopPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvShopPriceDiscount.setText(Util.formatCurrency(productItem.getHKDiscountedPrice()));
                    holder.tvShopPriceDiscountTxt.setVisibility(View.VISIBLE);
                    holder.tvShopPriceDiscountTxt.setText(productItem.getHKDiscountedPriceTxt());
                }

                // The retail price and its label are hidden together but keep their space.
                if (TextUtils.isEmpty(productItem.getRefPrice())){
                    holder.tvRetailPriceTxt.setVisibility(View.INVISIBLE);
                    holder.tvRetailPrice.setVisibility(View.INVISIBLE);
                } else {
                    holder.tvRetailPriceTxt.setVisibility(View.VISIBLE);
                    holder.tvRetailPrice.setVisibility(View.VISIBLE);
                    holder.tvRetailPriceTxt.setText(productItem.getRRPTxt().concat(" "));
                    holder.tvRetailPrice.setText(Util.formatCurrency(productItem.getRefPrice()));
                    holder.tvRetailPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }

                String saleMsgTop = productItem.getSaleMsgTop1();

                if (TextUtils.isEmpty(saleMsgTop)){
                    holder.tvSaleMsg.setVisibility(View.GONE);
                } else {
                    holder.tvSaleMsg.setVisibility(View.VISIBLE);
                    holder.tvSaleMsg.setText(Html.fromHtml(saleMsgTop));
                }

                // Only ratings from 3.5 to 5.0 inclusive are shown; 3.0 is hidden but keeps its
                // space.
                float rating = productItem.getAverageRating();

                if (rating >= 3.5 && rating <= 5.0) {
                    holder.rbRatingBar.setVisibility(View.VISIBLE);
                    holder.rbRatingBar.setRating(rating);
                } else {
                    holder.rbRatingBar.setVisibility(View.INVISIBLE);
                }

                holder.ivWish.setSelected(productItem.isInWish);
            }
            else {
                // Only the first payload is read, and it must be the Boolean sent by setWish.
                boolean isSelected = (boolean) payloads.get(0);
                holder.ivWish.setSelected(isSelected);
            }
        }
    }

    @Override
    public int getItemCount() {
        return productItemList.size();
    }

    /**
     * Flips the wish flag on the stored item and passes the new value as payload, so only the
     * heart is rebound.
     */
    public void setWish(int position){
        ProductItem productItem = productItemList.get(position);
        productItem.isInWish = !productItem.isInWish;
        notifyItemChanged(position, productItem.isInWish);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView ivProductImage;
        public ImageView ivProductFrame;
        public HeartButton ivWish;
        public RelativeLayout rlWish;
        public TextView tvBrandName;
        public TextView tvProductName;
        public TextView tvSavePercent;
        public TextView tvShopPrice;
        public TextView tvShopPriceDiscount;
        public TextView tvShopPriceDiscountTxt;
        public TextView tvRetailPriceTxt;
        public TextView tvRetailPrice;
        public TextView tvSaleMsg;
        public RatingBar rbRatingBar;
        public RelativeLayout rlNormalLayout;
        public RelativeLayout rlMore;
        public ProductItem productItem;
        public OnPromoItemClickListener ocl;

        public ViewHolder(View view) {
            super(view);
            ivProductImage = view.findViewById(R.id.ivProductImage);
            ivProductFrame = view.findViewById(R.id.ivProductFrame);
            ivWish = view.findViewById(R.id.ivWish);
            rlWish = view.findViewById(R.id.rlWish);
            tvBrandName = view.findViewById(R.id.tvBrandName);
            tvProductName = view.findViewById(R.id.tvProductName);
            tvSavePercent = view.findViewById(R.id.tvSavePercent);
            tvShopPrice = view.findViewById(R.id.tvShopPrice);
            tvShopPriceDiscount = view.findViewById(R.id.tvShopPriceDiscount);
            tvShopPriceDiscountTxt = view.findViewById(R.id.tvShopPriceDiscountTxt);
            tvRetailPriceTxt = view.findViewById(R.id.tvRetailPriceTxt);
            tvRetailPrice = view.findViewById(R.id.tvRetailPrice);
            tvSaleMsg = view.findViewById(R.id.tvSaleMsg);
            rbRatingBar = view.findViewById(R.id.rbRatingBar);
            rlNormalLayout = view.findViewById(R.id.rlNormalLayout);
            rlMore = view.findViewById(R.id.rlMore);

            view.setOnClickListener(this);
            ivWish.setOnClickListener(this);
            rlWish.setOnClickListener(this);
            rlMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is the layout position at click time, while the item is the one set in
            // the last bind. Clicks before any bind, or with no listener, do nothing.
            if (ocl != null)
                ocl.onPromoItemClick(v, getLayoutPosition(), productItem);
        }
    }

    public interface OnPromoItemClickListener {
        void onPromoItemClick(View view, int position, ProductItem productItem);
    }

    public void setOnPromoItemClickListener(OnPromoItemClickListener ocl) {
        this.ocl = ocl;
    }

}
