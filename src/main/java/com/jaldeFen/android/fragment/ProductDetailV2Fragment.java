/*
 * Shows one product's detail in a single-column RecyclerView. Once the views are bound, afterViews
 * sets the layout manager and requests the detail over the web service under this class's tag. The
 * matching response event builds a ProductDetailAdapter, sets it on the list and hides the
 * progress bar.
 */
package com.jaldeFen.android.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.adapter.ProductDetail.ProductDetailAdapter;
import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.modules.webservice.busevent.ProductDetailResponseEventV2;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_product_detail_v2)
public class ProductDetailV2Fragment extends AbsStrawberryFragment {
    public static final String TAG = "ProductDetailV2Fragment";
    @FragmentArg
    protected String mProductId;
    @ViewById(R.id.progress_bar)
    protected ProgressBar mProgressBar;
    @ViewById(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    /**
     * Does nothing for a null or empty id, so no request is sent and the progress bar keeps its
     * layout state. mProgressBar must already be bound, which holds when this is called from
     * afterViews.
     */
    private void requestProductDetail() {
        if (!TextUtils.isEmpty(mProductId)) {
            WebServiceModel.getInstance(getActivity()).callProductDetailV2(mProductId, TAG);
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void ProductDetailResponseV2Subscriber(ProductDetailResponseEventV2 event) {
        // Only responses requested with TAG are handled; because TAG is a constant, every instance
        // of this fragment matches the same responses.
        if (event.isSameTag(TAG)) {
            ProductDetailAdapter adapter = new ProductDetailAdapter(getActivity(), event.getProductDetailResponseV2());
            mRecyclerView.setAdapter(adapter);
            mProgressBar.setVisibility(View.GONE);
        }

    }

    @AfterViews
    protected void afterViews() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        // With a span count of 1 and every position returning 1, each row fills the full width;
        // for example, position 0 and position 7 both get span 1.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    default:
                        return 1;
                }
            }
        });
        mRecyclerView.setLayoutManager(manager);
        requestProductDetail();
    }
}
