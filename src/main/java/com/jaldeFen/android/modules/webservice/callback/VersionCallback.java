/*
 * Posts a version reply on the app bus as a VersionResponseEvent carrying this callback's tag.
 * Failures are delegated to AbsCallBack.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.VersionResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.VersionResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class VersionCallback extends AbsCallBack<VersionResponse> {
    public VersionCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<VersionResponse> response, Retrofit retrofit) {
        // Called before the event is built, so isCompleted() reads true by the time listeners run.
        super.onResponse(response, retrofit);

        VersionResponseEvent versionResponseEvent = new VersionResponseEvent();
        versionResponseEvent.setVersionResponse(response.body());
        versionResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(versionResponseEvent);

    }

}
