/*
 * Forwards a review reply to subscribers as a ReviewResponseEvent on the app bus, keyed by the
 * constructor's tag. AbsCallBack handles any failure.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.ReviewResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.ReviewResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class ReviewCallback extends AbsCallBack<ReviewResponse> {
    public ReviewCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<ReviewResponse> response, Retrofit retrofit) {
        // Stores the Response and marks completion before the typed event goes out.
        super.onResponse(response, retrofit);

        ReviewResponseEvent reviewResponseEvent = new ReviewResponseEvent();
        reviewResponseEvent.setReviewResponse(response.body());
        reviewResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(reviewResponseEvent);

    }

}
