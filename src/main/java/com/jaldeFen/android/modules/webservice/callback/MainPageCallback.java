/*
 * Forwards a main-page reply to the app bus as a MainPageResponseEvent with the caller's tag.
 * Transport failures are delegated to AbsCallBack.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.MainPageResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.MainPageResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class MainPageCallback extends AbsCallBack<MainPageResponse> {
    public MainPageCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<MainPageResponse> response, Retrofit retrofit) {
        // Called before building the event, so isCompleted() is already true when listeners react.
        super.onResponse(response, retrofit);

        MainPageResponseEvent mainPageResponseEvent = new MainPageResponseEvent();
        mainPageResponseEvent.setMainPageResponse(response.body());
        mainPageResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(mainPageResponseEvent);

    }

}
