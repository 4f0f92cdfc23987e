/*
 * Horizontal progress bar that draws scaleNumber minus 1 evenly spaced tick lines over the
 * standard bar, each rising scaleHeight pixels from the bottom padding edge. Tick colour, width,
 * height and count come from XML attributes at construction or from the setters. Each setter
 * updates the shared paint or field and invalidates. onSizeChanged caches the size that onDraw
 * uses to space the ticks.
 */
package com.jaldeFen.android.renew.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.jaldeFen.android.R;

public class ScaleHorizontalProgressBar extends ProgressBar {

    Paint paintScale;
    int viewHeight;
    int viewWidth;

    // Default variables, for scale line
    int scaleNumber = 0;
    int scaleColor = Color.BLACK;
    int scaleWidth = 1;
    int scaleHeight = 4;

    public ScaleHorizontalProgressBar(Context context) {
        super(context);
        // With no attributes, the field defaults are kept.
        initPaint(null);
    }

    public ScaleHorizontalProgressBar(Context context, AttributeSet attrs) {
        // Inflating from XML through this constructor forces the horizontal progress bar style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleHorizontalProgressBar);
        initPaint(a);
    }

    public ScaleHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleHorizontalProgressBar, defStyleAttr, 0);
        initPaint(a);
    }

    public ScaleHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleHorizontalProgressBar, defStyleAttr, defStyleRes);
        initPaint(a);
    }




    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        if (scaleNumber > 1) {
            // Spacing uses integer division. A width of 310 with 5px padding on each side and 4
            // sections gives 75, so ticks fall at x = 80, 155 and 230, and any remainder widens
            // the last section.
            int space = (viewWidth - getPaddingStart() - getPaddingEnd()) / scaleNumber;
            for (int i =1; i < scaleNumber; i++){ // start from i = 1, will not draw 0 and 100 position
               int x = getPaddingStart() + i * space;
               // y is the top of the tick. The value named width is actually its bottom y, at the
               // bottom padding edge.
               int y = viewHeight - scaleHeight - getPaddingBottom();

               int width = viewHeight - getPaddingBottom();

               // A tick whose top would reach y 0 or above the view is skipped.
               if (y>0) {
                   canvas.drawLine(x,y, x, width, paintScale);
               }
            }
        }

    }


    // attribute indices within R.styleable.ScaleHorizontalProgressBar
    private void initPaint(@Nullable TypedArray a) {


        if (a != null) {
            // When attributes are present, any missing one becomes 0 and overrides the field
            // default. A colour of 0 is transparent, and a stroke width of 0 draws a hairline.
            scaleColor = a.getColor(0, 0);
            scaleWidth = a.getDimensionPixelSize(3, 0);
            scaleHeight = a.getDimensionPixelSize(1, 0);
            scaleNumber = a.getInt(2, 0);
        }
        paintScale = new Paint();
        paintScale.setAntiAlias(true);
        paintScale.setStyle(Paint.Style.FILL);
        paintScale.setStrokeWidth(scaleWidth);
        paintScale.setColor(scaleColor);
    }

    public void setScaleColor(int color) {
        this.scaleColor = color;
        paintScale.setColor(scaleColor);
        invalidate();
    }

    public void setScaleWidth(int width) {
        this.scaleWidth = width;
        paintScale.setStrokeWidth(scaleWidth);
        invalidate();
    }

    /**
     * Height and count need no paint update because onDraw reads these fields directly.
     */
    public void setScaleHeight(int height) {
        this.scaleHeight = height;
        invalidate();
    }

    public void setScaleNumber(int number) {
        this.scaleNumber = number;
        invalidate();
    }



}
