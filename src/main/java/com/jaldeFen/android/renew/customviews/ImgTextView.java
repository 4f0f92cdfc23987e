/*
 * Compound row that inflates a layout with a start image, a title, an end image and a divider, and
 * fills them from XML attributes read once during construction. getValue must run before initViews
 * because initViews copies those fields into the inflated views. After construction, only setText
 * updates a view.
 */
package com.jaldeFen.android.renew.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.jaldeFen.android.R;
import com.jaldeFen.android.util.DensityUtil;

/*
 * 左邊一個 ImgaeView，右邊一個 TextView
 * */
public class ImgTextView extends RelativeLayout {


    //左icon
    Drawable imgSrc;
    //右icon
    Drawable imgSrcEnd;
    //上線顏色
    int dividerColor;
    //字大小
    int textSize;

    /**
     * Defaults to empty so the title is never given null.
     */
    String textString = "";
    int imgSize = 0;

    /**
     * Builds the layout that setText looks up, using the default attribute values.
     */
    public ImgTextView(Context context) {
        this(context, null);
    }

    public ImgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImgTextView);
        getValue(a);
        initViews();
    }

    public ImgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImgTextView, defStyleAttr, 0);
        getValue(a);
        initViews();
    }

    // attribute indices within R.styleable.ImgTextView
    private void getValue(TypedArray a) {
        // The icon size defaults to 12dp when the attribute is absent.
        imgSize = a.getDimensionPixelSize(1, DensityUtil.dp2px(12.0F));
        // A missing start or end drawable falls back to a transparent drawable, so the image views
        // never receive null.
        imgSrc = a.getDrawable(2) == null ? ResourcesCompat.getDrawable(getResources(), R.drawable.md_transparent, null) : a.getDrawable(2);
        imgSrcEnd = a.getDrawable(3) == null ? ResourcesCompat.getDrawable(getResources(), R.drawable.md_transparent, null) : a.getDrawable(3);
        textString = a.getString(6) == null ? "" : a.getString(6);
        // The divider colour defaults to white.
        dividerColor = a.getColor(0, getResources().getColor(R.color.white));
        // Recycling has to come after every read, because the TypedArray must not be used once it
        // is recycled.
        a.recycle();
    }

    private void initViews() {
        inflate(getContext(), R.layout.component_imagetextview, this);

        ImageView ivImage = findViewById(R.id.ivImage);
        ivImage.setImageDrawable(imgSrc);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(textString);

        View vDivider = findViewById(R.id.vDivider);
        vDivider.setBackgroundColor(dividerColor);

        ImageView ivImageEnd = findViewById(R.id.ivImageEnd);
        ivImageEnd.setImageDrawable(imgSrcEnd);
    }

    /**
     * Looks up the title view on each call instead of keeping a field.
     */
    public void setText(String s) {
        textString = s;
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(textString);
    }
}
