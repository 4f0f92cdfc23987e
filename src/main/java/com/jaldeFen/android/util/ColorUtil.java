/*
 * Reads colour strings from server data, falling back to a colour resource.
 */
package com.jaldeFen.android.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * Colours given by name in server data.
 */
public class ColorUtil {

    /**
     * The colour of a "#rrggbb" or "#aarrggbb" string, or of the fallback colour resource when
     * the string is empty or no colour.
     */
    public static int parseColor(Context context, String colorName, int fallbackColorRes) {
        try {
            // Color.parseColor also accepts the colour names it knows, such as "red". It throws on
            // an unknown string and on null, and both are caught below.
            return Color.parseColor(colorName);
        } catch (RuntimeException e) {
            return ContextCompat.getColor(context, fallbackColorRes);
        }
    }
}
