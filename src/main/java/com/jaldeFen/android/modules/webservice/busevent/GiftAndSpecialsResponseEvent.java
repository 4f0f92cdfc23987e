/*
 * Carries a GiftAndSpecialsResponse together with the AbsEvent tag; the getter returns the last
 * value passed to setGiftAndSpecialsResponse, or null if none was passed.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.GiftAndSpecialsResponse;

public class GiftAndSpecialsResponseEvent extends AbsEvent {

    private GiftAndSpecialsResponse giftAndSpecialsResponse;

    public GiftAndSpecialsResponse getGiftAndSpecialsResponse() {
        return giftAndSpecialsResponse;
    }

    public void setGiftAndSpecialsResponse(GiftAndSpecialsResponse giftAndSpecialsResponse) {
        this.giftAndSpecialsResponse = giftAndSpecialsResponse;
    }

}
