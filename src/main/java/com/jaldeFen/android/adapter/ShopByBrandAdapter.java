/*
 * A sticky-header list adapter for brands that only forwards its constructors to
 * AbsStickyListHeaderAdapter.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;

import com.jaldeFen.android.abs.adapter.AbsStickyListHeaderAdapter;

import java.util.List;

public class ShopByBrandAdapter extends AbsStickyListHeaderAdapter {
    public ShopByBrandAdapter(Context context) {
        super(context);
    }

    public ShopByBrandAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
