/*
 * Binds a list of product reviews into plain review rows, one row per item, with no header or
 * footer. Each row shows the title, content, author, date, yes count and star rating, and a
 * verified badge when the review's seal is 1. A tap on a row's heart button goes to the listener
 * set through setOnItemClickListener, with the position that row was bound at. The list is shared
 * with callers through getReviewItems.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.HeartButton;
import com.jaldeFen.android.renew.datastructure.ProductReviewResponse;
import com.jaldeFen.android.renew.listener.OnItemClickListener;

import java.util.ArrayList;

public class ProductDetailReviewListNonScollLoadAdapter extends RecyclerView.Adapter<ProductDetailReviewListNonScollLoadAdapter.ProductDetailReviewViewHolder> {
    private static final int REVIEW_ITEM_SECTION = 0;
    private static final int REVIEW_HEADER = 1;
    private Context context;
    /**
     * This is the caller's list, returned as-is by getReviewItems. Anyone who changes it must
     * notify the adapter so that getItemCount and binding stay in step.
     */
    private ArrayList<ProductReviewResponse.ProductReviewItem> reviewItems;
    private int total = -1;
    private String avg = "";
    private String img;
    private String brand;
    private String productName;
    private String size;
    private OnItemClickListener ocl;

    public ProductDetailReviewListNonScollLoadAdapter(Context context, ArrayList<ProductReviewResponse.ProductReviewItem> reviewItems) {
        this.context = context;
        this.reviewItems = reviewItems;
    }

    public ArrayList<ProductReviewResponse.ProductReviewItem> getReviewItems() {
        return reviewItems;
    }

    @Override
    public ProductDetailReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.viewholder_product_detail_review_renew, parent, false);

        return new ProductDetailReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductDetailReviewViewHolder holder, final int position) {
        ProductReviewResponse.ProductReviewItem item = reviewItems.get(position);
        holder.commentTitle.setText(item.getCommentTitle());
        holder.commentContent.setText(item.getCommentContent());
        // The reviewer's name is inserted into a format string resource, not shown on its own.
        holder.commentedBy.setText(String.format(context.getString(R.string.arr84), item.getName()));
        // The rating arrives as a string. A value that is not a number makes parseFloat throw, and
        // binding fails.
        holder.ratingBar.setRating(Float.parseFloat(item.getRating()));
        holder.date.setText(item.getCommentDate());
        holder.yesCount.setText(item.getYesCount());
        // The seal string is parsed as an int, and only exactly 1 shows the badge. Any other
        // number hides it, and text that is not a number throws.
        holder.verified.setVisibility(Integer.parseInt(item.getSeal()) == 1 ? View.VISIBLE : View.GONE);
        // The row is made visible again because recycled holders may have been hidden before.
        holder.itemView.setVisibility(View.VISIBLE);
        // The lambda keeps the position from bind time. ocl is read only on click, so
        // setOnItemClickListener must be called before a heart is tapped.
        holder.hbFeedBack.setOnClickListener(view -> { ocl.onItemClick(view, position); });

    }

    @Override
    public int getItemCount() {
        return reviewItems.size();
    }

    /**
     * This can be replaced at any time, since each click looks up the current ocl.
     */
    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    /**
     * Looks up all the row's views once, when it is created, so binding only sets values.
     */
    public class ProductDetailReviewViewHolder extends RecyclerView.ViewHolder {
        public RatingBar ratingBar;
        public TextView commentTitle;
        public TextView commentContent;
        public TextView date;
        public TextView yesCount;
        public TextView verified;

        public TextView commentedBy;
        public Button yesButton;
        public LinearLayout yesNoLinearlayout;
        public TextView tvAgeRange;
        public TextView tvSkinType;
        public HeartButton hbFeedBack;
        public ProductDetailReviewViewHolder(View view) {
            super(view);

            ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
            commentTitle = (TextView) view.findViewById(R.id.comment_title);
            commentContent = (TextView) view.findViewById(R.id.comment_content);
            date = (TextView) view.findViewById(R.id.date);
            yesCount = (TextView) view.findViewById(R.id.yesCount);
            verified = (TextView) view.findViewById(R.id.verified);
            commentedBy = (TextView) view.findViewById(R.id.commentedBy);
            yesButton = (Button) view.findViewById(R.id.yes_button);
            yesNoLinearlayout = (LinearLayout) view.findViewById(R.id.yes_no_linear_layout);
            tvAgeRange = (TextView) view.findViewById(R.id.tvAgeRange);
            tvSkinType = (TextView) view.findViewById(R.id.tvSkinType);
            hbFeedBack = (HeartButton) view.findViewById(R.id.hbFeedback);
        }
    }
}
