package com.jaldeFen.android.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldeFen.android.R;

/**
 * Frame holding a circle layout with a title and subtitle.
 */
public class SaveCircle extends FrameLayout {

    private Context context;
    private TextView titleView;
    private TextView subtitleView;
    private RelativeLayout circleLayout;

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
    }

    private float dpToPixel(float n, Context context){
        // 160 dpi is the 1:1 baseline: 60 dp at 320 dpi gives 120 px.
        return n * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public void setSubtitle(String subtitle){
        // Null or empty text is ignored and the previous text stays.
        if(subtitleView != null && !TextUtils.isEmpty(subtitle)){
            subtitleView.setText(subtitle);
        }
    }

    public void setTitle(String title){
        if(titleView != null && !TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
    }

    public void setWidth(int width){
        // Integer division: 90 gives 1.0, 120 gives 2.0, and anything under 60 gives 0.0.
        final float scale = width/60;
        int newWidth = (int) dpToPixel(width, context);

        FrameLayout.LayoutParams layoutParams =new LayoutParams(newWidth, newWidth);
        circleLayout.setLayoutParams(layoutParams);
        // getTextSize() returns pixels and setTextSize(float) takes sp, so each call scales from
        // the current size. Calling this repeatedly compounds the scaling.
        titleView.setTextSize((float) (scale*0.35*titleView.getTextSize()));
        subtitleView.setTextSize((float) (scale*0.35*subtitleView.getTextSize()));

    }
}
