package com.jaldeFen.android.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldeFen.android.App_;

/**
 * Sends each tap as a Firebase SELECT_CONTENT event. ITEM_ID and ITEM_NAME always carry the same
 * string, and CONTENT_TYPE carries one of the EVENT_CATEGORY_* values. These constants match
 * GATrackerUtil's, which forwards every call here, so keep both copies identical.
 */
public class FirebaseAnalyticsUtil {

    /**
     * The string values, not the constant names, are what reports show. Changing a value starts a
     * new item in the reports rather than renaming the old one.
     */
    public static final String LABEL_SIDE_MENU_HOME_ICON = "Hmenu_HomeIcon";
    public static final String LABEL_SIDE_MENU_MAKEUP = "Hmenu_Makeup";
    public static final String LABEL_SIDE_MENU_SKINCARE = "Hmenu_Skincare";
    public static final String LABEL_SIDE_MENU_HAIRCARE = "Hmenu_Haircare";
    public static final String LABEL_SIDE_MENU_PERFUME = "Hmenu_Perfume";
    public static final String LABEL_SIDE_MENU_GIFTS_N_SPECIALS = "Hmenu_GiftsSpecials";
    public static final String LABEL_SIDE_MENU_WHATS_NEW = "Hmenu_New";
    public static final String LABEL_SIDE_MENU_SHOP_BY_BRAND = "Hmenu_ShopByBrand";
    public static final String LABEL_SIDE_MENU_MENS_SKINCARE = "Hmenu_MensSkin";
    public static final String LABEL_SIDE_MENU_MENS_COLOGNE = "Hmenu_Cologne";
    public static final String LABEL_SIDE_MENU_TRACK_YOUR_ORDER = "Hmenu_TrackOrder";
    public static final String LABEL_SIDE_MENU_HOME_SCENTS = "Hmenu_HomeScents";
    public static final String LABEL_SIDE_ACCOUNT_MANAGEMENT = "Hmenu_AccountManagement";
    public static final String LABEL_SIDE_MENU_FAQS = "Hmenu_FAQ";
    public static final String LABEL_SIDE_MENU_CONTACT_US = "Hmenu_Contact";
    public static final String LABEL_SIDE_MENU_LOGOUT = "Hmenu_LOGOUT";
    public static final String LABEL_SIDE_MENU_LANGUAGE = "Hmenu_Language";
    public static final String LABEL_SIDE_MENU_CURRENCY = "Hmenu_Currency";

    public static final String LABEL_LOWER_MENU_SHOP_BY_BRAND = "AppHP_LowMenu_ShopByBrand";
    public static final String LABEL_LOWER_MENU_WHATS_NEWS = "AppHP_LowMenu_New";
    public static final String LABEL_LOWER_MENU_SKINCARE = "AppHP_LowMenu_Skincare";
    public static final String LABEL_LOWER_MENU_MAKEUP = "AppHP_LowMenu_Makeup";
    public static final String LABEL_LOWER_MENU_HAIRCARE = "AppHP_LowMenu_Haircare";
    public static final String LABEL_LOWER_MENU_PERFUME = "AppHP_LowMenu_Perfume";
    public static final String LABEL_LOWER_MENU_MENS_COLOGNE = "AppHP_LowMenu_Cologne";
    public static final String LABEL_LOWER_MENU_MENS_SKINCARE = "AppHP_LowMenu_MensSkin";
    public static final String LABEL_LOWER_MENU_GIFTS_N_SPECIALS = "AppHP_LowMenu_GiftsSpecials";
    public static final String LABEL_LOWER_MENU_HOME_SCENTS = "AppHP_LowMenu_HomeScents";
    public static final String LABEL_LOWER_MENU_ = "AppHP_LowMenu_";

    public static final String LABEL_MAIN_BANNER = "AppMainBanner";
    public static final String LABEL_SECONDARY_BANNER = "App_SecBanner";
    public static final String LABEL_FACEBOOK = "HomePage_Facebook";
    public static final String LABEL_TWITTER = "HomePage_Twitter";
    public static final String LABEL_YOUTUBE = "HomePage_Youtube";
    public static final String LABEL_PINTEREST = "HomePage_Pinterest";
    public static final String LABEL_INSTAGRAM = "HomePage_Instagram";
    public static final String LABEL_GOOGLE_PLUS = "HomePage_G+";

