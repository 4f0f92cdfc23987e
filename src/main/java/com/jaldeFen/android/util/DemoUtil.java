/*
 * Offers a mode switch and a set of canned web-service replies. DemoUtil exposes one shared
 * instance whose checks tell callers whether to take the canned path. Its inner DemoBonus object
 * builds each reply by parsing fixed JSON text with the enclosing instance's Gson. DemoBonus keeps
 * an opt-in flag that is copied into every dashboard and bonus-point reply, so setOptedIn must run
 * before those getters for a change to show. handleLogin writes login details into
 * SettingUtil.shared and then posts an optional callback, and the dashboard and bonus builders
 * read the currency id back from SettingUtil.shared.
 */
package com.jaldeFen.android.util;

import com.google.gson.Gson;
import com.jaldeFen.android.App_;
import com.jaldeFen.android.modules.webservice.responses.BonusPointResponse;
import com.jaldeFen.android.modules.webservice.responses.DashboardResponse;
import com.jaldeFen.android.modules.webservice.responses.LoginResponse;
import com.jaldeFen.android.modules.webservice.responses.OptInResponse;
import com.jaldeFen.android.modules.webservice.responses.RefreshTokenResponse;

/**
 * Holds the mode flag and the DemoBonus instance. Every mode check goes through isUseDemo, so the
 * single constant below decides all of them at once.
 */
public class DemoUtil {
    /**
     * Compile-time constant read only by isUseDemo. Because it is static final and false,
     * isUseDemo, isSkipSplashAndUpdate and isFakeBonus all return false as long as this literal
     * stays false.
     */
    private static final boolean IS_USE_DEMO = false;

    /**
     * The instance used across the app, reached as DemoUtil.shared. isFakeBonus below also goes
     * through this field rather than through this. It is created when the class initialises, and
     * its gson and demoBonus fields are filled during that construction, before any caller can
     * read shared.
     */
    public static DemoUtil shared = new DemoUtil();
    /**
     * Parser for every canned reply. DemoBonus is an inner class and reaches this field through
     * its enclosing DemoUtil, so each DemoBonus parses with the Gson of the DemoUtil that created
     * it.
     */
    private Gson gson = new Gson();
    /**
     * Created together with its owning DemoUtil, because a non-static inner class needs an
     * enclosing instance. getDemoBonus returns this same object on every call, so the opt-in flag
     * it holds persists between calls.
     */
    private DemoBonus demoBonus = new DemoBonus();

    /**
     * Returns the same answer as isUseDemo. Callers get a separate name for the splash and update
     * decision, but one flag drives both.
     */
    public boolean isSkipSplashAndUpdate() {
        return isUseDemo();
    }

    /**
     * Hands out the single DemoBonus of this DemoUtil. A change made through setOptedIn on the
     * returned object is seen by later getDashboardResponse and getBonusResponse calls.
     */
    public DemoBonus getDemoBonus() {
        return demoBonus;
    }

    /**
     * Checks the mode flag first and only then the mail list, both through shared rather than
     * this, so the result on any DemoUtil instance depends on the shared one. The &&
     * short-circuits: with the flag false, DemoBonus.isFakeBonus is never called. A null username
     * therefore never reaches its equalsIgnoreCase call, and the method returns false.
     */
    public boolean isFakeBonus(String username) {
        return shared.isUseDemo() && shared.getDemoBonus().isFakeBonus(username);
    }

    /**
     * Single source of the mode flag for the methods above. It returns the constant, so its value
     * is fixed when the code is built and cannot change at run time.
     */
    public boolean isUseDemo() {
        return IS_USE_DEMO;
    }

