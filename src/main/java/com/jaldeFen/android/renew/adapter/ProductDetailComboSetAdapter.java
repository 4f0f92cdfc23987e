/*
 * Shows a list of products as combo-set cards in a RecyclerView. Each card gets the product's
 * image, brand, name, size and sale price, plus a struck-through reference price when one is
 * present. Taps on a card's add-to-bag area are sent to the listener registered through
 * setOnItemClickListener, together with the card's position and its Product. Binding and clicks
 * both index into the same list the adapter was built with.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.Product;
import com.jaldeFen.android.util.ImageUtil;
import com.jaldeFen.android.util.Util;

import java.util.List;

public class ProductDetailComboSetAdapter
        extends RecyclerView.Adapter<ProductDetailComboSetAdapter.ComboSetViewHolder> {
    /**
     * The list is kept as passed in, not copied here, and getItemCount reads its size. Changes
     * made to it later show up only after the RecyclerView is notified.
     */
    private List<Product> list;
    /**
     * This listener is optional: while it is null, taps on add-to-bag do nothing.
     */
    private OnItemClickListener ocl;
    private Context context;

    public ProductDetailComboSetAdapter(Context context, List<Product> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ComboSetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the card gets proper layout params. attachToRoot is false
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.viewholder_product_detail_combo_set, parent, false);
        return new ProductDetailComboSetAdapter.ComboSetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComboSetViewHolder holder, int position) {
        final Product item = list.get(position);
        ImageUtil.PicassoLoadUrl(item.ProductImages.img350Src, holder.ivProductImage);
        holder.tvProductBrandName.setText(item.ProdBrandLangName);
        holder.tvProductName.setText(item.ProdLangName);
        holder.tvProductSize.setText(item.ProdLangSize);
        holder.tvSalePrice.setText(Util.formatCurrency(item.Shopprice));
        // Both branches set visibility because holders are recycled. Without the else, a card with
        // no reference price could still show the price from the row it was used for before.
        if (!item.RefPrice.isEmpty()) {
            holder.tvRetailPrice.setVisibility(View.VISIBLE);
            holder.tvRetailPrice.setText(Util.formatCurrency(item.RefPrice));
            // setPaintFlags replaces all paint flags with strike-through alone, rather than adding
            // it to the existing ones.
            holder.tvRetailPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.tvRetailPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the tapped view, the adapter position and the Product found at that position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Product item);
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    public class ComboSetViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private ImageView ivProductImage;
        private TextView tvProductBrandName;
        private TextView tvProductName;
        private TextView tvProductSize;
        private TextView tvSalePrice;
        private TextView tvRetailPrice;
        private LinearLayout llAddToBag;


        public ComboSetViewHolder(View view) {
            super(view);

            ivProductImage = (ImageView) view.findViewById(R.id.ivProductImage);
            tvProductBrandName = (TextView) view.findViewById(R.id.tvProductBrandName);
            tvProductName = (TextView) view.findViewById(R.id.tvProductName);
            tvProductSize = (TextView) view.findViewById(R.id.tvProductSize);
            tvSalePrice = (TextView) view.findViewById(R.id.tvSalePrice);
            tvRetailPrice = (TextView) view.findViewById(R.id.tvRetailPrice);
            llAddToBag = (LinearLayout) view.findViewById(R.id.llAddToBag);

            // Only the add-to-bag layout is clickable. A tap elsewhere on the card does not reach
            // the listener.
            llAddToBag.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (ocl != null) {
                // The layout position is used both as the reported position and as the index into
                // the list.
                ocl.onItemClick(view, getLayoutPosition(), list.get(getLayoutPosition()));
            }
        }
    }
}
