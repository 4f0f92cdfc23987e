/*
 * Shows the reviews of one product in a vertical RecyclerView and asks the web-service layer for
 * them. afterViews sets up the list and then calls callAPI. When a product id is present, callAPI
 * requests page mLoadingPage, passing this class's TAG, and shows the progress bar. The reply
 * arrives as an Otto event, and the subscriber hides the progress bar and hands the products to
 * the adapter. The adapter is a field that outlives the view, while the progress bar and recycler
 * view are bound again each time.
 */
package com.jaldeFen.android.fragment.ProductDetail;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.ProductDetail.ProductDetailReviewListAdapter;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.ProductDetailReviewResponseEvent;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_product_detail_review_list)
public class ProductDetailReviewListFragment extends AbsStrawberryFragment {

    /**
     * Passed as the last argument of every review request this fragment makes.
     */
    public static final String TAG = "ProductDetailReviewListFragment";

    @FragmentArg
    protected String mProductId;

    @ViewById(R.id.progress_bar)
    protected ProgressBar mProgressBar;

    @ViewById(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    protected ProductDetailReviewListAdapter mAdapter;

    /**
     * The page number is kept as a string and sent unchanged; nothing in this class changes it, so
     * each request asks for the same page.
     */
    protected String mLoadingPage = "1";

    @AfterViews
    protected void afterViews() {
        // The adapter is created only when it does not exist yet; a recreated view gets the layout
        // manager and the kept adapter again.
        if (mAdapter == null) {
            mAdapter = new ProductDetailReviewListAdapter();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // The list starts visible with the progress bar hidden; callAPI shows the bar again only
        // when it actually sends a request.
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        // While a finger moves over the list, the parent is asked not to intercept touches, so a
        // scrolling container around it does not take over the drag. Any other action hands
        // interception back to the parent.
        View.OnTouchListener disallowTouch = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }

                // Returning false leaves the event unconsumed, so the RecyclerView still handles
                // its own scrolling.
                return false;
            }
        };
        mRecyclerView.setOnTouchListener(disallowTouch);

        callAPI();
    }

    public void callAPI() {
        // A null or empty product id sends no request, and the progress bar stays hidden.
        if (!TextUtils.isEmpty(mProductId)) {
            WebServiceModel.getInstance(getActivity()).callProductDetailReviewResponse(mProductId, mLoadingPage, ProductDetailReviewListFragment.TAG);
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Subscriber
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Subscribe
    public void ProductDetailReviewResponseEventSubscriber(ProductDetailReviewResponseEvent event) {
        // The bar is hidden first, then the response's products list is passed to the kept
        // adapter.
        mProgressBar.setVisibility(View.GONE);
        mAdapter.setContentList(event.getProductDetailReviewResponse().getProducts());
    }
}
