/*
 * Draws one dot per page, centred in the view, with the dot for currentPosition in the dark paint.
 * setPageNum changes the view's size and so remeasures, while setRTL and onPageScrolled only
 * redraw.
 */
package com.jaldeFen.android.renew.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaldeFen.android.util.DensityUtil;

/**
 * A row of page dots, centred, the current page's dot dark; RTL puts page 0 at the right.
 */
public class DotIndicator extends View {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius = DensityUtil.dp2px(3);
    private final int gap = DensityUtil.dp2px(6);
    private int pageNum;
    private int currentPosition;
    private boolean isRTL;

    public DotIndicator(Context context) {
        this(context, null);
    }

    public DotIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        normalPaint.setColor(Color.parseColor("#D6D6D6"));
        selectedPaint.setColor(Color.parseColor("#080808"));
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
        // The width depends on pageNum, so a layout pass is needed as well as the redraw.
        requestLayout();
        invalidate();
    }

    public void setRTL(boolean isRTL) {
        this.isRTL = isRTL;
        invalidate();
    }

    /**
     * Redraws only when the page changes; a position outside 0 to pageNum - 1 leaves every dot
     * light.
     */
    public void onPageScrolled(int position) {
        if (position != currentPosition) {
            currentPosition = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots plus the gaps between them: 3 pages with radius 6px and gap 12px give 3*12 + 2*12 =
        // 60px. A page count of zero or less measures 0 wide.
        int width = pageNum <= 0 ? 0 : pageNum * radius * 2 + (pageNum - 1) * gap;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(radius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageNum <= 0) {
            return;
        }
        int total = pageNum * radius * 2 + (pageNum - 1) * gap;
        // Centre of the first slot, which places the row of dots in the middle of the view's
        // width.
        float startX = (getWidth() - total) / 2f + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageNum; i++) {
            // Under RTL, slot i shows page pageNum - 1 - i: with 4 pages, slot 0 at the left is
            // page 3.
            int page = isRTL ? pageNum - 1 - i : i;
            canvas.drawCircle(startX + i * (radius * 2 + gap), cy, radius, page == currentPosition ? selectedPaint : normalPaint);
        }
    }
}
