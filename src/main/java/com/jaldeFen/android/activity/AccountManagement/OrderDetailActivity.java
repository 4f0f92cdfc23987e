/*
 * Puts an OrderDetailFragment for SOId into fragment_container once the views exist.
 */
package com.jaldeFen.android.activity.AccountManagement;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.jaldeFen.android.fragment.AccountManagement.Order.OrderDetailFragment_;

/**
 * Shows one order (SOId) in OrderDetailFragment.
 */
public class OrderDetailActivity extends AbsStrawberryActivity {

    protected String SOId;

    protected void afterViews() {
        // replace removes any fragment already in the container, so running this again still
        // leaves a single detail fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, OrderDetailFragment_.builder().SOId(SOId).build())
                .commit();
    }
}
