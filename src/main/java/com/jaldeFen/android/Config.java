package com.jaldeFen.android;

/**
 * END_POINT is computed once at class initialisation from the stored domain. Loading it before
 * App_.onCreate fails, and later domain changes don't reach it unless it is reassigned.
 */
public class Config {
  // A server named by the setting server.url (a system property) takes the place of the shop's
  // hosts: the web API and the pages.
  public static final String SERVER_URL = System.getProperty("server.url");
  public static String API_HOST = SERVER_URL != null ? SERVER_URL : "https://web-api.shop.example";
  // end-point host is built from the domain stored in the preferences
  public static String END_POINT = SERVER_URL != null ? SERVER_URL : "https://" + App_.getInstance().getAppPreference().domain().get()
      + ".shop.example";
  public static String SECURE_END_POINT = SERVER_URL != null ? SERVER_URL : "https://secure.shop.example";

  public static final boolean isGooglePlayUpgrade = true;
  public static final boolean isTestingMode = false;
  public static final boolean isEnableAnimation = false;
  public static final boolean isShowDebugToast = false;
  public static final boolean isShowDebugLog = false;
}
