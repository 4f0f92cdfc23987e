/*
 * Draws the titles at the section positions down its height in equal bands and maps a touch's y to
 * one band. A down inside its bounds starts a gesture, moves then keep reporting, and any other
 * action ends it. Each report gives the band's first row position and title to the IIndexBarFilter
 * set in setData; PinnedHeaderListView uses these to move its selection and preview.
 */
package com.jaldeFen.listviewfilter.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jaldeFen.listviewfilter.IIndexBarFilter;

import java.util.ArrayList;

/**
 * The index bar beside a list: the title of each section, evenly spaced from top to bottom. A touch
 * or a drag on it hands the section under the finger to the list, which scrolls there. The list
 * passes its own touch events on, so positions are in the list's coordinates.
 */
public class IndexBarView extends View {
    private IIndexBarFilter mFilter;
    private ArrayList<String> mList = new ArrayList<>();
    private ArrayList<Integer> mSections = new ArrayList<>();
    private boolean mIsTouching = false;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBarView(Context context) {
        this(context, null);
    }

    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels, so the titles follow the user's font scale.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * list holds a title for every row position; sections the positions where sections start.
     */
    public void setData(IIndexBarFilter filter, ArrayList<String> list, ArrayList<Integer> sections) {
        mFilter = filter;
        mList = list;
        mSections = sections;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSections.isEmpty()) {
            return;
        }
        // Each section gets an equal band, and its baseline sits at the band's middle plus half
        // the text size, roughly centring the glyphs. With height 260 and 13 sections each band is
        // 20 px, so with 12 px text the baseline of band 1 is at 20 + 16 = 36.
        float sectionHeight = getHeight() / (float) mSections.size();
        for (int i = 0; i < mSections.size(); i++) {
            canvas.drawText(mList.get(mSections.get(i)), getWidth() / 2f,
                    sectionHeight * i + (sectionHeight + mPaint.getTextSize()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Bounds are compared with getLeft and getTop because the events arrive in the
                // list's coordinates. A down outside the bar returns false, so the list handles
                // it.
                if (mSections.isEmpty() || event.getX() < getLeft() || event.getX() > getRight()
                        || event.getY() < getTop() || event.getY() > getBottom()) {
                    return false;
                }
                mIsTouching = true;
                filter(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mIsTouching) {
                    filter(event.getY());
                    return true;
                }
                return false;
            // Up, cancel and every other action end the gesture, so later moves are ignored until
            // a new down.
            default:
                mIsTouching = false;
                return false;
        }
    }

    private void filter(float y) {
        // y is shifted by the bar's top and divided by the band height; a drag above or below the
        // bar gives an index out of range, which is clamped to the first or last band. With top
        // 10, height 200 and 4 sections (bands of 50), y 135 gives 125 / 50 = 2.
        int section = (int) ((y - getTop()) / (getHeight() / (float) mSections.size()));
        section = Math.max(0, Math.min(mSections.size() - 1, section));
        int position = mSections.get(section);
        if (mFilter != null) {
            mFilter.filterList(y, position, mList.get(position));
        }
    }
}
