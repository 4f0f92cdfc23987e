/*
 * Builds the web addresses the app opens: site pages from Config.END_POINT or
 * Config.SECURE_END_POINT plus fixed paths, the shop cart with the login token, and social media
 * pages chosen by the region code stored in app preferences. Most PATH_ constants end in "?", so
 * getters return addresses ready for query pairs. addSpecificParamsForAppUrl then appends the app
 * marker, version, currency and region from SettingUtil. addBaseUrl and getParameters are static
 * helpers that need no instance, and the single instance is reached through getInstance or shared.
 */
package com.jaldeFen.android.util;

import android.net.Uri;
import android.text.TextUtils;

import com.jaldeFen.android.Config;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil extends AbsUtil {

    public static final String TAG = "UrlUtil";
    /**
     * Fixed social media pages; only the Facebook and Twitter pages change with the region.
     */
    public static final String URL_GOOGLE_PLUS = "https://plus.google.com/+strawberrynet";
    public static final String URL_PINTEREST = "https://www.pinterest.com/strawberrynet/";
    public static final String URL_INSTAGRAM = "https://www.instagram.com/strawberrynet/";

    /**
     * Paths ending in "?" let getters return addresses to which "name=value" pairs can be added at
     * once.
     */
    public static final String PATH_LANGUAGE = "/m/country/?";
    public static final String PATH_CURRENCY = "/m/customer-service/currency-conversion/?";
    public static final String PATH_CONTACT_US = "/m/customer-service/contact-details/?";
    public static final String PATH_TRACK_YOUR_ORDER = "/m/tracking/?";
    public static final String PATH_FAQ = "/m/customer-service/faq/?";

    /**
     * This path has no "?"; getProfileUrl adds it before the token.
     */
    public static final String PATH_PROFILE = "/app/Profile.aspx";
    public static final String PATH_SHOP_CART = "/m/mshopcart.aspx?";
    public static final String PATH_BONUS_POINT_FAQ = "/m/customer-service/bonus-points-faq/?";
    public static final String PATH_BONUS_POINT_TERMS = "/m/customer-service/bonus-points-terms/?";
    public static final String PATH_5_PERCENT_OFF = "/m/customer-service/5-percent-off/?";

    /**
     * Params
     */
    public static final String PARAM_TOKEN = "token=";
    /**
     * Each PARAM_ value already holds its "=" or is a full pair, so callers append only the value,
     * if any.
     */
    public static final String PARAM_IS_APP = "isApp=y";
    public static final String PARAM_VERSION = "version=MOBILE";
    public static final String PARAM_CURRENCY = "CurrId=";
    public static final String PARAM_REGION = "region=";

    private static UrlUtil instance;

    public static UrlUtil getInstance() {
        if (instance == null) {
            instance = new UrlUtil();
        }
        return instance;
    }

    /**
     * Set through getInstance at class initialization, so it is the same object getInstance
     * returns.
     */
    public static final UrlUtil shared = getInstance();

    /**
     * Relative site paths get the website (or the server that the setting server.url names) in
     * front; absolute URLs are returned as they are.
     */
    public static String addBaseUrl(String path) {
        // Anything starting with "http", "https" included, counts as absolute; null passes through
        // unchanged.
        if (path == null || path.startsWith("http")) {
            return path;
        }
        // Example: "m/faq" becomes base + "/m/faq", while "/m/faq" gets no extra slash;
        // Config.SERVER_URL is used whenever it is non-null.
        return (Config.SERVER_URL != null ? Config.SERVER_URL : Constants.PRODUCTION_WEBSITE_URL) + (path.startsWith("/") ? "" : "/") + path;
    }

    /**
     * The query values of the given names that the url holds; names it lacks are left out.
     */
    public static Map<String, String> getParameters(String url, String[] names) {
        Map<String, String> parameters = new HashMap<>();
        // Uri.getQueryParameter gives the first decoded value of a name; on a non-hierarchical URI
        // such as a mailto address, Android throws UnsupportedOperationException.
        Uri uri = Uri.parse(url);
        // Example: "x?a=1&b=2" with names {"a","c"} returns {a=1}.
        for (String name : names) {
            String value = uri.getQueryParameter(name);
            if (value != null) {
                parameters.put(name, value);
            }
        }
        return parameters;
    }

    public String getPathBonusPointFaq() {
        return Config.END_POINT + PATH_BONUS_POINT_FAQ;
    }

    public String getPathBonusPointTerms() {
        return Config.END_POINT + PATH_BONUS_POINT_TERMS;
    }

    public String getPath5PercentOffUrl() {
        return Config.END_POINT + PATH_5_PERCENT_OFF;
    }

    public String getAccountOrderTrackingUrl(String soId) {
        // An account's order tracking uses the same address as getTrackWithOrderUrl.
        return getTrackWithOrderUrl(soId);
    }

    public String addSpecificParamsForAppUrl(String url) {


        String newUrl;

        // Pairs are appended unless both the version and isApp pairs are already present; having
        // only one of them still leads to the full append.
        if(!url.contains(PARAM_VERSION) || !url.contains(PARAM_IS_APP)) {

            // url must be non-empty, since substring(length - 1) throws on an empty string.
            String lastCharacter = url.substring(url.length() - 1);
            if (lastCharacter.equals("?")) {
                // Example: ".../faq/?" becomes
                // ".../faq/?isApp=y&version=MOBILE&CurrId=<currency>&region=<region>".
                newUrl = url + addIsApp() + addVersion() + addCurrency() + addRegion();
            } else if (lastCharacter.equals(",") || url.contains("?")) {
                newUrl = url + "&" + addIsApp() + addVersion() + addCurrency() + addRegion();
            } else {
                // No query yet, so "?" opens one.
                newUrl = url + "?" + addIsApp() + addVersion() + addCurrency() + addRegion();
            }

            // When url ended in isApp=y, the append produces "isApp=y&isApp=y", which collapses
            // here to one pair; other repeats, such as a second CurrId, are kept.
            newUrl = newUrl.replace("isApp=y&isApp=y", "isApp=y");
        } else {
            newUrl = url;
        }

        return newUrl;

    }

    /**
     * The isApp pair carries no "&" of its own, while the other helpers each add a leading "&", so
     * the callers put the separator before it.
     */
    private String addIsApp() {
        return PARAM_IS_APP;
    }

    private String addCurrency() {
        // Currency and region are read from SettingUtil on each call, so the address follows the
        // current settings.
        return "&" + PARAM_CURRENCY + SettingUtil.getInstance().getCurrencyId();
    }

    private String addVersion() {
        return "&" + PARAM_VERSION;
    }

    private String addRegion() {
        return "&" + PARAM_REGION + SettingUtil.getInstance().getRegion();
    }

    public String getContactUsUrl() {
        return Config.END_POINT + PATH_CONTACT_US;
    }

    public String getCurrencyUrl() {
        return Config.END_POINT + PATH_CURRENCY;
    }

    public String getFaqUrl() {
        return Config.END_POINT + PATH_FAQ;
    }

    public String getFacebookUrl() {

        // The stored region code picks a country page and is compared without regard to case; an
        // empty or unlisted code gets the general page.
        String webServerCookieValue = getAppPreference().region().get();

        if (!TextUtils.isEmpty(webServerCookieValue)) {
            if (webServerCookieValue.equalsIgnoreCase("AL")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Albania-126218120907720/timeline/";
            } else if (webServerCookieValue.equalsIgnoreCase("ARABIC")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Arabic-391712154253034/timeline/";
            } else if (webServerCookieValue.equalsIgnoreCase("AM")) {
                return "https://www.facebook.com/" +
                        "StrawberrynetArmenia?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("AU")) {
                return "https://www.facebook.com/" +
                        "StrawberrynetAustralia?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("AZ")) {
                return "https://www.facebook.com/" +
                        "StrawberrynetAzerbaijan?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("BR")) {
                return "https://www.facebook.com/" +
                        "StrawberryNET-Brasil-487446231296755/timeline/";
            } else if (webServerCookieValue.equalsIgnoreCase("BG")) {
                return "https://www.facebook.com/" +
                        "StrawberrynetBulgaria?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("HR")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Croatia-579718585381827/timeline/";
            } else if (webServerCookieValue.equalsIgnoreCase("CZ")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Czech-Republic-129820070525652/timeline/";
            } else if (webServerCookieValue.equalsIgnoreCase("EE")) {
                return "https://www.facebook.com/" +
                        "StrawberrynetEstonia?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("FI")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Finland-461989600547195/timeline/";
            } else if (webServerCookieValue.equalsIgnoreCase("GE")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Georgia-338802159580050/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("GR")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Greece-499983206721092/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("IL")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Hebrew-215562935248197/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("HK")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Hong-Kong-158348264339260/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("HU")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Hungary-416867455078354/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("IN")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-India-476812219042746/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("ID")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Indonesia-469268716454030/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("JP")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Japan-463500963708847/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("KR")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Korea-409985159087435/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("MY")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Malaysia-539256409451670/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("NZ")) {
                return "https://www.facebook.com/" +
                        "StrawberryNET-New-Zealand-118204125018867/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("NO")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Norway-523611391011169/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("IR")) {
                return "https://www.facebook.com/" +
                        "StrawberrynetIran?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("PH")) {
                return "https://www.facebook.com/" +
                        "StrawberrynetPhilippines?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("PL")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Poland-512417478808712/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("RO")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Romania-194685747343616/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("RU")) {
                return "https://www.facebook.com/" +
                        "StrawberryNET-Russia-110912925743961/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("SG")) {
                return "https://www.facebook.com/" +
                        "StrawberrynetSingapore?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("ES")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Spain-470745862962943/timeline/";
            } else if (webServerCookieValue.equalsIgnoreCase("TH")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Thailand-191170287691648/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("TR")) {
                return "https://www.facebook.com/" +
                        "StrawberrynetTurkey?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("UK")) {
                return "https://www.facebook.com/" +
                        "StrawberryNET-UK-321649694611182/timeline/";
            } else if (webServerCookieValue.equalsIgnoreCase("US")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Ukraine-151577518356280/timeline/?www_id=10152896625594066";
            } else if (webServerCookieValue.equalsIgnoreCase("VN")) {
                return "https://www.facebook.com/" +
                        "Strawberrynet-Vietnam-515136091867735/timeline/?www_id=10152896625594066";
            } else {
                return "https://www.facebook.com/" +
                        "StrawberryNET?www_id=10152896625594066";
            }
        } else {
            return "https://www.facebook.com/" +
                    "StrawberryNET?www_id=10152896625594066";
        }
    }

    public String getLanguageUrl() {
        return Config.END_POINT + PATH_LANGUAGE;
    }

    public String getProfileUrl() {
        // Uses the secure end point and puts the token and region from SettingUtil in the query;
        // unlike getShopCartUrl, it does not check login first.
        return Config.SECURE_END_POINT + PATH_PROFILE + "?" + PARAM_TOKEN + SettingUtil.getInstance().getToken() + "&" + PARAM_REGION + SettingUtil.getInstance().getRegion();
    }

    public String getTrackYourOrderUrl() {
        return Config.END_POINT + PATH_TRACK_YOUR_ORDER;
    }

    public String getTrackWithOrderUrl(String orderNo) {
        // Example: order "123" gives END_POINT + "/m/tracking/?orderNo=123&"; the trailing "&"
        // lets more pairs follow directly.
        return getTrackYourOrderUrl() + "orderNo=" + orderNo + "&";
    }

    public String getShopCartUrl() {
        // AppToken is added only when logged in; otherwise the address ends with the "?" of
        // PATH_SHOP_CART.
        return Config.END_POINT + PATH_SHOP_CART + (SettingUtil.getInstance().isLoggedIn() ? "AppToken=" + SettingUtil.getInstance().getToken() : "");
    }

    public String getTwitterUrl() {

        // The stored region code picks a suffix on the base account and is compared without regard
        // to case; other or empty codes get the base account.
        String webServerCookieValue = getAppPreference().region().get();

        if (!TextUtils.isEmpty(webServerCookieValue)) {
            if (webServerCookieValue.equalsIgnoreCase("ARABIC")) {
                return "https://www.twitter.com/strawberrynet" + "ar";
            } else if (webServerCookieValue.equalsIgnoreCase("RU")) {
                return "https://www.twitter.com/strawberrynet" + "ru";
            } else if (webServerCookieValue.equalsIgnoreCase("PT")) {
                return "https://www.twitter.com/strawberrynet" + "br";
            } else if (webServerCookieValue.equalsIgnoreCase("ES")) {
                return "https://www.twitter.com/strawberrynet" + "es";
            } else if (webServerCookieValue.equalsIgnoreCase("JP")) {
                return "https://www.twitter.com/strawberrynet" + "jp";
            } else if (webServerCookieValue.equalsIgnoreCase("IN")) {
                return "https://www.twitter.com/strawberrynet" + "id";
            } else {
                return "https://www.twitter.com/strawberrynet";
            }
        } else {
            return "https://www.twitter.com/strawberrynet";
        }
    }

    public boolean isAddedIsAppParams(String url) {
        // A plain substring test for "isApp=y" anywhere in the address.
        return url.contains(PARAM_IS_APP);
    }
}
