/*
 * Posts each daily-specials reply to the app bus as a DailySpecialsResponseEvent carrying this
 * callback's tag. Network failures fall through to AbsCallBack's retry signalling.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.DailySpecialsResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.DailySpecialsResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class DailySpecialsCallback extends AbsCallBack<DailySpecialsResponse> {
    public DailySpecialsCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        // Adds nothing of its own: only a missing network or a timeout produces a RetryEvent.
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<DailySpecialsResponse> response, Retrofit retrofit) {
        super.onResponse(response, retrofit);

        DailySpecialsResponseEvent dailySpecialsResponseEvent = new DailySpecialsResponseEvent();
        dailySpecialsResponseEvent.setDailySpecialsResponse(response.body());
        dailySpecialsResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(dailySpecialsResponseEvent);

    }

}
