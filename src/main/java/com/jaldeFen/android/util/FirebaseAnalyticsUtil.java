/*
 * Sends the app's user-interaction and shopping analytics to Firebase Analytics through one shared
 * instance, created lazily, that owns the FirebaseAnalytics client. The UI click methods build a
 * SELECT_CONTENT event. Each puts the same string in ITEM_ID and ITEM_NAME, and a fixed category
 * in CONTENT_TYPE. The e-commerce methods turn product or cart objects into item Bundles, and most
 * of them hand these to logItems, which adds the currency and an optional value. The account
 * methods log login, sign-up and logout events and set or clear the Firebase user id.
 */
package com.jaldeFen.android.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.responses.LoginResponse;
import com.jaldeFen.android.modules.webservice.responses.RegisterResponse;
import com.jaldeFen.android.renew.datastructure.GetCartResponse;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.datastructure.request.GetCartRequest;
import com.jaldeFen.android.renew.utils.AppCom;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalyticsUtil {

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

    /**
     * These are the targets of the numeric-code mapping in sendLowerMenuEvent.
     */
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

    /**
     * The secondary banner label is a prefix: sendSecondaryBannerEvent appends the banner index to
     * it.
     */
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
     * These are instance fields that are sent as CONTENT_TYPE, so every SELECT_CONTENT event
     * carries one of these categories.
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
    private static FirebaseAnalyticsUtil mInstance;
    /**
     * It is static, so every FirebaseAnalyticsUtil shares one client.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public static FirebaseAnalyticsUtil getInstance(){
        if(mInstance==null){
            mInstance = new FirebaseAnalyticsUtil();
        }
        return mInstance;
    }

    /**
     * Static initializers run in textual order, and mInstance has no initializer of its own. So
     * this call creates the instance during class loading, and shared and getInstance() return the
     * same object.
     */
    public static final FirebaseAnalyticsUtil shared = getInstance();

    public FirebaseAnalytics getFirebaseAnalytics(){
        // The client is built from App_.getInstance() as its Context, so that must be available at
        // the first logging call.
        if(mFirebaseAnalytics == null){
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(App_.getInstance());
        }
        return mFirebaseAnalytics;
    }

    public void sendAllPagesEvent(String label, String popupName){
        Bundle params = new Bundle();
        // The id and name are built by concatenation. For example, label "Home" with popupName
        // "Promo" gives "App_Home_Promo", and a null argument becomes the text "null".
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "App_"+label+"_"+popupName);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "App_"+label+"_"+popupName);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, EVENT_CATEGORY_ALL_PAGES);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    public void sendLowerMenuEvent(String label){
        // The label must not be null, because a switch on a null String throws
        // NullPointerException. A listed code is replaced by its label, for example "2" becomes
        // LABEL_LOWER_MENU_MAKEUP, and any other string is sent unchanged.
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
        // The index is appended to the prefix, so bannerIndex 2 gives "App_SecBanner2".
        params.putString(FirebaseAnalytics.Param.ITEM_ID, LABEL_SECONDARY_BANNER+bannerIndex);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, LABEL_SECONDARY_BANNER+bannerIndex);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, EVENT_CATEGORY_SECONDARY_BANNERS);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }

    public void sendSideMenuEvent(String label){
        Bundle params = new Bundle();
        // The label is sent exactly as passed, with no mapping.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, label);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, label);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, EVENT_CATEGORY_SIDE_MENU);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }
    public void sendSocialMediaButtonEvent(String buttonName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, buttonName);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, buttonName);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, EVENT_CATEGORY_SOCIAL_MEDIA);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }

    // region e-commerce and account events of the renew screens
    private Bundle item(String id, String name, String brand, double price, long quantity) {
        Bundle item = new Bundle();
        item.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        item.putString(FirebaseAnalytics.Param.ITEM_BRAND, brand);
        item.putDouble(FirebaseAnalytics.Param.PRICE, price);
        item.putLong(FirebaseAnalytics.Param.QUANTITY, quantity);
        return item;
    }

    private Bundle item(ProductItem product, long quantity) {
        // Catalogue products use the shop price and a quantity chosen by the caller.
        return item(product.getProdID(), product.getProdName(), product.getBrandName(), product.getShopPrice(), quantity);
    }

    private Bundle item(GetCartResponse.GetCartStoreProd prod) {
        // Cart lines use the RRP price and the quantity text from the cart, which parseQty
        // converts.
        return item(prod.getProdID(), prod.getProdName(), prod.getProdBrandName(), prod.getRRP(), parseQty(prod.getQty()));
    }

    private long parseQty(String qty) {
        try {
            // Long.parseLong throws NumberFormatException for null, empty or non-numeric text.
            // Each of these gives 0 here instead of an exception, so "3" gives 3 and "abc" gives
            // 0.
            return Long.parseLong(qty);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Items plus the currency of the last response; value when given.
     */
    private void logItems(String event, ArrayList<Bundle> items, Double value) {
        Bundle params = new Bundle();
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, items);
        // The currency is read from AppCom at logging time, not from the product. If there is
        // none, the CURRENCY parameter is left out.
        if (AppCom.getCurrency() != null) {
            params.putString(FirebaseAnalytics.Param.CURRENCY, AppCom.getCurrency().getShortName());
        }
        // A null value leaves VALUE out altogether, rather than sending 0.
        if (value != null) {
            params.putDouble(FirebaseAnalytics.Param.VALUE, value);
        }
        getFirebaseAnalytics().logEvent(event, params);
    }

    /**
     * This copies the varargs into an ArrayList, because putParcelableArrayList needs that type.
     */
    private ArrayList<Bundle> items(Bundle... bundles) {
        ArrayList<Bundle> items = new ArrayList<>();
        for (Bundle bundle : bundles) {
            items.add(bundle);
        }
        return items;
    }

    public void trackSelectProduct(ProductItem product) {
        // Selection always counts as a quantity of 1 and sends no value.
        logItems(FirebaseAnalytics.Event.SELECT_ITEM, items(item(product, 1)), null);
    }

    public void trackSelectProduct(GetCartResponse.GetCartStoreProd prod) {
        logItems(FirebaseAnalytics.Event.SELECT_ITEM, items(item(prod)), null);
    }

    public void trackViewProduct(ProductItem product) {
        // The value is the unit shop price, because a view always counts as a quantity of 1.
        logItems(FirebaseAnalytics.Event.VIEW_ITEM, items(item(product, 1)), (double) product.getShopPrice());
    }

    public void trackAddToWishlist(ProductItem product) {
        // The catalogue overload sends the shop price as the value. The cart-line overload below
        // sends no value.
        logItems(FirebaseAnalytics.Event.ADD_TO_WISHLIST, items(item(product, 1)), (double) product.getShopPrice());
    }

    public void trackAddToWishlist(GetCartResponse.GetCartStoreProd prod) {
        logItems(FirebaseAnalytics.Event.ADD_TO_WISHLIST, items(item(prod)), null);
    }

    public void trackAddToCart(ProductItem product, int quantity) {
        // The price is cast to double before it is multiplied, so the product is computed in
        // double. For example, a price of 12.5 with quantity 3 gives a value of 37.5.
        logItems(FirebaseAnalytics.Event.ADD_TO_CART, items(item(product, quantity)), (double) product.getShopPrice() * quantity);
    }

    public void trackRemoveFromCart(GetCartResponse.GetCartStoreProd prod) {
        // This reports the cart line with its full parsed quantity.
        logItems(FirebaseAnalytics.Event.REMOVE_FROM_CART, items(item(prod)), null);
    }

    public void trackViewCart(List<GetCartResponse.GetCartStore> stores, float netTotal) {
        ArrayList<Bundle> items = new ArrayList<>();
        // This flattens the product lists of all stores into one items list. Empty stores still
        // log VIEW_CART, with an empty list and netTotal as the value.
        for (GetCartResponse.GetCartStore store : stores) {
            for (GetCartResponse.GetCartStoreProd prod : store.getProdList()) {
                items.add(item(prod));
            }
        }
        logItems(FirebaseAnalytics.Event.VIEW_CART, items, (double) netTotal);
    }

    /**
     * Only the products selected in the cart request go to checkout.
     */
    public void trackBeginCheckout(List<GetCartResponse.GetCartStore> stores, List<GetCartRequest.GetCartRequestProdList> requestProds) {
        ArrayList<Bundle> items = new ArrayList<>();
        for (GetCartResponse.GetCartStore store : stores) {
            for (GetCartResponse.GetCartStoreProd prod : store.getProdList()) {
                for (GetCartRequest.GetCartRequestProdList requestProd : requestProds) {
                    // The request id is turned into text before it is compared with the cart's
                    // string id, so request id 42 matches "42". The break stops a product from
                    // being added twice when several selected request entries share its id.
                    if (requestProd.isSelected() && String.valueOf(requestProd.getProdId()).equals(prod.getProdID())) {
                        items.add(item(prod));
                        break;
                    }
                }
            }
        }
        // Checkout sends no value, so logItems leaves VALUE out.
        logItems(FirebaseAnalytics.Event.BEGIN_CHECKOUT, items, null);
    }

    public void trackPurchase(GetCartResponse cart, String soId) {
        Bundle params = new Bundle();
        // The transaction id is always set, even when cart is null.
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, soId);
        // With a null cart, the purchase carries only the transaction id. Otherwise it lists every
        // product of every store.
        if (cart != null) {
            ArrayList<Bundle> items = new ArrayList<>();
            for (GetCartResponse.GetCartStore store : cart.getStores()) {
                for (GetCartResponse.GetCartStoreProd prod : store.getProdList()) {
                    items.add(item(prod));
                }
            }
            params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, items);
            params.putDouble(FirebaseAnalytics.Param.VALUE, cart.getFNetTotal());
            // Here the currency comes from the cart response, not from AppCom as in logItems.
            if (cart.getCurrency() != null) {
                params.putString(FirebaseAnalytics.Param.CURRENCY, cart.getCurrency().getShortName());
            }
        }
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.PURCHASE, params);
    }

    public void trackSortApplied(String sortName, String sortId) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, sortId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, sortName);
        // This is a custom event name, and it reuses the standard item keys to hold the sort id
        // and name.
        getFirebaseAnalytics().logEvent("sort_applied", params);
    }

    public void trackSearchEvent(String searchTerm, String page, String pageSize, String region) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        // "page", "page_size" and "region" are custom parameter keys, and all three are sent as
        // strings.
        params.putString("page", page);
        params.putString("page_size", pageSize);
        params.putString("region", region);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SEARCH, params);
    }

    public void trackReviewSubmitted() {
        // This event carries no parameters.
        getFirebaseAnalytics().logEvent("review_submitted", new Bundle());
    }

    public void trackPageViewed(String pageName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, pageName);
        getFirebaseAnalytics().logEvent("page_viewed", params);
    }

    public void trackMainPage() {
        // It goes through trackPageViewed with the fixed page name "main_page".
        trackPageViewed("main_page");
    }

    public void trackAccountLogin() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.METHOD, "account");
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.LOGIN, params);
    }

    public void trackLoginEvent(String email, LoginResponse response) {
        // The user id is set before the login event is logged, so that event is recorded with the
        // account id already in place.
        getFirebaseAnalytics().setUserId(response.getAccountID());
        trackAccountLogin();
    }

    public void trackAccountRegister() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.METHOD, "account");
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
    }

    public void trackSignUpEvent(String email, RegisterResponse response) {
        // Unlike login, this sets no user id and only logs SIGN_UP with the "account" method.
        trackAccountRegister();
    }

    public void trackLogoutEvent() {
        // The logout event is logged before the user id is cleared, so it is recorded while the id
        // is still set.
        getFirebaseAnalytics().logEvent("logout", new Bundle());
        getFirebaseAnalytics().setUserId(null);
    }
    // endregion

}
