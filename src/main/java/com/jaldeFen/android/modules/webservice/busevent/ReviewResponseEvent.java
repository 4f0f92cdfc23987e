/*
 * Carries a ReviewResponse with the AbsEvent tag; getReviewResponse returns null until
 * setReviewResponse stores one.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.ReviewResponse;

public class ReviewResponseEvent extends AbsEvent {

    private ReviewResponse reviewResponse;


    public ReviewResponse getReviewResponse() {
        return reviewResponse;
    }

    public void setReviewResponse(ReviewResponse reviewResponse) {
        this.reviewResponse = reviewResponse;
    }

}
