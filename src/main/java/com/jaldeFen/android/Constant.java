/*
 * Captures display size, density and OS level into static fields when the class first loads.
 */
package com.jaldeFen.android;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Screen metrics and client identity, read once from the system resources.
 */
public class Constant {

  /**
   * These values are copied once at class init, so the fields below don't follow a later rotation
   * unless some code reassigns them.
   */
  private static final DisplayMetrics METRICS = Resources.getSystem().getDisplayMetrics();

  /**
   * Not final, so other code may overwrite these; they start as copies of the metrics above.
   */
  public static float DENSITY = METRICS.density;
  public static int SCREEN_WIDTH = METRICS.widthPixels;
  public static int SCREEN_HEIGHT = METRICS.heightPixels;

  /**
   * True on API 21 and above.
   */
  public static final boolean isAfterLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

  // sent as User-Agent by the web service clients
  public static final String USER_AGENT = "jaldeFen (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
}
