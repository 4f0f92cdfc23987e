/*
 * Lists the user's orders in a single-column RecyclerView backed by OrderListAdapter. When the
 * views are bound, initialLoad sends an order-list request with an empty string through
 * WebServiceModel under TAG. The reply comes back on the event bus. A response code of "0" builds
 * the adapter the first time and replaces its orders after that. The adapter can call back through
 * OnCallOrderListApiListener with a string, and loadOrders passes that string to the next request,
 * so later replies refresh the same adapter.
 */
package com.jaldeFen.android.fragment.AccountManagement.Order;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.AccountManagement.Order.OrderListAdapter;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.OrderListResponseEvent;
import com.jaldeFen.android.util.DLog;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_order_list)
public class OrderListFragment extends AbsStrawberryFragment {

    public static final String TAG = "OrderListFragment";

    @ViewById(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    @ViewById(R.id.progress_bar)
    protected ProgressBar progressBar;

    private OrderListAdapter adapter;

    public OrderListFragment(){
        super();
    }

    @AfterViews
    void initialLoad(){
        // An empty string hides the list while the first request runs (see loadOrders).
        loadOrders("");
    }

    @Subscribe
    public void OrderListResponseEventSubscriber(OrderListResponseEvent event) {
        if (event.isSameTag(TAG)) {
            // Only "0" counts as success. Any other code just hides the progress bar, so a failed
            // first load leaves the screen blank.
            String errno = event.getOrderListResponse().getResponseCode();
            DLog.d(TAG, "OrderListFragment getResponseCode:" + errno);
            if ("0".equalsIgnoreCase(errno)) {
                DLog.d(TAG, "OrderListFragmentOrderList Success");
                // The adapter, layout manager and callback are set up only once. Later successes
                // only replace the order items, so the listener is never attached twice.
                if (adapter == null) {
                    adapter = new OrderListAdapter(getActivity(), event.getOrderListResponse(), getChildFragmentManager());
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
                    // Span count 1 with every item spanning 1 makes each order a full-width row.
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return 1;
                        }
                    });
                    mRecyclerView.setLayoutManager(gridLayoutManager);
                    mRecyclerView.setAdapter(adapter);
                    adapter.setOnCallOrderListApiListener(new OrderListAdapter.OnCallOrderListApiListener() {
                        @Override
                        public void onCall(String passStr) {
                            loadOrders(passStr);
                        }
                    });
                } else {
                    adapter.setOrderItems(event.getOrderListResponse().getOrders());
                }
                progressBar.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    private void loadOrders(String passStr){
        progressBar.setVisibility(View.VISIBLE);
        // Example: "" hides the list (first load), while a non-empty string from the adapter keeps
        // the rows already shown visible during the next request.
        mRecyclerView.setVisibility(passStr.isEmpty()?View.GONE : View.VISIBLE);
        WebServiceModel
                .getInstance(getActivity())
                .callOrderListResponse(TAG, passStr);
    }
}
