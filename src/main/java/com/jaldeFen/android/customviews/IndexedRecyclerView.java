/*
 * Wraps a RecyclerView with two overlay views, an index bar and a preview, which it measures, lays
 * out and draws itself after the list's own children. Touches go first to the index bar, which
 * must be an IndexBarView; while the bar consumes them the preview flag is on, otherwise it is off
 * and the list handles the touch. The bar reports a selection through filterList, which stores the
 * touch height for placing the preview, sets the preview text and scrolls the list. Callers attach
 * the views with setIndexBarView and setPreviewView; until then no overlay is drawn or measured.
 */
package com.jaldeFen.android.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.listviewfilter.IIndexBarFilter;
import com.jaldeFen.listviewfilter.ui.IndexBarView;

public class IndexedRecyclerView extends RecyclerView implements IIndexBarFilter {
    /**
     * Kept so setIndexBarView can read the margin dimension from resources.
     */
    Context mContext;

    View mIndexBarView;
    /**
     * Measured size is cached in onMeasure and reused by onLayout; it is refreshed only while the
     * bar is visible, so it keeps the last value while hidden.
     */
    int mIndexBarViewHeight;
    int mIndexBarViewWidth;
    int mIndexBarViewMargin;

    View mPreviewTextView;
    int mPreviewTextViewHeight;
    int mPreviewTextViewWidth;

    /**
     * Vertical touch position reported by the bar in filterList; the preview is centred on it.
     */
    float mIndexBarY;
    boolean mIndexBarVisibility = true;
    /**
     * Off by default; onTouchEvent switches it per event. Only the flag changes, and the preview
     * shows or hides when the next layout and draw passes read it.
     */
    boolean mPreviewVisibility = false;

    public IndexedRecyclerView(Context context) {
        super(context);
        this.mContext = context;
    }

    public IndexedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @SuppressWarnings("SameParameterValue")
    public IndexedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The overlays are children only in the sense that this class measures them itself, with
        // the same specs as the list.
        if (null != mIndexBarView) {
            if (mIndexBarVisibility) {
                measureChild(mIndexBarView, widthMeasureSpec, heightMeasureSpec);
                mIndexBarViewWidth = mIndexBarView.getMeasuredWidth();
                mIndexBarViewHeight = mIndexBarView.getMeasuredHeight();
            }
        }

        if (null != mPreviewTextView) {
            if (mPreviewVisibility) {
                measureChild(mPreviewTextView, widthMeasureSpec, heightMeasureSpec);
                mPreviewTextViewWidth = mPreviewTextView.getMeasuredWidth();
                mPreviewTextViewHeight = mPreviewTextView.getMeasuredHeight();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (null != mIndexBarView) {
            if (mIndexBarVisibility) {
                // Pins the bar to the right edge inside the margin on all sides. For width 1080,
                // margin 16 and bar width 40: left 1024, right 1064, top 16, bottom height minus
                // 16.
                mIndexBarView.layout(getMeasuredWidth() - mIndexBarViewMargin - mIndexBarViewWidth, mIndexBarViewMargin,
                        getMeasuredWidth() - mIndexBarViewMargin, getMeasuredHeight() - mIndexBarViewMargin);
            }
        }

        if (null != mPreviewTextView) {
            if (mPreviewVisibility) {
                // Places the preview just left of the bar, centred on mIndexBarY. With y 500 and
                // preview height 100 it spans 450 to 550.
                mPreviewTextView.layout(mIndexBarView.getLeft() - mPreviewTextViewWidth, (int) mIndexBarY - mPreviewTextViewHeight / 2, mIndexBarView.getLeft(), (int) (mIndexBarY - mPreviewTextViewHeight / 2) + mPreviewTextViewHeight);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after super so both overlays paint above the list items.
        super.dispatchDraw(canvas);

        if (null != mIndexBarView) {
            if (mIndexBarVisibility) {
                drawChild(canvas, mIndexBarView, getDrawingTime());
            }
        }

        if (null != mPreviewTextView) {
            if (mPreviewVisibility) {
                drawChild(canvas, mPreviewTextView, getDrawingTime());
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexBarView != null) {
            // The cast means any bar set here must be an IndexBarView. A true result keeps the
            // gesture away from the list's own scrolling.
            if (((IndexBarView) mIndexBarView).onTouchEvent(event)) {
                setPreviewTextVisibility(true);
                return true;
            }
        }
        setPreviewTextVisibility(false);
        return super.onTouchEvent(event);
    }

    @Override
    public void filterList(float indexBarY, int itemPos, String chapter) {
        mIndexBarY = indexBarY;
        if (this.mPreviewTextView instanceof TextView) {
            ((TextView) this.mPreviewTextView).setText(chapter);
        }
        // Offset 0 brings the chosen item to the top edge. Other layout managers only get a log
        // line and the list does not move.
        if (this.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) this.getLayoutManager()).scrollToPositionWithOffset(itemPos, 0);
        } else if (this.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) this.getLayoutManager()).scrollToPositionWithOffset(itemPos, 0);
        } else {
            Log.i("IndexedRecyclerView", "cannot scroll to position due to unknown LayoutManager type");
        }
    }


    private void setPreviewTextVisibility(Boolean visibility) {
        if (visibility) {
            this.mPreviewVisibility = true;
        } else {
            this.mPreviewVisibility = false;
        }
    }

    public void setPreviewView(View view) {
        mPreviewTextView = view;
    }

    public void setIndexBarView(View view) {
        mIndexBarViewMargin = (int) mContext.getResources().getDimension(R.dimen.index_bar_view_margin);
        mIndexBarView = view;
    }

    public void setIndexBarVisibility(Boolean visibility) {
        if (visibility) {
            this.mIndexBarVisibility = true;
        } else {
            this.mIndexBarVisibility = false;
        }
    }


}
