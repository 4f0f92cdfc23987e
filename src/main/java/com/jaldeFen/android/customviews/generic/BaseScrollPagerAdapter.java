/*
 * FragmentPagerAdapter whose items must all be BaseScrollFragment pages. It passes overlay heights
 * and overlay moves to each page in turn.
 */
package com.jaldeFen.android.customviews.generic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class BaseScrollPagerAdapter extends FragmentPagerAdapter {

    public BaseScrollPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setEmptyHeight(int overlayHeight, int overlaySectionHeight){
        for (int i = 0; i < getCount(); i++) {
           ((BaseScrollFragment)getItem(i)).setEmptyHeight(overlayHeight, overlaySectionHeight);

        }
    }

    public boolean isActiveFragment(Fragment fragment, int currVppage){
        // The comparison is by identity, so it only matches when getItem returns the same instance
        // the pager shows.
        return getItem(currVppage) == fragment;
    }

    public void scrollRecyclerView(int offset){
        for (int i = 0; i < getCount(); i++) {
            ((BaseScrollFragment) getItem(i)).scrollRecyclerView(offset);
        }

    }
}
