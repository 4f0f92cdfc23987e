// Stands in for zhpan's com.zhpan.bannerview.BannerViewPager (not served): a ViewPager2 of the
// adapter's pages that turns every 3 s while its lifecycle is started, with a dot indicator.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements LifecycleObserver {

    /**
     * The interval is fixed here, while the library's setInterval lets the app change it.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private final Indicator indicator;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private boolean isPlaying;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.isLooping()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        indicatorParams.setMargins(0, 0, 0, margin);
        addView(indicator, indicatorParams);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (adapter != null) {
                    indicator.setCurrent(BannerUtils.getRealPosition(position, adapter.getData().size()));
                }
            }
        });
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        indicator.setLayoutParams(params);
        return this;
    }

    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        adapter.setPageClickListener(v -> {
            if (onPageClickListener != null) {
                onPageClickListener.onPageClick(v, (int) v.getTag());
            }
        });
        viewPager.setAdapter(adapter);
        refreshData(data);
    }

    /**
     * Shows the new pages from the first one.
     */
    public void refreshData(List<T> data) {
        stopLoop();
        adapter.setData(data);
        int size = adapter.getData().size();
        indicator.setPageCount(size);
        indicator.setCurrent(0);
        int start = adapter.isLooping() ? BaseBannerAdapter.LOOP_COUNT / 2 - (BaseBannerAdapter.LOOP_COUNT / 2) % size : 0;
        viewPager.setCurrentItem(start, false);
        startLoop();
    }

    public void startLoop() {
        if (!isPlaying && adapter != null && adapter.isLooping()) {
            isPlaying = true;
            postDelayed(turnPage, INTERVAL);
        }
    }

    public void stopLoop() {
        isPlaying = false;
        removeCallbacks(turnPage);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        startLoop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        stopLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /**
     * The dots are fixed white here, while the library lets the app set the indicator's style,
     * colours and size.
     */
    private static class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;
        private int pageCount;
        private int current;

        Indicator(Context context) {
            super(context);
            radius = 3 * context.getResources().getDisplayMetrics().density;
        }

        void setPageCount(int pageCount) {
            this.pageCount = pageCount;
            setVisibility(pageCount > 1 ? VISIBLE : GONE);
            requestLayout();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension((int) (pageCount * radius * 4), (int) (radius * 2));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < pageCount; i++) {
                paint.setColor(i == current ? Color.WHITE : Color.argb(128, 255, 255, 255));
                canvas.drawCircle(radius * 2 + i * radius * 4, radius, radius, paint);
            }
        }
    }
}