    /**
     * Builds canned replies for login, dashboard, bonus points, opt-in and token refresh by
     * parsing inline JSON through the enclosing gson. As an inner class it can only be created
     * from a DemoUtil instance, as the demoBonus field does.
     */
    public class DemoBonus {
        /**
         * Mail addresses recognised as canned accounts, compared ignoring case. Position matters:
         * entry i pairs with accIds[i] in getAccountId. Edit both arrays together and keep them
         * the same length.
         */
        private final String[] demoMails = {
                ""
        };
        /**
         * Account ids that run parallel to demoMails by index. getAccountId returns accIds[i] for
         * a match on demoMails[i], so if this array were shorter, a match past its end would throw
         * ArrayIndexOutOfBoundsException.
         */
        private final String[] accIds = {
                ""
        };
        /**
         * Default token for handleLogin, and the only token getRefreshTokenResponse ever embeds.
         * No method in this class assigns it after initialisation, so a token taken from a login
         * response is not stored here.
         */
        private String token = "";
        /**
         * Opt-in state copied into the parsed dashboard and bonus replies, where it overrides the
         * true written in their JSON. It starts false and changes only through setOptedIn.
         */
        private boolean isOptedIn = false;

        public boolean isOptedIn() {
            return isOptedIn;
        }

        /**
         * Nothing else in this class changes the flag, getOptInResponse included. Whoever handles
         * an opt-in must call this for later dashboard and bonus replies to reflect it.
         */
        public void setOptedIn(boolean isOptedIn) {
            this.isOptedIn = isOptedIn;
        }

        /**
         * Scans demoMails in order, ignoring case, and returns true on the first match; a login
         * typed in different letter case than the stored entry still matches. username is the
         * receiver of equalsIgnoreCase, so a null username throws NullPointerException here.
         * getAccountId avoids this by putting the array entry first.
         */
        public boolean isFakeBonus(String username) {
            for (String mail : demoMails) {
                if (username.equalsIgnoreCase(mail)) {
                    return true;
                }
            }
            // Reached only when no entry matched, which includes the case of an empty demoMails
            // array.
            return false;
        }

        /**
         * Applies a login. It picks a token and an account id, saves them with the mail into
         * SettingUtil.shared, and then posts the optional callback. A value from the response wins
         * only when it is non-null and non-empty; otherwise the default stays. For example, a
         * response with a token but a null account id keeps the id found by getAccountId and takes
         * the response token. response may be null, in which case only the defaults are saved.
         */
        public void handleLogin(String username, Runnable runnableAfterst, LoginResponse response) {
            // This local copy shadows the field, so replacing it below leaves this.token unchanged
            // for later refresh replies.
            String token = this.token;
            // Lookup by mail that yields the empty default when the mail is not listed. It does
            // not throw on a null username, because the array entry is the receiver of the
            // comparison.
            String accountId = getAccountId(username);
            // With a null response both checks are skipped, and the defaults from the two lines
            // above are saved as they are.
            if (response != null) {
                // Null and empty are both treated as absent, so the server's token replaces the
                // default only when it actually carries text.
                if (response.getToken() != null && !response.getToken().isEmpty()) {
                    token = response.getToken();
                }
                // Same rule as for the token: only a non-null, non-empty id from the response
                // replaces the one from the mail lookup.
                if (response.getAccountID() != null && !response.getAccountID().isEmpty()) {
                    accountId = response.getAccountID();
                }
            }

            // All four settings are written before the callback is posted. Code run by the
            // callback therefore reads the new mail, stay-signed-in flag, token and account id.
            SettingUtil.shared.setLoginEmail(username);
            // Stay-signed-in is set to true on every call, without looking at the response or any
            // other input.
            SettingUtil.shared.setStaySignedIn(true);
            // token and accountId here are the values chosen above, which may come from the
            // response rather than from the field or the lookup.
            SettingUtil.shared.setToken(token);
            SettingUtil.shared.setAccountId(accountId);
            // The callback is optional. With null, the settings are still saved and nothing is
            // posted.
            if (runnableAfterst != null) {
                // post hands the runnable to the app's handler instead of running it inside this
                // call. It runs later, on that handler's thread, after handleLogin has returned.
                App_.getInstance().getHandler().post(runnableAfterst);
            }
        }

