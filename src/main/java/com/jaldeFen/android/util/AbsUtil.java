/*
 * Base class giving utility subclasses the AppPref_ held by App_.getInstance().
 */
package com.jaldeFen.android.util;

import com.jaldeFen.android.App_;

public abstract class AbsUtil {

    protected AppPref_ getAppPreference() {
        return App_.getInstance().getAppPreference();
    }
}
