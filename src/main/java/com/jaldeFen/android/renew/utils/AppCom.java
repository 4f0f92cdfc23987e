/*
 * Static helpers the renew screens share, never instantiated. Login state lives in one private
 * preferences file and is mirrored into SettingUtil.shared, so setLoggedIn and setLoggedOut must
 * be used rather than editing the keys directly. setLoggedOut also empties the Realm wishlist and
 * resets the badge. The currency given to setCurrency is process-wide state that every price
 * formatter without an explicit currency reads. The image helpers all go through loadImage, and
 * the view helpers animate, measure and fit text after layout.
 */
package com.jaldeFen.android.renew.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.realmModel.WishlistRealmObject;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.Currency;
import com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse;
import com.jaldeFen.android.renew.datastructure.GetUserResponse;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.util.DLog;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;
import com.jaldeFen.android.util.RealmHelper;
import com.jaldeFen.android.util.SettingUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.realm.Realm;

/**
 * Shared helpers of the renew screens: login state and user prefs (file "SharedPreferences"),
 * currency formatting, wishlist check, image binding and view animation.
 */
public class AppCom {

    public static final String TAG = "AppCom";
    private static final String PREF_NAME = "SharedPreferences";
    private static final String PIC_DOMAIN = "https://cdn.example";
    /**
     * Cap of apiErrorMessageQueue; the oldest entry is dropped once twenty are held.
     */
    private static final int API_ERROR_QUEUE_SIZE = 20;

    /**
     * Shared by all formatting calls. It stays null until a response with a currency reaches
     * setCurrency, and formatting then falls back to two places, "." and ",".
     */
    private static Currency currency;
    /**
     * Only touched inside the synchronized addToApiErrorMessageQueue, so calls from several
     * threads don't interleave on it.
     */
    private static final ArrayDeque<String> apiErrorMessageQueue = new ArrayDeque<>();

