package com.jaldeFen.android;

/**
 * END_POINT is computed once at class initialisation from the stored domain. Loading it before
 * App_.onCreate fails, and later domain changes don't reach it unless it is reassigned.
 */
public class Config {
  // end-point host is built from the domain stored in the preferences
  public static String END_POINT = "https://" + ((String) App_.getInstance().getAppPreference().domain().get())
      + ".shop.example";
  public static String SECURE_END_POINT = "https://secure.shop.example";

  public static final boolean isGooglePlayUpgrade = true;
  public static final boolean isTestingMode = false;
  public static final boolean isEnableAnimation = false;
  public static final boolean isShowDebugToast = false;
  public static final boolean isShowDebugLog = false;
}
