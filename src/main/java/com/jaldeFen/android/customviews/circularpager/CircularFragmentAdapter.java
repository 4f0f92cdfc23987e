/*
 * Adapter that shows a list as an endless ring using only three pager pages (previous, current and
 * next), mapped onto the list around a movable center index. shift moves that center and rebuilds
 * the pages.
 */
package com.jaldeFen.android.customviews.circularpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public abstract class CircularFragmentAdapter<D> extends FragmentStatePagerAdapter {

    private final List<D> datas;
    private int center = 0;

    public CircularFragmentAdapter(FragmentManager fm, List<D> datas) {
        super(fm);
        this.datas = datas;
    }

    public abstract Fragment makeFragment(D item);

    @Override
    public Fragment getItem(int position) {
        // wrap around in both directions, center may be negative
        int pos = ((datas.size() + center + position - 1) % datas.size() + datas.size()) % datas.size();
        return makeFragment(datas.get(pos));
    }

    public void shift(int shift) {
        center += shift;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // previous, current and next page
        return datas == null || datas.isEmpty() ? 0 : 3;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged in shift recreate all three
        // fragments for the new center.
        return POSITION_NONE;
    }

}
