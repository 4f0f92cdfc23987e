package com.jaldeFen.android.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Image button that plays a 300 ms Tada animation from the YoYo library whenever its selected
 * state is set, except on the first call. inited is the only state it keeps.
 */
public class HeartButton extends AppCompatImageButton {
    private boolean inited = false;

    public HeartButton(Context context) {
        super(context);
    }

    public HeartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        // The first call sets the initial state and is not animated
        if (!inited) {
            inited = true;
            return;
        }
        // Plays on every later call, whether the state is turned on, turned off or left unchanged.
        YoYo.with(Techniques.Tada)
                .duration(300)
                .playOn(this);

    }


}
