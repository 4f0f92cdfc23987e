/*
 * Gathers unrelated static helpers for Android screens: dp and pixel conversion using densityDpi
 * over 160, tinting drawables, filling price and quantity strings, parsing URL queries, building
 * absolute URLs, and handling token refresh or expiry through SettingUtil.shared and
 * SharedPreferences. Navigation helpers act only through MainRenewActivity; showActionBack and
 * setTabOn check the type first, while replaceFragment and showHomePage cast directly. The class
 * itself keeps no state.
 */
package com.jaldeFen.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.R;
import com.jaldeFen.android.exception.TokenNotMatchException;
import com.jaldeFen.android.modules.webservice.responses.RefreshTokenResponse;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.activity.MainRenewActivity;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Util {


    public static float convertPixelsToDp(Context context, float pixels){

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the scale against a 160 dpi baseline: at 320 dpi, 100 px gives 100 /
        // 2 = 50 dp.
        return pixels / (metrics.densityDpi / 160f);
    }

    public static float convertDpToPixel(float dp, Context context) {

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Inverse of convertPixelsToDp: at 480 dpi the factor is 3, so 10 dp gives 30 px.
        return dp * (metrics.densityDpi / 160f);
    }

    public static void setTextViewDrawableColor(Context context, TextView textView, int colorId) {
        // Applies the same SRC_IN filter to each compound drawable (start, top, end, bottom),
        // skipping empty slots, so each takes the solid resource color while keeping its shape.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(colorId), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    public static void setImageViewDrawableColor(Context context, ImageView imageView, int colorId) {
        // Does nothing when the view or its drawable is null.
        if (imageView != null && imageView.getDrawable() != null) {
            imageView.getDrawable().setColorFilter(new PorterDuffColorFilter(context.getResources().getColor(colorId), PorterDuff.Mode.SRC_IN));
        }
    }

    public static void setPrice(Context context, TextView textView, String protectionPlanName, String protectionPlanPrice) {
        // Name and price pass through DataUtil.shared.convertHtml before filling the placeholders
        // of R.string.price; setPriceWithQuantity converts the same two but passes the quantity
        // raw.
        textView.setText(context.getString(R.string.price, DataUtil.shared.convertHtml(protectionPlanName), DataUtil.shared.convertHtml(protectionPlanPrice)));
    }

    public static void setQuantity(Context context, TextView textView, String protectionPlanQty) {
        textView.setText(context.getString(R.string.quantity, DataUtil.shared.convertHtml(protectionPlanQty)));
    }

    public static void setPriceWithQuantity(Context context, TextView textView, String protectionPlanName, String protectionPlanPrice, String protectionPlanQty) {
        textView.setText(context.getString(R.string.price_with_quantity, DataUtil.shared.convertHtml(protectionPlanName), DataUtil.shared.convertHtml(protectionPlanPrice), protectionPlanQty));
    }

    public static Map<String, String> splitQuery(String url) throws UnsupportedEncodingException, MalformedURLException {
        // new URL throws MalformedURLException for input without a known protocol; the
        // LinkedHashMap keeps pairs in their query order.
        URL urlObj = new URL(url);
        Map<String, String> query_pairs = new LinkedHashMap<String, String>();
        String query = urlObj.getQuery();
        // A URL with no query part gives an empty map rather than null.
        if (query == null) {
            return query_pairs;
        }
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            // A pair with no '=' becomes a key mapped to the empty string, e.g. ?b gives b -> "".
            if (idx < 0) {
                query_pairs.put(URLDecoder.decode(pair, "UTF-8"), "");
                continue;
            }
            // Splits on the first '=' only, so k=a%3Db or k=a=b both yield k -> a=b after
            // decoding; a repeated key keeps its last value.
            query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
        }
        return query_pairs;
    }

    public static ArrayList getNonNullArrayList(ArrayList arrayList) {
        // Lets callers iterate without a null check; the new empty list is not stored back
        // anywhere.
        return arrayList == null ? new ArrayList() : arrayList;
    }

    public static String getNonNullFromMap(HashMap<String, String> map, String key) {
        // Missing keys and keys stored with null both give the empty string.
        final String value = map.get(key);
        return value != null ? value : "";
    }

    public static boolean getNonNullBool(@Nullable Boolean bool, boolean defValue) {
        return bool != null ? bool : defValue;
    }

    public static void showActionBack(Activity activity) {
        // Only acts on MainRenewActivity; any other activity is ignored.
        if (activity instanceof MainRenewActivity) {
            ((MainRenewActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public static void setTabOn(Activity activity, int tabId) {
        if (activity instanceof MainRenewActivity) {
            ((MainRenewActivity) activity).setCurrentTab(tabId);
        }
    }

    public static String formatUrl(String inputUrl) {
        String result = inputUrl;
        if (!TextUtils.isEmpty(inputUrl)) {
            if (inputUrl.contains("{region}")) {
                String region = SettingUtil.shared.getRegion();
                region = TextUtils.isEmpty(region) ? "www" : region;
                result = result.replace("{region}", region.toLowerCase());
            } else {
                if (!result.startsWith("https://")) {
                    // Taking 29 characters drops the literal's trailing slash, which is added back
                    // below, so the joined URL gets exactly one slash.
                    String str = "https://www.strawberrynet.com/".substring(0, 29);
                    // A leading slash is stripped first so the join does not produce a double
                    // slash.
                    if (result.startsWith("/")) {
                        result = result.substring(1, result.length());
                    }
                    result = str + "/" + result;
                }
            }
        }
        return result;
    }

    public static void showSpecialPurchase(FragmentActivity activity, Context context) {
        APITypeUtil.callRequiredAPI(activity, context, "1", "", "", "", "19", "", "", "", "");
    }


    public static Consumer<RefreshTokenResponse> refreshToken(SharedPreferences preferences) {
        // The returned RxJava Consumer handles a refresh result: response code "0" saves the new
        // token and loyalty discount and sets hasMembership to whether that discount is above
        // zero; any other code clears login data and sets hasMembership to false. A null response
        // leaves everything untouched.
        return refreshTokenResponse -> {
            if (refreshTokenResponse == null)
                return;
            if (refreshTokenResponse.getResponseCode().equals("0")) {
                SettingUtil.shared.setToken(refreshTokenResponse.getToken());
                Double totalAmount = refreshTokenResponse.getLoyaltyDiscount();
                SettingUtil.shared.setLoyaltyDiscount(totalAmount);
                preferences.edit().putBoolean("hasMembership", totalAmount > 0).apply();
            } else {
                SettingUtil.shared.clearLoginData();
                preferences.edit().putBoolean("hasMembership", false).apply();
            }
        };
    }


    public static void checkTokenExpired(Context context, int responseCode) throws TokenNotMatchException {
        // Codes 101, 102 and 103 open LoginRenewActivity and then throw TokenNotMatchException, so
        // the caller's normal handling of that response stops; other codes return without effect.
        if (responseCode == 101 || responseCode == 102 ||
                responseCode == 103) {
            context.startActivity(new Intent(context, LoginRenewActivity.class));
            throw new TokenNotMatchException();
        }

    }

    /**
     * The activity must be MainRenewActivity, or the cast fails.
     */
    public static void replaceFragment(Activity activity, Fragment fragment) {
        ((MainRenewActivity) activity).replaceFragment(fragment);
    }

    /**
     * Like replaceFragment, the activity must be MainRenewActivity or the cast throws
     * ClassCastException.
     */
    public static void showHomePage(Activity activity) {
        ((MainRenewActivity) activity).gotoHomePage();
    }

    public static String fmtDouble(double d) {
        // Whole values print without a decimal part: 3.0 gives "3", while 2.5 goes through %s and
        // gives "2.5".
        if (d == (long) d)
            return String.format(Locale.US, "%d", (long) d);
        else
            return String.format("%s", d);
    }

    public static String formatCurrency(String price){
        // Fills the currency template from SettingUtil.shared by replacing the literal word price
        // with the given amount.
        return SettingUtil.shared.getFormattedCurrency().replace("price", price);
    }

    public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // Returns the package's enabled flag, so an installed but disabled app counts as
            // false, just as a missing one does.
            return packageManager.getApplicationInfo(packagename, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
