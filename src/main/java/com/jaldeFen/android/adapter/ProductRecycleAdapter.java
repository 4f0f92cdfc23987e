/*
 * Shows product cards in a grid or list layout, filling each with image, optional frame, promotion
 * tag, brand, name with size, prices, sale message and rating. The layout is chosen by one item
 * type for all rows, set through setItemType. Each holder subscribes to its product's wishlist
 * stream so the heart state follows later changes, and drops that subscription when it is bound to
 * another product. Clicks on the card, heart or wish area all go to one shared listener with the
 * clicked view and position.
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
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.HeartButton;
import com.jaldeFen.android.interfaces.OnRecycleItemClickListener;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.items.PromotionItem;
import com.jaldeFen.android.util.ImageUtil;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.Util;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ProductRecycleAdapter extends RecyclerView.Adapter<ProductRecycleAdapter.ProductRecycleViewHolder> {
    /**
     * 10 selects the grid layout; any other value selects the list layout.
     */
    private int itemType = 10;
    private Context mContext;
    private List<ProductItem> productItems;
    private OnRecycleItemClickListener ocl;
    /**
     * Set during each bind from whether the product has a frame, and read later in the same bind.
     */
    private boolean sectionShow;
    public ProductRecycleAdapter(Context context, List<ProductItem> productList, OnRecycleItemClickListener ocl) {
        this.mContext = context;
        this.productItems = productList;
        this.ocl = ocl;
    }

    /**
     * id is used as a list index. An out-of-range index or any other exception is ignored, leaving
     * the list unchanged.
     */
    public synchronized void updateItemInWishlist(int id, boolean isInWishlist) {
        try {
            productItems.get(id).setInWishlist(isInWishlist);
        } catch (Exception e) {
            
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so changing itemType changes the layout of all holders
        // created afterwards.
        return itemType;
    }

    @Override
    public ProductRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = (viewType == 10) ? LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_product_standard_grid, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_product_standard_list, parent, false);
        return new ProductRecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductRecycleViewHolder holder, int position) {
        ProductItem productItem = productItems.get(position);
        // Runs before setupObservable subscribes to the product's wishlist stream later in this
        // bind.
        productItem.checkIsInWishlist();

        ImageUtil.PicassoLoadUrl(productItem.getProductImages().getImage(2), holder.ivProductImage);

        if (productItem.getProdFrame() != null && !productItem.getProdFrame().isEmpty()) {
            holder.ivProductFrame.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(productItem.getProdFrame())
                    .placeholder(R.drawable.coming_soon_small)
                    .into(holder.ivProductFrame);

            // Converts 10dp to pixels rounded to the nearest value. A density of 2.0 gives 20.5,
            // cast to 20, and a density of 1.5 gives 15.5, cast to 15.
            int pixels = (int) ((10* mContext.getResources().getDisplayMetrics().density) + 0.5f);
            holder.ivProductImage.setPadding(pixels, pixels, pixels, pixels);
            sectionShow = false;

        } else {
            // Padding is cleared so that a recycled holder which showed a framed product does not
            // keep the inset.
            holder.ivProductImage.setPadding(0, 0, 0, 0);
            holder.ivProductFrame.setVisibility(View.GONE);
            sectionShow = true;
        }

        // The tag shows only for unframed products with at least one promotion, and only the first
        // promotion's text is used.
        if (sectionShow == true) {
            if (productItem.getPromotionList().size() > 0) {
                holder.llTagSection.setVisibility(View.VISIBLE);
                PromotionItem promotionItem = productItem.getPromotionList().get(0);

                holder.tvTag1.setText(promotionItem.getPromoContent());

            } else {
                holder.llTagSection.setVisibility(View.GONE);
            }
        } else {
            holder.llTagSection.setVisibility(View.GONE);
        }



        holder.tvBrandName.setText(productItem.getProdBrandLangName());

        holder.tvProductName.setText(productItem.getProdLangName());
        // Runs after layout, so the line count is that of the name alone. A name that wraps gets
        // the size after two spaces, while a one-line name gets the size on a new line.
        holder.tvProductName.post(() -> {
            int lineNumber = holder.tvProductName.getLineCount();
            if (lineNumber > 1) {
                holder.tvProductName.setText(productItem.getProdLangName().concat("  ").concat(productItem.getProdLangSize()));
            } else {
                holder.tvProductName.setText(productItem.getProdLangName().concat("\n").concat(productItem.getProdLangSize()));
            }
        });
        holder.setupObservable(productItem);

        // INVISIBLE keeps the space when there is no saving.
        if (TextUtils.isEmpty(productItem.getSave())) {
            holder.tvSavePercent.setVisibility(View.INVISIBLE);
        } else {
            holder.tvSavePercent.setVisibility(View.VISIBLE);
            // Shows a localized prefix, then the value and a percent sign; for example, a save of
            // "20" ends in "20%".
            holder.tvSavePercent.setText(mContext.getString(R.string.arr13).concat(" ").concat(productItem.getSave()).concat("%"));
        }

        if (TextUtils.isEmpty(productItem.getHKDiscountedPrice())) {
            // In the hk region the slots keep their space: the original price only in grid mode,
            // and the discount label in both modes. Other regions remove both.
            if (SettingUtil.shared.getRegion().equalsIgnoreCase("hk")) {
                holder.tvShopPrice.setVisibility(itemType == 10 ? View.INVISIBLE : View.GONE);
                holder.tvShopPriceDiscountTxt.setVisibility(View.INVISIBLE);
            } else {
                holder.tvShopPrice.setVisibility(View.GONE);
                holder.tvShopPriceDiscountTxt.setVisibility(View.GONE);
            }
            // Without a discount, the shop price fills the main price view.
            holder.tvShopPriceDiscount.setText(Util.formatCurrency(productItem.getShopprice()));
        } else {
            holder.tvShopPrice.setVisibility(View.VISIBLE);
            holder.tvShopPrice.setText(Util.formatCurrency(productItem.getShopprice()));
            // This replaces all paint flags of the view with strike-through alone.
            holder.tvShopPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvShopPriceDiscount.setText(Util.formatCurrency(productItem.getHKDiscountedPrice()));
            holder.tvShopPriceDiscountTxt.setVisibility(View.VISIBLE);
            holder.tvShopPriceDiscountTxt.setText(productItem.getHKDiscountedPriceTxt());
        }

        if (TextUtils.isEmpty(productItem.getRefPrice())) {
            holder.tvRetailPriceTxt.setVisibility(View.INVISIBLE);
            holder.tvRetailPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.tvRetailPriceTxt.setVisibility(View.VISIBLE);
            holder.tvRetailPrice.setVisibility(View.VISIBLE);
            holder.tvRetailPriceTxt.setText(productItem.getRRPTxt().concat(" "));
            holder.tvRetailPrice.setText(Util.formatCurrency(productItem.getRefPrice()));

            holder.tvRetailPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        final String saleMsg = productItem.getSaleMsgTop1();
        if (TextUtils.isEmpty(saleMsg)) {
            holder.tvSaleMsg.setVisibility(View.GONE);
        } else {
            holder.tvSaleMsg.setVisibility(View.VISIBLE);
            holder.tvSaleMsg.setText(Html.fromHtml(saleMsg));
        }

        float rating = productItem.getAverageRating();
        // Ratings from 3.5 to 5 inclusive are shown; for example, 4.0 shows and 3.4 hides the bar.
        if(rating >= 3.5f && rating <= 5f) {
            holder.rbRatingBar.setVisibility(View.VISIBLE);
            holder.rbRatingBar.setRating(rating);
        } else {
            holder.rbRatingBar.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return productItems.size();
    }

    /**
     * Non-static so that clicks can reach the adapter's listener.
     */
    public class ProductRecycleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CompositeDisposable disposeBag = new CompositeDisposable();

        public ImageView ivProductImage;
        public HeartButton ivWish;
        public RelativeLayout rlWish;
        public LinearLayout llTagSection;
        public RelativeLayout rlTag1;
        public TextView tvTag1;
        public TextView tvBrandName, tvProductName, tvSavePercent, tvShopPrice, tvShopPriceDiscount, tvShopPriceDiscountTxt, tvRetailPrice, tvRetailPriceTxt, tvSaleMsg;
        public RatingBar rbRatingBar;
        public ImageView ivProductFrame;

        public ProductRecycleViewHolder(View v) {
            super(v);
            ivProductImage = v.findViewById(R.id.ivProductImage);
            ivWish = v.findViewById(R.id.ivWish);
            rlWish = v.findViewById(R.id.rlWish);
            llTagSection = v.findViewById(R.id.llTagSection);
            rlTag1 = v.findViewById(R.id.rlTag1);
            tvTag1 = v.findViewById(R.id.tvTag1);
            tvBrandName = v.findViewById(R.id.tvBrandName);
            tvProductName = v.findViewById(R.id.tvProductName);
            tvSavePercent = v.findViewById(R.id.tvSavePercent);
            tvShopPrice = v.findViewById(R.id.tvShopPrice);
            tvShopPriceDiscount = v.findViewById(R.id.tvShopPriceDiscount);
            tvShopPriceDiscountTxt = v.findViewById(R.id.tvShopPriceDiscountTxt);
            tvRetailPrice = v.findViewById(R.id.tvRetailPrice);
            tvRetailPriceTxt = v.findViewById(R.id.tvRetailPriceTxt);
            tvSaleMsg = v.findViewById(R.id.tvSaleMsg);
            rbRatingBar = v.findViewById(R.id.rbRatingBar);
            ivProductFrame = v.findViewById(R.id.ivProductFrame);
            v.setOnClickListener(this);
            // The heart and wish area get the same handler as the whole card, so the listener
            // tells them apart by the clicked view.
            ivWish.setOnClickListener(this);
            rlWish.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(ocl != null) {
                ocl.onItemClick(v, getLayoutPosition());
            }
        }

        public void setupObservable(ProductItem productItem) {
            // Clearing disposes the previous product's subscription, so a reused holder no longer
            // updates from it. A fresh container then holds the new subscription.
            disposeBag.clear();
            disposeBag = new CompositeDisposable();

            // The heart and its surrounding area share one selected state driven by the stream.
            disposeBag.add(productItem.getIsInWishlist().subscribe(
                    isInWish -> {
                        ivWish.setSelected(isInWish);
                        rlWish.setSelected(isInWish);
                    }
            ));
        }
    }

    public ProductItem getItem(int pos) {
        // Returns null for any pos at or beyond the size instead of throwing.
        synchronized (productItems) {
            if (productItems.size() > pos) {
                return productItems.get(pos);
            } else {
                return null;
            }
        }
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<ProductItem> getProductItems() {
        // Hands out the adapter's own list, so changes made through it alter what the adapter
        // shows.
        return this.productItems;
    }
}
