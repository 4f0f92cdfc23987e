/*
 * Static wrapper around the QG analytics SDK. init reads the region setting, picks that region's
 * app id, records the region in SDK_REGION and starts the SDK. Every event goes through logEvent.
 * logEvent sends only while isRegionAllowed holds: the current region is one of six supported ones
 * and is the region the SDK was started with (or the SDK is not started yet). Event payloads are
 * built by getJSON from alternating key/value arrays. The login and registration methods also fill
 * in the user profile directly, outside that region check.
 */
package com.jaldeFen.android.util;

import android.app.Application;
import android.util.Log;

import com.quantumgraph.sdk.QG;
import com.jaldeFen.android.App_;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.modules.webservice.responses.LoginResponse;
import com.jaldeFen.android.modules.webservice.responses.RegisterResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AIQUAHelper {

    /**
     * The same sender id is passed to initializeSdk whatever the region is.
     */
    private static String AIQUA_SENDER_ID = "YOUR_AIQUA_SENDER_ID";
    private static String TAG = "AIQUA";
    /**
     * Stays NOT_INIT until init picks a region. After that it is fixed for the life of the
     * process, because no code here sets it back.
     */
    private static Region SDK_REGION = Region.NOT_INIT;

    public static void init(Application application) {

        // If the region setting now differs from the region already recorded, the check fails and
        // init does nothing. Calling init again under the same region starts the SDK again.
        if (isRegionAllowed()) {
            String AIQUA_APP_ID = "";
            // Each region accepts its own codes, so at most one branch matches; a region outside
            // these six leaves SDK_REGION unchanged.
            if (AIQUAHelper.isTW()) {
                SDK_REGION = Region.TW;
                AIQUA_APP_ID = "YOUR_TW_AIQUA_APP_ID";
            } else if (AIQUAHelper.isHK()) {
                SDK_REGION = Region.HK;
                AIQUA_APP_ID = "YOUR_HK_AIQUA_APP_ID";
            } else if (AIQUAHelper.isKR()) {
                SDK_REGION = Region.KR;
                AIQUA_APP_ID = "YOUR_KR_AIQUA_APP_ID";
            } else if (AIQUAHelper.isJP()) {
                SDK_REGION = Region.JP;
                AIQUA_APP_ID = "YOUR_JP_AIQUA_APP_ID";
            } else if (AIQUAHelper.isAU()) {
                SDK_REGION = Region.AU;
                AIQUA_APP_ID = "YOUR_AU_AIQUA_APP_ID";
            } else if (AIQUAHelper.isSG()) {
                SDK_REGION = Region.SG;
                AIQUA_APP_ID = "YOUR_SG_AIQUA_APP_ID";
            } else {
                // Not match any region, just exit.
                return;
            }

            Log.i(TAG, "AIQUA_APP_ID: " + AIQUA_APP_ID + " , Region: " + SettingUtil.shared.getRegion());

            // The SDK must be initialised before getInstance is asked to start it.
            QG.initializeSdk(application, AIQUA_APP_ID, AIQUA_SENDER_ID);

            QG.getInstance(application).onStart();
        }
    }

    public static boolean isRegionAllowed() {

        // Example: init under "hk" sets SDK_REGION to HK. If the setting is later switched to
        // "tw", isTW is true but SDK_REGION is HK, so the result is false and events are dropped.
        // Before init, any of the six regions passes.
        if ((AIQUAHelper.isTW() && (SDK_REGION == Region.NOT_INIT || SDK_REGION == Region.TW)) ||
                (AIQUAHelper.isHK() && (SDK_REGION == Region.NOT_INIT || SDK_REGION == Region.HK)) ||
                (AIQUAHelper.isKR() && (SDK_REGION == Region.NOT_INIT || SDK_REGION == Region.KR)) ||
                (AIQUAHelper.isJP() && (SDK_REGION == Region.NOT_INIT || SDK_REGION == Region.JP)) ||
                (AIQUAHelper.isAU() && (SDK_REGION == Region.NOT_INIT || SDK_REGION == Region.AU)) ||
                (AIQUAHelper.isSG() && (SDK_REGION == Region.NOT_INIT || SDK_REGION == Region.SG))) {
            return true;
        }

        return false;
    }

    /**
     * A null region setting matches nothing, so no app id is chosen and no event is sent. Matching
     * ignores case: a setting of "TWEN" matches "twen".
     */
    private static boolean isThatRegion(String... region) {

        if (SettingUtil.shared.getRegion() == null) {
            return false;
        }

        String curRegion = SettingUtil.shared.getRegion().toLowerCase();

        for (String compareRegion : region) {
            if (curRegion.equalsIgnoreCase(compareRegion)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Both the plain code and its "en" form count as this region; the same holds for HK, KR and
     * JP.
     */
    public static boolean isTW() {
        return isThatRegion("tw", "twen");
    }

    public static boolean isHK() {
        return isThatRegion("hk", "hken");
    }

    public static boolean isKR() {
        return isThatRegion("kr", "kren");
    }

    public static boolean isJP() {
        return isThatRegion("jp", "jpen");
    }

    /**
     * AU and SG accept a single code each, with no "en" form.
     */
    public static boolean isAU() {
        return isThatRegion("au");
    }

    public static boolean isSG() {
        return isThatRegion("sg");
    }

    /**
     * Requires a non-null region setting, or toLowerCase throws. It writes the parameter without
     * checking isRegionAllowed.
     */
    public static void setUserRegion() {
        QG.getInstance(App_.getInstance()).setCustomUserParameter("sbn_region", SettingUtil.shared.getRegion().toLowerCase());
    }

    private static QG getQG() {
        return QG.getInstance(App_.getInstance());
    }

    /**
     * A null price makes the three-argument form use the SDK's two-argument logEvent.
     */
    private static void logEvent(String eventName, JSONObject eventObject) {
        logEvent(eventName, eventObject, null);
    }

    /**
     * Events outside an allowed region are dropped silently. A non-null price selects the SDK
     * overload that also takes the price.
     */
    private static void logEvent(String eventName, JSONObject eventObject, Double price) {
        if (isRegionAllowed()) {
            if (price == null) {
                getQG().logEvent(eventName, eventObject);
            } else {
                getQG().logEvent(eventName, eventObject, price);
            }
        }
    }

    /**
     * Keys sit at even indexes and values at odd ones, and each key must be a String. An
     * odd-length array throws ArrayIndexOutOfBoundsException at the final key, and that is not
     * caught. A JSONException stops the loop, but the pairs already added are kept. With org.json,
     * a null value removes the key, so null fields are left out of the payload.
     */
    private static JSONObject getJSON(Object[] keyValues) {
        JSONObject eventObject = new JSONObject();

        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                eventObject.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return eventObject;
    }

    public static void logPage(String pageName) {
        logEvent("page_viewed",
                getJSON(new Object[]{
                        "pageName", pageName
                }));
    }

    public static void logLogin(String username) {
        logEvent("login", getJSON(new Object[]{
                "useremail", username
        }));
    }

    /**
     * The keywords list is stored as given. Product ids are joined with commas, so ["A1","B2"]
     * becomes "A1,B2".
     */
    public static void logProductSearch(List<String> keywords, List<String> productIDList) {
        logEvent("product_search", getJSON(new Object[]{
                "keywords", keywords,
                "ProductIDList", arrayToStr(productIDList)
        }));
    }

    /**
     * Splits on single spaces: "red shoe" gives ["red","shoe"], and "red  shoe" gives
     * ["red","","shoe"]. A null keyword gives an empty list. Items whose id is null or empty are
     * skipped.
     */
    public static void logProductSearch(String keyword, ArrayList<ProductItem> productItems) {

        List<String> keywords = new ArrayList<>();
        List<String> productIDList = new ArrayList<>();

        if(keyword != null) {
            keywords.addAll(Arrays.asList(keyword.split(" ")));
        }

        if (productItems != null) {
            for (ProductItem productItem : productItems) {
                if (productItem.getProdID() != null && !productItem.getProdID().isEmpty()) {
                    productIDList.add(productItem.getProdID());
                }
            }
        }

        logProductSearch(keywords, productIDList);
    }

    /**
     * Unlike the search event, the id list here is stored as a list rather than joined into one
     * string.
     */
    public static void logProductCategoryViewed(List<String> categoryName, List<String> productIDList) {
        logEvent("product_category_viewed", getJSON(new Object[]{
                "Category", categoryName,
                "ProductIDList", productIDList
        }));
    }

    /**
     * Takes the price as text, sends no price argument, and uses different keys from the
     * seven-argument product_viewed overload.
     */
    public static void logProductViewed(String productID, String product_name, String productPrice) {
        logEvent("product_viewed", getJSON(new Object[]{
          "product_id", productID,
          "name", product_name,
          "price", productPrice
        }));
    }

    public static void logProductAddedToCart(String productID) {
        logEvent("product_added_to_cart", getJSON(new Object[]{
                "product_id", productID
        }));
    }

    public static void logCartViewed(List<JSONObject> itemList, String totalValue) {
        logEvent("cart_viewed", getJSON(new Object[]{
         "itemList", itemList,
         "totalvalue", totalValue
        }));
    }

    /**
     * "A1,B2" becomes ["A1","B2"]. A null argument throws at split.
     */
    public static void logCartViewed(String productIDs) {
        logCartViewed(Arrays.asList(productIDs.split(",")));
    }

    public static void logCartViewed(List<String> productIDList) {
        logEvent("cart_viewed", getJSON(new Object[]{
                "ProductIDList", productIDList
        }));
    }

    public static void logCheckoutComplete(String orderID, String currency, List<JSONObject> itemList, String totalValue) {
        logEvent("checkout_complete", getJSON(new Object[]{
          "orderId", orderID,
          "currency", currency,
          "itemList", itemList,
          "totalvalue", totalValue
        }));
    }

    /**
     * The list must not be null; its contents are copied into an array and joined by the array
     * overload.
     */
    private static String arrayToStr(List<String> strList) {
        return arrayToStr(strList.toArray(new String[strList.size()]));
    }

    /**
     * ["a","b","c"] becomes "a,b,c". A null or empty array gives "".
     */
    private static String arrayToStr(String[] strArr) {
        StringBuilder sb = new StringBuilder();

        if (strArr != null) {
            for (int i = 0; i < strArr.length; i++) {
                sb.append(strArr[i]);
                if (i < strArr.length - 1) {
                    sb.append(",");
                }
            }
        }

        return sb.toString();
    }

    /**
     * The profile setters call the SDK directly, so they run even when the region check would drop
     * the event that follows. The account id is turned into text, and the birthday fields are set
     * only when getYMD returns an array, read as year, month, day.
     */
    public static void logLogin(String username, LoginResponse loginResponse) {
        String user_id = String.valueOf(loginResponse.getAccId());
        // Setup Profile
        QG qg = getQG();
        qg.setEmail(username);
        qg.setUserId(user_id);
        qg.setLastName(loginResponse.getSurname());
        qg.setFirstName(loginResponse.getFirstname());
        qg.setPhoneNumber(loginResponse.getPhoneNo());
        int[] birthDayYMD = DateTimeUtil.getYMD(loginResponse.getBirthday());
        if (birthDayYMD != null) {
            qg.setYearOfBirth(birthDayYMD[0]);
            qg.setMonthOfBirth(birthDayYMD[1]);
            qg.setDayOfBirth(birthDayYMD[2]);
        }

        // Login completed
        logEvent("login", getJSON(new Object[]{
                "email", username,
                "user_id", user_id,
                "Firstname", loginResponse.getFirstname(),
                "Surname", loginResponse.getSurname(),
                "Gender", loginResponse.getGender(),
                "Birthday", loginResponse.getBirthday(),
                "PhoneNo", loginResponse.getPhoneNo()
        }));
    }

    /**
     * Same flow as the profile-setting logLogin, but the event is named registration_completed and
     * the data comes from the registration response.
     */
    public static void logRegisterCompleted(String username, RegisterResponse registerResponse) {
        String user_id = String.valueOf(registerResponse.getAccId());
        // Setup Profile
        QG qg = getQG();
        qg.setEmail(username);
        qg.setUserId(user_id);
        qg.setLastName(registerResponse.getSurname());
        qg.setFirstName(registerResponse.getFirstname());
        qg.setPhoneNumber(registerResponse.getPhoneNo());
        int[] birthDayYMD = DateTimeUtil.getYMD(registerResponse.getBirthday());
        if (birthDayYMD != null) {
            qg.setYearOfBirth(birthDayYMD[0]);
            qg.setMonthOfBirth(birthDayYMD[1]);
            qg.setDayOfBirth(birthDayYMD[2]);
        }

        // Registration completed
        logEvent("registration_completed", getJSON(new Object[]{
                "email", username,
                "user_id", user_id,
                "Firstname", registerResponse.getFirstname(),
                "Surname", registerResponse.getSurname(),
                "Gender", registerResponse.getGender(),
                "Birthday", registerResponse.getBirthday(),
                "PhoneNo", registerResponse.getPhoneNo()
        }));
    }

    /**
     * A null array gives an empty category_name.
     */
    public static void logCategoryViewed(String[] categoryName) {
        logEvent("category_viewed", getJSON(new Object[]{
                "category_name", arrayToStr(categoryName)
        }));
    }

    public static void logCategoryViewed(String categoryName) {
        logEvent("category_viewed", getJSON(new Object[]{
                "category_name", categoryName
        }));
    }

    /**
     * The price goes both into the payload and as the separate price argument, which selects the
     * priced SDK call.
     */
    public static void logProductViewed(String productID, String categoryName, String productName,
                                        String productImageURL, String productURL,
                                        double productPrice, String productKeywords) {

        logEvent("product_viewed", getJSON(new Object[]{
                "product_id", productID,
                "category_name", categoryName,
                "product_name", productName,
                "product_image_url", productImageURL,
                "product_url", productURL,
                "product_price", productPrice,
                "product_keywords", productKeywords
        }), productPrice);
    }


    /**
     * Same payload and price handling as the seven-argument product_viewed, under a different
     * event name.
     */
    public static void logProductAddedToCart(String productID, String categoryName, String productName,
                                             String productImageURL, String productURL,
                                             double productPrice, String productKeywords) {

        logEvent("product_added_to_cart", getJSON(new Object[]{
                "product_id", productID,
                "category_name", categoryName,
                "product_name", productName,
                "product_image_url", productImageURL,
                "product_url", productURL,
                "product_price", productPrice,
                "product_keywords", productKeywords
        }), productPrice);
    }

    public static void logPromotionClicked(String promotionName, String promotionImageURL,
                                           String PromotionURL){
        logEvent("promotion_clicked", getJSON(new Object[]{
                "promotion_name", promotionName,
                "promotion_img_url", promotionImageURL,
                "promotion_url", PromotionURL
        }));

    }

    /**
     * NOT_INIT means init has not yet chosen a region.
     */
    enum Region {
        NOT_INIT,
        TW,
        HK,
        KR,
        JP,
        AU,
        SG
    }

}
