/*
 * Posts the login reply as a LoginResponseEvent on the app bus under this callback's tag. Failures
 * reach AbsCallBack, which may emit a RetryEvent.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.LoginResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.LoginResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class LoginCallback extends AbsCallBack<LoginResponse> {
    public LoginCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<LoginResponse> response, Retrofit retrofit) {
        super.onResponse(response, retrofit);

        LoginResponseEvent loginResponseEvent = new LoginResponseEvent();
        // Subscribers must allow for a null LoginResponse, since Retrofit leaves the body null for
        // an unsuccessful status.
        loginResponseEvent.setLoginResponse(response.body());
        loginResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(loginResponseEvent);
    }

}
