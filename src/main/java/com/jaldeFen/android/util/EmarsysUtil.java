/*
 * Forwards product and category views to Emarsys Predict and logs each one.
 */
package com.jaldeFen.android.util;

import android.text.TextUtils;

import com.emarsys.Emarsys;

public class EmarsysUtil {

    public static final String TAG = "EmarsysUtil";

    public static void trackItemView(String prodId) {
        // Null and empty ids are skipped, so Predict never gets an empty item.
        if (!TextUtils.isEmpty(prodId)) {
            DLog.i(TAG, "trackItemView: " + prodId);
            Emarsys.getPredict().trackItemView(prodId);
        }
    }

    public static void trackCategoryView(String categoryPath) {
        if (!TextUtils.isEmpty(categoryPath)) {
            DLog.i(TAG, "trackCategoryView: " + categoryPath);
            Emarsys.getPredict().trackCategoryView(categoryPath);
        }
    }
}
