/*
 * Shows debug toasts prefixed with TITLE, but only while isShowToast is true and the context is
 * non-null; nothing in the class sets the flag, so as written every call shows nothing.
 */
package com.jaldeFen.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class DToast {

    private static boolean isShowToast = false;
    private static final String TITLE = "Debug toast - ";

    public static void showText(Context context, String text) {
        if (isShowToast) {
            if (context != null) {
                Toast.makeText(context, TITLE + text, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The only overload that catches: an exception from making or showing the toast, such as
     * calling from a thread with no Looper, is printed instead of thrown.
     */
    public static void showText(Context context, String text, int duration) {
        if (isShowToast) {
            if (context != null) {
                try {
                    Toast.makeText(context, TITLE + text, duration).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void showText(Context context, String callerClassName, String text) {
        if (isShowToast) {
            if (context != null) {
                if (TextUtils.isEmpty(callerClassName)) {
                    Toast.makeText(context, TITLE + text, Toast.LENGTH_SHORT).show();
                } else {
                    // For example, caller Cart and text hi give "@Cart : Debug toast - hi".
                    Toast.makeText(context, "@" + callerClassName + " : " + TITLE + text, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
