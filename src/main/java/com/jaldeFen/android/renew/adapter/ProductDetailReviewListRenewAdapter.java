/*
 * Shows product reviews in a RecyclerView with an optional header and an optional footer. The
 * header holds a product summary and a write-review form; the footer appears only after all
 * reviews are loaded. When a header is set, it takes position 0 and every review moves down by
 * one; a footer takes the last position. appendContentList adds further pages of reviews. The
 * header's write-review button goes to the item listener. Its submit button checks the form, then
 * calls the submit listener. Call setHeaderView and setProductInfo before the header is bound.
 * clearCommendTextViewAndUnShow works only after a header holder exists.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.HeartButton;
import com.jaldeFen.android.renew.datastructure.ProductReviewResponse;
import com.jaldeFen.android.renew.utils.AppCom;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class ProductDetailReviewListRenewAdapter extends RecyclerView.Adapter<ProductDetailReviewListRenewAdapter.ReviewItemViewHolder> {
    /**
     * These three view-type ids are returned by getItemViewType and checked again in
     * onCreateViewHolder and onBindViewHolder.
     */
    public static final int TYPE_HEADER = 0;
    public final static int TYPE_FOOTER = 1;
    public final static int TYPE_NORMAL = 2;
    private Context context;
    /**
     * The caller supplies both views. ReviewItemViewHolder compares views by identity with these
     * two fields to decide which child views to look up.
     */
    private View mHeaderView, mFooterView;
    private List<ProductReviewResponse.ProductReviewItem> productReviewItems;
    private String img;
    private String brand;
    private String productName;
    private String size;
    private String price;

    /**
     * This is the average rating shown in the header. Any value above 0 shows the rating block; 0
     * or less hides it.
     */
    private float rating;
    private onItemClickListener ocl;
    private onSubmitReviewClickListener submitOcl;
    /**
     * The header shows the review form when this or isFromWriteReview is true, and the
     * write-review button otherwise.
     */
    private boolean isCommendScopeOpen;
    private boolean isFromWriteReview;
    /**
     * The footer row is visible only when this is true.
     */
    private boolean isAllReviewsGot = false;
    /**
     * This is the last header holder created. clearCommendTextViewAndUnShow edits it directly, so
     * it is null until the header has been created.
     */
    ReviewItemViewHolder mHeaderViewHolder;


    public ProductDetailReviewListRenewAdapter(Context context, List<ProductReviewResponse.ProductReviewItem> productReviewItems) {
        this.context = context;
        this.productReviewItems = productReviewItems;
    }

    /**
     * After the view is set, getItemCount counts the header, so the insert at 0 matches the new
     * count.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // The count already includes the footer here, so the footer sits at the last index. For
        // example, 3 reviews and a header give a count of 5, and the footer is inserted at
        // position 4.
        notifyItemInserted(getItemCount() - 1);
    }

    public void appendContentList(ArrayList<ProductReviewResponse.ProductReviewItem> items) {
        // New items start right after the existing reviews, shifted by one if there is a header.
        // With a header and 10 reviews they begin at position 11, and the footer, always last,
        // moves down after them.
        int thisPos = productReviewItems.size() + (mHeaderView != null ? 1 : 0);
        productReviewItems.addAll(items);
        notifyItemRangeInserted(thisPos, items.size());

    }

    /**
     * These values are only stored. There is no notify call, so the header shows them the next
     * time it is bound.
     */
    public void setProductInfo(String img, String brand, String productName, String size, String price, float rating, boolean isFromWriteReview) {
        this.img = img;
        this.brand = brand;
        this.productName = productName;
        this.size = size;
        this.price = price;
        this.rating = rating;
        this.isFromWriteReview = isFromWriteReview;
    }
    public List<ProductReviewResponse.ProductReviewItem> getList() {
        return productReviewItems;
    }

    /**
     * There is no notify call here either, so the footer's visibility changes only when it is next
     * bound.
     */
    public void setAllReviewsGot(boolean b) {
        isAllReviewsGot = b;
    }

    @Override
    public int getItemViewType(int position) {
        // With neither extra view, every position is a review. Position 0 reports header when a
        // header is set, and the last position reports footer when a footer is set.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (mHeaderView != null && position == 0) {

            return TYPE_HEADER;
        }
        // This runs after the header check, so the last position is a footer only if a footer is
        // set. For example, a header and a footer with 2 reviews give a count of 4, and position 3
        // is the footer.
        if (mFooterView != null && position == getItemCount() - 1) {

            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public ReviewItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same caller-supplied view is wrapped each time, and mHeaderViewHolder is updated to
        // the newest wrapper.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            mHeaderViewHolder = new ReviewItemViewHolder(mHeaderView);
            return mHeaderViewHolder;
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ReviewItemViewHolder(mFooterView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_product_detail_review_renew, parent, false);
        ReviewItemViewHolder reviewContentItemViewHolder = new ReviewItemViewHolder(view);

        return reviewContentItemViewHolder;
    }

    @Override
    public void onBindViewHolder(ReviewItemViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if (type == TYPE_NORMAL) {
            // Moves back by one when there is a header. For example, adapter position 3 maps to
            // review index 2.
            final int index = mHeaderView != null ? position - 1 : position;
            ProductReviewResponse.ProductReviewItem item = productReviewItems.get(index);
            holder.ratingBar.setRating(Float.parseFloat(item.getRating()));
            holder.commentTitle.setText(item.getCommentTitle());
            holder.commentContent.setText(item.getCommentContent());
            holder.date.setText(item.getCommentDate());
            holder.commentedBy.setText(String.format(context.getString(R.string.arr84), item.getName()));
            // Review rows report the review index, while the header's write-review button reports
            // its adapter position. The listener has to tell the two apart by the view it
            // receives.
            holder.hbFeedBack.setOnClickListener(view -> {
                ocl.onItemClick(holder.hbFeedBack, index);
            });

            holder.yesCount.setText(item.getYesCount());
            // Only a seal that parses to exactly 1 shows the verified badge. Text that is not a
            // number throws.
            holder.verified.setVisibility(
                    Integer.parseInt(item.getSeal()) == 1 ? View.VISIBLE : View.GONE
            );
            // Sets the row visible again, because this holder may have been hidden as a
            // footer-type row.
            holder.itemView.setVisibility(View.VISIBLE);
        } else if (getItemViewType(position) == TYPE_HEADER) {
            AppCom.picassoBindImageView(holder.ivProductImage, img, Picasso.get());
            holder.tvBrandName.setText(brand);
            holder.tvProductName.setText(productName);
            // Takes a string resource, removes its colons, then appends " : " and the size, so the
            // header reads as label : size.
            holder.tvSize.setText(context.getString(R.string.arr82).replace(":", "") + (" : ") + size);
            holder.tvSalePrice.setText(price);
            holder.tvRatingAvg.setText(String.valueOf(rating));
            holder.rbRatingBar.setRating(rating);
            // Both branches set visibility, so a recycled header never keeps the state from a
            // different rating.
            if (rating > 0) {
                holder.rlRating.setVisibility(View.VISIBLE);
            } else {
                holder.rlRating.setVisibility(View.GONE);
            }
            // These two lines are each other's opposite, so exactly one of the form and the
            // write-review button is visible.
            holder.llCommendScope.setVisibility(isFromWriteReview || isCommendScopeOpen ? View.VISIBLE : View.GONE);
            holder.tvWriteReview.setVisibility(isFromWriteReview || isCommendScopeOpen ? View.GONE : View.VISIBLE);
            holder.tvWriteReview.setOnClickListener((v) -> {
                ocl.onItemClick(v, position);
            });
            // Both errors are hidden first, and then each one is shown again for a blank trimmed
            // field. The submit listener is called only when both fields are non-blank. It gets
            // the title untrimmed, the comment trimmed, and the rating cast to int, so 3.5 becomes
            // 3.
            holder.tvSubmitReview.setOnClickListener((v) -> {
                holder.tvCommentErrorMsg.setVisibility(View.INVISIBLE);
                holder.tvCommentTitleErrorMsg.setVisibility(View.INVISIBLE);
                if (holder.etReviewTitle.getText().toString().trim().length() == 0) {
                    holder.tvCommentTitleErrorMsg.setVisibility(View.VISIBLE);
                }
                if (holder.etReviewComment.getText().toString().trim().length() == 0) {
                    holder.tvCommentErrorMsg.setVisibility(View.VISIBLE);
                }
                if (holder.etReviewTitle.getText().toString().trim().length() > 0 && holder.etReviewComment.getText().toString().trim().length() > 0) {
                    submitOcl.onItemClick(holder.etReviewTitle.getText().toString(), holder.etReviewComment.getText().toString().trim(), (int) holder.rbReviewRating.getRating());
                }
            });
        } else {

            // Any row that is not a header or a review is the footer, shown only once
            // setAllReviewsGot(true) has been called.
            if (isAllReviewsGot) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the review form and rebinds every row so that the header picks up the change.
     */
    public void isLoggedIn() {
        isCommendScopeOpen = true;
        notifyDataSetChanged();
    }

    /**
     * Sets the rating back to 5, clears both fields, closes the form and rebinds.
     * mHeaderViewHolder must already exist, or this throws.
     */
    public void clearCommendTextViewAndUnShow() {
        mHeaderViewHolder.rbReviewRating.setRating(5);
        mHeaderViewHolder.etReviewComment.setText("");
        mHeaderViewHolder.etReviewTitle.setText("");
        isFromWriteReview = false;
        isCommendScopeOpen = false;
        notifyDataSetChanged();
    }

    /**
     * Does the same as isLoggedIn: it opens the form and rebinds all rows.
     */
    public void commendTextViewShow() {
        isCommendScopeOpen = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one row for each extra view. For example, 4 reviews give 4 with neither extra view,
        // 5 with one, and 6 with both.
        int count = (mHeaderView == null && mFooterView == null) ? productReviewItems.size() : productReviewItems.size() + 1;
        if (mHeaderView != null && mFooterView != null) {
            count = productReviewItems.size() + 2;
        }

        return count;
    }

    public void setOnItemClickListener(onItemClickListener ocl) {
        this.ocl = ocl;
    }

    /**
     * ocl must be set before the write-review button or a heart is tapped. submitOcl must be set
     * before a valid submit. Neither is checked for null.
     */
    public void setOnSubmitReviewClickListener(onSubmitReviewClickListener ocl) {
        this.submitOcl = ocl;
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface onSubmitReviewClickListener {
        void onItemClick(String title, String comment, int rating);
    }

    /**
     * One holder class serves all three row types. Which fields are filled depends on whether the
     * view is the header, the footer or an inflated review row; the rest stay null.
     */
    class ReviewItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivProductImage;
        public TextView tvBrandName;
        public TextView tvProductName;
        public TextView tvSize;
        public TextView tvSalePrice;
        public TextView tvRatingAvg;
        public RatingBar rbRatingBar;
        public RelativeLayout rlRating;
        public LinearLayout llCommendScope;
        public TextView tvWriteReview;
        public TextView tvSubmitReview;
        public EditText etReviewComment;
        public EditText etReviewTitle;
        public TextView tvCommentTitleErrorMsg;
        public TextView tvCommentErrorMsg;
        public AndRatingBar rbReviewRating;
        public View starView1, starView2, starView3, starView4, starView5;


        public RatingBar ratingBar;
        public TextView commentTitle;
        public TextView commentContent;
        public TextView date;
        public TextView yesCount;
        public TextView verified;
        public TextView commentedBy;
        public HeartButton hbFeedBack;

        public ReviewItemViewHolder(View view) {
            super(view);
            // The check compares references, so only the exact view passed to setHeaderView counts
            // as the header.
            if (view == mHeaderView) {
                ivProductImage = (ImageView) view.findViewById(R.id.ivProductImage);
                tvBrandName = (TextView) view.findViewById(R.id.tvBrandName);
                tvProductName = (TextView) view.findViewById(R.id.tvProductName);
                tvSize = (TextView) view.findViewById(R.id.tvSize);
                tvSalePrice = (TextView) view.findViewById(R.id.tvSalePrice);
                tvRatingAvg = (TextView) view.findViewById(R.id.tvRatingAvg);
                rbRatingBar = (RatingBar) view.findViewById(R.id.rbRatingBar);
                rlRating = (RelativeLayout) view.findViewById(R.id.rlRating);
                llCommendScope = (LinearLayout) view.findViewById(R.id.llCommendScope);
                tvWriteReview = (TextView) view.findViewById(R.id.tvWriteReview);
                tvSubmitReview = (TextView) view.findViewById(R.id.tvSubmitReview);
                etReviewComment = (EditText) view.findViewById(R.id.etReviewComment);
                etReviewTitle = (EditText) view.findViewById(R.id.etReviewTitle);
                tvCommentTitleErrorMsg = (TextView) view.findViewById(R.id.tvCommentTitleErrorMsg);
                tvCommentErrorMsg = (TextView) view.findViewById(R.id.tvCommentErrorMsg);

                rbReviewRating = (AndRatingBar) view.findViewById(R.id.rbReviewRating);
                starView1 = (View) view.findViewById(R.id.vStart1);
                starView2 = (View) view.findViewById(R.id.vStart2);
                starView3 = (View) view.findViewById(R.id.vStart3);
                starView4 = (View) view.findViewById(R.id.vStart4);
                starView5 = (View) view.findViewById(R.id.vStart5);

                // Each of the five star views sets the form's rating to its own number, from 1 to
                // 5.
                starView1.setOnClickListener((v) -> {
                    rbReviewRating.setRating(1);
                });
                starView2.setOnClickListener((v) -> {
                    rbReviewRating.setRating(2);
                });
                starView3.setOnClickListener((v) -> {
                    rbReviewRating.setRating(3);
                });
                starView4.setOnClickListener((v) -> {
                    rbReviewRating.setRating(4);
                });
                starView5.setOnClickListener((v) -> {
                    rbReviewRating.setRating(5);
                });
            } else if (view == mFooterView) {
                // The footer has no views to bind.
            } else {
                // Review rows get only the views that onBindViewHolder sets for the TYPE_NORMAL
                // case.
                ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
                commentTitle = (TextView) view.findViewById(R.id.comment_title);
                commentContent = (TextView) view.findViewById(R.id.comment_content);
                date = (TextView) view.findViewById(R.id.date);
                yesCount = (TextView) view.findViewById(R.id.yesCount);
                verified = (TextView) view.findViewById(R.id.verified);
                commentedBy = (TextView) view.findViewById(R.id.commentedBy);
                hbFeedBack = (HeartButton) view.findViewById(R.id.hbFeedback);
            }
        }
    }
}
