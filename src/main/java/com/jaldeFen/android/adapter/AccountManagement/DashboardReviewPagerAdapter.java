/*
 * Pages a review list one review per page, each in a new review fragment built with the builder.
 * The page count is the list size, so page p shows review p and an empty list gives no pages.
 * POSITION_NONE makes the pager rebuild every page when the data changes, and each page fills the
 * full width.
 */
package com.jaldeFen.android.adapter.AccountManagement;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldeFen.android.fragment.AccountManagement.DashboardReviewFragment_;
import com.jaldeFen.android.items.ReviewItem;
import com.jaldeFen.android.util.DLog;

import java.util.ArrayList;

public class DashboardReviewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, so the caller's later edits show on the next rebuild.
     */
    private ArrayList<ReviewItem> reviewItems;

    public DashboardReviewPagerAdapter(Context ctx, ArrayList<ReviewItem> reviewItems, FragmentManager fm) {
        super(fm);
        this.reviewItems = reviewItems;
    }

    @Override
    public Fragment getItem(int position) {
        DLog.d("", "DashboardProductPagerAdapter getITemPosition:" + position);
        DashboardReviewFragment_ fragment = (DashboardReviewFragment_) DashboardReviewFragment_.builder().build();
        fragment.setReviewItem(reviewItems.get(position));
        return fragment;
    }

    @Override
    public int getCount() {
        return reviewItems.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        return 1.0f;
    }
}
