/*
 * Declares the app's stored preference values with their types and defaults; AppPref_ in this
 * package implements it, turning each method into a field read and written under the same key.
 */
package com.jaldeFen.android.util;

import org.androidannotations.annotations.sharedpreferences.DefaultBoolean;
import org.androidannotations.annotations.sharedpreferences.DefaultFloat;
import org.androidannotations.annotations.sharedpreferences.DefaultInt;
import org.androidannotations.annotations.sharedpreferences.DefaultLong;
import org.androidannotations.annotations.sharedpreferences.DefaultString;
import org.androidannotations.annotations.sharedpreferences.SharedPref;

/**
 * Method names are the keys on disk, so renaming one leaves values already stored under the old
 * name unreachable.
 */
@SharedPref
public interface AppPref {
    /**
     * Each Default annotation gives the value read while nothing is stored for that key, here
     * false until a write.
     */
    @DefaultBoolean(false)
    boolean isRatedThisApp();

    @DefaultString("")
    String token();

    @DefaultString("")
    String domain();

    @DefaultString("")
    String displayName();

    @DefaultString("")
    String accountId();

    @DefaultString("")
    String currencyId();

    @DefaultString("")
    String region();

    @DefaultString("")
    String shopCartListItemJson();

    @DefaultBoolean(false)
    boolean isStaySignedIn();

    @DefaultString("")
    String loginEmail();

    @DefaultString("")
    String guestEmail();

    @DefaultFloat(0)
    float loyaltyDiscount();

    @DefaultInt(0)
    int timeOfPurchase();

    @DefaultString("")
    String country();

    @DefaultBoolean(false)
    boolean isRegionSetByUser();

    @DefaultBoolean(false)
    boolean isNeedOpenShoppingCartPage();

    @DefaultString("")
    String notificationId();

    @DefaultLong(0)
    long notificationAddTime();
}
