/*
 * Draws three extra views over a ListView that are not among its rows: a pinned header, an index
 * bar and a preview. They are measured and laid out by hand in onMeasure and onLayout, and drawn
 * in dispatchDraw after the rows so they sit on top. Both the adapter's scroll callback and every
 * layout call configureHeaderView. Touches go first to an IndexBarView, whose filterList callback
 * comes back here to place the preview and jump the selection.
 */
package com.jaldeFen.listviewfilter.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldeFen.android.R;
import com.jaldeFen.listviewfilter.IIndexBarFilter;
import com.jaldeFen.listviewfilter.PinnedHeaderAdapter;

/**
 * A sectioned list that keeps the title of the section at its top pinned there, with an index bar
 * at its right edge and, while the bar is touched, a preview of the touched section's title.
 */
public class PinnedHeaderListView extends ListView implements IIndexBarFilter {

    private View mHeaderView;
    private boolean mHeaderVisible;
    /**
     * Zero or negative: how far above its place the header is drawn while the next section pushes
     * it out.
     */
    private int mHeaderOffset;
    private View mIndexBarView;
    private int mIndexBarMargin;
    private View mPreviewView;
    private boolean mPreviewVisible;
    /**
     * The last y reported by the bar, in this view's coordinates; the preview is centred on it.
     */
    private float mIndexBarY;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPinnedHeaderView(View view) {
        mHeaderView = view;
        requestLayout();
    }

    public void setIndexBarView(View view) {
        // The margin is read only when a bar is set; it insets the bar from the right, top and
        // bottom.
        mIndexBarMargin = (int) getResources().getDimension(R.dimen.index_bar_view_margin);
        mIndexBarView = view;
        requestLayout();
    }

    public void setPreviewView(View view) {
        mPreviewView = view;
    }

    /**
     * Shows the title of the section of position in the pinned header, pushed up by the next
     * section's title as that reaches the top.
     */
    public void configureHeaderView(int position) {
        // With no header, no PinnedHeaderAdapter or no rows, nothing is pinned; dispatchDraw
        // checks mHeaderVisible before drawing.
        if (mHeaderView == null || !(getAdapter() instanceof PinnedHeaderAdapter) || getAdapter().getCount() == 0) {
            mHeaderVisible = false;
            return;
        }
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) getAdapter();
        ((TextView) mHeaderView.findViewById(R.id.row_title)).setText(adapter.getSectionTitle(position));
        mHeaderOffset = 0;
        View first = getChildAt(0);
        // The header moves only when the top row ends its section and that row's bottom is above
        // the header's bottom. Example: with a header 48 px tall and a row bottom at 30, the
        // offset is -18, so the header slides up as the next title arrives.
        if (adapter.isSectionEnd(position) && first != null && first.getBottom() < mHeaderView.getHeight()) {
            mHeaderOffset = first.getBottom() - mHeaderView.getHeight();
        }
        mHeaderVisible = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sizes the list itself first. The extra views are then measured with the list's own
        // specs, so none can exceed the list's bounds.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        }
        if (mIndexBarView != null) {
            measureChild(mIndexBarView, widthMeasureSpec, heightMeasureSpec);
        }
        if (mPreviewView != null) {
            measureChild(mPreviewView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            // The header is laid out at the top left and then reconfigured, since a new layout may
            // have changed the rows below it.
            mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
            configureHeaderView(getFirstVisiblePosition());
        }
        if (mIndexBarView != null) {
            // The bar hugs the right edge, inset by mIndexBarMargin on three sides and stretched
            // to the list's height less the top and bottom margins.
            mIndexBarView.layout(getMeasuredWidth() - mIndexBarMargin - mIndexBarView.getMeasuredWidth(), mIndexBarMargin,
                    getMeasuredWidth() - mIndexBarMargin, getMeasuredHeight() - mIndexBarMargin);
        }
        layoutPreview();
    }

    private void layoutPreview() {
        if (mPreviewView != null && mIndexBarView != null) {
            int height = mPreviewView.getMeasuredHeight();
            // Placed just left of the bar and centred on mIndexBarY; the bottom is computed as top
            // plus height, so an odd height is kept exactly instead of losing a pixel to rounding.
            mPreviewView.layout(mIndexBarView.getLeft() - mPreviewView.getMeasuredWidth(), (int) mIndexBarY - height / 2,
                    mIndexBarView.getLeft(), (int) mIndexBarY - height / 2 + height);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderView != null && mHeaderVisible) {
            canvas.save();
            // Translating the canvas applies mHeaderOffset without laying the header out again on
            // every scroll; save and restore keep the shift off the views drawn later.
            canvas.translate(0, mHeaderOffset);
            drawChild(canvas, mHeaderView, getDrawingTime());
            canvas.restore();
        }
        if (mIndexBarView != null) {
            drawChild(canvas, mIndexBarView, getDrawingTime());
        }
        if (mPreviewView != null && mPreviewVisible) {
            drawChild(canvas, mPreviewView, getDrawingTime());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The bar takes the touches that land on it; a touch it takes never scrolls the list.
        if (mIndexBarView instanceof IndexBarView && ((IndexBarView) mIndexBarView).onTouchEvent(event)) {
            // The preview shows only while the bar keeps taking events; the first event it refuses
            // clears the flag again.
            mPreviewVisible = true;
            invalidate();
            return true;
        }
        mPreviewVisible = false;
        return super.onTouchEvent(event);
    }

    @Override
    public void filterList(float indexBarY, int itemPos, String chapter) {
        // The y is stored before layoutPreview reads it, and the selection moves last.
        mIndexBarY = indexBarY;
        if (mPreviewView instanceof TextView) {
            ((TextView) mPreviewView).setText(chapter);
        }
        layoutPreview();
        // Moves the list so the section's first row becomes the selected row.
        setSelection(itemPos);
    }
}
