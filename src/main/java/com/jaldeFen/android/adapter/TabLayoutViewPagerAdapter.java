/*
 * Backs a ViewPager2 with a list of fragments held by reference, tied to the host fragment's child
 * fragment manager and lifecycle.
 */
package com.jaldeFen.android.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2 under a TabLayout: one given fragment per tab, in list order.
 */
public class TabLayoutViewPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragmentList;

    public TabLayoutViewPagerAdapter(@NonNull Fragment fragment, List<Fragment> fragmentList) {
        super(fragment);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // The tab count; a later change to the list's size shows up only after the adapter is
        // notified.
        return fragmentList.size();
    }
}
