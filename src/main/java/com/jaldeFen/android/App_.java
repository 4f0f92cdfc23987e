/*
 * Keeps a static reference to the running App and fills mAppPref before calling App.onCreate, so
 * both are ready for code run from there.
 */
package com.jaldeFen.android;

import com.jaldeFen.android.util.AppPref_;

public final class App_ extends App {

  private static App instance; // singleton

  private void initPreferences() {
    mAppPref = new AppPref_(this);
  }

  public static App getInstance() {
    return instance;
  }
  
  public static void setForTesting(App testInstance) {
    instance = testInstance;
  }

  @Override
  public void onCreate() {
    instance = this;
    initPreferences();
    super.onCreate();
  }

}
