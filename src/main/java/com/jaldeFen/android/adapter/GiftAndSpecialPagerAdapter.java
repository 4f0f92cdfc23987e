/*
 * Serves a ViewPager from two lists that are kept by reference and paired by index.
 */
package com.jaldeFen.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jaldeFen.android.fragment.PagerFragment;

import java.util.List;

/**
 * One page per banner group, titled by titleList at the same index.
 */
public class GiftAndSpecialPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The page count comes from this list alone.
     */
    private final List<PagerFragment> fragments;
    /**
     * Must hold at least as many entries as fragments, for example getPageTitle(3) with only three
     * titles throws IndexOutOfBoundsException.
     */
    private final List<String> titleList;

    public GiftAndSpecialPagerAdapter(FragmentManager fm, List<PagerFragment> fragments, List<String> titleList) {
        super(fm);
        this.fragments = fragments;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance, so position n is always fragments.get(n).
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
