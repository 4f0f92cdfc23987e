/*
 * Converts between dp and pixels with the density stored in Constant.DENSITY.
 */
package com.jaldeFen.android.util;

import com.jaldeFen.android.Constant;

public class DensityUtil {

    /**
     * Rounds to the nearest pixel, as the (x * density + 0.5f) casts elsewhere do.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Constant.DENSITY + 0.5f);
    }

    public static int px2dp(float px) {
        // Example: at density 2.75, 100 px gives 36.36 + 0.5, which truncates to 36.
        return (int) (px / Constant.DENSITY + 0.5f);
    }
}
