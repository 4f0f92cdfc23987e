/*
 * Holder fragment that owns the overlay header and the ViewPager of BaseScrollFragment pages.
 * Overlay heights reach the pages only after the holder and at least as many pages as the adapter
 * counts have reported ready. Moving the overlay resyncs every page's list.
 */
package com.jaldeFen.android.customviews.generic;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldeFen.android.abs.AbsStrawberryFragment;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseScrollHolderFragment extends AbsStrawberryFragment {
    boolean isHolderReady = false;
    /**
     * Pages that have reported ready. Because this is a set, repeat reports from one page count
     * only once.
     */
    Set<Object> fids = new HashSet<>();
    public abstract ViewPager getViewPager();
    public abstract BaseScrollPagerAdapter getPagerAdapter();
    public abstract TabLayout getOverlayTabLayout();
    public abstract View getOverlayView();
    public abstract void setCustomTabs(TabLayout tabLayout, PagerAdapter adapter);

    public void initTabLayout(){
        getOverlayTabLayout().setupWithViewPager(getViewPager());
        // Posting runs the ready signal on a later turn of the main loop rather than inside this
        // call.
        getOverlayView().postDelayed(() -> notifyHolderReady(),0);
    }

    public boolean isActiveFragment(Fragment fragment){
        return getPagerAdapter().isActiveFragment(fragment, getViewPager().getCurrentItem());
    }

    public int getOverlayTop(){
        return getOverlayView() == null ? 0 : getOverlayView().getTop();
    }

    public int getOverlayHeight(){
        return getOverlayView() == null ? 0 : getOverlayView().getHeight();
    }

    public int getOverlaySectionHeight(){
        // An overlay of 400 with tabs of 100 gives a section of 300, the part that can scroll off.
        return getOverlayView() == null ? 0 : getOverlayHeight() - getOverlayTabLayout().getHeight();
    }

    public void moveOverlay(int offset){
        // setTop moves the overlay view itself; then every page repositions its list to match.
        getOverlayView().setTop(offset);
        getPagerAdapter().scrollRecyclerView(offset);
    }

    public void notifyHolderReady(){
        isHolderReady = true;
        setupEmptyHeightIfAllReady();
    }

    public void notifySubReady(Object fragment){
        fids.add(fragment);
        setupEmptyHeightIfAllReady();
    }

    private synchronized void setupEmptyHeightIfAllReady(){
        // Clearing the set means a later round needs every page to report ready again.
        if (isHolderReady && fids.size() >= getPagerAdapter().getCount()){
            fids.clear();
            getPagerAdapter().setEmptyHeight(getOverlayHeight(), getOverlaySectionHeight());
            setCustomTabs(getOverlayTabLayout(), getPagerAdapter());
        }
    }
}
