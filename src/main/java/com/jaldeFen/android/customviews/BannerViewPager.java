/*
 * Wraps a ViewPager of image pages and a CircleIndicator inside a RelativeLayout, forwarding
 * settings and the click listener to its BannerAdapter. setSource loads images and records the
 * last index so that setNextItem can cycle through them, for example from a page-change or timer
 * driven auto slider. setFullDisplay swaps in a fresh, empty adapter, so it must come before
 * setSource, setListener and setZoomable, because those settings live on the adapter.
 */
package com.jaldeFen.android.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.jaldeFen.android.R;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class BannerViewPager extends RelativeLayout {
    private ViewPagerFixed viewpager;
    private CircleIndicator indicator;
    private boolean showIndicator = true;
    /**
     * Records whether the indicator's observer is registered on the current adapter, so
     * setFullDisplay unregisters only an observer that was actually added.
     */
    private boolean indicatorBound = false;
    private int imgIdx = 0;

    private BannerAdapter adapter;

    public BannerViewPager(Context context) {
        super(context);
        init();
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.banner_viewpager, this);

        viewpager = findViewById(R.id.viewPager);
        indicator = findViewById(R.id.indicator);
        // Starts with an empty list, initial index 0 and full display.
        adapter = new BannerAdapter(getContext(), new ArrayList<String>(), 0, true);
        viewpager.setAdapter(adapter);

        setupIndicator();
    }

    public void setFullDisplay(boolean isFullDisplay) {
        if (indicatorBound) {
            adapter.unregisterDataSetObserver(indicator.getDataSetObserver());
        }
        indicator.setViewPager(null);

        // The new adapter starts empty and without the old listener or zoom flag, so those need to
        // be set again.
        adapter = new BannerAdapter(getContext(), new ArrayList<String>(), 0, isFullDisplay);
        viewpager.setAdapter(adapter);

        setupIndicator();
    }

    /**
     * Changes visibility only. Binding is decided by the flag the next time setupIndicator runs,
     * at init or in setFullDisplay.
     */
    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        indicator.setVisibility(showIndicator ? View.VISIBLE : View.INVISIBLE);
    }

    private void setupIndicator() {
        indicatorBound = showIndicator;
        if (showIndicator) {
            indicator.setViewPager(viewpager);
            adapter.registerDataSetObserver(indicator.getDataSetObserver());
        }
    }

    /**
     * imgs must not be null, because its size is read. The index is set on the adapter before the
     * data change, so the recreated page at that index can resume the enter transition.
     */
    public void setSource(ArrayList<String> imgs, int index) {
        adapter.setInitialIndex(index);
        adapter.updateSource(imgs);
        // Last valid position: 3 images give 2, and an empty list gives -1.
        imgIdx = imgs.size() - 1;
        viewpager.setCurrentItem(index);
    }

    public void addAutoSlider(ViewPager.OnPageChangeListener onPageChangeListener) {
        viewpager.addOnPageChangeListener(onPageChangeListener);
    }

    public void setNextItem() {
        // Wraps to the first page after the last. With imgIdx 2 and the current page 2, 3 > 2
        // gives 0; from page 1 it gives 2.
        int index = viewpager.getCurrentItem() + 1 > imgIdx ? 0 : viewpager.getCurrentItem() + 1;
        viewpager.setCurrentItem(index);
    }

    public void setCurrentItem(int position) {
        viewpager.setCurrentItem(position);
    }

    public void setZoomable(Boolean zoomable) {
        adapter.setZoomable(zoomable);
    }

    public void shouldCloseOnSwipe(Boolean close) {
        adapter.shouldCloseOnSwipe(close);
    }

    public interface onBannerItemClickListener {
        void onBannerItemClicked(int position);
    }

    public void setListener(onBannerItemClickListener onBannerItemClickListener) {
        adapter.setListener(onBannerItemClickListener);
    }
}