    public static final String TRIGGERED_ACTION_HOME_ICON = "HomeIcon";
    public static final String TRIGGERED_ACTION_SEARCH_BAR = "SeachBar";
    public static final String TRIGGERED_ACTION_GRID_BUTTON = "GridButton";
    public static final String TRIGGERED_ACTION_LIST_BUTTON = "ListButton";
    public static final String TRIGGERED_ACTION_SHOP_CART = "ShopCart";
    public static final String TRIGGERED_ACTION_HAMBURGER_MENU = "HamburgerMenu";

    public static final String TAG = "FirebaseUtil";
    /**
     * These are sent as CONTENT_TYPE here and as the category in GATrackerUtil, so the two
     * backends group events under the same names.
     */
    private final String EVENT_CATEGORY_SECONDARY_BANNERS = "App Secondary Banners";
    private final String EVENT_CATEGORY_SOCIAL_MEDIA = "App Social Media";
    private final String EVENT_CATEGORY_LOWER_MENU = "App HP - Lower Menu";
    private final String EVENT_CATEGORY_SIDE_MENU = "Hamburger Menu";
    private final String EVENT_CATEGORY_MAIN_BANNER = "App Main Banner";
    private final String EVENT_CATEGORY_ALL_PAGES = "App All Pages";


    /**
     * Lazy singleton with no locking. Two threads making the first call together could each build
     * an instance. The instance holds no per-object state beyond these constants.
     */
    private static FirebaseAnalyticsUtil mInstance;
    private static FirebaseAnalytics mFirebaseAnalytics;

    public static FirebaseAnalyticsUtil getInstance(){
        if(mInstance==null){
            mInstance = new FirebaseAnalyticsUtil();
        }
        return mInstance;
    }

    /**
     * The FirebaseAnalytics handle is fetched on the first event rather than at construction,
     * using the context returned by App_.getInstance().
     */
    private FirebaseAnalytics getFirebaseAnalytics(){
        if(mFirebaseAnalytics == null){
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(App_.getInstance());
        }
        return mFirebaseAnalytics;
    }

    /**
     * Both ID and name are "App_" + label + "_" + popupName. For example, label "Cart" and
     * popupName "Login" give "App_Cart_Login". A null argument is concatenated as the text "null".
     */
    public void sendAllPagesEvent(String label, String popupName){
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "App_"+label+"_"+popupName);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "App_"+label+"_"+popupName);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, EVENT_CATEGORY_ALL_PAGES);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    public void sendLowerMenuEvent(String label){
        // Switching on a String throws NullPointerException for a null label, so nothing is
        // logged. Only these eight codes are translated. Any other value, such as "3", is sent
        // unchanged as the raw code. Case order has no effect.
        switch(label){
            case "0":
                label = LABEL_LOWER_MENU_SHOP_BY_BRAND;
                break;
            case "1":
                label = LABEL_LOWER_MENU_SKINCARE;
                break;
            case "2":
                label = LABEL_LOWER_MENU_MAKEUP;
                break;
            case "4":
                label = LABEL_LOWER_MENU_HAIRCARE;
                break;
            case "6":
                label = LABEL_LOWER_MENU_PERFUME;
                break;
            case "21":
                label = LABEL_LOWER_MENU_MENS_SKINCARE;
                break;
            case "5":
                label = LABEL_LOWER_MENU_MENS_COLOGNE;
                break;
            case "16":
                label = LABEL_LOWER_MENU_HOME_SCENTS;
                break;
        }

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, label);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, label);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, EVENT_CATEGORY_LOWER_MENU);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }

    public void sendMainBannerEvent(){

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, LABEL_MAIN_BANNER);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, LABEL_MAIN_BANNER);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, EVENT_CATEGORY_MAIN_BANNER);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }

    public void sendSecondaryBannerEvent(int bannerIndex){

        Bundle params = new Bundle();
        // The index is appended with no separator, so 2 gives "App_SecBanner2" and -1 gives
        // "App_SecBanner-1".
        params.putString(FirebaseAnalytics.Param.ITEM_ID, LABEL_SECONDARY_BANNER+bannerIndex);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, LABEL_SECONDARY_BANNER+bannerIndex);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, EVENT_CATEGORY_SECONDARY_BANNERS);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }

    /**
     * Unlike the lower menu, the label is sent verbatim with no code translation.
     */
    public void sendSideMenuEvent(String label){
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, label);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, label);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, EVENT_CATEGORY_SIDE_MENU);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }
    /**
     * The name is sent verbatim as both ID and name.
     */
    public void sendSocialMediaButtonEvent(String buttonName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, buttonName);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, buttonName);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, EVENT_CATEGORY_SOCIAL_MEDIA);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }

}