        /**
         * Maps a mail to its account id by index in the parallel arrays. For example, if username
         * equals demoMails[2] ignoring case, the result is accIds[2]. When an address appears
         * twice, the first matching index wins.
         */
        private String getAccountId(String username) {
            for (int i = 0; i < demoMails.length; i++) {
                if (demoMails[i].equalsIgnoreCase(username)) {
                    return accIds[i];
                }
            }
            // With no match it returns an empty string rather than null, so handleLogin always
            // starts from a non-null default id.
            return "";
        }

        /**
         * Parses a fixed dashboard reply, then sets its bonus opt-in from isOptedIn. The JSON is
         * rebuilt on each call, so the currency id reflects the current SettingUtil value; every
         * other field is the same on every call.
         */
        public DashboardResponse getDashboardResponse() {
            // Only CurrencyID is spliced in, by plain string concatenation with no escaping. A
            // quote or backslash in the id would break the JSON, and a null id becomes the text
            // null inside quotes. Other fields, such as the product list, message list and review
            // list, stay fixed.
            String json = "{\n" +
                    "    \"ResponseCode\": 0,\n" +
                    "    \"RedirectURL\": \"\",\n" +
                    "    \"ProfilePic\": \"https://c.static-shop.example/images/common/Strawbaby_default.png\",\n" +
                    "    \"DisplayName\": \"testing\",\n" +
                    "    \"ProductList\": [\n" +
                    "        {\n" +
                    "            \"ProdID\": \"177272\",\n" +
                    "            \"ProdLangName\": \"Drying Lotion - For All Skin Types \",\n" +
                    "            \"ProdLangSize\": \"29ml/1oz\",\n" +
                    "            \"ProdBrandLangName\": \"Mario Badescu\",\n" +
                    "            \"RefPrice\": \"\",\n" +
                    "            \"Shopprice\": \"21.50\",\n" +
                    "            \"WasPrice\": null,\n" +
                    "            \"Save\": \"\",\n" +
                    "            \"CurSymbol\": \"&#36;\",\n" +
                    "            \"ProductImages\": {\n" +
                    "                \"imgSrc\": \"https://s.static-shop.example/images/products/s/17727242001.jpg\",\n" +
                    "                \"img350Src\": \"https://s.static-shop.example/images/products/17727242001.jpg\",\n" +
                    "                \"img700Src\": \"https://s.static-shop.example/images/products/l/17727242001.jpg\"\n" +
                    "            },\n" +
                    "            \"PromotionList\": [],\n" +
                    "            \"TaxMsg\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"ProdID\": \"189207\",\n" +
                    "            \"ProdLangName\": \"Moroccanoil Treatment - Original (For All Hair Types) \",\n" +
                    "            \"ProdLangSize\": \"100ml/3.4oz\",\n" +
                    "            \"ProdBrandLangName\": \"Moroccanoil\",\n" +
                    "            \"RefPrice\": \"\",\n" +
                    "            \"Shopprice\": \"48.00\",\n" +
                    "            \"WasPrice\": null,\n" +
                    "            \"Save\": \"\",\n" +
                    "            \"CurSymbol\": \"&#36;\",\n" +
                    "            \"ProductImages\": {\n" +
                    "                \"imgSrc\": \"https://s.static-shop.example/images/products/s/18920799444.jpg\",\n" +
                    "                \"img350Src\": \"https://s.static-shop.example/images/products/18920799444.jpg\",\n" +
                    "                \"img700Src\": \"https://s.static-shop.example/images/products/l/18920799444.jpg\"\n" +
                    "            },\n" +
                    "            \"PromotionList\": [],\n" +
                    "            \"TaxMsg\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"ProdID\": \"13488\",\n" +
                    "            \"ProdLangName\": \"Eight Hour Lipcare Stick \",\n" +
                    "            \"ProdLangSize\": \"3.7g/0.13oz\",\n" +
                    "            \"ProdBrandLangName\": \"Elizabeth Arden\",\n" +
                    "            \"RefPrice\": \"22.00\",\n" +
                    "            \"Shopprice\": \"13.50\",\n" +
                    "            \"WasPrice\": null,\n" +
                    "            \"Save\": \"39%\",\n" +
                    "            \"CurSymbol\": \"&#36;\",\n" +
                    "            \"ProductImages\": {\n" +
                    "                \"imgSrc\": \"https://s.static-shop.example/images/products/s/01348880501.jpg\",\n" +
                    "                \"img350Src\": \"https://s.static-shop.example/images/products/01348880501.jpg\",\n" +
                    "                \"img700Src\": \"https://s.static-shop.example/images/products/l/01348880501.jpg\"\n" +
                    "            },\n" +
                    "            \"PromotionList\": [\n" +
                    "                {\n" +
                    "                    \"PromoID\": \"SVZ\",\n" +
                    "                    \"PromoContent\": \"Best Deals\",\n" +
                    "                    \"arrBgColor\": null,\n" +
                    "                    \"bgColor\": \"#f37021\",\n" +
                    "                    \"fontColor\": \"#ffffff\",\n" +
                    "                    \"iconPath\": \"https://a.static-shop.example/app/images/common/app_promoDollarSign.png\"\n" +
                    "                }\n" +
                    "            ],\n" +
                    "            \"TaxMsg\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"ProdID\": \"159094\",\n" +
                    "            \"ProdLangName\": \"Dramatically Different Moisturizing Lotion+ - For Very Dry to Dry Combination Skin (With P...\",\n" +
                    "            \"ProdLangSize\": \"125ml/4.2oz\",\n" +
                    "            \"ProdBrandLangName\": \"Clinique\",\n" +
                    "            \"RefPrice\": \"\",\n" +
                    "            \"Shopprice\": \"38.00\",\n" +
                    "            \"WasPrice\": null,\n" +
                    "            \"Save\": \"\",\n" +
                    "            \"CurSymbol\": \"&#36;\",\n" +
                    "            \"ProductImages\": {\n" +
                    "                \"imgSrc\": \"https://s.static-shop.example/images/products/s/15909480401.jpg\",\n" +
                    "                \"img350Src\": \"https://s.static-shop.example/images/products/15909480401.jpg\",\n" +
                    "                \"img700Src\": \"https://s.static-shop.example/images/products/l/15909480401.jpg\"\n" +
                    "            },\n" +
                    "            \"PromotionList\": [],\n" +
                    "            \"TaxMsg\": \"\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"ProdID\": \"88260\",\n" +
                    "            \"ProdLangName\": \"Men Fiber Pliable Fiber (High Hold and Low Shine) \",\n" +
                    "            \"ProdLangSize\": \"85g/3oz\",\n" +
                    "            \"ProdBrandLangName\": \"American Crew\",\n" +
                    "            \"RefPrice\": \"19.00\",\n" +
                    "            \"Shopprice\": \"18.00\",\n" +
                    "            \"WasPrice\": null,\n" +
                    "            \"Save\": \"5%\",\n" +
                    "            \"CurSymbol\": \"&#36;\",\n" +
                    "            \"ProductImages\": {\n" +
                    "                \"imgSrc\": \"https://s.static-shop.example/images/products/s/08826099944.jpg\",\n" +
                    "                \"img350Src\": \"https://s.static-shop.example/images/products/08826099944.jpg\",\n" +
                    "                \"img700Src\": \"https://s.static-shop.example/images/products/l/08826099944.jpg\"\n" +
                    "            },\n" +
                    "            \"PromotionList\": [\n" +
                    "                {\n" +
                    "                    \"PromoID\": \"SVZ\",\n" +
                    "                    \"PromoContent\": \"Best Deals\",\n" +
                    "                    \"arrBgColor\": null,\n" +
                    "                    \"bgColor\": \"#f37021\",\n" +
                    "                    \"fontColor\": \"#ffffff\",\n" +
                    "                    \"iconPath\": \"https://a.static-shop.example/app/images/common/app_promoDollarSign.png\"\n" +
                    "                }\n" +
                    "            ],\n" +
                    "            \"TaxMsg\": \"\"\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"TitleType\": {\n" +
                    "        \"Name\": \"Best Sellers\",\n" +
                    "        \"shortName\": \"BestSeller\"\n" +
                    "    },\n" +
                    "    \"ReviewTitle\": \"Tell your friends what you think of\",\n" +
                    "    \"Welcome\": \"Welcome, testing\",\n" +
                    "    \"MsgList\": [\n" +
                    "        {\n" +
                    "            \"Msg\": \"Welcome to your Strawberrynet.\",\n" +
                    "            \"ActionCode\": 0,\n" +
                    "            \"ActionContent\": \"\",\n" +
                    "            \"Img\": \"https://a.static-shop.example/App/images/common/app_amstrawberry.png\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"Msg\": \"Enjoy Extra 5% Off + Free Shipping on your first order!\",\n" +
                    "            \"ActionCode\": 0,\n" +
                    "            \"ActionContent\": \"\",\n" +
                    "            \"Img\": \"https://a.static-shop.example/App/images/common/app_amstrawberry.png\"\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"ProdReviewList\": [\n" +
                    "        {\n" +
                    "            \"CommentID\": 0,\n" +
                    "            \"ProdId\": \"199869\",\n" +
                    "            \"ProdCatgId\": 21,\n" +
                    "            \"ProdBrandId\": 968,\n" +
                    "            \"ProdBrandLangName\": \"Elemis\",\n" +
                    "            \"ProdName\": \"Deep Cleanse Facial Wash (Salon Size)\",\n" +
                    "            \"ProdLangName\": \"Deep Cleanse Facial Wash (Salon Size) \",\n" +
                    "            \"ProdLangSize\": \"500ml/16.9oz\",\n" +
                    "            \"ProdNum\": \"19986900039\",\n" +
                    "            \"img55\": \"1\",\n" +
                    "            \"img100\": \"1\",\n" +
                    "            \"img350\": \"https://a.static-shop.example/images/products/19986900039.jpg\",\n" +
                    "            \"SODate\": \"5/31/2019 9:53:00 AM\",\n" +
                    "            \"ProdIntPic\": \"19986900039.jpg\",\n" +
                    "            \"CommentTitle\": null,\n" +
                    "            \"CommentContent\": null,\n" +
                    "            \"Rating\": 0,\n" +
                    "            \"CommentStatus\": 0,\n" +
                    "            \"CommentStatusString\": null,\n" +
                    "            \"CommentDate\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"CommentID\": 0,\n" +
                    "            \"ProdId\": \"225247\",\n" +
                    "            \"ProdCatgId\": 5,\n" +
                    "            \"ProdBrandId\": 283,\n" +
                    "            \"ProdBrandLangName\": \"Guerlain\",\n" +
                    "            \"ProdName\": \"L'Instant De Guerlain Pour Homme Eau De Parfum Spray (New Version) \",\n" +
                    "            \"ProdLangName\": \"L'Instant De Guerlain Pour Homme Eau De Parfum Spray (New Version) \",\n" +
                    "            \"ProdLangSize\": \"50ml/1.6oz\",\n" +
                    "            \"ProdNum\": \"22524780737\",\n" +
                    "            \"img55\": \"1\",\n" +
                    "            \"img100\": \"1\",\n" +
                    "            \"img350\": \"https://a.static-shop.example/images/products/22524780737.jpg\",\n" +
                    "            \"SODate\": \"5/23/2019 11:18:00 PM\",\n" +
                    "            \"ProdIntPic\": \"22524780737.jpg\",\n" +
                    "            \"CommentTitle\": null,\n" +
                    "            \"CommentContent\": null,\n" +
                    "            \"Rating\": 0,\n" +
                    "            \"CommentStatus\": 0,\n" +
                    "            \"CommentStatusString\": null,\n" +
                    "            \"CommentDate\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"CommentID\": 0,\n" +
                    "            \"ProdId\": \"236660\",\n" +
                    "            \"ProdCatgId\": 1,\n" +
                    "            \"ProdBrandId\": 576,\n" +
                    "            \"ProdBrandLangName\": \"Kiehl's\",\n" +
                    "            \"ProdName\": \"Cucumber Herbal Alcohol-Free Toner - For Dry or Sensitive Skin Types \",\n" +
                    "            \"ProdLangName\": \"Cucumber Herbal Alcohol-Free Toner - For Dry or Sensitive Skin Types \",\n" +
                    "            \"ProdLangSize\": \"500ml/16.9oz\",\n" +
                    "            \"ProdNum\": \"23666028639\",\n" +
                    "            \"img55\": \"1\",\n" +
                    "            \"img100\": \"1\",\n" +
                    "            \"img350\": \"https://a.static-shop.example/images/products/23666028639.jpg\",\n" +
                    "            \"SODate\": \"5/23/2019 11:18:00 PM\",\n" +
                    "            \"ProdIntPic\": \"23666028639.jpg\",\n" +
                    "            \"CommentTitle\": null,\n" +
                    "            \"CommentContent\": null,\n" +
                    "            \"Rating\": 0,\n" +
                    "            \"CommentStatus\": 0,\n" +
                    "            \"CommentStatusString\": null,\n" +
                    "            \"CommentDate\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"CommentID\": 0,\n" +
                    "            \"ProdId\": \"91404\",\n" +
                    "            \"ProdCatgId\": 4,\n" +
                    "            \"ProdBrandId\": 1004,\n" +
                    "            \"ProdBrandLangName\": \"Kerastase\",\n" +
                    "            \"ProdName\": \"Nutritive Bain Satin 2 Complete Nutrition Shampoo (For Dry & Sensitised Hair) E0844000\",\n" +
                    "            \"ProdLangName\": \"Kerastase Nutritive Bain Satin 2 Complete Nutrition Shampoo (For Dry & Sensitised Hair) \",\n" +
                    "            \"ProdLangSize\": \"1000ml/34oz\",\n" +
                    "            \"ProdNum\": \"09140400444\",\n" +
                    "            \"img55\": \"1\",\n" +
                    "            \"img100\": \"1\",\n" +
                    "            \"img350\": \"https://a.static-shop.example/images/products/09140400444.jpg\",\n" +
                    "            \"SODate\": \"5/23/2019 5:44:58 PM\",\n" +
                    "            \"ProdIntPic\": \"09140400444.jpg\",\n" +
                    "            \"CommentTitle\": null,\n" +
                    "            \"CommentContent\": null,\n" +
                    "            \"Rating\": 0,\n" +
                    "            \"CommentStatus\": 0,\n" +
                    "            \"CommentStatusString\": null,\n" +
                    "            \"CommentDate\": null\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"CommentID\": 0,\n" +
                    "            \"ProdId\": \"173335\",\n" +
                    "            \"ProdCatgId\": 4,\n" +
                    "            \"ProdBrandId\": 1004,\n" +
                    "            \"ProdBrandLangName\": \"Kerastase\",\n" +
                    "            \"ProdName\": \"Densifique Bain Densite Bodifying Shampoo (Hair Visibly Lacking Density) E1053800\",\n" +
                    "            \"ProdLangName\": \"Densifique Bain Densite Bodifying Shampoo (Hair Visibly Lacking Density) \",\n" +
                    "            \"ProdLangSize\": \"1000ml/34oz\",\n" +
                    "            \"ProdNum\": \"17333500444\",\n" +
                    "            \"img55\": \"1\",\n" +
                    "            \"img100\": \"1\",\n" +
                    "            \"img350\": \"https://a.static-shop.example/images/products/17333500444.jpg\",\n" +
                    "            \"SODate\": \"5/23/2019 5:44:58 PM\",\n" +
                    "            \"ProdIntPic\": \"17333500444.jpg\",\n" +
                    "            \"CommentTitle\": null,\n" +
                    "            \"CommentContent\": null,\n" +
                    "            \"Rating\": 0,\n" +
                    "            \"CommentStatus\": 0,\n" +
                    "            \"CommentStatusString\": null,\n" +
                    "            \"CommentDate\": null\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"BonusPoint\": {\n" +
                    "        \"IsOptin\": true,\n" +
                    "        \"RemainingAmount\": 313,\n" +
                    "        \"OfferPercentage\": 7.5,\n" +
                    "        \"CurrencyID\": \"" + SettingUtil.shared.getCurrencyId() + "\",\n" +
                    "        \"MinSpend\": null\n" +
                    "    }\n" +
                    "}";
            // Gson maps the keys onto DashboardResponse and skips keys the class does not declare.
            // Malformed text here would surface as a JsonSyntaxException at call time, not when
            // the code is built.
            DashboardResponse result = gson.fromJson(json, DashboardResponse.class);
            // The JSON always says IsOptin true. This line replaces it with the current flag, so
            // the dashboard matches whatever setOptedIn last stored.
            result.getBonusPoint().setOptin(isOptedIn());
            return result;
        }

