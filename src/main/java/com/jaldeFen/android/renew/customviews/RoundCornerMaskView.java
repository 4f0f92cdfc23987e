/*
 * Paints white over the whole view except for a rounded rectangle inset 20dp from the left and
 * right edges, which is cleared to transparent so whatever lies behind shows through with rounded
 * corners. The drawing happens in an offscreen bitmap that is rebuilt in onSizeChanged, so CLEAR
 * erases that bitmap's pixels. The result is then copied onto the view's canvas.
 */
package com.jaldeFen.android.renew.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.jaldeFen.android.Constant;

public class RoundCornerMaskView extends View {
    private Paint mCutPaint;
    private Bitmap mBitmap;
    private Canvas mInternalCanvas;

    public RoundCornerMaskView(Context context) {
        super(context);
        init();
    }
    public RoundCornerMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundCornerMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        mCutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR sets every pixel the paint covers to fully transparent.
        mCutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    // 释放原有的 bitmap，重建新的 bitmap
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mInternalCanvas != null) {
            mInternalCanvas.setBitmap(null);
            mInternalCanvas = null;
        }
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        // A zero or negative size leaves no bitmap, and onDraw then draws nothing.
        if (w <= 0 || h <= 0) {
            return;
        }
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mInternalCanvas = new Canvas(mBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mInternalCanvas == null || mBitmap == null) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // Adding 0.5 rounds to the nearest pixel. A DENSITY of 2 gives an 80px radius and a 40px
        // side gap.
        int radius = (int) (40 * Constant.DENSITY + 0.5f);
        int gapWidth = (int) (20 * Constant.DENSITY + 0.5f);

        // The bitmap is refilled with white on each frame before the cut, so a previous cut never
        // carries over.
        mInternalCanvas.drawColor(Color.WHITE);
        mInternalCanvas.drawRoundRect(gapWidth,0,w-gapWidth, h, radius, radius, mCutPaint);
        canvas.drawBitmap(mBitmap, 0, 0, null);


    }
}
