/*
 * Forwards log calls to android.util.Log only while isShowLog is true; nothing in the class
 * assigns it, so every call is dropped unless the initializer is changed.
 */
package com.jaldeFen.android.util;

import android.text.TextUtils;
import android.util.Log;

public class DLog {

    /**
     * Callers still build their message strings while logging is off.
     */
    private static boolean isShowLog = false;

    public static void e(String tag, String message) {
        if (isShowLog) {
            Log.e(tag, message);
        }
    }

    public static void d(String tag, String message) {
        if (isShowLog) {
            Log.d(tag, message);
        }
    }

    public static void d(String tag, String callerClassName, String message) {
        if(isShowLog) {
            if (TextUtils.isEmpty(callerClassName)) {
                Log.d(tag, message);
            } else {
                // With a caller name the line reads e.g. "@Cart - loaded"; without one it is just
                // the message.
                Log.d(tag, "@" + callerClassName + " - " + message);
            }
        }
    }

    public static void w(String tag, String message) {
        if (isShowLog) {
            Log.w(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (isShowLog) {
            Log.i(tag, message);
        }
    }
}
