/*
 * Compound view that inflates a pager and a circle indicator, owns a BannerRenewAdapter, and
 * forwards source, zoom, click and paging calls to it. The indicator is bound to the pager and
 * registered as the adapter's data observer only if showIndicator is true when setupIndicator
 * runs. setFullDisplay builds a fresh adapter and first unregisters the indicator from the old one
 * if it was registered. setSource records the last index so setNextItem can wrap around.
 */
package com.jaldeFen.android.renew.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.ViewPagerFixed;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class BannerViewRenewPager extends RelativeLayout {

    private ViewPagerFixed viewpager;
    private CircleIndicator indicator;
    private BannerRenewAdapter adapter;

    /**
     * default show indicator if no {@link #setShowIndicator(boolean)} is called to set it up manually.
     */
    private boolean showIndicator = true;
    /**
     * Records whether the indicator's observer is registered on the current adapter, so
     * setFullDisplay unregisters only what was actually registered.
     */
    private boolean indicatorBound = false;
    /**
     * Index of the last image, used by setNextItem to wrap around. It is -1 after an empty source.
     */
    private int imgIdx = 0;

    public BannerViewRenewPager(Context context) {
        super(context);
        init();
    }

    public BannerViewRenewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.banner_viewpager_renew, this);
        viewpager = findViewById(R.id.viewPager);
        indicator = findViewById(R.id.indicator);

        adapter = new BannerRenewAdapter(getContext(), new ArrayList<>(), 0,true);
        viewpager.setAdapter(adapter);

        setupIndicator();
    }
    /**
     * The new adapter starts empty, so setSource, setZoomable and setListener have to be called
     * again afterwards.
     */
    public void setFullDisplay(boolean fullDisplay) {
        if (indicatorBound) {
            adapter.unregisterDataSetObserver(indicator.getDataSetObserver());
        }
        indicator.setViewPager(null);

        adapter = new BannerRenewAdapter(getContext(), new ArrayList<>(), 0,fullDisplay);
        viewpager.setAdapter(adapter);
        setupIndicator();
    }

    /**
     * Changes only visibility. Binding is decided when setupIndicator runs in init or
     * setFullDisplay, so passing false later hides the indicator but leaves its observer
     * registered.
     */
    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        if (showIndicator) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.INVISIBLE);
        }
    }

    private void setupIndicator() {
        indicatorBound = showIndicator;
        if (showIndicator) {
            indicator.setViewPager(viewpager);
            adapter.registerDataSetObserver(indicator.getDataSetObserver());
        }
    }

    public void setSource(ArrayList<String> img, int startFromIdx) {
        // The start index is set before updateSource so the rebuilt pages compare their position
        // against the new value.
        adapter.setInitialIndex(startFromIdx);
        adapter.updateSource(img);
        imgIdx = img.size()-1;
        viewpager.setCurrentItem(startFromIdx);
    }

    /**
     * Adds another listener rather than replacing one, so repeated calls stack listeners.
     */
    public void addAutoSlider(ViewPager.OnPageChangeListener listener) {
        viewpager.addOnPageChangeListener(listener);
    }

    public void setNextItem() {
        // Wraps to the first page. With 3 images imgIdx is 2, so from page 2 the next page is 0,
        // and from page 1 it is 2.
        int nextItem = (viewpager.getCurrentItem()+1) > imgIdx ? 0 : viewpager.getCurrentItem()+1;
        viewpager.setCurrentItem(nextItem);
    }
    public void setCurrentItem(int idx) {
        viewpager.setCurrentItem(idx);
    }
    public void setZoomable(Boolean canZoom) {
        adapter.setZoomable(canZoom);
    }
    public void shouldCloseOnSwipe(Boolean b) {
        adapter.shouldCloseOnSwipe(b);
    }

    public void setListener(@Nullable onBannerItemClickListener obcl) {
        adapter.setListener(obcl);
    }

    public interface onBannerItemClickListener {
        void onBannerItemClicked(int idx);
    }

}
