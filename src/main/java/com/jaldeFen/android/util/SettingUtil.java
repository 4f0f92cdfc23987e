/*
 * Keeps the app's settings (domain and region, currency, login session, rating flag and
 * notification data) in the preference store reached through getAppPreference(), behind one
 * process-wide instance. Choosing a domain also sets the locale. setDomain stores the code and
 * copies it into the region through setRegion. changeLocalLanguageResFile then maps that code to a
 * language and country and applies the new Locale to the app's Resources. setFirstTimeDomain picks
 * the first domain from the device's ISO3 country code, and readers such as getLocaleVariant,
 * isTW, isHK and isCurrentRegionEU work from the stored region or the applied locale.
 */
package com.jaldeFen.android.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.renew.datastructure.Currency;
import com.jaldeFen.android.renew.datastructure.GetCountryRegionListResponse;
import com.jaldeFen.android.renew.utils.AppCom;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SettingUtil extends AbsUtil {

  // region Constructor and Instance
  public static final String TAG = "SettingUtil";
  private static SettingUtil instance = null;

  public static SettingUtil getInstance() {
    if (instance == null) {
      instance = new SettingUtil();
    }

    return instance;
  }

  /**
   * This must stay declared after instance, because static initializers run in text order. If it
   * were moved above, the "= null" initializer would run afterwards and wipe the object
   * getInstance just built, so a later getInstance call would create a second instance.
   */
  public static final SettingUtil shared = getInstance();
  // endregion Constructor and Instance

  public static final String NOTIFICATION_CAMPAIGN_PREFIX = "app_notification_";

  /**
   * These are lower-case region codes. isCurrentRegionEU lower-cases the stored region before the
   * lookup, so "UK" and "uk" both match. Arrays.asList gives a fixed-size list, so adding to or
   * removing from it at runtime throws.
   */
  private static final List<String> EU_REGIONS = Arrays.asList("eu", "uk", "ie", "nl", "dk", "se", "fi", "lv",
      "ee", "pl", "cz", "sk", "si", "hr", "hu", "ro", "bg", "gr", "es", "pt");

  /**
   * Held in memory only; AppCom keeps the stored copy.
   */
  private List<GetCountryRegionListResponse> countryRegionList;

  public List<GetCountryRegionListResponse> getCountryRegionList() {
    return countryRegionList;
  }

  public void setCountryRegionList(List<GetCountryRegionListResponse> countryRegionList) {
    this.countryRegionList = countryRegionList;
  }

  /**
   * The language tag of the locale applied for the region, e.g. "en-us" or "zh-hk"; the site's
   * paths start with it.
   */
  public String getLocaleVariant() {
    // Locale upper-cases the country it was built with, so toLowerCase is what turns "zh-HK" into
    // "zh-hk". A locale built with an empty country, as changeLocalLanguageResFile does for
    // unlisted codes, yields only the language, e.g. "tr".
    return App_.getInstance().getResources().getConfiguration().locale.toLanguageTag().toLowerCase();
  }

  public boolean isTW() {
    // getRegion is read and logged once per comparison. Both the plain code and its "en"-suffixed
    // variant match, in any letter case.
    return getRegion().equalsIgnoreCase("tw") || getRegion().equalsIgnoreCase("twen");
  }

  public boolean isHK() {
    return getRegion().equalsIgnoreCase("hk") || getRegion().equalsIgnoreCase("hken");
  }

  public boolean isCurrentRegionEU(Context context) {
    // The context argument is not read; the answer depends only on the stored region.
    return EU_REGIONS.contains(getRegion().toLowerCase());
  }

  /**
   * Live chat is offered wherever a region is set.
   */
  public boolean showLiveChat(String region) {
    // Returns false for null as well as for "", since TextUtils.isEmpty covers both.
    return !TextUtils.isEmpty(region);
  }

  /**
   * The chat group is the language of the applied locale.
   */
  public String getLiveChatLangGroupId() {
    // Only the language part is used, so the hk and tw regions both give "zh" and share a group,
    // and the id region gives "in".
    return App_.getInstance().getResources().getConfiguration().locale.getLanguage();
  }

  public String getLoginEmail() {
    return getAppPreference().loginEmail().get();
  }

  public void setLoginEmail(String loginEmail) {
    // A null email is stored as "", so this setter never leaves a null behind.
    getAppPreference().edit().loginEmail().put(TextUtils.isEmpty(loginEmail) ? "" : loginEmail).apply();
  }

  public String getGuestEmail() {
    return getAppPreference().guestEmail().get();
  }

  public double getLoyaltyDiscount() {
    return getAppPreference().loyaltyDiscount().get();
  }

  public void setLoyaltyDiscount(Double loyaltyDiscount) {
    // The value is stored at float precision, so the double read back can differ slightly: 0.1
    // comes back as about 0.10000000149. A null discount is stored as 0.
    getAppPreference().edit().loyaltyDiscount().put(loyaltyDiscount == null ? 0f : loyaltyDiscount.floatValue()).apply();
  }

  public int getTimeOfPurchase() {
    return getAppPreference().timeOfPurchase().get();
  }

  public long getNotificationCookieAddTime() {
    return getAppPreference().notificationAddTime().get();
  }

  /**
   * The time the notification id was stored, as yyyy-MM-dd HH:mm:ss.
   */
  public String getNotificationAddDateString() {
    // The stored value is treated as epoch milliseconds and formatted in the device's default time
    // zone. Locale.US keeps the digits ASCII whatever locale changeLocalLanguageResFile applied. A
    // new formatter is built per call because SimpleDateFormat is not thread-safe to share.
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(getNotificationCookieAddTime()));
  }

  public void removeNotificationCookie() {
    // Both keys are removed in one edit and applied together, so an id is never left without its
    // add time or the reverse.
    getAppPreference().edit().notificationId().remove().notificationAddTime().remove().apply();
  }

  /**
   * The currency pattern with "price" where the amount goes, e.g. "HK$price".
   */
  public String getFormattedCurrency() {
    Currency currency = AppCom.getCurrency();
    // With no currency, or a currency with an empty symbol, the pattern is just the placeholder.
    if (currency == null || TextUtils.isEmpty(currency.getSymbol())) {
      return "price";
    }
    // csPosition 1 puts a space between symbol and amount, and sPosition 0 puts the symbol first.
    // For example, "HK$" with 0/0 gives "HK$price", and "€" with sPosition 1 and csPosition 1
    // gives "price €".
    String space = currency.getCsPosition() == 1 ? " " : "";
    return currency.getSposition() == 0 ? currency.getSymbol() + space + "price" : "price" + space + currency.getSymbol();
  }

  //resources
  private void setRegion(Context context, String region) {
    // Only a non-empty region is stored and applied; an empty one leaves both the stored region
    // and the current locale as they were.
    if (!TextUtils.isEmpty(region)) {
      getAppPreference().edit().region().put(region).apply();
      changeLocalLanguageResFile(context, region);
    }
    DLog.d(TAG, "SettingUtil setCurrencyId:" + getRegion());
  }

  public void changeLocalLanguageResFile(Context app, String country) {
    // By default the language is the code itself, lower-cased; the branches below override it. A
    // null country throws here, so callers must pass a non-null code.
    String language = country.toLowerCase();

    // hk and tw keep their own country, giving Locale("zh","hk") and Locale("zh","tw").
    if (country.equalsIgnoreCase("hk") || country.equalsIgnoreCase("tw")) {
      language = "zh";

    } else if (country.equalsIgnoreCase("cn")) {
      language = "zh";
      country = "cn";
    } else if (country.equalsIgnoreCase("jp")) {
      language = "ja";
    } else if (country.equalsIgnoreCase("kr")) {
      language = "ko";
    } else if (country.equalsIgnoreCase("arabic")) {
      language = "ar";
    } else if (country.equalsIgnoreCase("br")) {
      language = "pt";
    } else if (country.equalsIgnoreCase("cz")) {
      language = "cs";
    } else if (country.equalsIgnoreCase("ua")) {
      language = "uk";
    } else if (country.equalsIgnoreCase("vn")) {
      language = "vi";
    } else if (country.equalsIgnoreCase("gr")) {
      language = "el";
    } else if (country.equalsIgnoreCase("il")) {
      language = "he";
    } else if (country.equalsIgnoreCase("ph")) {
      language = "tl";
    } else if (country.equalsIgnoreCase("ee")) {
      language = "et";
    } else if (country.equalsIgnoreCase("id")) {
      // Java's legacy code for Indonesian is "in", so "id" becomes Locale("in","id"). The "in"
      // domain itself is handled by the next branch and gets English.
      language = "in";
    } else if (country.equalsIgnoreCase("in")) {
      language = "en";
    } else if (isLang60(country)) {
      language = "es";
    } else if (isLang100(country)) {
      language = "ru";
    } else if (isLang1(country)) {
      language = "en";
    } else {
      // For an unlisted code the language is the code itself and the country is cleared. For
      // example, "tr" gives Locale("tr","") and "pt" gives Locale("pt","").
      country = "";
    }

    Resources resources = app.getResources();
    DisplayMetrics dm = resources.getDisplayMetrics();
    Configuration config = resources.getConfiguration();
    DLog.d("", "changeLocalLanguageResFile language:" + language + " region:" + country);
    // For example, "br" gives Locale("pt","br"), which getLocaleVariant reports as "pt-br".
    config.locale = new Locale(language, country);
    // Strings resolved from these Resources after this call follow the new locale, together with
    // the display metrics passed in.
    resources.updateConfiguration(config, dm);
  }
  // region logedin
  public boolean isRatedThisApp() {
    DLog.d(TAG, "SettingUtil isRatedThisApp:" + String.valueOf(getAppPreference().isRatedThisApp().get()));
    return getAppPreference().isRatedThisApp().get();
  }

  public void setRatedThisApp(boolean status) {
    // The log reads the flag back through the getter, so it shows the value now visible to
    // readers.
    getAppPreference().edit().isRatedThisApp().put(status).apply();
    DLog.d(TAG, "SettingUtil setRatedThisApp:" + isRatedThisApp());
  }

  public boolean isStaySigedIn() {
    DLog.d(TAG, "SettingUtil isStaySigedIn:" + String.valueOf(getAppPreference().isStaySignedIn().get()));
    return getAppPreference().isStaySignedIn().get();
  }

  public void setStaySignedIn(boolean status) {
    getAppPreference().edit().isStaySignedIn().put(status).apply();
    DLog.d(TAG, "SettingUtil setStaySignedIn:" + isStaySigedIn());
  }

  public String getAccountId() {
    DLog.d(TAG, "SettingUtil accountId:" + getAppPreference().accountId().get());
    return getAppPreference().accountId().get();
  }

  public void setAccountId(String accountId) {
    // A null or empty id is stored as "", so the getter returns "" after a cleared login.
    if (!TextUtils.isEmpty(accountId)) {
      getAppPreference().edit().accountId().put(accountId).apply();
    } else {
      getAppPreference().edit().accountId().put("").apply();
    }
    DLog.d(TAG, "SettingUtil setAccountId:" + getAccountId());
  }

  public String getDisplayName() {
    DLog.d(TAG, "SettingUtil displayName:" + getAppPreference().displayName().get());
    return getAppPreference().displayName().get();
  }

  public void setDisplayName(String displayName) {
    if (!TextUtils.isEmpty(displayName)) {
      getAppPreference().edit().displayName().put(displayName).apply();
    } else {
      getAppPreference().edit().displayName().put("").apply();
    }
    DLog.d(TAG, "SettingUtil setDisplayName:" + getDisplayName());
  }

  public String getToken() {
    String token = getAppPreference().token().get();
    // the token itself is a secret, only log whether one is stored
    DLog.d(TAG, "SettingUtil token present:" + !TextUtils.isEmpty(token));
    return token;
  }

  public void setToken(String token) {
    if (!TextUtils.isEmpty(token)) {
      getAppPreference().edit().token().put(token).apply();
    } else {
      getAppPreference().edit().token().put("").apply();
    }
    // getToken logs again here, and only whether a token is present is ever written to the log.
    DLog.d(TAG, "SettingUtil setToken present:" + !TextUtils.isEmpty(getToken()));
  }

  public boolean isLoggedIn() {
    // Logged-in means only that a non-empty token is stored. setToken with null or "" and
    // clearLoginData both make this false.
    return !TextUtils.isEmpty(getToken());
  }

  public void clearLoginData() {
    // Four separate writes clear the session, and isLoggedIn turns false as soon as setToken runs.
    // Login email, guest email, domain, region and currency are left untouched.
    setDisplayName("");
    setToken("");
    setStaySignedIn(false);
    setAccountId("");
  }

  // endregion logedin


  public String getCurrencyId() {
    DLog.d(TAG, "SettingUtil getCurrencyId:" + getAppPreference().currencyId().get());
    return getAppPreference().currencyId().get();
  }

  public void setCurrencyId(String currencyId) {
    // Unlike accountId or token, an empty id is ignored here and the previous currency id is kept.
    if (!TextUtils.isEmpty(currencyId)) {
      getAppPreference().edit().currencyId().put(currencyId).apply();
    }
    DLog.d(TAG, "SettingUtil setCurrencyId:" + getCurrencyId());
  }

  public String getDomain() {
    DLog.d(TAG, "SettingUtil getDomain:" + getAppPreference().domain().get());
    return getAppPreference().domain().get();
  }

  public void setDomain(String domain) {
    // A non-empty domain also becomes the region and switches the app's locale. For example,
    // setDomain("jp") stores region "jp" and applies Locale("ja","jp").
    if (!TextUtils.isEmpty(domain)) {
      getAppPreference().edit().domain().put(domain).apply();
      setRegion(App_.getInstance(), domain);
    } else {
      // An empty domain stores "oth" as the domain only. Region and locale keep their previous
      // values, so domain and region can then differ.
      getAppPreference().edit().domain().put("oth").apply();
    }
    DLog.d(TAG, "SettingUtil setDomain:" + getDomain());
  }

  public String getRegion() {
    DLog.d(TAG, "SettingUtil getRegion:" + getAppPreference().region().get());
    return getAppPreference().region().get();
  }



  public boolean isLang1(String s) {
    // Codes here get English with the code kept as the country. Because "oth" is in the list, the
    // fallback domain gives Locale("en","oth"). Matching ignores case, and a null argument throws.
    return s.equalsIgnoreCase("au") ||
      s.equalsIgnoreCase("ca") ||
      s.equalsIgnoreCase("hken") ||
      s.equalsIgnoreCase("nz") ||
      s.equalsIgnoreCase("uk") ||
      s.equalsIgnoreCase("us") ||
      s.equalsIgnoreCase("tren") ||
      s.equalsIgnoreCase("dk") ||
      s.equalsIgnoreCase("ie") ||
      s.equalsIgnoreCase("lv") ||
      s.equalsIgnoreCase("nl") ||
      s.equalsIgnoreCase("sg") ||
      s.equalsIgnoreCase("se") ||
      s.equalsIgnoreCase("car") ||
      s.equalsIgnoreCase("eu") ||
      s.equalsIgnoreCase("za") ||
      s.equalsIgnoreCase("oth");
  }

  public boolean isLang60(String s) {
    // Codes here get Spanish; "ar" is the code setFirstTimeDomain gives ARG, so it maps to
    // Spanish, not Arabic.
    return s.equalsIgnoreCase("ar") ||
      s.equalsIgnoreCase("la") ||
      s.equalsIgnoreCase("cam") ||
      s.equalsIgnoreCase("co") ||
      s.equalsIgnoreCase("pe") ||
      s.equalsIgnoreCase("cl") ||
      s.equalsIgnoreCase("ec") ||
      s.equalsIgnoreCase("uy") ||
      s.equalsIgnoreCase("ve");

  }

  public boolean isLang100(String s) {
    // Codes here get Russian with the full code kept as the country, e.g. "kzru" gives
    // Locale("ru","kzru").
    return s.equalsIgnoreCase("azru") ||
      s.equalsIgnoreCase("kzru") ||
      s.equalsIgnoreCase("uaru") ||
      s.equalsIgnoreCase("ilru");
  }

  public void setFirstTimeDomain() {
    // The ISO3 code is compared case-insensitively, and the first matching branch wins. Every
    // branch goes through setDomain, so it also sets the region and applies the locale. A code
    // matched by no branch falls to "oth".
    String ISO3 = DeviceInfo.getISO3Country();
    if (ISO3.equalsIgnoreCase("AUS")
      || ISO3.equalsIgnoreCase("NFK")) {
      setDomain("au");
    } else if (ISO3.equalsIgnoreCase("CAN")) {
      setDomain("ca");
    } else if (ISO3.equalsIgnoreCase("HKG")
      || ISO3.equalsIgnoreCase("MAC")) {
      setDomain("hk");
    } else if (ISO3.equalsIgnoreCase("CHN")) {
      setDomain("cn");
    } else if (ISO3.equalsIgnoreCase("TWN")) {
      setDomain("tw");
    } else if (ISO3.equalsIgnoreCase("JPN")) {
      setDomain("jp");
    } else if (ISO3.equalsIgnoreCase("KOR")) {
      setDomain("kr");
    } else if (ISO3.equalsIgnoreCase("NZL")
      || ISO3.equalsIgnoreCase("COK")
      || ISO3.equalsIgnoreCase("PCN")
      || ISO3.equalsIgnoreCase("NIU")
      || ISO3.equalsIgnoreCase("TKL")) {
      setDomain("nz");
    } else if (ISO3.equalsIgnoreCase("GBR")
      || ISO3.equalsIgnoreCase("MNP")
      || ISO3.equalsIgnoreCase("IMN")) {
      setDomain("uk");
    } else if (ISO3.equalsIgnoreCase("USA")
      || ISO3.equalsIgnoreCase("GUM")) {
      setDomain("us");
    } else if (ISO3.equalsIgnoreCase("ESP")
      || ISO3.equalsIgnoreCase("AND")) {
      setDomain("es");
    } else if (ISO3.equalsIgnoreCase("TUR")) {
      setDomain("tr");
    } else if (ISO3.equalsIgnoreCase("RUS")
      || ISO3.equalsIgnoreCase("BLR")
      ) {
      setDomain("ru");
    } else if (ISO3.equalsIgnoreCase("SAU")
      || ISO3.equalsIgnoreCase("BHR")
      || ISO3.equalsIgnoreCase("TCD")
      || ISO3.equalsIgnoreCase("DJI")
      || ISO3.equalsIgnoreCase("ERI")
      || ISO3.equalsIgnoreCase("IRQ")
      || ISO3.equalsIgnoreCase("JOR")
      || ISO3.equalsIgnoreCase("KWT")
      || ISO3.equalsIgnoreCase("LBN")
      || ISO3.equalsIgnoreCase("LBY")
      || ISO3.equalsIgnoreCase("MRT")
      || ISO3.equalsIgnoreCase("OMN")
      || ISO3.equalsIgnoreCase("QAT")
      || ISO3.equalsIgnoreCase("ESH")
      || ISO3.equalsIgnoreCase("SOM")
      || ISO3.equalsIgnoreCase("SDN")
      || ISO3.equalsIgnoreCase("SYR")
      || ISO3.equalsIgnoreCase("ARE")
      || ISO3.equalsIgnoreCase("YEM")
      || ISO3.equalsIgnoreCase("COM")
      ) {
      // The "arabic" code sets the language to "ar" in changeLocalLanguageResFile.
      setDomain("arabic");
    } else if (ISO3.equalsIgnoreCase("PRT")) {
      setDomain("pt");
    } else if (ISO3.equalsIgnoreCase("BRA")
      || ISO3.equalsIgnoreCase("AGO")
      || ISO3.equalsIgnoreCase("CPV")
      || ISO3.equalsIgnoreCase("GNB")
      || ISO3.equalsIgnoreCase("STP")
      ) {
      // These countries share the br domain, which gives Locale("pt","br").
      setDomain("br");
    } else if (ISO3.equalsIgnoreCase("POL")) {
      setDomain("pl");
    } else if (ISO3.equalsIgnoreCase("CZE")) {
      setDomain("cz");
    } else if (ISO3.equalsIgnoreCase("NOR")) {
      setDomain("no");
    } else if (ISO3.equalsIgnoreCase("AZE")) {
      setDomain("az");
    } else if (ISO3.equalsIgnoreCase("KAZ")) {
      setDomain("kz");
    } else if (ISO3.equalsIgnoreCase("IND")) {
      setDomain("in");
    } else if (ISO3.equalsIgnoreCase("VNM")) {
      setDomain("vn");
    } else if (ISO3.equalsIgnoreCase("THA")) {
      setDomain("th");
    } else if (ISO3.equalsIgnoreCase("TJK")
      || ISO3.equalsIgnoreCase("TKM")
      || ISO3.equalsIgnoreCase("UZB")
      || ISO3.equalsIgnoreCase("KGZ")) {
      // These countries share the kzru domain, which isLang100 turns into Russian.
      setDomain("kzru");
    } else if (ISO3.equalsIgnoreCase("UKR")) {
      setDomain("uaru");
    } else if (ISO3.equalsIgnoreCase("EGY")) {
      setDomain("eg");
    } else if (ISO3.equalsIgnoreCase("MAR")
      || ISO3.equalsIgnoreCase("DZA")
      || ISO3.equalsIgnoreCase("TUN")
      ) {
      setDomain("ma");
    } else if (ISO3.equalsIgnoreCase("IDN")) {
      setDomain("id");
    } else if (ISO3.equalsIgnoreCase("BGR")) {
      setDomain("bg");
    } else if (ISO3.equalsIgnoreCase("IRN")) {
      setDomain("ir");
    } else if (ISO3.equalsIgnoreCase("ISR")) {
      setDomain("il");
    } else if (ISO3.equalsIgnoreCase("MYS")
      || ISO3.equalsIgnoreCase("BRN")) {
      setDomain("my");
    } else if (ISO3.equalsIgnoreCase("HUN")) {
      setDomain("hu");
    } else if (ISO3.equalsIgnoreCase("PHL")) {
      setDomain("ph");
    } else if (ISO3.equalsIgnoreCase("FIN")) {
      setDomain("fi");
    } else if (ISO3.equalsIgnoreCase("GRC")) {
      setDomain("gr");
    } else if (ISO3.equalsIgnoreCase("ROU")) {
      setDomain("ro");
    } else if (ISO3.equalsIgnoreCase("ALB")) {
      setDomain("al");
    } else if (ISO3.equalsIgnoreCase("DOM")
      || ISO3.equalsIgnoreCase("BMU")
      || ISO3.equalsIgnoreCase("SLV")
      || ISO3.equalsIgnoreCase("GNQ")
      || ISO3.equalsIgnoreCase("GTM")
      || ISO3.equalsIgnoreCase("HND")
      || ISO3.equalsIgnoreCase("PRY")) {
      setDomain("la");
    } else if (ISO3.equalsIgnoreCase("HRV")) {
      setDomain("hr");
    } else if (ISO3.equalsIgnoreCase("DNK")) {
      setDomain("dk");
    } else if (ISO3.equalsIgnoreCase("EST")) {
      setDomain("ee");
    } else if (ISO3.equalsIgnoreCase("IRL")) {
      setDomain("ie");
    } else if (ISO3.equalsIgnoreCase("LVA")) {
      setDomain("lv");
    } else if (ISO3.equalsIgnoreCase("MEX")
      || ISO3.equalsIgnoreCase("NIC")
      || ISO3.equalsIgnoreCase("PAN")) {
      setDomain("cam");
    } else if (ISO3.equalsIgnoreCase("NLD")) {
      setDomain("nl");
    } else if (ISO3.equalsIgnoreCase("SGP")) {
      setDomain("sg");
    } else if (ISO3.equalsIgnoreCase("SVK")) {
      setDomain("sk");
    } else if (ISO3.equalsIgnoreCase("SVN")) {
      setDomain("si");
    } else if (ISO3.equalsIgnoreCase("SWE")) {
      setDomain("se");
    } else if (ISO3.equalsIgnoreCase("CYM")
      || ISO3.equalsIgnoreCase("DMA")
      || ISO3.equalsIgnoreCase("MTQ")
      || ISO3.equalsIgnoreCase("MSR")
      || ISO3.equalsIgnoreCase("PRI")
      || ISO3.equalsIgnoreCase("LCA")
      || ISO3.equalsIgnoreCase("VCT")
      || ISO3.equalsIgnoreCase("KNA")
      || ISO3.equalsIgnoreCase("VGB")
      || ISO3.equalsIgnoreCase("VIR")
      || ISO3.equalsIgnoreCase("AIA")
      || ISO3.equalsIgnoreCase("ATG")
      || ISO3.equalsIgnoreCase("ABW")
      || ISO3.equalsIgnoreCase("BLZ")
      || ISO3.equalsIgnoreCase("CRI")
      || ISO3.equalsIgnoreCase("CUB")
      || ISO3.equalsIgnoreCase("GRD")
      || ISO3.equalsIgnoreCase("HTI")
      || ISO3.equalsIgnoreCase("ANT")
      || ISO3.equalsIgnoreCase("BRB")
      || ISO3.equalsIgnoreCase("BMU")
      || ISO3.equalsIgnoreCase("BHS")
      || ISO3.equalsIgnoreCase("JAM")
      || ISO3.equalsIgnoreCase("TTO")) {
      setDomain("car");
    } else if (ISO3.equalsIgnoreCase("CHE")) {
      // CHE gets its own branch but lands on the same eu domain as the group below, which
      // changeLocalLanguageResFile maps to English.
      setDomain("eu");
    } else if (ISO3.equalsIgnoreCase("SMR")
      || ISO3.equalsIgnoreCase("AUT")
      || ISO3.equalsIgnoreCase("BEL")
      || ISO3.equalsIgnoreCase("CYP")
      || ISO3.equalsIgnoreCase("GIB")
      || ISO3.equalsIgnoreCase("LUX")
      || ISO3.equalsIgnoreCase("MLT")
      || ISO3.equalsIgnoreCase("LIE")
      || ISO3.equalsIgnoreCase("ISL")
      || ISO3.equalsIgnoreCase("MNE")
      || ISO3.equalsIgnoreCase("SRB")
      || ISO3.equalsIgnoreCase("BIH")
      || ISO3.equalsIgnoreCase("LTU")
      || ISO3.equalsIgnoreCase("MHL")
      || ISO3.equalsIgnoreCase("MDA")) {
      setDomain("eu");
    } else if (ISO3.equalsIgnoreCase("ZAF")
      || ISO3.equalsIgnoreCase("LSO")
      ) {
      setDomain("za");
    } else if (ISO3.equalsIgnoreCase("ARG")) {
      setDomain("ar");
    } else if (ISO3.equalsIgnoreCase("COL")) {
      setDomain("co");
    } else if (ISO3.equalsIgnoreCase("PER")) {
      setDomain("pe");
    } else if (ISO3.equalsIgnoreCase("CHL")) {
      setDomain("cl");
    } else if (ISO3.equalsIgnoreCase("ECU")) {
      setDomain("ec");
    } else if (ISO3.equalsIgnoreCase("URY")) {
      setDomain("uy");
    } else if (ISO3.equalsIgnoreCase("VEN")) {
      setDomain("ve");
    } else if (ISO3.equalsIgnoreCase("ARM")) {
      setDomain("am");
    } else if (ISO3.equalsIgnoreCase("GEO")) {
      setDomain("ge");
    } else {
      // An unmatched country gets the oth domain, which isLang1 maps to English.
      setDomain("oth");
    }
  }

}
