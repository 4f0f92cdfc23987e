/*
 * Converts a dashboard reply into a DashboardResponseEvent and posts it on the app bus, tagged so
 * the listener that made the request can recognise it. Failures are left to AbsCallBack.
 */
package com.jaldeFen.android.modules.webservice.callback;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.busevent.DashboardResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.DashboardResponse;

import retrofit.Response;
import retrofit.Retrofit;

public class DashboardCallback extends AbsCallBack<DashboardResponse> {
    public DashboardCallback(String tag) {
        super(tag);
    }
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
    }

    @Override
    public void onResponse(Response<DashboardResponse> response, Retrofit retrofit) {
        super.onResponse(response, retrofit);

        DashboardResponseEvent dashboardResponseEvent = new DashboardResponseEvent();
        // The body is passed through as is; for an unsuccessful status it is null.
        dashboardResponseEvent.setDashboardResponse(response.body());
        dashboardResponseEvent.setTag(this.tag);

        App_.getInstance().getBus().post(dashboardResponseEvent);

    }

}
