/*
 * ViewPager that works with CircularFragmentAdapter to loop through data endlessly, with optional
 * vertical scrolling and auto-advance. Whenever a swipe settles on the first or last of the three
 * pages, the idle listener shifts the adapter's center and jumps back to the middle page without
 * animation, so the middle page is the one shown at rest. Vertical mode combines a page
 * transformer that redraws horizontal page motion as vertical with touch events whose axes are
 * swapped before ViewPager handles them. The carousel runs a Timer on its own thread and posts
 * each page change to the main thread.
 */
package com.jaldeFen.android.customviews.circularpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CircularViewPager<D> extends ViewPager {

    /**
     * Null until startCarousel runs, and set back to null only by stopCarousel.
     */
    private Timer timer;
    private boolean isManualSwipeEnabled = true;
    /**
     * Main-thread handler that carries page changes from TimerTask runs onto the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public interface CircularPagerListener<D> {
        Fragment makeFragment(D item);
    }

    private boolean isHidden = false;

    public CircularViewPager(Context context) {
        super(context);
        init();
    }

    public CircularViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * With vertical scroll on, the transformer is applied with reversed drawing order. Turning it
     * off removes the transformer.
     */
    public void setIsVerticalScroll(boolean isVerticalScroll) {
        this.isVerticalScroll = isVerticalScroll;
        if (isVerticalScroll) {
            setPageTransformer(true, new VerticalPageTransformer());
        } else {
            setPageTransformer(false, null);
        }
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setAlpha(0);

            } else if (position <= 1) { // [-1,1]

                page.setAlpha(1);

                // Counteract the default swipe
                page.setTranslationX(page.getWidth() * -position);

                // set Y position to swipe in from top
                float yPosition = position * page.getHeight();
                page.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setAlpha(0);
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so init always sees false here and
     * starts with no transformer.
     */
    private boolean isVerticalScroll = false;

    private void init() {
        // for sliding up the vertical view pager Effect
        setIsVerticalScroll(isVerticalScroll);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // After a swipe to page 2, shift(1) moves the center forward one item and page 1
                // then shows that item; page 0 does the same backwards. The cast requires the
                // adapter to be a CircularFragmentAdapter.
                if (state == SCROLL_STATE_IDLE && getAdapter() != null) {
                    CircularFragmentAdapter mAdapter = ((CircularFragmentAdapter) getAdapter());
                    if (mAdapter != null) {
                        int currentItem = getCurrentItem();
                        if (currentItem == 2) {
                            mAdapter.shift(1);
                            setCurrentItem(1, false);
                        } else if (currentItem == 0) {
                            mAdapter.shift(-1);
                            setCurrentItem(1, false);
                        }
                    }
                }
            }
        });
    }

    public void setDatas(FragmentManager fragmentManager, List<D> datas, CircularPagerListener<D> viewPagerFragmentListener) {
        setAdapter(new CircularFragmentAdapter<D>(fragmentManager, datas) {
            @Override
            public Fragment makeFragment(D item) {
                if (viewPagerFragmentListener != null) {
                    return viewPagerFragmentListener.makeFragment(item);
                }
                return null;
            }
        });
        // Starting on the middle page leaves a previous page to swipe back to.
        setCurrentItem(1, false);
    }

    public void setHeightByRatio(float ratio){
        // Height follows the screen width, not the pager's own width: 1080 pixels at ratio 0.5
        // gives 540. Without layout params nothing changes.
        int heightTransformation = (int) (getScreenWidth(getContext()) * ratio); // allows to compute heightTransformation
        ViewGroup.LayoutParams viewPagerParams = this.getLayoutParams();
        if (viewPagerParams != null){
            viewPagerParams.height = heightTransformation;
            this.setLayoutParams(viewPagerParams);
        }
    }

    private float getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void setIsManualSwipeEnabled(boolean isManualSwipeEnabled) {
        this.isManualSwipeEnabled = isManualSwipeEnabled;
    }

    private TimerTask getCarouselTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                PagerAdapter adapter = getAdapter();
                if (adapter != null) {
                    int count = adapter.getCount();
                    if (count > 0) {
                        // With three pages, page 1 advances to 2 and the idle listener then
                        // recenters it; from page 2 it would wrap to 0.
                        int nextItem = (getCurrentItem() + 1) % count;
                        // The task runs on the Timer's own thread, so the page change is posted to
                        // the main thread.
                        handler.post(() -> setCurrentItem(nextItem));
                    }
                }

            }
        };
    }

    public void startCarousel() {
        startCarousel(5000);
    }

    public void startCarousel(long time) {
        // Cancelling the previous timer keeps a single carousel running when this is called again.
        if (timer != null) {
            try {
                timer.cancel();
            } catch (Exception ignored) {
            }
        }
        // While hidden, no new timer starts, but the cancelled timer stays referenced in the
        // field.
        if (!isHidden()) {
            timer = new Timer();
            // The first advance comes after one interval, then one every interval. The no-argument
            // overload uses 5000 milliseconds.
            timer.scheduleAtFixedRate(getCarouselTimerTask(), time, time);
        }
    }

    /**
     * Cancels the timer whether or not the pager is hidden.
     */
    public void stopCarousel() {
        if (timer != null) {
            try {
                timer.cancel();
            } catch (Exception ignored) {
            }
            timer = null;
        }
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        this.isHidden = hidden;
        // Only visibility changes here; a running carousel timer keeps going.
        if (isHidden) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while swiping is disabled makes the pager ignore touches.
        if (isManualSwipeEnabled) {
            // for sliding up the vertical view pager Effect
            return super.onTouchEvent(isVerticalScroll ? swapXY(event) : event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isManualSwipeEnabled) {
            if (isVerticalScroll) {
                boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
                // The swap is its own inverse, so this second call restores the original
                // coordinates.
                swapXY(event); // return touch coordinates to original reference frame for any child views
                return intercepted;
            } else {
                return super.onInterceptTouchEvent(event);
            }
        }
        return false;
    }

    /**
     * Rescales each axis into the other so that vertical drags become horizontal ones, changing
     * the given event in place. With width 1000 and height 500, a touch at (200, 250) becomes
     * (500, 100).
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);

        return ev;
    }
}
