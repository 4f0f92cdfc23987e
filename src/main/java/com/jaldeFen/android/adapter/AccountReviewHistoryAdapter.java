/*
 * Displays the user's review history, one card per review with date, product image, rating,
 * status, product text and review body. Consecutive reviews with an equal comment date share one
 * visible date header, so the list must keep same-date items adjacent. The review body is first
 * laid out in full inside a post() callback; if it exceeds two lines it is cut to fit two lines
 * and ends with a suffix coloured in the primary colour. Tapping the body expands it to the full
 * text, while tapping elsewhere on the card goes to the item click listener.
 */
package com.jaldeFen.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.ReviewItem;
import com.jaldeFen.android.util.ImageUtil;

import java.util.List;

public class AccountReviewHistoryAdapter extends RecyclerView.Adapter<AccountReviewHistoryAdapter.ViewHolder> {
    private Context context;
    private final List<ReviewItem> reviewList;
    private OnItemClickListener ocl;
    /**
     * Number of lines a review body may show before it is collapsed.
     */
    private final int NOTI_MAX_LINE = 2;
    /**
     * Appended to collapsed text and coloured; its length is reserved when cutting the text so the
     * suffix fits in the last visible line.
     */
    private final String suffix;

    public AccountReviewHistoryAdapter(Context context, List<ReviewItem> reviewList) {
        this.context  = context;
        this.reviewList = reviewList;
        suffix = " ...... " + context.getString(R.string.arr197);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvReviewDate;
        public ImageView ivProductImage;
        public RatingBar rbRatingBar;
        public TextView tvStatus;
        public TextView tvBrandName;
        public TextView tvProductName;
        public TextView tvSize;
        public TextView tvReviewTitle;
        public TextView tvReviewContent;

        public ViewHolder(@NonNull View itemView, final OnItemClickListener itemClickListener) {
            super(itemView);
            tvReviewDate = itemView.findViewById(R.id.tvReviewDate);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            rbRatingBar = itemView.findViewById(R.id.rbRatingBar);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvBrandName = itemView.findViewById(R.id.tvBrandName);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvReviewTitle = itemView.findViewById(R.id.tvReviewTitle);
            tvReviewContent = itemView.findViewById(R.id.tvReviewContent);

            itemView.setOnClickListener(v -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(getLayoutPosition());
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_account_review_history, parent, false);
        return new ViewHolder(view, ocl);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReviewItem reviewItem = reviewList.get(position);
        // Hides the date when it equals the previous item's date, so a run of same-day reviews
        // shows the date once at the top.
        if (position > 0 && reviewItem.getCommentDate().equals(reviewList.get(position - 1).getCommentDate())) {
            holder.tvReviewDate.setVisibility(View.GONE);
        } else {
            holder.tvReviewDate.setVisibility(View.VISIBLE);
            holder.tvReviewDate.setText(reviewItem.getCommentDate());
        }
        ImageUtil.PicassoLoadUrl(reviewItem.getImg350(), holder.ivProductImage);
        // The rating is converted to float through its decimal string form before being given to
        // the RatingBar.
        float rating = Float.parseFloat(Double.toString(reviewItem.getRating().doubleValue()));
        holder.rbRatingBar.setRating(rating);
        holder.tvStatus.setText(reviewItem.getCommentStatusString());
        holder.tvBrandName.setText(reviewItem.getProdBrandLangName());
        holder.tvProductName.setText(reviewItem.getProdLangName());
        holder.tvSize.setText(reviewItem.getProdLangSize());
        holder.tvReviewTitle.setText(reviewItem.getCommentTitle());

        //************ 以下判斷RecyclerView評論內容是否縮小為最大NOTI_MAX_LINE 和 處理ViewAll字樣是否要反亮 *************
        final String commentContent = reviewItem.getCommentContent();
        //注意取得行數時機必為textView.post()後讓TextView完成layout之後才取得行數
        holder.tvReviewContent.post(() -> {
            // The full text is set inside post() so the TextView has been laid out and
            // getLineCount reflects the real wrapped line count.
            holder.tvReviewContent.setText(commentContent);
            // Text of two lines or fewer is left untouched and fully visible.
            if (holder.tvReviewContent==null || holder.tvReviewContent.getLineCount() <= NOTI_MAX_LINE)
                return;
            holder.tvReviewContent.setMaxLines(NOTI_MAX_LINE);
            // getLineVisibleEnd(1) is the character offset where the second line ends; the suffix
            // length is subtracted to make room, e.g. an end of 80 with a 12-character suffix
            // keeps characters 0-67 plus the suffix, and Math.max keeps the cut at 0 or more.
            String contentToDisplay = commentContent.substring(0, Math.max(0, holder.tvReviewContent.getLayout().getLineVisibleEnd(NOTI_MAX_LINE-1)-suffix.length())).concat(suffix);
            SpannableString spannableString = new SpannableString(contentToDisplay);
            // Locates the suffix inside the shortened string so only that range is coloured.
            int start = contentToDisplay.indexOf(suffix);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), start, start+ suffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvReviewContent.setText(spannableString);
        });
        holder.tvReviewContent.setOnClickListener(view -> {
            // Expanding raises the limit to 100 lines and restores the uncut text; the card stays
            // expanded until it is bound again.
            holder.tvReviewContent.setMaxLines(100);
            holder.tvReviewContent.setText(commentContent);
        });
    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    /**
     * Holders receive the listener at creation, so set it before the list is shown.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        ocl = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
