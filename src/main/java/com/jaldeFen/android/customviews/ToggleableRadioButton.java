/*
 * Changes only the toggle step of AppCompatRadioButton; the constructors pass straight through.
 */
package com.jaldeFen.android.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button that a second tap unchecks, like a check box.
 */
public class ToggleableRadioButton extends AppCompatRadioButton {

    public ToggleableRadioButton(Context context) {
        super(context);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * RadioButton.toggle does nothing while checked, so a tap could never uncheck it; flipping
     * isChecked here lets a tap clear a checked button, which can leave a RadioGroup with none
     * checked.
     */
    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
