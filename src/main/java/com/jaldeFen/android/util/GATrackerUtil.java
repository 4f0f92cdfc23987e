/*
 * Sends each UI click to both analytics back ends. Each method first forwards the same arguments
 * to the matching FirebaseAnalyticsUtil method. It then sends a Google Analytics event hit through
 * the default tracker of App_, with a category, action, label and a value of 1. The label and
 * category constants repeat the strings in FirebaseAnalyticsUtil, so the two reports use the same
 * names.
 */
package com.jaldeFen.android.util;

import com.google.android.gms.analytics.HitBuilders;
import com.jaldeFen.android.App_;

public class GATrackerUtil {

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

    /**
     * The tag is used only by the debug log line in sendLowerMenuEvent.
     */
    public static final String TAG = "GATrackerUtil";
    /**
     * These categories become the Google Analytics event category. Each one matches the
     * CONTENT_TYPE that FirebaseAnalyticsUtil sends for the same click.
     */
    private final String EVENT_CATEGORY_SECONDARY_BANNERS = "App Secondary Banners";
    private final String EVENT_CATEGORY_SOCIAL_MEDIA = "App Social Media";
    private final String EVENT_CATEGORY_LOWER_MENU = "App HP - Lower Menu";
    private final String EVENT_CATEGORY_SIDE_MENU = "Hamburger Menu";
    private final String EVENT_CATEGORY_MAIN_BANNER = "App Main Banner";
    private final String EVENT_CATEGORY_ALL_PAGES = "App All Pages";

    /**
     * This is created on the first getInstance call and reused afterwards.
     */
    private static GATrackerUtil mInstance;

    public static GATrackerUtil getInstance() {
        if (mInstance == null) {
            mInstance = new GATrackerUtil();
        }
        return mInstance;
    }

    public void sendAllPagesEvent(String label, String popupName) {
        // Firebase builds its own "App_"+label+"_"+popupName string. The hit below repeats that
        // string as both action and label, so both back ends record the same text.
        FirebaseAnalyticsUtil.getInstance().sendAllPagesEvent(label, popupName);
        App_.getInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(EVENT_CATEGORY_ALL_PAGES)
                .setAction("App_" + label + "_" + popupName)
                .setLabel("App_" + label + "_" + popupName)
                .setValue(1).build());
    }

    public void sendLowerMenuEvent(String label){
        // The raw code is forwarded before the local mapping runs, and FirebaseAnalyticsUtil maps
        // it again by itself. The two switch tables must list the same codes, or the two reports
        // will disagree. A null label throws NullPointerException from the switch inside the
        // Firebase call, so no hit is sent.
        FirebaseAnalyticsUtil.getInstance().sendLowerMenuEvent(label);
        // A listed code is replaced by its label, for example "21" becomes
        // LABEL_LOWER_MENU_MENS_SKINCARE. Any other string is sent as it was passed.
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
        // This logs the label after mapping, which is the exact text sent as the action and label.
        DLog.d(TAG, "sendLowerMenuEvent: "+label);
        App_.getInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(EVENT_CATEGORY_LOWER_MENU)
                .setAction(label)
                .setLabel(label)
                .setValue(1).build());
    }

    public void sendMainBannerEvent(){
        FirebaseAnalyticsUtil.getInstance().sendMainBannerEvent();
        App_.getInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(EVENT_CATEGORY_MAIN_BANNER)
                .setAction(LABEL_MAIN_BANNER)
                .setLabel(LABEL_MAIN_BANNER)
                .setValue(1).build());
    }

    public void sendSecondaryBannerEvent(int bannerIndex){
        FirebaseAnalyticsUtil.getInstance().sendSecondaryBannerEvent(bannerIndex);
        // The index is appended to the prefix, so bannerIndex 3 gives the action and label
        // "App_SecBanner3".
        App_.getInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(EVENT_CATEGORY_SECONDARY_BANNERS)
                .setAction(LABEL_SECONDARY_BANNER+bannerIndex)
                .setLabel(LABEL_SECONDARY_BANNER+bannerIndex)
                .setValue(1).build());
    }

    public void sendSideMenuEvent(String label){
        FirebaseAnalyticsUtil.getInstance().sendSideMenuEvent(label);
        // The label is sent unchanged as both action and label, under the side-menu category.
        App_.getInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(EVENT_CATEGORY_SIDE_MENU)
                .setAction(label)
                .setLabel(label)
                .setValue(1).build());
    }
    public void sendSocialMediaButtonEvent(String buttonName) {
        FirebaseAnalyticsUtil.getInstance().sendSocialMediaButtonEvent(buttonName);
        // The button name becomes both the action and the label, and each hit counts a value of 1.
        App_.getInstance().getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(EVENT_CATEGORY_SOCIAL_MEDIA)
                .setAction(buttonName)
                .setLabel(buttonName)
                .setValue(1).build());
    }
}
