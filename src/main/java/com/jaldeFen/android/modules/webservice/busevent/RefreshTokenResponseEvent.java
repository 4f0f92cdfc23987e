/*
 * Pairs a RefreshTokenResponse with the AbsEvent tag; getRefreshTokenResponse returns null until
 * setRefreshTokenResponse stores a response on this instance.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.RefreshTokenResponse;

public class RefreshTokenResponseEvent extends AbsEvent {

    private RefreshTokenResponse refreshTokenResponse;

    public RefreshTokenResponse getRefreshTokenResponse() {
        return refreshTokenResponse;
    }

    public void setRefreshTokenResponse(RefreshTokenResponse refreshTokenResponse) {
        this.refreshTokenResponse = refreshTokenResponse;
    }
}
