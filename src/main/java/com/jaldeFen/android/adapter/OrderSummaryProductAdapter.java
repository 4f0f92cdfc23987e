/*
 * Shows the products of one order as RecyclerView rows with image, brand, name, size, unit price
 * with quantity, and a total, plus review and buy-again actions. Prices go through a currency
 * format by replacing "price" with the value, except unit prices that read "free". Whether the
 * review action and the bottom button row appear depends on flags given at construction and on
 * each item. Clicks on the row, the review text and the buy-again text all go to one listener with
 * the clicked view and position.
 */
package com.jaldeFen.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ProductOrderItem;
import com.jaldeFen.android.util.ImageUtil;

import java.util.List;

public class OrderSummaryProductAdapter extends RecyclerView.Adapter<OrderSummaryProductAdapter.ViewHolder> {
    private final List<ProductOrderItem> productList;
    private final String currentFormat;
    private final boolean orderStatusCompleted;
    /**
     * This is read only when a holder is created, so set it before rows are laid out, because each
     * holder keeps the listener it was built with.
     */
    private OnItemClickListener ocl;

    private final boolean isMartOrder;

    public OrderSummaryProductAdapter(List<ProductOrderItem> arrayList, String currentFormat, boolean orderStatusCompleted, boolean isMartOrder) {
        this.productList = arrayList;
        this.currentFormat = currentFormat;
        this.orderStatusCompleted = orderStatusCompleted;
        this.isMartOrder = isMartOrder;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.viewholder_order_sum_product, parent, false);
        return new ViewHolder(view, ocl);
    }

    @Override
    public void onBindViewHolder(OrderSummaryProductAdapter.ViewHolder holder, int position) {
        ProductOrderItem item = productList.get(position);
        // Lower-cased copy used only for the "free" and "redemption" checks, so "FREE" or "Free"
        // match too. The displayed text still uses the original casing.
        String unitPrice = item.getUnitPrice().toLowerCase();
        ImageUtil.PicassoLoadUrl(item.getImg(), holder.ivProductImage);
        holder.tvBrandName.setText(item.getBrandName());
        holder.tvProductName.setText(item.getProdName());
        holder.tvSize.setText(item.getProdSize());

        if(unitPrice.equals("free")) {
            // Free items show the raw unit price with no currency, for example "Free  |  2 Qty",
            // and no total.
            holder.tvProductPriceAndQty.setText(item.getUnitPrice().concat("  |  ").concat(item.getQty()).concat(" Qty"));
            holder.tvTotalPrice.setVisibility(View.GONE);
        }
        else {
            holder.tvProductPriceAndQty.setText(currentFormat.replace("price", item.getUnitPrice()).concat("  |  ").concat(item.getQty()).concat(" Qty"));
            holder.tvTotalPrice.setVisibility(View.VISIBLE);
            holder.tvTotalPrice.setText(currentFormat.replace("price", item.getTotalPrice()));
        }
        // INVISIBLE rather than GONE keeps the review action's space when the order is not
        // completed.
        holder.tvWriteReview.setVisibility(orderStatusCompleted ? View.VISIBLE : View.INVISIBLE);

        // Reset first because holders are reused. The later checks can only hide it.
        holder.llBottomBtn.setVisibility(View.VISIBLE);
        // Any non-null hidden flag hides the buttons, whatever its value.
        if(isMartOrder || item.getIsHidden() != null)
            holder.llBottomBtn.setVisibility(View.GONE);

        if(unitPrice.equals("free") || unitPrice.equals("redemption"))
            holder.llBottomBtn.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivProductImage;
        public TextView tvBrandName, tvProductName, tvSize, tvProductPriceAndQty, tvTotalPrice;
        public LinearLayout llBottomBtn;
        public TextView tvWriteReview, tvBuyAgain;

        public ViewHolder(View v, OnItemClickListener ocl) {
            super(v);

            ivProductImage = v.findViewById(R.id.ivProductImage);
            tvBrandName = v.findViewById(R.id.tvBrandName);
            tvProductName = v.findViewById(R.id.tvProductName);
            tvSize = v.findViewById(R.id.tvSize);
            tvProductPriceAndQty = v.findViewById(R.id.tvProductPriceAndQty);
            tvTotalPrice = v.findViewById(R.id.tvTotalPrice);
            llBottomBtn = v.findViewById(R.id.llBottomBtn);
            tvWriteReview = v.findViewById(R.id.tvWriteReview);
            tvBuyAgain = v.findViewById(R.id.tvBuyAgain);


            // All three click handlers pass the clicked view, so the listener tells the row,
            // review and buy-again apart by that view.
            v.setOnClickListener(v1 -> {
                if(ocl != null) {
                    ocl.onItemClick(v1, getLayoutPosition());
                }
            });

            tvWriteReview.setOnClickListener(v1 -> {
                if(ocl != null) {
                    ocl.onItemClick(v1, getLayoutPosition());
                }
            });

            tvBuyAgain.setOnClickListener(v1 -> {
                if(ocl != null) {
                    ocl.onItemClick(v1, getLayoutPosition());
                }
            });

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }
}