        /**
         * Builds the bonus-point reply the same way as the dashboard: fixed JSON, a currency id
         * read from SettingUtil.shared, and opt-in overwritten from the flag. The expiry records
         * and the history, earned, used and pending lists come back unchanged on every call.
         */
        public BonusPointResponse getBonusResponse() {
            // CurrencyID follows the same concatenation rule as in getDashboardResponse. Point
            // amounts are quoted strings, and in the history lists they carry an explicit plus or
            // minus sign.
            String json = "{\n" +
                    "    \"IsOptin\": true,\n" +
                    "    \"RemainingAmount\": 313,\n" +
                    "    \"OfferPercentage\": 7.5,\n" +
                    "    \"CurrencyID\": \"" + SettingUtil.shared.getCurrencyId() + "\",\n" +
                    "    \"RecentlyBPRecords\": [\n" +
                    "        {\n" +
                    "            \"Points\": \"5.5\",\n" +
                    "            \"ExpiryDate\": \"2019-11-19\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"Points\": \"5.5\",\n" +
                    "            \"ExpiryDate\": \"2019-11-19\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"Points\": \"2.4\",\n" +
                    "            \"ExpiryDate\": \"2019-11-19\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"Points\": \"1.4\",\n" +
                    "            \"ExpiryDate\": \"2019-11-19\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"Points\": \"2.7\",\n" +
                    "            \"ExpiryDate\": \"2019-11-19\"\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"HistoryRecords\": {\n" +
                    "        \"History\": [\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"-10.0\",\n" +
                    "                \"Description\": \"Redeemed Points\",\n" +
                    "                \"RecordDate\": \"2019-05-23 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"---\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+1.4\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-20 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-23 17:46:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+2.4\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-20 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-23 17:46:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+5.5\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-21 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-23 17:46:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+5.5\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-21 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-23 17:46:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+2.7\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-22 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-23 17:46:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+4.9\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-22 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-23 17:46:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+3.9\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-23 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-23 17:46:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+6.4\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-23 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-23 17:46:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"-2.8\",\n" +
                    "                \"Description\": \"Redeemed Points\",\n" +
                    "                \"RecordDate\": \"2019-05-21 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"---\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"-2.2\",\n" +
                    "                \"Description\": \"Redeemed Points\",\n" +
                    "                \"RecordDate\": \"2019-05-21 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"---\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"-0.4\",\n" +
                    "                \"Description\": \"Redeemed Points\",\n" +
                    "                \"RecordDate\": \"2019-05-22 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"---\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"-0.8\",\n" +
                    "                \"Description\": \"Redeemed Points\",\n" +
                    "                \"RecordDate\": \"2019-05-22 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"---\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+5.8\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-11 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-20 14:09:22\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+9.0\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-11 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-20 14:09:22\"\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"Earned\": [\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+1.4\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-20 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-11-19 00:00:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+2.4\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-20 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-11-19 00:00:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+5.5\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-21 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-11-19 00:00:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+5.5\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-21 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-11-19 00:00:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+2.7\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-22 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-11-19 00:00:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+4.9\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-22 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-11-19 00:00:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+3.9\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-23 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-11-19 00:00:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+6.4\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-23 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-11-19 00:00:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+5.8\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-11 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-11-16 00:00:00\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+9.0\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-11 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-11-16 00:00:00\"\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"Used\": [\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"-10.0\",\n" +
                    "                \"Description\": \"Redeemed Points\",\n" +
                    "                \"RecordDate\": \"2019-05-23 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-24 09:58:22\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"-2.8\",\n" +
                    "                \"Description\": \"Redeemed Points\",\n" +
                    "                \"RecordDate\": \"2019-05-21 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-23 17:44:05\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"-2.2\",\n" +
                    "                \"Description\": \"Redeemed Points\",\n" +
                    "                \"RecordDate\": \"2019-05-21 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-23 17:44:05\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"-0.4\",\n" +
                    "                \"Description\": \"Redeemed Points\",\n" +
                    "                \"RecordDate\": \"2019-05-22 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-23 17:44:05\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"-0.8\",\n" +
                    "                \"Description\": \"Redeemed Points\",\n" +
                    "                \"RecordDate\": \"2019-05-22 00:00:00\",\n" +
                    "                \"ApprovedDate\": \"2019-05-23 17:44:05\"\n" +
                    "            }\n" +
                    "        ],\n" +
                    "        \"Pending\": [\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"+2.30\",\n" +
                    "                \"Description\": \"Reward Points\",\n" +
                    "                \"RecordDate\": \"2019-05-31 09:53:01\",\n" +
                    "                \"ApprovedDate\": \"2019-05-31 09:53:01\"\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"PointAmount\": \"-2.10\",\n" +
                    "                \"Description\": \"Redeemed Points\",\n" +
                    "                \"RecordDate\": \"2019-05-31 09:53:01\",\n" +
                    "                \"ApprovedDate\": \"2019-05-31 09:53:01\"\n" +
                    "            }\n" +
                    "        ]\n" +
                    "    },\n" +
                    "    \"MinSpend\": \"30.0\"\n" +
                    "}";
            // Parses into BonusPointResponse. As with the dashboard, keys the class does not
            // declare are skipped.
            BonusPointResponse res = gson.fromJson(json, BonusPointResponse.class);
            // Overrides the literal IsOptin true with the stored flag, as getDashboardResponse
            // does.
            res.setOptin(isOptedIn());
            return res;
        }

        /**
         * Returns a success reply with an empty error message and does not touch isOptedIn. Pair
         * it with setOptedIn(true) so that later dashboard and bonus replies show the opt-in.
         */
        public OptInResponse getOptInResponse() {
            // The leading space is plain whitespace, which the JSON parser skips before the
            // opening brace.
            String json = " {\"IsSuccess\":true,\"ErrorMsg\":\"\"}";
            return gson.fromJson(json, OptInResponse.class);
        }

        /**
         * Wraps the token field in a refresh reply with response code 0. The field keeps its
         * initial value, so each call returns the same token regardless of what handleLogin saved
         * in settings.
         */
        public RefreshTokenResponse getRefreshTokenResponse() {
            // token is concatenated without escaping, following the same rule as CurrencyID in the
            // builders above. responseCode is written as a quoted string.
            String json = "{\"token\":\"" + token + "\",\"responseCode\":\"0\"}";
            return gson.fromJson(json, RefreshTokenResponse.class);
        }
    }
}
