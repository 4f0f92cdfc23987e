/*
 * Wraps a refresh-token reply in a RefreshTokenResponseEvent and posts it on the app bus under the
 * caller's tag. Failures are passed to AbsCallBack unchanged.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.RefreshTokenResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.RefreshTokenResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class RefreshTokenCallback extends AbsCallBack<RefreshTokenResponse> {

    public RefreshTokenCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<RefreshTokenResponse> response, Retrofit retrofit) {
        // Runs first, so isCompleted() is already true and getResponse() already holds this reply
        // when the event is posted.
        super.onResponse(response, retrofit);

        RefreshTokenResponseEvent refreshTokenResponseEvent = new RefreshTokenResponseEvent();
        refreshTokenResponseEvent.setRefreshTokenResponse(response.body());
        refreshTokenResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(refreshTokenResponseEvent);
    }

}
