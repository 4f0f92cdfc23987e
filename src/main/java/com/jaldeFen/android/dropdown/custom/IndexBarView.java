/*
 * Draws a vertical strip of section labels, with the view's height split evenly among them, and
 * turns touches into list jumps. setData supplies the labels, the list position each label maps
 * to, and the listener, and it creates the paint that measuring and drawing rely on, so it has to
 * run before the view is laid out. A touch's y coordinate picks a label slot, and the listener
 * hears the matching list position only when the slot changes. lastPos holds that slot between
 * events and is cleared at the start and end of each gesture.
 */
package com.jaldeFen.android.dropdown.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.jaldeFen.android.dropdown.listener.OnIndexSelectListener;

import java.util.ArrayList;

public class IndexBarView extends View {

    /**
     * Total horizontal space added to the widest label, in dp; converted to pixels in onMeasure.
     */
    private int mLRPaddingDP = 16;
    private OnIndexSelectListener listener;
    private ArrayList<String> sectionNames = new ArrayList<>();
    /**
     * Parallel to sectionNames: entry i is the list position that label i jumps to, so the two
     * lists must be the same length.
     */
    private ArrayList<Integer> sectionIndexes = new ArrayList<>();

    private Paint mIndexPaint;
    /**
     * Slot index last reported to the listener, or -1 when nothing has been reported in the
     * current gesture.
     */
    private int lastPos = -1;

    public IndexBarView(Context context) {
        super(context);
    }

    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(ArrayList<String> sectionNames, ArrayList<Integer> sectionIndexes, OnIndexSelectListener listener) {
        // Default style: white labels at 12sp, converted to pixels for the Paint.
        setData(Color.WHITE, spToPx(12, getContext()), sectionNames, sectionIndexes, listener);
    }

    public void setData(int mIndexTextColor, int textSizeInPx, ArrayList<String> sectionNames, ArrayList<Integer> sectionIndexes, OnIndexSelectListener listener) {
        this.sectionNames = sectionNames;
        this.sectionIndexes = sectionIndexes;
        this.listener = listener;

        mIndexPaint = new Paint();
        mIndexPaint.setColor(mIndexTextColor);
        mIndexPaint.setAntiAlias(true);
        mIndexPaint.setTextSize(textSizeInPx);

        invalidate();
    }

    private void setLRPadding(int mLRPaddingDP) {
        this.mLRPaddingDP = mLRPaddingDP;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float fDesiredWidth = 0;
        if (sectionIndexes != null) {
            for (int i = 0; i < sectionIndexes.size(); i++) {
                float widthSection = mIndexPaint.measureText(getSectionText(i));
                fDesiredWidth = widthSection > fDesiredWidth ? widthSection : fDesiredWidth;
            }
        }
        // Width is the widest label plus padding, e.g. a 20px label with 16dp at 480dpi gives 20 +
        // 48 = 68px.
        setMeasuredDimension((int) (fDesiredWidth + convertDpToPixel(mLRPaddingDP)), heightMeasureSpec);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (sectionIndexes != null && !sectionIndexes.isEmpty()) {
            float textHeight = (mIndexPaint.descent() - mIndexPaint.ascent());
            // Each label gets an equal slot; the baseline is placed at the slot's centre plus half
            // the text height so the glyphs sit roughly centred, e.g. 520px over 26 labels gives
            // 20px slots, with label 3 centred at y=70.
            float sectionHeight = (float) getMeasuredHeight() / sectionIndexes.size();
            for (int i = 0; i < sectionIndexes.size(); i++) {
                // Centres each label horizontally within the measured width.
                float x = (getMeasuredWidth() - mIndexPaint.measureText(getSectionText(i))) / 2;
                canvas.drawText(getSectionText(i), x, (sectionHeight * i) + (sectionHeight / 2) + (textHeight / 2), mIndexPaint);

            }
        }
        super.onDraw(canvas);
    }

    private String getSectionText(int posistion) {
        return sectionNames.get(posistion);
    }

    private boolean contains(float x, float y) {
        return x >= 0 && x <= getMeasuredWidth() && y >= 0 && y <= getMeasuredHeight();
    }

    private void filterListItem(float y) {
        if (!(sectionIndexes == null || sectionIndexes.isEmpty())) {
            // The slot height is an integer, which truncates, and the float quotient is cast
            // toward zero, so a y just above the top (e.g. -5 with 20px slots) still maps to slot
            // 0. A y past the last slot fails the range check and is ignored.
            int sectionIdx = (int) (y / (getMeasuredHeight() / sectionIndexes.size()));
            if (sectionIdx >= 0 && sectionIdx < sectionIndexes.size()) {
                int position = sectionIndexes.get(sectionIdx);
                String sectionText = getSectionText(sectionIdx);
                // Reports only on a change of slot, so dragging within one label fires the
                // listener once.
                if (lastPos != sectionIdx) {
                    lastPos = sectionIdx;
                    if (listener != null) listener.onIndexSelect(position, sectionText);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                lastPos = -1;
                break;
            case MotionEvent.ACTION_DOWN:
                // Clearing lastPos here makes a fresh tap on the previously chosen label report
                // again.
                lastPos = -1;
                if (contains(event.getX(), event.getY())) {
                    filterListItem(event.getY());
                }
                // falls through
            case MotionEvent.ACTION_MOVE:
                filterListItem(event.getY());
                break;
        }
        // Consumes every event so the view keeps receiving the rest of the gesture.
        return true;
    }

    private float convertDpToPixel(float dp) {
        Resources resources = getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Standard dp scaling with 160dpi as the baseline, e.g. 16dp at 320dpi gives 32px.
        return dp * (metrics.densityDpi / 160f);
    }

    public static int spToPx(float sp, Context context) {
        // The result is truncated to an int pixel size.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
