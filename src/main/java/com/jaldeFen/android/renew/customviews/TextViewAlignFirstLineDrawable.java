/*
 * Wraps another drawable, takes its size from it, and when drawn shifts the canvas up so the
 * drawable lines up with the first text line instead of the vertical middle of a multi-line block.
 */
package com.jaldeFen.android.renew.customviews;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class TextViewAlignFirstLineDrawable extends BitmapDrawable {
    private final Drawable mDrawable;
    private int lineHeight;

    public TextViewAlignFirstLineDrawable(Drawable drawable, int lineHeight) {
        this.mDrawable = drawable;
        this.lineHeight = lineHeight;
    }
    @Override
    public int getIntrinsicWidth() {
        return mDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mDrawable.getIntrinsicHeight();
    }
    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // With canvas height 120 and lineHeight 40 there are 3 lines, an odd count, so the shift
        // is (3-1)/2*40 = 40px up. With height 80 there are 2 lines, and the shift is (1-0.5)*40 =
        // 20px up.
        float lines = canvas.getHeight() / lineHeight;
        if (lines >= 2) {
            float averageLineHeight = canvas.getHeight() / lines;
            if (lines % 2 == 0) {
                canvas.translate(0, (float) -((lines / 2 - 0.5) * averageLineHeight));
            } else {
                canvas.translate(0, -(((lines - 1) / 2) * averageLineHeight));
            }
        }
        mDrawable.draw(canvas);
        // Restoring undoes the translation so the rest of the canvas is not offset.
        canvas.restore();
    }
}
