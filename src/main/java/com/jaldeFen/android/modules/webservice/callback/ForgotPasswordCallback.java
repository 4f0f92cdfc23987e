/*
 * Wraps a forgot-password reply in a ForgotPasswordResponseEvent and posts it on the app bus with
 * the caller's tag. On failure, AbsCallBack decides whether a RetryEvent is sent.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.ForgotPasswordResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.ForgotPasswordResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class ForgotPasswordCallback extends AbsCallBack<ForgotPasswordResponse> {
    public ForgotPasswordCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<ForgotPasswordResponse> response, Retrofit retrofit) {
        // The base runs first, marking the call complete and storing the Response before the event
        // goes out.
        super.onResponse(response, retrofit);

        ForgotPasswordResponseEvent forgotPasswordResponseEvent = new ForgotPasswordResponseEvent();
        forgotPasswordResponseEvent.setForgotPasswordResponse(response.body());
        forgotPasswordResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(forgotPasswordResponseEvent);
    }

}
