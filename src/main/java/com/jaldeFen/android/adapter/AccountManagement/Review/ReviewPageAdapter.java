/*
 * Supplies a two-tab pager for reviews: tab 0 holds a ReviewListFragment in to-do mode and tab 1
 * holds one in submitted mode. Titles come from two string resources. Because getItemPosition
 * returns POSITION_NONE, the pager recreates both fragments whenever notifyDataSetChanged is
 * called.
 */
package com.jaldeFen.android.adapter.AccountManagement.Review;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldeFen.android.R;
import com.jaldeFen.android.fragment.AccountManagement.Review.ReviewListFragment;
import com.jaldeFen.android.fragment.AccountManagement.Review.ReviewListFragment_;

import java.util.ArrayList;

public class ReviewPageAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> titles;

    public ReviewPageAdapter(Context context, FragmentManager fm) {
        super(fm);
        titles = new ArrayList<>();
        // The order of the titles must match the positions in getItem, and getCount is the number
        // of titles, 2.
        titles.add(context.getString(R.string.arr77));
        titles.add(context.getString(R.string.arr78));
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        ReviewListFragment fragment;

        switch (position) {
            case 0:
                fragment = ReviewListFragment_.builder().isToDo(true).build();
                break;
            case 1:
                fragment = ReviewListFragment_.builder().isToDo(false).build();
                break;
            // Any position beyond 1 falls back to to-do mode.
            default:
                fragment = ReviewListFragment_.builder().isToDo(true).build();
                break;
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
