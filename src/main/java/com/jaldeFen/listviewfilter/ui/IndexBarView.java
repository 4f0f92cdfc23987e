package com.jaldeFen.listviewfilter.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jaldeFen.android.R;
import com.jaldeFen.listviewfilter.IIndexBarFilter;

import java.util.ArrayList;

/**
 * The bar of section letters beside a list. The list draws it and hands it its touches; a touch
 * on a letter scrolls the list to that section.
 */
public class IndexBarView extends View {

    private float mIndexBarMargin;
    private final Paint mIndexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mIsIndexing = false;

    /** Every row of the list; the sections' texts are those at mListSections. */
    private ArrayList<String> mListItems;
    private ArrayList<Integer> mListSections;
    private IIndexBarFilter mIndexBarFilter;

    public IndexBarView(Context context) {
        super(context);
    }

    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(IIndexBarFilter filter, ArrayList<String> listItems, ArrayList<Integer> listSections) {
        mListItems = listItems;
        mListSections = listSections;
        mIndexBarFilter = filter;
        mIndexBarMargin = getResources().getDimension(R.dimen.index_bar_view_margin);
        mIndexPaint.setColor(ContextCompat.getColor(getContext(), R.color.commonColorText));
        mIndexPaint.setTextAlign(Paint.Align.CENTER);
        mIndexPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    private float getSectionHeight() {
        return (getMeasuredHeight() - 2 * mIndexBarMargin) / mListSections.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mListSections == null || mListSections.isEmpty()) return;
        float sectionHeight = getSectionHeight();
        float paddingTop = (sectionHeight - (mIndexPaint.descent() - mIndexPaint.ascent())) / 2;
        for (int i = 0; i < mListSections.size(); i++) {
            String text = mListItems.get(mListSections.get(i)).toUpperCase();
            canvas.drawText(text, getMeasuredWidth() / 2f,
                    mIndexBarMargin + sectionHeight * i + paddingTop - mIndexPaint.ascent(), mIndexPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mListSections == null || mListSections.isEmpty()) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (contains(ev.getX(), ev.getY())) {
                    mIsIndexing = true;
                    filterListItem(ev.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mIsIndexing && contains(ev.getX(), ev.getY())) {
                    filterListItem(ev.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsIndexing = false;
                return false;
        }
        return false;
    }

    /** The list's coordinates, in which the list lays this bar out. */
    private boolean contains(float x, float y) {
        return x >= getLeft() && y >= getTop() && y <= getTop() + getMeasuredHeight();
    }

    private void filterListItem(float sideIndexY) {
        int section = (int) ((sideIndexY - getTop() - mIndexBarMargin) / getSectionHeight());
        if (section < 0 || section >= mListSections.size()) return;
        int position = mListSections.get(section);
        mIndexBarFilter.filterList(sideIndexY, position, mListItems.get(position));
    }
}
