/*
 * Pairs a DailySpecialsResponse with the AbsEvent tag so isSameTag can match the event; the
 * response is null until setDailySpecialsResponse stores one.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.DailySpecialsResponse;

public class DailySpecialsResponseEvent extends AbsEvent {

    private DailySpecialsResponse dailySpecialsResponse;

    public DailySpecialsResponse getDailySpecialsResponse() {
        return dailySpecialsResponse;
    }

    public void setDailySpecialsResponse(DailySpecialsResponse dailySpecialsResponse) {
        this.dailySpecialsResponse = dailySpecialsResponse;
    }
}
