/*
 * Static reads of the default locale, the display metrics and the active network. Nothing is
 * cached, so each call reflects the current settings.
 */
package com.jaldeFen.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jaldeFen.android.App_;

import java.util.Locale;

/**
 * Device locale, screen size and network state.
 */
public class DeviceInfo {

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getDisplayCountry() {
        return Locale.getDefault().getDisplayCountry();
    }

    /**
     * "" when the locale has no country.
     */
    public static String getISO3Country() {
        // getISO3Country throws MissingResourceException when the country has no three-letter
        // code.
        return Locale.getDefault().getISO3Country();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getDisplayLanguage() {
        return Locale.getDefault().getDisplayLanguage();
    }

    public static String getISO3Language() {
        return Locale.getDefault().getISO3Language();
    }

    public static int getScreenWidth(Context context) {
        // In pixels, for the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isConnectedNetwork() {
        // Uses the application instance, so no Context is needed; a missing service counts as
        // offline.
        ConnectivityManager cm = (ConnectivityManager) App_.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no network is up, which gives false.
        return info != null && info.isConnected();
    }
}
