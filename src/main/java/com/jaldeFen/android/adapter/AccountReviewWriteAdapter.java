/*
 * Lists products still awaiting a review, showing image, brand, name and size for each. Only the
 * write-review button is clickable: it reports both the clicked view and the row position to a
 * listener that each ViewHolder receives when it is created. onBindViewHolder simply copies the
 * ReviewItem fields into the views and loads the image through ImageUtil.
 */
package com.jaldeFen.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ReviewItem;
import com.jaldeFen.android.util.ImageUtil;

import java.util.List;

public class AccountReviewWriteAdapter extends RecyclerView.Adapter<AccountReviewWriteAdapter.ViewHolder> {
    private final List<ReviewItem> reviewList;
    /**
     * Captured by each holder in onCreateViewHolder, so later changes do not reach existing
     * holders.
     */
    private OnItemClickListener ocl;

    public AccountReviewWriteAdapter(List<ReviewItem> reviewList) {
        this.reviewList = reviewList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivProductImage;
        public TextView tvBrandName;
        public TextView tvProductName;
        public TextView tvSize;
        public TextView tvWriteReview;

        public ViewHolder(@NonNull View itemView, final OnItemClickListener itemClickListener) {
            super(itemView);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            tvBrandName = itemView.findViewById(R.id.tvBrandName);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvWriteReview = itemView.findViewById(R.id.tvWriteReview);

            // The listener is attached to the button, not the whole row, so tapping elsewhere on
            // the row does nothing.
            tvWriteReview.setOnClickListener(v -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, getLayoutPosition());
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_account_review_write, parent, false);
        return new ViewHolder(view, ocl);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReviewItem reviewItem = reviewList.get(position);
        // The product image is loaded from the item's 350 image URL into the recycled ImageView.
        ImageUtil.PicassoLoadUrl(reviewItem.getImg350(), holder.ivProductImage);
        holder.tvBrandName.setText(reviewItem.getProdBrandLangName());
        holder.tvProductName.setText(reviewItem.getProdLangName());
        holder.tvSize.setText(reviewItem.getProdLangSize());
    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    /**
     * Call before the RecyclerView creates holders.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        ocl = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
