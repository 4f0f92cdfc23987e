/*
 * Requests the dashboard data once the list view exists, and fills the list when the matching
 * response event arrives on the bus. afterViews needs recyclerView already bound, which
 * DashboardFragment_ does first. Responses are handled only when their tag equals TAG, so those
 * requested by other screens are ignored.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.AccountManagement.DashboardAdapter;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.DashboardResponseEvent;
import com.squareup.otto.Subscribe;

/**
 * The account dashboard: greeting and messages, products, and reviews to write
 * (DashboardAdapter). A sent review asks for it again under the same tag.
 */
public class DashboardFragment extends AbsStrawberryFragment {

    /**
     * Serves both as the request tag and as the filter on incoming responses.
     */
    public static final String TAG = "DashboardFragment";

    protected RecyclerView recyclerView;

    protected void afterViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Every new view triggers another request, so recreating the view fetches the data again.
        WebServiceModel.getInstance(getActivity()).callDashboard(TAG);
    }

    @Subscribe
    public void DashboardResponseEventSubscriber(DashboardResponseEvent event) {
        // A response with no data leaves the list without an adapter.
        if (event.isSameTag(TAG) && event.getDashboardResponse() != null) {
            // Each matching response replaces the adapter with a new one built from that response.
            recyclerView.setAdapter(new DashboardAdapter(getActivity(), event.getDashboardResponse(), getChildFragmentManager()));
        }
    }
}
