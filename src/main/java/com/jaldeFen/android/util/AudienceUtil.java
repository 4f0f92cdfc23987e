/*
 * Pushes user-segmentation values to marketing and analytics services. Most setters write the same
 * key and value both as a OneSignal user tag and as a Firebase Analytics user property. The e-mail
 * setter instead sets or clears the Emarsys contact and attaches the address to the OneSignal
 * user. All public setters are synchronized on the single shared instance, so calls from different
 * threads do not interleave their writes. Dates come from DateTimeUtil.getTodayInHK, and the
 * purchase count and locale variant are read from SettingUtil.
 */
package com.jaldeFen.android.util;

import android.text.TextUtils;

import com.emarsys.Emarsys;
import com.emarsys.core.api.result.CompletionListener;
import com.onesignal.OneSignal;

import io.reactivex.Single;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AudienceUtil {

    /**
     * The only instance: the constructor is private, so callers go through shared.
     */
    public static final AudienceUtil shared = new AudienceUtil();

    private static final String KEY_NAME = "name";
    private static final String KEY_COUNTRY = "site_region";
    private static final String KEY_LANG = "site_language";
    private static final String KEY_COUNTRY_LANG = "country_lang";
    private static final String KEY_LAST_PURCHASED_DATE = "last_purchase_date";
    private static final String KEY_LAST_OPEN_DATE = "last_open_date";
    private static final String KEY_LAST_CART_DATE = "last_cart_used_date";
    private static final String KEY_TIME_OF_PURCHASE = "no_of_time_of_purchase";
    private static final String KEY_IS_LOW = "is_low";
    private static final String KEY_IS_MEDIUM = "is_medium";
    private static final String KEY_IS_HIGH = "is_high";
    private static final String KEY_WISHLIST_HAS_ITEMS = "wishlist_has_items";

    private AudienceUtil() { }

//------------------------------------------------ Activities Date ------------------------------------------------//

    public final synchronized void setTimeOfPurchase() {
        // Publishes the stored purchase count as text. A non-zero count also stamps today as the
        // last purchase date and clears the last cart date, because setLastCartDate(true) writes
        // an empty string.
        String time = Integer.toString(SettingUtil.shared.getTimeOfPurchase());
        OneSignal.getUser().addTag(KEY_TIME_OF_PURCHASE, time);
        FirebaseAnalyticsUtil.shared.getFirebaseAnalytics().setUserProperty(KEY_TIME_OF_PURCHASE, time);
        if (!time.equals("0")) {
            setLastPurchasedDate();
            setLastCartDate(true);
        }
    }

    public final synchronized void setLastPurchasedDate() {
        String date = DateTimeUtil.getTodayInHK();
        OneSignal.getUser().addTag(KEY_LAST_PURCHASED_DATE, date);
        FirebaseAnalyticsUtil.shared.getFirebaseAnalytics().setUserProperty(KEY_LAST_PURCHASED_DATE, date);
    }

    public final synchronized void setLastOpenDate() {
        // Besides recording today as the last open date, this also calls
        // FirebaseAnalyticsUtil.trackMainPage on every call.
        String date = DateTimeUtil.getTodayInHK();
        OneSignal.getUser().addTag(KEY_LAST_OPEN_DATE, date);
        FirebaseAnalyticsUtil.shared.getFirebaseAnalytics().setUserProperty(KEY_LAST_OPEN_DATE, date);
        FirebaseAnalyticsUtil.shared.trackMainPage();
    }

    public final synchronized void setLastCartDate(boolean isEmpty) {
        // An empty cart (isEmpty true) writes an empty string to both services, blanking the
        // stored date; otherwise today's date is written.
        String date = "";
        if (!isEmpty) {
            date = DateTimeUtil.getTodayInHK();
        }
        OneSignal.getUser().addTag(KEY_LAST_CART_DATE, date);
        FirebaseAnalyticsUtil.shared.getFirebaseAnalytics().setUserProperty(KEY_LAST_CART_DATE, date);
    }

//------------------------------------------------ Country + language ------------------------------------------------//

    private synchronized void setCountry(String country, String variant) {
        // OneSignal gets the upper-cased input while Firebase gets the variant-derived value, so
        // the two services can hold different strings under the same key; setLang below works the
        // same way.
        OneSignal.getUser().addTag(KEY_COUNTRY, country);
        FirebaseAnalyticsUtil.shared.getFirebaseAnalytics().setUserProperty(KEY_COUNTRY, variant);
    }

    private synchronized void setLang(String lang, String variant) {
        OneSignal.getUser().addTag(KEY_LANG, lang);
        FirebaseAnalyticsUtil.shared.getFirebaseAnalytics().setUserProperty(KEY_LANG, variant);
    }

    public final synchronized void setCountryLang(final String country, final String locale) {
        // Nothing is sent when both inputs are empty, and when only country is empty, locale
        // stands in for it.
        if (TextUtils.isEmpty(country) && TextUtils.isEmpty(locale))return;
        String country2 = (TextUtils.isEmpty(country)) ? locale : country;
        String upperStrCountry = country2.toUpperCase();
        String upperStrLocale = locale.toUpperCase();
        String countryAndLang;
        // The combined tag is the country alone when it already contains the locale
        // (case-insensitively), else country followed by locale. Example: "hk" and "en" give
        // "HKEN", and an empty country with locale "en" gives "EN".
        if (country2.toLowerCase().contains(locale.toLowerCase())) {
            countryAndLang = upperStrCountry;
        } else {
            countryAndLang = upperStrCountry + upperStrLocale;
        }
        // The greedy first group takes everything before the last hyphen, so variant "zh-Hant-HK"
        // yields language "zh-Hant" and country "HK". Without a hyphen, Firebase gets the same
        // upper-cased values as OneSignal.
        Pattern pattern = Pattern.compile("^(.+)-(.+)$");
        Matcher variant = pattern.matcher(SettingUtil.shared.getLocaleVariant());
        if (variant.find()) {
            setCountry(upperStrCountry, variant.group(2));
            setLang(upperStrLocale, variant.group(1));
        } else {
            setCountry(upperStrCountry, upperStrCountry);
            setLang(upperStrLocale, upperStrLocale);
        }

        OneSignal.getUser().addTag(KEY_COUNTRY_LANG, countryAndLang);
        FirebaseAnalyticsUtil.shared.getFirebaseAnalytics().setUserProperty(KEY_COUNTRY_LANG, countryAndLang);
    }

    public final synchronized void setName(String name) {
        // Empty names are filtered out, so no tag is written for them. Single.just emits
        // synchronously during subscribe, so the tag is added before dispose runs.
        Single
                .just(name)
                .filter(str -> !TextUtils.isEmpty(str))
                .subscribe(str -> {
                    OneSignal.getUser().addTag(KEY_NAME, str);
                }).dispose();
    }


//---------------------------- Email ----------------------------//

    public final synchronized void setEmail(String uEmail) {
        DLog.i("AudienceUtil", "setEmail: " + uEmail);
        // An empty e-mail clears the Emarsys contact; otherwise the contact is set to the e-mail
        // as encrypted by CipherUtil. The completion listeners only log the outcome, so a failure
        // is neither retried nor reported to the caller.
        if (TextUtils.isEmpty(uEmail)) {
            Emarsys.clearContact(new CompletionListener() {
                @Override
                public void onCompleted(Throwable throwable) {
                    DLog.i(EmarsysUtil.TAG, "clearContact: " + (throwable != null ? throwable.getMessage() : ""));
                }
            });
        } else {
            Emarsys.setContact(CipherUtil.shared.encryptEmail(uEmail), new CompletionListener() {
                @Override
                public void onCompleted(Throwable throwable) {
                    DLog.i(EmarsysUtil.TAG, "setContact(" + uEmail + "):" + (throwable != null ? throwable.getMessage() : ""));
                }
            });
        }

        // The OneSignal step runs only for a non-empty e-mail, and synchronously as in setName; an
        // empty e-mail leaves the OneSignal user as it was.
        Single
                .just(uEmail)
                .filter(str -> !TextUtils.isEmpty(str))
                .subscribe(str -> {
                    // log out the current OneSignal user before adding the e-mail
                    OneSignal.logout();
                    setOneSignalEmail(uEmail);
                }).dispose();
    }

    /**
     * Not synchronized itself; its only caller in this class is setEmail, which already holds the
     * lock.
     */
    private void setOneSignalEmail(String uEmail) {
        OneSignal.getUser().addEmail(uEmail);
    }

//---------------------------- Spend Type ----------------------------//

    public final synchronized void setIsLow() {
        setSpendType(KEY_IS_LOW);
    }

    public final synchronized void setIsMedium() {
        setSpendType(KEY_IS_MEDIUM);
    }

    public final synchronized void setIsHigh() {
        setSpendType(KEY_IS_HIGH);
    }

    /**
     * Writes "1" under the given segment key. Setting one segment does not reset the other two, so
     * several can read "1" at once.
     */
    private synchronized void setSpendType(String spend) {
        OneSignal.getUser().addTag(spend, "1");
        FirebaseAnalyticsUtil.shared.getFirebaseAnalytics().setUserProperty(spend, "1");
    }

    public final synchronized void setWishlistHasItems(boolean hasItem) {
        // "1" when the wishlist has items, "0" otherwise, sent the same way to both services.
        String tag = "0";
        if (hasItem) {
            tag = "1";
        }
        OneSignal.getUser().addTag(KEY_WISHLIST_HAS_ITEMS, tag);
        FirebaseAnalyticsUtil.shared.getFirebaseAnalytics().setUserProperty(KEY_WISHLIST_HAS_ITEMS, tag);
    }
}
