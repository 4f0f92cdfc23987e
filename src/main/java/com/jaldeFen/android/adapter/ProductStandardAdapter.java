/*
 * Binds a list of products to the standard product card, covering image, brand, name with size,
 * save percentage, prices, sale message, rating and wish heart. All binding is done in the payload
 * overload of onBindViewHolder. A full bind fills every view. A bind carrying a payload only
 * updates the heart, and setWish triggers that by flipping a product's flag and sending the new
 * boolean as the payload. Clicks on the card, the heart and the wish area all go to one
 * OnItemClickListener held by the adapter.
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

import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.HeartButton;
import com.jaldeFen.android.items.Product;
import com.jaldeFen.android.util.ImageUtil;
import com.jaldeFen.android.util.Util;

import java.util.List;

public class ProductStandardAdapter extends RecyclerView.Adapter<ProductStandardAdapter.ViewHolder> {

    private final Context context;
    private List<Product> productList;
    /**
     * Read when a click happens rather than handed to each holder, so a listener set after the
     * cards are bound still receives clicks; while null, clicks are ignored.
     */
    private OnItemClickListener ocl;

    public ProductStandardAdapter(Context context, List<Product> productList) {
        this.productList = productList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.viewholder_product_standard, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, which does all the work
     * for both full and partial binds.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; a non-empty one comes from setWish and only the
        // heart changes.
        if(payloads.isEmpty()) {
            Product product = productList.get(position);

            ImageUtil.PicassoLoadUrl(product.ProductImages.img350Src, holder.ivProductImage);

            holder.tvBrandName.setText(product.ProdBrandLangName);

            holder.tvProductName.setText(product.ProdLangName);
            // Posted so getLineCount reflects the laid-out text. A name that already wraps gets
            // the size on the same line after two spaces, and a one-line name such as "Serum"
            // becomes "Serum\n30ml". Either way the card shows the size on a later line.
            holder.tvProductName.post(() -> {
                if (holder.tvProductName.getLineCount() > 1) {
                    holder.tvProductName.setText(product.ProdLangName.concat("  ").concat(product.ProdLangSize));
                } else {
                    holder.tvProductName.setText(product.ProdLangName.concat("\n").concat(product.ProdLangSize));
                }
            });

            // INVISIBLE rather than GONE keeps the space, so cards with and without a saving stay
            // aligned; each branch sets visibility because holders are reused.
            if (TextUtils.isEmpty(product.Save)) {
                holder.tvSavePercent.setVisibility(View.INVISIBLE);
            } else {
                holder.tvSavePercent.setVisibility(View.VISIBLE);
                holder.tvSavePercent.setText(context.getString(R.string.arr13).concat(" ").concat(product.Save).concat("%"));
            }

            final String CurSymbol = product.CurSymbol;

            // With no discounted price, tvShopPriceDiscount shows the plain shop price as the main
            // price. Otherwise the shop price is shown struck through, and the discounted price
            // and its label take the main slot.
            if (TextUtils.isEmpty(product.HKDiscountedPrice)){
                holder.tvShopPrice.setVisibility(View.GONE);
                holder.tvShopPriceDiscountTxt.setVisibility(View.GONE);
                holder.tvShopPriceDiscount.setText(Util.formatCurrency(product.Shopprice));
            } else {
                holder.tvShopPrice.setVisibility(View.VISIBLE);
                holder.tvShopPrice.setText(Util.formatCurrency(product.Shopprice));
                // setPaintFlags replaces all paint flags on the view with the strike-through flag
                // alone.
                holder.tvShopPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvShopPriceDiscount.setText(Util.formatCurrency(product.HKDiscountedPrice));
                holder.tvShopPriceDiscountTxt.setVisibility(View.VISIBLE);
                holder.tvShopPriceDiscountTxt.setText(product.HKDiscountedPriceTxt);
            }

            // The recommended retail price and its label are hidden together but keep their space.
            if (TextUtils.isEmpty(product.RefPrice)){
                holder.tvRetailPriceTxt.setVisibility(View.INVISIBLE);
                holder.tvRetailPrice.setVisibility(View.INVISIBLE);
            } else {
                holder.tvRetailPriceTxt.setVisibility(View.VISIBLE);
                holder.tvRetailPrice.setVisibility(View.VISIBLE);
                holder.tvRetailPriceTxt.setText(product.RRPTxt.concat(" "));
                holder.tvRetailPrice.setText(Util.formatCurrency(product.RefPrice));
                holder.tvRetailPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The sale message is HTML and is collapsed with GONE when empty.
            String saleMsgTop = product.getSaleMsgTop1();

            if (TextUtils.isEmpty(saleMsgTop)){
                holder.tvSaleMsg.setVisibility(View.GONE);
            } else {
                holder.tvSaleMsg.setVisibility(View.VISIBLE);
                holder.tvSaleMsg.setText(Html.fromHtml(saleMsgTop));
            }

            // A null or non-numeric AverageRating makes Float.parseFloat throw. Only ratings from
            // 3.5 to 5.0 inclusive are drawn, so 4.2 shows and 3.4 is hidden but keeps its space.
            float rating = Float.parseFloat(product.AverageRating);
            if (rating >= 3.5 && rating <= 5.0) {
                holder.rbRatingBar.setVisibility(View.VISIBLE);
                holder.rbRatingBar.setRating(rating);
            } else {
                holder.rbRatingBar.setVisibility(View.INVISIBLE);
            }

            holder.ivWish.setSelected(product.isInWish);
        } else {
            // Only the first payload is read, and it must be the Boolean that setWish passes.
            boolean isSelected = (boolean) payloads.get(0);
            holder.ivWish.setSelected(isSelected);
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Flips the product's wish flag in place and notifies with the new value as payload, so the
     * bind above updates just the heart instead of reloading the whole card.
     */
    public void setWish(int position){
        Product product = productList.get(position);
        product.isInWish = !product.isInWish;
        notifyItemChanged(position, product.isInWish);
    }

    /**
     * Non-static so onClick can read the adapter's current listener and list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView ivProductImage;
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

        public ViewHolder(View view) {
            super(view);
            ivProductImage = view.findViewById(R.id.ivProductImage);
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

            view.setOnClickListener(this);
            ivWish.setOnClickListener(this);
            rlWish.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The same listener gets card, heart and wish-area clicks, and it tells them apart by
            // the view. The product is looked up by layout position at click time.
            if (ocl != null)
                ocl.onItemClick(v, getLayoutPosition(), productList.get(getLayoutPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Product product);
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

}
