package com.jaldeFen.android.adapter.AccountManagement.Review;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.activity.AccountManagement.AccountManagementActivity_;
import com.jaldeFen.android.activity.AccountManagement.SendReviewActivity_;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.jaldeFen.android.items.ReviewItem;

import java.util.ArrayList;

public class ReviewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<ReviewItem> reviewItems;
    /**
     * Defaults to to-do mode; it decides which controls each row shows and whether the rating bar
     * takes input.
     */
    private boolean toDo = true;

    /**
     * Leaves reviewItems null, so setReviewItems must be called before the RecyclerView counts or
     * binds rows, because getItemCount calls size() on the list.
     */
    public ReviewListAdapter(Context context) {
        this.context = context;
    }

    public ReviewListAdapter(Context context, ArrayList<ReviewItem> reviewItems, boolean isToDo) {
        this.context = context;
        this.toDo = isToDo;
        this.reviewItems = reviewItems;
    }

    @Override
    public int getItemCount() {
        // Never less than one row: an empty list gives a count of 1 for the reminder row, and
        // three items give 3.
        return Math.max(reviewItems.size(), 1);
    }

    @Override
    public int getItemViewType(int position) {
        int v;
        // The type depends only on whether the list is empty, not on position: 1 is the reminder
        // row and 0 is a review row.
        if (reviewItems.size() == 0){
            v = 1;
        } else {
            v = 0;
        }
        return v;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 0) {
            DashboardReviewViewHolder dashboardReviewViewHolder = (DashboardReviewViewHolder) holder;
            final ReviewItem reviewItem = this.reviewItems.get(position);
            dashboardReviewViewHolder.brandName.setText(reviewItem.getProdBrandLangName());
            dashboardReviewViewHolder.productName.setText(reviewItem.getProdLangName());
            dashboardReviewViewHolder.capacity.setText(reviewItem.getProdLangSize());
            Picasso.get().load(reviewItem.getImg350()).into(dashboardReviewViewHolder.productImage);
            // To-do rows show the write button and hide the status and submitted section, with an
            // editable rating bar; submitted rows are the reverse, and their bar is display-only.
            dashboardReviewViewHolder.button.setVisibility(toDo ? View.VISIBLE : View.GONE);
            dashboardReviewViewHolder.commentStatusString.setVisibility(toDo ? View.GONE : View.VISIBLE);
            dashboardReviewViewHolder.submittedSection.setVisibility(toDo ? View.GONE : View.VISIBLE);
            dashboardReviewViewHolder.ratingBar.setIsIndicator(toDo ? false : true);
            if (!toDo) {
                dashboardReviewViewHolder.reviewDate.setText(reviewItem.getCommentDate());
                dashboardReviewViewHolder.commentStatusString.setText(reviewItem.getCommentStatusString());
                dashboardReviewViewHolder.commentTitle.setText(reviewItem.getCommentTitle());
                dashboardReviewViewHolder.commentContent.setText(reviewItem.getCommentContent());
                // The listener is cleared before setRating because a recycled holder may still
                // carry a to-do listener from an earlier bind, and that listener would open the
                // review screen when the stored rating is set.
                dashboardReviewViewHolder.ratingBar.setOnRatingBarChangeListener(null);
                // The rating is cut to a whole number, so a stored 4.5 shows as 4 stars.
                dashboardReviewViewHolder.ratingBar.setRating(reviewItem.getRating().intValue());
            } else {
                dashboardReviewViewHolder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        // Tapping a star opens the review screen with that rating. The reset to 0
                        // fires this listener again with rating 0, which the check skips, so only
                        // one screen opens.
                        if (rating > 0) {
                            SendReviewActivity_.intent(context).productId(reviewItem.getProdId()).rating(rating).start();
                        }
                        ratingBar.setRating(0);
                    }
                });
            }
            // Tapping the row opens the detail page of the product at this row's position.
            dashboardReviewViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProductDetailRenewActivity_.intent(context).mProductId(reviewItems.get(position).getProdId()).start();
                }
            });
            dashboardReviewViewHolder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendReviewActivity_.intent(context).productId(reviewItem.getProdId()).start();
                }
            });
        } else {
            // The reminder button casts context to AccountManagementActivity_, so this adapter
            // must be built with that activity as its context for the empty state to work.
            StrawbabyViewHolder reminderViewHolder = (StrawbabyViewHolder) holder;
            reminderViewHolder.reminderMessage.setText(context.getString(R.string.arr104));
            reminderViewHolder.reminderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AccountManagementActivity_) context).finish();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Both branches inflate the same layout; the differences between modes are applied in
        // onBindViewHolder.
        if (viewType == 0) {
            View v1;
            if (toDo) {
                v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.extract_dashboard_review, null);
            } else {
                v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.extract_dashboard_review, null);
            }
            viewHolder = new DashboardReviewViewHolder(v1);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_strawbaby_reminder, null);
            viewHolder = new ReviewListAdapter.StrawbabyViewHolder(v);
        }
        return viewHolder;
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding reuses them instead of
     * searching the view tree each time.
     */
    public class DashboardReviewViewHolder extends RecyclerView.ViewHolder {
        protected LinearLayout linearLayout;
        protected LinearLayout submittedSection;
        protected ImageView productImage;
        protected TextView productName, brandName, capacity, reviewDate, commentTitle, commentContent, commentStatusString;
        protected RatingBar ratingBar;
        protected Button button;

        public DashboardReviewViewHolder(View v) {
            super(v);
            this.linearLayout = (LinearLayout) v.findViewById(R.id.extract_linear_layout);
            this.submittedSection = (LinearLayout) v.findViewById(R.id.submitted_section);
            this.productImage = (ImageView) v.findViewById(R.id.product_image);
            this.productName = (TextView) v.findViewById(R.id.product_name);
            this.brandName = (TextView) v.findViewById(R.id.brand_name);
            this.capacity = (TextView) v.findViewById(R.id.capacity);
            this.reviewDate = (TextView) v.findViewById(R.id.review_date);
            this.commentTitle = (TextView) v.findViewById(R.id.comment_title);
            this.commentContent = (TextView) v.findViewById(R.id.comment_content);
            this.commentStatusString = (TextView) v.findViewById(R.id.comment_status_string);
            this.ratingBar = (RatingBar) v.findViewById(R.id.rating_bar);
            this.button = (Button) v.findViewById(R.id.button);
        }
    }

    /**
     * Holds the message and button of the reminder row shown when there are no reviews.
     */
    public class StrawbabyViewHolder extends RecyclerView.ViewHolder {
        protected TextView reminderMessage;
        protected Button reminderButton;

        public StrawbabyViewHolder(View v) {
            super(v);
            this.reminderMessage = (TextView) v.findViewById(R.id.reminder_message);
            this.reminderButton = (Button) v.findViewById(R.id.reminder_button);
        }
    }

    /**
     * A null list is ignored, and the current items and mode stay as they are. The old list, unless
     * it is the list passed in, is cleared in place, which also empties it for anyone else holding
     * that reference, such as a list passed to the constructor. The new items are copied, so later
     * changes to the caller's list do not reach the adapter.
     */
    public void setReviewItems(ArrayList<ReviewItem> reviewItems, boolean toDo) {
        if (reviewItems != null) {
            if (this.reviewItems != null && this.reviewItems != reviewItems) {
                this.reviewItems.clear();

            }
            this.toDo = toDo;
            this.reviewItems = new ArrayList<>(reviewItems);
            // Rebinds every row, because a mode change alters each row's controls and the row
            // count can switch between the reminder and the items.
            notifyDataSetChanged();
        }
    }
}
