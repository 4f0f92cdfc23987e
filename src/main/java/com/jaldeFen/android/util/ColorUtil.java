package com.jaldeFen.android.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class ColorUtil {

    /**
     * The colour named by "#RRGGBB", "RRGGBB" or a colour name; the fallback colour when it
     * can't be read.
     */
    @ColorInt
    public static int parseColor(Context context, String colorName, @ColorRes int fallbackColor) {
        if (!TextUtils.isEmpty(colorName)) {
            String name = colorName.trim();
            try {
                return Color.parseColor(name);
            } catch (IllegalArgumentException e) {
                try {
                    return Color.parseColor("#" + name);
                } catch (IllegalArgumentException ignored) {
                    // fall back below
                }
            }
        }
        return ContextCompat.getColor(context, fallbackColor);
    }
}
