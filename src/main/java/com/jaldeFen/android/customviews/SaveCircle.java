/*
 * A circular badge with a title and a subtitle, whose circle size and text sizes are set together
 * by setWidth. initView inflates customview_save_circle and records each TextView's starting text
 * size, so that setWidth scales from fixed base sizes. The three shorter constructors skip
 * initView in the layout editor, which leaves the child views null.
 */
package com.jaldeFen.android.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldeFen.android.R;

public class SaveCircle extends FrameLayout {

    private Context context;
    private TextView titleView;
    private TextView subtitleView;
    private RelativeLayout circleLayout;
    private float titleBaseSize;
    private float subtitleBaseSize;

    public SaveCircle(Context context) {
        super(context);
        if(!isInEditMode())
            initView(context);
    }

    public SaveCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode())
            initView(context);
    }

    public SaveCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(!isInEditMode())
            initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SaveCircle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context){
        this.context = context;

        inflate(this.context, R.layout.customview_save_circle, this);
        titleView = (TextView) findViewById(R.id.title);
        subtitleView = (TextView) findViewById(R.id.subtitle);
        circleLayout = (RelativeLayout) findViewById(R.id.relative_layout);
        // Base sizes are read in pixels right after inflation, before any setWidth call changes
        // them.
        titleBaseSize = titleView.getTextSize();
        subtitleBaseSize = subtitleView.getTextSize();
    }

    /**
     * Converts dp to pixels using densityDpi/160; for example, 60 dp at 320 dpi gives 120 px.
     */
    private float dpToPixel(float n, Context context){
        return n * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * Null or empty text leaves the current subtitle unchanged, as does a view that was never
     * inflated.
     */
    public void setSubtitle(String subtitle){
        if(subtitleView != null && !TextUtils.isEmpty(subtitle)){
            subtitleView.setText(subtitle);
        }
    }

    /**
     * Null or empty text leaves the current title unchanged.
     */
    public void setTitle(String title){
        if(titleView != null && !TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
    }

    /**
     * Takes the width in dp. It converts it to pixels for a square circle layout and scales both
     * texts against a 60 dp reference. Example: width 90 at 320 dpi gives a 180 px square, a scale
     * of 1.5, and text at 1.5*0.35=0.525 of the base size. It needs initView to have run.
     */
    public void setWidth(int width){
        // Float division: 90 gives 1.5, 120 gives 2.0, and 30 gives 0.5.
        final float scale = width/60f;
        int newWidth = (int) dpToPixel(width, context);

        FrameLayout.LayoutParams layoutParams =new LayoutParams(newWidth, newWidth);
        circleLayout.setLayoutParams(layoutParams);
        // Sizes are in pixels and each call scales from the original size, so repeated calls
        // do not compound the scaling.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (scale*0.35*titleBaseSize));
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (scale*0.35*subtitleBaseSize));

    }
}
