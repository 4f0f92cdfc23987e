/*
 * Draws two concentric stroked rings centred in the view, in the colorPrimaryDark colour. Each
 * constructor sets up one shared Paint through initView. onDraw resets that Paint's stroke width
 * from the current width on every pass, so the rings scale with the laid-out size. Ring sizes
 * depend only on the width, not the height.
 */
package com.jaldeFen.android.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.jaldeFen.android.R;
import com.jaldeFen.android.util.DLog;

public class DoubleCircleView extends View {
    public static final String TAG = "DobuleCircleView";
    private Paint paint;
    private Context context;

    public DoubleCircleView(Context context) {
        super(context);
        if (!isInEditMode()){
            initView(context);
        }
    }

    public DoubleCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()){
            initView(context);
        }
    }

    public DoubleCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()){
            initView(context);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DoubleCircleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Sets up the single Paint that onDraw reuses. STROKE style makes drawCircle draw rings rather
     * than filled discs.
     */
    private void initView(Context context){
        this.context = context;
        paint = new Paint();
        paint.setColor(this.context.getResources().getColor(R.color.colorPrimaryDark));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias( true);
        DLog.d(TAG, TAG, "getWidth:"+getMeasuredWidth() +"  getHeight:"+getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DLog.d(TAG, TAG, "onDraw getWidth:"+getWidth() +"  getHeight:"+getHeight());
        // Worked example: a view 200 px wide gives a radius of (int)(100*0.8)=80. The inner ring
        // has radius 72 and stroke 100/20=5, and the outer ring has radius 80 and stroke 5/2=2, by
        // integer division.
        int cx = getWidth()/2;
        int cy = getHeight()/2;
        int radius = (int) (getWidth()/2 * 0.8);
        paint.setStrokeWidth(getWidth()/2/20);
        canvas.drawCircle(cx, cy, (float) (radius*0.9), paint);
        // Both rings share one Paint, so each drawCircle must come right after its own stroke
        // width is set.
        paint.setStrokeWidth(getWidth()/2/20/2);
        canvas.drawCircle(cx, cy, radius, paint);
    }


}
