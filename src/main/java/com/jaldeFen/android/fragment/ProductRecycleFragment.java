/*
 * Turns the string arguments into the query state of AbsProductRecycleFragment just before its
 * view is built. Page, product type and sort are copied when non-empty. Then one API type is
 * chosen by priority: category with brand (0), other category (1), then search text (2). Finally
 * it delegates to the base onCreateView.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeFen.android.abs.AbsProductRecycleFragment;

public class ProductRecycleFragment extends AbsProductRecycleFragment {

    public static final String TAG = "ProductRecycleFragment";

    protected String othCagtId;

    protected String pCId;

    protected String catId;

    protected String brandId;

    protected String searchField;

    protected String page;

    protected String productTypeId;

    protected String sortId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // An empty page leaves current_page unchanged; "3" gives 3, while "abc" throws on parsing
        // and falls back to 0.
        if (!TextUtils.isEmpty(page)) {
            try {
                current_page = Integer.parseInt(page);
            } catch (Exception e) {
                current_page = 0;
            }
        }

        if (!TextUtils.isEmpty(productTypeId)) mProductTypeId = productTypeId;
        if (!TextUtils.isEmpty(sortId)) mSortId = sortId;

        // catId only has to be non-null while brandId must be non-empty, so catId "" with brandId
        // "5" still selects type 0; this branch wins even when othCagtId or searchField is also
        // set.
        if (catId != null && !TextUtils.isEmpty(brandId)) {
            setApiType(0);
            mCatId = catId;
            mBrandId = brandId;
        } else if (!TextUtils.isEmpty(othCagtId) && othCagtId.equalsIgnoreCase("90")) {
            setApiType(1);
            mOthCagtId = othCagtId;
        } else if (!TextUtils.isEmpty(othCagtId)) {
            setApiType(1);
            mOthCagtId = othCagtId;
            if (!TextUtils.isEmpty(pCId)) mPCId = pCId;
        } else if (!TextUtils.isEmpty(searchField)) {
            setApiType(2);
            mSearchField = searchField;
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
