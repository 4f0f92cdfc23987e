/*
 * Holds one VersionResponse plus the inherited tag; getVersionResponse returns null until
 * setVersionResponse stores one.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.VersionResponse;

public class VersionResponseEvent extends AbsEvent {

    private VersionResponse versionResponse;

    public VersionResponse getVersionResponse() {
        return versionResponse;
    }

    public void setVersionResponse(VersionResponse versionResponse) {
        this.versionResponse = versionResponse;
    }
}
