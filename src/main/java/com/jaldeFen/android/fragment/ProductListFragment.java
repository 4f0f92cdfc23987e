/*
 * List-mode product listing built on AbsProductListFragment, with the same arguments and selection
 * rules as the grid fragment. onCreateView maps the non-empty arguments onto the parent's fields
 * and picks an API type before the parent builds its view. List and search responses are passed to
 * the parent's loaders.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.jaldeFen.android.abs.fragment.AbsProductListFragment;
import com.jaldeFen.android.modules.webservice.busevent.ProductListResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.ProductListResponseEventV2;
import com.jaldeFen.android.modules.webservice.busevent.SearchResponseEvent;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment
public class ProductListFragment extends AbsProductListFragment {
    public static final String TAG = "ProductListFragment";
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
        // List mode here versus grid mode in ProductGridFragment. The argument handling below
        // matches that class and should be changed in step with it.
        setDisplayMode(DISPLAY_MODE_LIST);

        // Null or empty arguments are skipped, leaving the parent's existing page, product type
        // and sort values in place.
        if (!TextUtils.isEmpty(page)) {
            mPage = page;
        }

        if (!TextUtils.isEmpty(productTypeId)) {
            mProductTypeId = productTypeId;
        }

        if (!TextUtils.isEmpty(sortId)) {
            mSortId = sortId;
        }

        // First match wins: catId with brandId gives type 0; othCagtId "90" in any case gives type
        // 1 even without pCId; othCagtId plus pCId gives type 1; searchField alone gives 2. For
        // example, othCagtId "5" with an empty pCId and searchField "tea" reaches the search
        // branch.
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

    /**
     * Subscribed but takes no action, so V2 list responses do not change this list.
     */
    @Subscribe
    public void ProductListResponseV2Subscriber(ProductListResponseEventV2 event) {
    }

    @Subscribe
    public void SearchResponseSubscriber(SearchResponseEvent event) {
        loadSearchResponse(event);
    }
}
