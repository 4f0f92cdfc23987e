/*
 * Holds one DashboardResponse plus the inherited tag; getDashboardResponse returns whatever the
 * setter last stored, or null before that.
 */
package com.jaldeFen.android.modules.webservice.busevent;

import com.jaldeFen.android.modules.webservice.responses.DashboardResponse;

public class DashboardResponseEvent extends AbsEvent {

    private DashboardResponse dashboardResponse;

    public DashboardResponse getDashboardResponse() {
        return dashboardResponse;
    }

    public void setDashboardResponse(DashboardResponse dashboardResponse) {
        this.dashboardResponse = dashboardResponse;
    }
}
