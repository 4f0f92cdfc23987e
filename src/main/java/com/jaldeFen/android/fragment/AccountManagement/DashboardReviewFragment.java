/*
 * Shows one product that is waiting for a review, and routes the user to the review form or the
 * product page. afterViews fills the labels and image and installs the rating listener. clicked
 * and clickReviewButton open screens for the same product id. All three return early when no item
 * is set, and the item must be set before the views exist.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.activity.AccountManagement.SendReviewActivity_;
import com.jaldeFen.android.items.ReviewItem;
import com.jaldeFen.android.renew.activity.ProductDetailRenewActivity_;
import com.squareup.picasso.Picasso;

/**
 * One product of the dashboard's reviews to write: a star or the button opens the review form,
 * a tap on the product opens it.
 */
public class DashboardReviewFragment extends AbsStrawberryFragment {

    protected TextView productName;
    protected TextView capacity;
    protected ImageView productImage;
    protected TextView brandName;
    protected RatingBar ratingBar;
    protected Button reviewButton;
    protected LinearLayout linearLayout;

    private ReviewItem reviewItem;

    protected void afterViews() {
        // With no item, no labels are filled and no rating listener is installed.
        if (reviewItem == null) {
            return;
        }
        brandName.setText(reviewItem.getProdBrandLangName());
        productName.setText(reviewItem.getProdLangName());
        capacity.setText(reviewItem.getProdLangSize());
        // Loads the image at its URL into the image view without waiting.
        Picasso.get().load(reviewItem.getImg350()).into(productImage);
        // The listener holds reviewItem, so changing the item later also changes which product the
        // form opens.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // Resetting the bar to 0 calls this listener again with 0. The check keeps that call
            // from opening a second form.
            if (rating > 0) {
                // Passes the chosen rating, such as 4.0, so the form opens already rated.
                SendReviewActivity_.intent(getActivity()).productId(reviewItem.getProdId()).rating(rating).start();
                // Clears the stars so the row is empty when the user comes back.
                bar.setRating(0);
            }
        });
    }

    protected void clicked() {
        if (reviewItem == null) {
            return;
        }
        ProductDetailRenewActivity_.intent(getActivity()).mProductId(reviewItem.getProdId()).start();
    }

    protected void clickReviewButton() {
        if (reviewItem == null) {
            return;
        }
        // Opens the form without a rating, unlike a tap on the stars.
        SendReviewActivity_.intent(getActivity()).productId(reviewItem.getProdId()).start();
    }

    /**
     * Must be set before the view is created.
     */
    public void setReviewItem(ReviewItem reviewItem) {
        this.reviewItem = reviewItem;
    }
}