    /**
     * Every key below lives in this one private file. setUser is handed its SharedPreferences by
     * the caller, so it must be this same file for setLoggedOut to clear those keys.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // region login
    /**
     * Logged in while a token from login or registration is stored.
     */
    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(getPreferences(context).getString("newToken", ""));
    }

    public static void setLoggedIn(Context context, String token, String refreshToken, String account, String userId) {
        // commit writes synchronously, so isLogin sees the new token as soon as this returns.
        getPreferences(context).edit()
                .putString("newToken", token)
                .putString("refreshToken", refreshToken)
                .putString("userId", userId)
                .putString("previousSuccessLoginAccount", account)
                .commit();
        // the settings' login state (read by the wishlist and address code) follows
        SettingUtil.shared.setToken(token);
        SettingUtil.shared.setAccountId(userId);
        SettingUtil.shared.setLoginEmail(account);
    }

    /**
     * Drops the token and the stored user, and empties the local wishlist.
     */
    public static void setLoggedOut(Context context) {
        // The tokens are set to "" rather than removed, which isLogin treats as logged out;
        // previousSuccessLoginAccount is kept.
        getPreferences(context).edit()
                .putString("newToken", "")
                .putString("refreshToken", "")
                .putString("userId", "")
                .remove("userFullName")
                .remove("userEmail")
                .remove("userHashEmail")
                .remove("userRoleType")
                .remove("userSalesType")
                .remove("userAffiliate")
                .remove("userShareCode")
                .remove("UserOptedinBonusPoint")
                .commit();
        FirebaseAnalyticsUtil.shared.trackLogoutEvent();
        SettingUtil.shared.clearLoginData();
        // The Realm instance from RealmHelper is closed right after the delete transaction so it
        // doesn't stay open on this thread.
        Realm realm = RealmHelper.shared.create();
        realm.executeTransaction(r -> r.delete(WishlistRealmObject.class));
        realm.close();
        // The badge shows zero at once, matching the emptied table.
        MainRenewActivity.updateWishlistBadge(0);
    }

    public static void setUser(SharedPreferences sharedPreferences, GetUserResponse user) {
        // Overwrites every user field in one commit. isOptedinBonusPoint is stored as a boolean
        // under "UserOptedinBonusPoint", the key setLoggedOut removes.
        sharedPreferences.edit()
                .putString("userFullName", user.getName())
                .putString("userEmail", user.getEmail())
                .putString("userHashEmail", user.getHashEmail())
                .putString("userRoleType", user.getRoleType())
                .putString("userSalesType", user.getSalesType())
                .putString("userAffiliate", user.getAffiliate())
                .putString("userShareCode", user.getShareCode())
                .putBoolean("UserOptedinBonusPoint", user.isOptedinBonusPoint())
                .commit();
    }
    // endregion login

    // region wishlist and reviews
    /**
     * True when the product has a local wishlist row not marked for deletion.
     */
    public static boolean checkIsInWishList(ProductItem productItem) {
        // The realm is closed before returning, which works because only the null check of the row
        // is used afterwards.
        Realm realm = RealmHelper.shared.create();
        WishlistRealmObject realmObject = WishlistRealmObject.findValidItem(realm, productItem.getProdID());
        realm.close();
        return realmObject != null;
    }

    /**
     * Ids of the reviews this device has marked helpful.
     */
    public static ArrayList<Integer> getCommendIdList(Context context) {
        String json = getPreferences(context).getString("commendIdList", "");
        // A missing or empty entry gives null here; Gson also returns null for the text "null".
        // Both cases end as a new empty list.
        ArrayList<Integer> list = TextUtils.isEmpty(json) ? null
                : new Gson().fromJson(json, new TypeToken<ArrayList<Integer>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Adds to the caller's list in place and saves the whole list; an id already present is not
     * added twice. apply writes in the background.
     */
    public static void setReviewCommendFeedback(Context context, int commentId, ArrayList<Integer> commendIdList) {
        if (!commendIdList.contains(commentId)) {
            commendIdList.add(commentId);
        }
        getPreferences(context).edit().putString("commendIdList", new Gson().toJson(commendIdList)).apply();
    }

    public static void removeReviewCommendFeedback(Context context, int commentId, ArrayList<Integer> commendIdList) {
        // Integer.valueOf makes this remove(Object), dropping the id itself; remove(int) would
        // remove by position instead.
        commendIdList.remove(Integer.valueOf(commentId));
        getPreferences(context).edit().putString("commendIdList", new Gson().toJson(commendIdList)).apply();
    }
    // endregion wishlist and reviews

    // region country region list
    /**
     * Stores the list with its update time and keeps it in memory.
     */
    public static void setCountryRegionList(Context context, List<GetCountryRegionListResponse> list) {
        // The update time is saved in the same edit as the list, so both change together.
        getPreferences(context).edit()
                .putString("countryRegionList", new Gson().toJson(list))
                .putLong("countryRegionListUpdateTime", Calendar.getInstance().getTimeInMillis())
                .apply();
        SettingUtil.shared.setCountryRegionList(list);
    }

    /**
     * null when no list was stored.
     */
    public static List<GetCountryRegionListResponse> getCountryRegionList(Context context) {
        String json = getPreferences(context).getString("countryRegionList", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Gson rebuilds an ArrayList of GetCountryRegionListResponse from the stored JSON; the
        // copy held by SettingUtil is not set from here.
        return new Gson().fromJson(json, new TypeToken<ArrayList<GetCountryRegionListResponse>>() {}.getType());
    }
    // endregion country region list

    // region currency
    public static void setCurrency(Currency currency) {
        // A null is ignored, so a response without a currency keeps the last one.
        if (currency != null) {
            AppCom.currency = currency;
        }
    }

    /**
     * The currency of the last response that carried one; null before that.
     */
    public static Currency getCurrency() {
        return currency;
    }

    public static String getDecimalFormatWithCurrencyPrice(float price) {
        return getDecimalFormatWithCurrencyPrice(currency, price);
    }

    /**
     * Number as getDecimalFormatString gives it, with the symbol before it (sposition 0) or after
     * it, and a space between when csPosition is 1. Without a currency the plain number is
     * returned.
     */
    public static String getDecimalFormatWithCurrencyPrice(Currency currency, float price) {
        // Example with decPlace 2, symbol "HK$", sposition 0 and csPosition 1: price 1234.5 gives
        // "HK$ 1,234.50". With sposition 1 and csPosition 0 it gives "1,234.50HK$". Grouping is
        // always on here.
        String number = getDecimalFormatString(currency, price, true);
        if (currency == null || TextUtils.isEmpty(currency.getSymbol())) {
            return number;
        }
        String space = currency.getCsPosition() == 1 ? " " : "";
        return currency.getSposition() == 0 ? currency.getSymbol() + space + number : number + space + currency.getSymbol();
    }

    public static String getDecimalFormatString(double value, boolean isGrouping) {
        return getDecimalFormatString(currency, value, isGrouping);
    }

    /**
     * Rounds half up to the currency's decimal places and uses its separators ("." and "," when
     * none is set). With isGrouping false no group separator is written.
     */
    private static String getDecimalFormatString(Currency currency, double value, boolean isGrouping) {
        // decPlace is used as given; 0 drops the fraction and its separator. An empty group
        // separator is kept, so digits are written with nothing between groups, while an empty
        // decimal separator falls back to ".".
        int decPlace = currency == null ? 2 : currency.getDecPlace();
        String decSeparator = currency == null || TextUtils.isEmpty(currency.getDecSeparator()) ? "." : currency.getDecSeparator();
        String grpSeparator = currency == null || currency.getGrpSeparator() == null ? "," : currency.getGrpSeparator();

        // Double.toString gives the shortest decimal text of the value, so 2.675 rounds from
        // "2.675" to 2.68 rather than from its binary value. abs removes the sign, which is put
        // back at the end.
        String plain = new BigDecimal(Double.toString(value)).setScale(decPlace, RoundingMode.HALF_UP).abs().toPlainString();
        String intPart = plain.contains(".") ? plain.substring(0, plain.indexOf('.')) : plain;
        String fraction = plain.contains(".") ? plain.substring(plain.indexOf('.') + 1) : "";

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < intPart.length(); i++) {
            // A separator goes before each digit that has a multiple of three digits after it.
            // Example: "1234567" gets one before index 1 and index 4, giving "1,234,567", so
            // 1234567.891 with two places becomes "1,234,567.89".
            if (isGrouping && i > 0 && (intPart.length() - i) % 3 == 0) {
                sb.append(grpSeparator);
            }
            sb.append(intPart.charAt(i));
        }
        if (!fraction.isEmpty()) {
            sb.append(decSeparator).append(fraction);
        }
        // The sign is taken from the unrounded value.
        return (value < 0 ? "-" : "") + sb;
    }
    // endregion currency

    // region images
    /**
     * Domain put in front of relative image paths; it has no trailing slash.
     */
    public static String getPicDomain() {
        return PIC_DOMAIN;
    }

    public static void picassoBindImageView(ImageView imageView, String url, Picasso picasso) {
        loadImage(imageView, url, picasso, null, null);
    }

    public static void picassoBindImageView(ImageView imageView, String url, Picasso picasso, Drawable placeholder) {
        loadImage(imageView, url, picasso, placeholder, null);
    }

    /**
     * overlay is drawn over the image (e.g. the free gift badge); null clears it.
     */
    public static void picassoBindImageView(ImageView imageView, String url, Picasso picasso, Drawable placeholder, Drawable overlay) {
        // Set before loading and on every call, so a recycled view loses an old badge when overlay
        // is null. The two shorter overloads leave the foreground as it is.
        imageView.setForeground(overlay);
        loadImage(imageView, url, picasso, placeholder, null);
    }

    /**
     * As above; an empty url shows emptyUrlDrawable.
     */
    public static void picassoBindImageView(ImageView imageView, String url, Picasso picasso, Drawable placeholder, Drawable overlay, Drawable emptyUrlDrawable) {
        imageView.setForeground(overlay);
        loadImage(imageView, url, picasso, placeholder, emptyUrlDrawable);
    }

    /**
     * Loads url (relative paths get the picture domain) with the placeholder shown while loading
     * and on error. An empty url shows emptyUrlDrawable, or the placeholder.
     */
    private static void loadImage(ImageView imageView, String url, Picasso picasso, Drawable placeholder, Drawable emptyUrlDrawable) {
        // Both null and whitespace-only urls take this branch.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            // Cancelling first stops a pending load for a recycled view from later replacing the
            // drawable set here.
            picasso.cancelRequest(imageView);
            imageView.setImageDrawable(emptyUrlDrawable != null ? emptyUrlDrawable : placeholder);
            return;
        }
        url = url.trim();
        // Anything not starting with "http" (which also covers "https") is treated as relative.
        // Example: "img/a.jpg" and "/img/a.jpg" both become the picture domain followed by
        // "/img/a.jpg".
        if (!url.startsWith("http")) {
            url = getPicDomain() + (url.startsWith("/") ? url : "/" + url);
        }
        RequestCreator requestCreator = picasso.load(url);
        if (placeholder != null) {
            requestCreator.placeholder(placeholder).error(placeholder);
        }
        requestCreator.into(imageView);
    }

    /**
     * The product frame image; an empty url hides the frame.
     */
    public static void productFrameBindImageView(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            // The pending load is cancelled and the drawable cleared, so a hidden frame can't
            // later receive an old image.
            Picasso.get().cancelRequest(imageView);
            imageView.setImageDrawable(null);
        } else {
            imageView.setVisibility(View.VISIBLE);
            picassoBindImageView(imageView, url, Picasso.get());
        }
    }
    // endregion images

    // region views
    /**
     * Animates the view's layout height from one pixel height to another.
     */
    public static void slideView(View view, int fromHeight, int toHeight) {
        // The view must already have layout params. For 300 ms, each frame writes the animated
        // value into height and reassigns the params so a relayout is requested.
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(layoutParams);
        });
        animator.start();
    }

    /**
     * Height of the view's content when laid out at the screen width less horizontalMarginPx.
     */
    public static int getMeasureViewHeight(View view, int horizontalMarginPx) {
        // EXACTLY at that width makes text wrap as it will on screen, and UNSPECIFIED lets the
        // height grow to the full content. Example: a 1080 px screen with a 96 px margin measures
        // at 984 px.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Constant.SCREEN_WIDTH - horizontalMarginPx, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    /**
     * Sets the text and, once the view is laid out, shrinks the text size until the text fits the
     * view's width on one line; then onFitted runs (if any).
     */
    public static void setTextAutoFitTextViewWidth(TextView textView, String text, Runnable onFitted) {
        textView.setText(text);
        // Posted so the width is known after layout; before layout getWidth returns 0 and the loop
        // is skipped.
        textView.post(() -> {
            int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            float size = textView.getTextSize();
            if (available > 0 && text != null) {
                // Steps down one pixel at a time, re-measuring with the paint that setTextSize
                // updates, and stops at 1 px. The size is never raised again, so a later, shorter
                // text keeps the smaller size.
                while (size > 1 && textView.getPaint().measureText(text) > available) {
                    size -= 1;
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                }
            }
            if (onFitted != null) {
                // Posted again so it runs after the relayout caused by the size changes.
                textView.post(onFitted);
            }
        });
    }
    // endregion views

    public static String getStringFromInputStream(InputStream inputStream) {
        // Every line gets a '\n', the last one included, so "\r\n" endings come out as '\n'. On an
        // IOException the text read so far is returned and the error is only logged. The reader,
        // and with it the stream, is closed either way.
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            DLog.e(TAG, "getStringFromInputStream: " + e.getMessage());
        }
        return sb.toString();
    }

    /**
     * Keeps the last API error bodies (api name and json) for diagnosis.
     */
    public static synchronized void addToApiErrorMessageQueue(String api, JsonElement json) {
        // Example: with twenty entries held, a new one drops the oldest, so the queue never holds
        // more than twenty.
        if (apiErrorMessageQueue.size() >= API_ERROR_QUEUE_SIZE) {
            apiErrorMessageQueue.removeFirst();
        }
        apiErrorMessageQueue.addLast(api + ": " + json);
        DLog.e(TAG, "API error " + api + ": " + json);
    }
}
