/*
 * Text view that reads a font resource and a style from its XML attributes, applies them as its
 * typeface, and reapplies that typeface before every draw. Because onDraw repeats the call, a
 * later setTypeface with getFromApp false is overridden on the next draw, while getFromApp true
 * clears the stored font so the new typeface stays.
 */
package com.jaldeFen.android.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.jaldeFen.android.R;

/**
 * Text view that applies a font resource and text style given in its XML attributes.
 */
public class MyTextView extends AppCompatTextView {

    private Typeface myTypeFace;
    private int textStyle;

    public MyTextView(Context context) {
        super(context);
        init(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        getTextStyle(context, attrs);

        TypedArray attributeArray = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.MyTextView);

        // Attribute index 1 holds the style, defaulting to normal; index 0 holds the font
        // resource, with -1 meaning none.
        textStyle = attributeArray.getInt(1, Typeface.NORMAL);

        int fontFamilyId = attributeArray.getResourceId(0, -1);

        // Without a font resource, including construction in code with null attrs, the platform
        // typeface is left alone and onDraw does nothing extra.
        if (fontFamilyId != -1 ) {
            myTypeFace = ResourcesCompat.getFont(getContext(), fontFamilyId);
            setTypeface(myTypeFace, textStyle, false);
        }

        attributeArray.recycle();
    }

    public void setTypeface( Typeface tf, int style, boolean getFromApp ) {
        if(getFromApp) {
            myTypeFace = null;
        }
        super.setTypeface(tf, style);
    }


    private void getTextStyle(Context context, AttributeSet attrs) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs on each draw, so the stored font and style win over any typeface set since.
        if (myTypeFace != null) {
            setTypeface(myTypeFace, textStyle, false);
        }
        super.onDraw(canvas);
    }
}
