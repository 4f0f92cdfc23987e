/*
 * Pages a product list two items per page, each page built as a new two-slot product fragment.
 * Page p shows items 2p and 2p+1, and the page count rounds up so an odd item gets its own page.
 * POSITION_NONE makes the pager rebuild every page when the data changes.
 */
package com.jaldeFen.android.adapter.AccountManagement;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldeFen.android.fragment.AccountManagement.TwoDashboardProductFragment_;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.util.DLog;

import java.util.ArrayList;

public class DashboardProductPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, not copied, so the caller's later edits show up on the next rebuild.
     */
    private ArrayList<ProductItem> productItems;

    public DashboardProductPagerAdapter(Context ctx, ArrayList<ProductItem> productItems, FragmentManager fm) {
        super(fm);
        this.productItems = productItems;
    }

    @Override
    public Fragment getItem(int position) {
        DLog.d("", "DashboardProductPagerAdapter getITemPosition:" + position);
        TwoDashboardProductFragment_ fragment = (TwoDashboardProductFragment_) TwoDashboardProductFragment_.builder().build();
        int first = position * 2;
        int second = position * 2 + 1;
        // The first slot always has an item because getCount rounds up, so position p < count
        // means 2p < size; the second slot is set only when it exists, so with 5 items page 2
        // shows item 4 alone.
        fragment.setProductItem1(productItems.get(first));
        if (second < productItems.size())
            fragment.setProductItem2(productItems.get(second));
        return fragment;
    }

    @Override
    public int getCount() {
        // Ceiling of size / 2: 5 items give 2 + 1 = 3 pages, 4 give 2, and an empty list gives 0.
        return productItems.size() / 2 + productItems.size() % 2;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page fills the whole pager width.
        return 1.0f;
    }
}
