/*
 * Shows the details of one sales order, fetched by its SOId, in a single-column RecyclerView. Once
 * the views are bound, afterViews hides the list and, if an SOId was supplied, shows the progress
 * bar and asks WebServiceModel for the order tagged with TAG. The reply arrives on the event bus
 * in OrderDetailResponseEventSubscriber, which builds or refreshes the adapter and then swaps the
 * progress bar for the list. mAdapter is the state shared between the two, and afterViews resets
 * it so each new view gets its own adapter.
 */
package com.jaldeFen.android.fragment.AccountManagement.Order;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.AccountManagement.Order.OrderDetailAdapter;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.OrderDetailResponseEvent;
import com.jaldeFen.android.util.DLog;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_order_detail)
public class OrderDetailFragment extends AbsStrawberryFragment {

    public static final String TAG = "OrderDetailFragment";

    /**
     * Filled from the fragment arguments before the view exists; if it is null or empty, no
     * request is sent and the list stays hidden.
     */
    @FragmentArg
    protected String SOId;

    @ViewById(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    @ViewById(R.id.progress_bar)
    protected ProgressBar progressBar;

    protected OrderDetailAdapter mAdapter;

    public OrderDetailFragment(){
        super();
    }

    @Subscribe
    public void OrderDetailResponseEventSubscriber(OrderDetailResponseEvent event) {
        // The bus may deliver detail responses requested by other screens, so only replies
        // carrying this fragment's TAG are handled.
        if (event.isSameTag(TAG)) {

            DLog.d(TAG, "OrderDetailFragment response soid:" + event.getOrderDetailResponse().getSOID());

            // The first reply builds the adapter from the whole response. Later replies only
            // replace the product order items, so the other fields the adapter got first are not
            // refreshed.
            if (mAdapter == null) {
                mAdapter = new OrderDetailAdapter(getActivity(), event.getOrderDetailResponse());
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
                // With a span count of 1 and every item spanning 1, each row fills the full width,
                // so the grid acts as a plain vertical list.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
                mRecyclerView.setLayoutManager(gridLayoutManager);
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.setProductOrderItems(event.getOrderDetailResponse().getProductOrderList());
            }
            // Runs for both branches, so any matching reply ends the loading state.
            mRecyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @AfterViews
    protected void afterViews() {
        mRecyclerView.setVisibility(View.GONE);
        // A recreated view needs a new adapter and layout manager attached to its list.
        mAdapter = null;
        if(!TextUtils.isEmpty(SOId)) {
            progressBar.setVisibility(View.VISIBLE);
            WebServiceModel
                    .getInstance(getActivity())
                    .callOrderDetailResponse(TAG, SOId);
        }

    }
}
