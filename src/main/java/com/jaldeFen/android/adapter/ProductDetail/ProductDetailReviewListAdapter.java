/*
 * Binds a list of product reviews, each showing its rating, subject and content, with a yes/no
 * vote offered once per review. A vote calls WebServiceModel.sendCommentYesNo with "1" or "0",
 * hides the buttons and marks the item as sent. Because the flag lives on the item, rebinding that
 * item later keeps the buttons hidden.
 */
package com.jaldeFen.android.adapter.ProductDetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.adapter.AbstractAdapter;
import com.jaldeFen.android.abs.adapter.AbstractViewHolder;
import com.jaldeFen.android.items.ProductDetailReviewItem;
import com.jaldeFen.android.modules.webservice.WebServiceModel;

public class ProductDetailReviewListAdapter extends AbstractAdapter<AbstractViewHolder<ProductDetailReviewItem>, ProductDetailReviewItem> {

    /**
     * Single row type, so every position uses the same review layout.
     */
    private int reviewViewType = 0;

    @Override
    public int getItemViewType(int position) {
        return reviewViewType;
    }

    @Override
    public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductDetailReviewViewHolder(inflateView(parent, R.layout.viewholder_product_detail_review));
    }

    public class ProductDetailReviewViewHolder extends AbstractViewHolder<ProductDetailReviewItem> {
        public RatingBar ratingBar;
        public TextView commentTitle;
        public TextView commentContent;
        public Button yesButton;
        public Button noButton;
        public LinearLayout yesNoLinearlayout;

        public ProductDetailReviewViewHolder(View itemView) {
            super(itemView);

            ratingBar = (RatingBar) itemView.findViewById(R.id.rating_bar);
            commentTitle = (TextView) itemView.findViewById(R.id.comment_title);
            commentContent = (TextView) itemView.findViewById(R.id.comment_content);
            yesButton = (Button) itemView.findViewById(R.id.yes_button);
            noButton = (Button) itemView.findViewById(R.id.no_button);
            yesNoLinearlayout = (LinearLayout) itemView.findViewById(R.id.yes_no_linear_layout);
        }

        @Override
        public void update(final ProductDetailReviewItem data, int position) {
            // getRating() must be a float string, or parseFloat throws NumberFormatException.
            ratingBar.setRating(Float.parseFloat(data.getRating()));
            commentTitle.setText(data.getSubject());
            commentContent.setText(data.getContent());

            // Listeners are assigned on each bind of an unsent item, so a recycled holder's
            // buttons capture the item currently shown. Sent items just hide the button row.
            if(!data.isSent()){
                yesNoLinearlayout.setVisibility(View.VISIBLE);
                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is hidden and the item marked sent right after the call, without
                        // waiting for the request's outcome.
                        WebServiceModel.getInstance(getContext()).sendCommentYesNo(data.getCommentId(), "1");
                        yesNoLinearlayout.setVisibility(View.GONE);
                        data.setSent(true);
                    }
                });
                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebServiceModel.getInstance(getContext()).sendCommentYesNo(data.getCommentId(), "0");
                        yesNoLinearlayout.setVisibility(View.GONE);
                        data.setSent(true);
                    }
                });
            }else{
                yesNoLinearlayout.setVisibility(View.GONE);
            }
        }
    }
}
