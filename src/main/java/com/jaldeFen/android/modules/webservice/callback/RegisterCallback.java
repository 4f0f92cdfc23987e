/*
 * Posts the registration reply to the app bus as a RegisterResponseEvent tagged with this
 * callback's tag. Failures are left to AbsCallBack.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.RegisterResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.RegisterResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class RegisterCallback extends AbsCallBack<RegisterResponse>{

    public RegisterCallback(String tag) {
        super(tag);
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<RegisterResponse> response, Retrofit retrofit) {
        super.onResponse(response, retrofit);

        RegisterResponseEvent registerResponseEvent = new RegisterResponseEvent();
        // The body is null for an unsuccessful status, so the event may carry no RegisterResponse.
        registerResponseEvent.setRegisterResponse(response.body());
        registerResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(registerResponseEvent);
    }

}
