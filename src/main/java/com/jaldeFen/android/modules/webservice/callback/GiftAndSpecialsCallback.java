/*
 * Delivers a gift-and-specials reply to subscribers as a GiftAndSpecialsResponseEvent on the app
 * bus, tagged with the constructor's tag. Errors are handled only by AbsCallBack's no-network and
 * timeout logic.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.GiftAndSpecialsResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.GiftAndSpecialsResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class GiftAndSpecialsCallback extends AbsCallBack<GiftAndSpecialsResponse> {
    public GiftAndSpecialsCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<GiftAndSpecialsResponse> response, Retrofit retrofit) {
        super.onResponse(response, retrofit);

        GiftAndSpecialsResponseEvent giftAndSpecialsResponseEvent = new GiftAndSpecialsResponseEvent();
        // The event holds only the parsed body, which is null on a non-2xx status; the full
        // Response stays on this callback.
        giftAndSpecialsResponseEvent.setGiftAndSpecialsResponse(response.body());
        giftAndSpecialsResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(giftAndSpecialsResponseEvent);

    }

}
