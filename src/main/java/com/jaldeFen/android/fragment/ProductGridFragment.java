/*
 * Grid-mode product listing built on AbsProductListFragment. In onCreateView, the fragment
 * arguments become the parent's m-prefixed fields plus an API type, all set before the parent
 * builds its view. The bus handlers pass list and search responses to the parent's loaders.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.fragment.AbsProductListFragment;
import com.jaldeFen.android.modules.webservice.busevent.ProductListResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.ProductListResponseEventV2;
import com.jaldeFen.android.modules.webservice.busevent.SearchResponseEvent;
import com.jaldeFen.android.util.DLog;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment(R.layout.fragment_product_grid)
public class ProductGridFragment extends AbsProductListFragment {

    public static String TAG = "ProductGridFragment";
    @FragmentArg
    protected String catId;
    @FragmentArg
    protected String brandId;
    @FragmentArg
    protected String productTypeId;
    @FragmentArg
    protected String othCagtId;
    @FragmentArg
    protected String pCId;
    @FragmentArg
    protected String searchField;
    @FragmentArg
    protected String page;
    @FragmentArg
    protected String sortId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Grid mode here versus list mode in ProductListFragment is the only setup difference
        // between the two.
        setDisplayMode(DISPLAY_MODE_GRID);

        // Page, product type and sort are copied only when non-empty, so a missing argument leaves
        // whatever value the parent already holds.
        if (!TextUtils.isEmpty(page)) {
            mPage = page;
        }

        if (!TextUtils.isEmpty(productTypeId)) {
            mProductTypeId = productTypeId;
        }

        if (!TextUtils.isEmpty(sortId)) {
            mSortId = sortId;
        }

        // Branches are tried in order and the first match wins. With catId "3", brandId "7" and
        // othCagtId "90", the type is 0; othCagtId "90" alone gives 1 without needing pCId;
        // othCagtId "12" with no pCId but searchField "shoes" gives 2. When nothing matches,
        // setApiType is not called here.
        if (!TextUtils.isEmpty(catId) && !TextUtils.isEmpty(brandId)) {
            setApiType(0);
            mCatId = catId;
            mBrandId = brandId;
        } else if (!TextUtils.isEmpty(othCagtId) && othCagtId.equalsIgnoreCase("90")) {
            setApiType(1);
            mOthCagtId = othCagtId;

        } else if (!TextUtils.isEmpty(othCagtId) && !TextUtils.isEmpty(pCId)) {
            setApiType(1);
            mOthCagtId = othCagtId;
            mPCId = pCId;

        } else if (!TextUtils.isEmpty(searchField)) {
            setApiType(2);
            mSearchField = searchField;
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe
    public void ProductListResponseSubscriber(final ProductListResponseEvent event) {
        loadProductListResponse(event);
    }

    @Subscribe
    public void ProductListResponseV2Subscriber(ProductListResponseEventV2 event) {
        // Only logs the size of the V2 product list; the displayed list does not change.
        DLog.d("", "@@## received V2 ProductItemSize:)" + event.getProductListResponseV2().getProductList().size());
    }

    @Subscribe
    public void SearchResponseSubscriber(SearchResponseEvent event) {
        loadSearchResponse(event);
    }
}
