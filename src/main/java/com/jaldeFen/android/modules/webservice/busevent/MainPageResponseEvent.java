/*
 * Holds one MainPageResponse alongside the inherited tag; getMainPageResponse returns null until
 * setMainPageResponse stores a value.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.MainPageResponse;

public class MainPageResponseEvent extends AbsEvent {

    private MainPageResponse mainPageResponse;

    public MainPageResponse getMainPageResponse() {
        return mainPageResponse;
    }

    public void setMainPageResponse(MainPageResponse mainPageResponse) {
        this.mainPageResponse = mainPageResponse;
    }

}
