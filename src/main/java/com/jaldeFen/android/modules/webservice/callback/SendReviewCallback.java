/*
 * Wraps the reply to a submitted review in a SendReviewResponseEvent and posts it on the app bus
 * with this callback's tag. Failures go to AbsCallBack.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.SendReviewResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.SendReviewResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class SendReviewCallback extends AbsCallBack<SendReviewResponse> {
    public SendReviewCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<SendReviewResponse> response, Retrofit retrofit) {
        // The base runs first, so the stored Response is available through getResponse() to any
        // subscriber.
        super.onResponse(response, retrofit);

        SendReviewResponseEvent sendReviewResponseEvent = new SendReviewResponseEvent();
        sendReviewResponseEvent.setSendReviewResponse(response.body());
        sendReviewResponseEvent.setTag(this.tag);
        App_.getInstance().getBus().post(sendReviewResponseEvent);
    }

}
