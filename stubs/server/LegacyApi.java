// Part of the stand-in for the app's web service: the older layer's pages (modules/webservice:
// WebService, SecureWebService and WebServiceModel's AppPages) on the page hosts, /app/*.aspx and
// the root's ajax*.aspx, answered from the same Store as the renew endpoints in the older wire
// form (PascalCase keys in places; responseCode "0" is OK). Server takes /app/ for the region, so
// the pages under it are routed by file name; their region is the query's. The account pages take
// the token of the query and answer a token they don't know with the code of a token mismatch.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

import server.Server.HttpError;
import server.Server.Request;

class LegacyApi {

    /**
     * The "other category" of the daily specials (DailySpecialsActivity.DALIY_SPECIALS_ID).
     */
    private static final String DAILY_SPECIALS = "90";
    private static final String TOKEN_MISMATCH = "101";
    private static final String SIGN_IN_AGAIN = "Please sign in again.";
    private static final int PAGE_SIZE = 20;
    private static final int REVIEW_PAGE_SIZE = 10;
    private static final DateTimeFormatter DAILY_TIME = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private static Store store;

    static void register(Store s) {
        store = s;
        // WebService
        page("version.aspx", LegacyApi::version);
        page("mainPage.aspx", r -> mainPage());
        page("giftsandspecials.aspx", r -> obj("GiftandSpecials", giftsAndSpecials()));
        page("categoryList.aspx", r -> obj("MenuList", menuList()));
        page("productList.aspx", r -> productList(r, false));
        page("apiproductList.aspx", r -> productList(r, true));
        page("promotionList.aspx", r -> productList(r, false));
        page("prodSearch.aspx", LegacyApi::search);
        page("shopByBrand.aspx", r -> obj("BrandIndexList", brandIndex(r.integer("CatgId", 0), false)));
        page("currencyList.aspx", r -> currencyList());
        page("ajaxProdDetail.aspx", r -> productDetail(r, false));
        page("apiProdDetail.aspx", r -> productDetail(r, true));
        page("ajaxDailySpecials.aspx", r -> dailySpecials());
        page("ajaxProdReview.aspx", LegacyApi::reviews);
        page("ajaxProdReviewFB.aspx", LegacyApi::reviewFeedback);
        // SecureWebService
        Server.route("POST", "Login.aspx", LegacyApi::login);
        Server.route("POST", "apiAccountSignup.aspx", LegacyApi::signUp);
        page("apiPasswordForgot.aspx", LegacyApi::passwordForgot);
        page("refreshToken.aspx", LegacyApi::refreshToken);
        page("apiSubmitProductReview.aspx", LegacyApi::submitReview);
        // WebServiceModel.AppPages
        page("apiPromotionList.aspx", r -> productList(r, false));
        page("apiMainPageV2.aspx", LegacyApi::mainPageV2);
        page("apiBubble.aspx", r -> bubble());
        page("apiBannerGroup.aspx", LegacyApi::bannerGroup);
        page("apiShopByBrandAndCategory.aspx", r -> obj("BrandIndexList", brandIndex(0, true), "MenuList", shortcuts()));
        page("apiLanguage.aspx", r -> languages());
        page("apiCurrency.aspx", LegacyApi::currency);
        page("apiProductVariant.aspx", LegacyApi::productVariant);
        page("apiWishlistViewed.aspx", LegacyApi::wishlistViewed);
        page("apiUserProfile.aspx", LegacyApi::userProfile);
        Server.route("POST", "apiUpdateUserProfile.aspx", LegacyApi::updateUserProfile);
        page("apiBonusPoint.aspx", LegacyApi::bonusPoint);
        page("apiBonusPointV2.aspx", LegacyApi::bonusPointV2);
        page("apiBonusPointOptIn.aspx", LegacyApi::optIn);
        page("apiMyBrand.aspx", LegacyApi::myBrands);
        Server.route("POST", "apiMyBrandOperation.aspx", LegacyApi::myBrandOperation);
        page("apiMyBrandProducts.aspx", LegacyApi::myBrandProducts);
        page("apiAddressBook.aspx", LegacyApi::addressBook);
        Server.route("POST", "apiAddressAdd.aspx", r -> saveAddress(r, false));
        Server.route("POST", "apiAddressUpdate.aspx", r -> saveAddress(r, true));
        page("apiAddressDelete.aspx", r -> changeAddress(r, true));
        page("apiAddressSetDefault.aspx", r -> changeAddress(r, false));
        // the older account pages: orders (OrderApi's), reviews and the dashboard
        page("ajaxOrderSummary.aspx", LegacyApi::orderList);
        page("ajaxOrderDetails.aspx", LegacyApi::orderDetail);
        page("apiOrderSummaryList.aspx", LegacyApi::orderSummaryList);
        page("apiProductReview.aspx", LegacyApi::accountReviews);
        page("apiProductReviewV2.aspx", LegacyApi::accountReviewsV2);
        page("ajaxDashBoard.aspx", LegacyApi::dashboard);
        // the older address form (AddressEditActivity), from the seed's address forms and areas
        page("apiCustomizeAddress.aspx", r -> customizeAddress());
        page("apiPhonePrefix.aspx", r -> phonePrefixes());
        page("apiAddress.aspx", LegacyApi::addressForm);
        Server.route("POST", "apiAddressValidate.aspx", LegacyApi::validateAddress);
        Server.route("POST", "apiCheckout.aspx", LegacyApi::checkoutAddresses);
    }

    private static void page(String file, Server.Handler handler) {
        Server.route("GET", file, handler);
    }

    /**
     * An object of the keys and values given in turn.
     */
    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value : Server.GSON.toJsonTree(value));
        }
        return o;
    }

    private static String region(Request r) {
        return r.str("region");
    }

    // ---- catalogue

    /**
     * The app's current version for Android (the seed's, as GetVersion answers it): UpgradeState
     * "0" none, "1" forced, "2" optional.
     */
    private static Object version(Request r) throws HttpError {
        for (JsonObject version : store.list("versions")) {
            if (version.get("type").getAsString().equalsIgnoreCase("android")) {
                return obj("VersionNumber", version.get("versionNumber").getAsString(), "UpgradeState", version.get("upgradeState").getAsString(),
                        "Notice", version.get("notice").getAsString(), "URL", version.get("url").getAsString());
            }
        }
        throw new HttpError(404, "No version for android");
    }

    private static List<JsonObject> topCategories() {
        List<JsonObject> top = store.list("categories");
        top.removeIf(c -> c.get("parentId").getAsInt() != 0);
        return top;
    }

    private static JsonArray menuList() {
        JsonArray menu = new JsonArray();
        for (JsonObject category : topCategories()) {
            menu.add(obj("title", category.get("name").getAsString(), "type", "4", "CatgId", category.get("id").getAsString(),
                    "URL", category.get("route").getAsString()));
        }
        return menu;
    }

    /**
     * The promotions as tiles, each leading to its products (type "1", other category = promoId).
     */
    private static JsonArray giftsAndSpecials() {
        JsonArray tiles = new JsonArray();
        for (JsonObject promotion : store.list("promotions")) {
            JsonArray prodIds = Store.array(promotion, "prodIds");
            JsonObject first = prodIds.size() > 0 ? store.product(prodIds.get(0).getAsInt()) : null;
            tiles.add(obj("Header", promotion.get("title").getAsString(), "Headline", prodIds.size() + " products",
                    "ImgPath", first == null ? "" : store.image("/p/" + first.getAsJsonArray("images").get(0).getAsString()),
                    "IconPath", store.image("/icons/promotion-" + promotion.get("promoId").getAsString() + ".png"), "BackgroundColor", "#F5F0FA", "type", "1",
                    "OthCatgId", promotion.get("promoId").getAsString(), "URL", promotion.get("route").getAsString()));
        }
        return tiles;
    }

    private static Object mainPage() {
        JsonArray banners = new JsonArray();
        for (JsonElement element : store.seed.getAsJsonObject("home").getAsJsonArray("topBanners")) {
            JsonObject banner = element.getAsJsonObject();
            banners.add(obj("ImgPath", store.image(banner.get("imageUrlMobile").getAsString()), "title", "", "type", "2",
                    "URL", banner.getAsJsonObject("targetUrl").get("route").getAsString()));
        }
        return obj("Banner", banners, "GiftandSpecials", giftsAndSpecials(), "MenuList", menuList(), "Slogan", new JsonArray());
    }

    private static JsonObject currency(Request r, String currId) {
        return store.currency(region(r), currId);
    }

    private static String brandName(JsonObject product) {
        return store.find("brands", "id", product.get("brandId").getAsInt()).get("name").getAsString();
    }

    private static JsonObject image(JsonObject product, int index) {
        String name = product.getAsJsonArray("images").get(index).getAsString();
        return obj("imgSrc", store.image("/p/" + name), "img350Src", store.image("/p/350/" + name),
                "img700Src", store.image("/p/700/" + name), "angle", String.valueOf(index + 1));
    }

    /**
     * The percentage off the RRP, "" when there is none.
     */
    private static String save(BigDecimal price, BigDecimal rrp) {
        return rrp.compareTo(price) > 0 ? String.valueOf(Math.round((rrp.doubleValue() - price.doubleValue()) * 100 / rrp.doubleValue())) : "";
    }

    /**
     * A product of a list (ProductItem, with ProductItemV2's members), priced in the currency.
     */
    private static JsonObject productItem(JsonObject product, JsonObject currency) {
        BigDecimal price = CatalogueApi.convert(product.get("price").getAsDouble(), currency);
        BigDecimal rrp = CatalogueApi.convert(product.get("rrp").getAsDouble(), currency);
        JsonArray promotions = new JsonArray();
        for (JsonObject promotion : store.list("promotions")) {
            if (Store.array(promotion, "prodIds").contains(product.get("id"))) {
                promotions.add(obj("PromoID", promotion.get("promoId").getAsString(), "PromoContent", promotion.get("title").getAsString(),
                        "bgColor", "#5E338E", "fontColor", "#FFFFFF"));
            }
        }
        String name = brandName(product);
        return obj("ProdID", product.get("id").getAsString(), "CurSymbol", currency.get("symbol").getAsString(),
                "ProdLangName", product.get("name").getAsString(), "ProdBrandLangName", name, "ProdBrandName", name,
                "ProdLangSize", product.get("size").getAsString(), "ProdSize", product.get("size").getAsString(),
                "Shopprice", price.toPlainString(), "Save", save(price, rrp), "WasPrice", "",
                "RefPrice", rrp.compareTo(price) > 0 ? rrp.toPlainString() : "", "RRPTxt", "RRP",
                "ProductImages", image(product, 0), "PromotionList", promotions, "Ribbons", new JsonArray(), "saleMsg", new JsonArray(),
                "AverageRating", String.valueOf(CatalogueApi.rating(product)), "ProdCatgID", product.get("catgId").getAsString());
    }

    /**
     * The products of the home page's daily specials while they run.
     */
    private static JsonObject dailySpecialsWidget() {
        for (JsonElement element : store.seed.getAsJsonObject("home").getAsJsonArray("dynamicWidgets")) {
            JsonObject widget = element.getAsJsonObject();
            if (widget.has("dailySpecials") && widget.get("dailySpecials").getAsBoolean()) {
                return widget;
            }
        }
        return null;
    }

    private static Object dailySpecials() throws HttpError {
        JsonObject widget = dailySpecialsWidget();
        if (widget == null) {
            throw new HttpError(404, "No daily specials");
        }
        return obj("currenttime", store.now().format(DAILY_TIME),
                "endtime", LocalDateTime.parse(widget.get("promoEndDate").getAsString()).format(DAILY_TIME));
    }

    /**
     * The ids of a promotion: the daily specials (other category "90"), else the promotion of that
     * id; null when it names none.
     */
    private static JsonArray promotionProducts(String id) {
        if (id.equals(DAILY_SPECIALS)) {
            JsonObject widget = dailySpecialsWidget();
            return widget == null || LocalDateTime.parse(widget.get("promoEndDate").getAsString()).isBefore(store.now())
                    ? new JsonArray() : widget.getAsJsonArray("prodIds");
        }
        for (JsonObject promotion : store.list("promotions")) {
            if (promotion.get("promoId").getAsString().equals(id)) {
                return Store.array(promotion, "prodIds");
            }
        }
        return null;
    }

    /**
     * The products of CatgId (with its sub-categories), brandId, a promotion (PromoId, PCId or
     * OthCatgId), searchField and the price range, sorted by sort (2 price up, 3 price down, 4
     * best rated, else as listed); the product type (typeId) is left to the caller.
     */
    private static List<JsonObject> products(Request r, JsonObject currency) throws HttpError {
        List<JsonObject> products = store.list("products");
        int catgId = r.integer("CatgId", 0);
        Set<Integer> tree = store.categoryTree(catgId);
        String brandId = r.str("brandId");
        double lower = CatalogueApi.price(r, "LowerPrice", 0);
        double upper = CatalogueApi.price(r, "UpperPrice", Double.MAX_VALUE);
        String[] words = r.str("searchField").toLowerCase().split("\\s+");
        for (String promotion : new String[]{r.str("PromoId"), r.str("PCId"), r.str("OthCatgId")}) {
            if (!promotion.isEmpty()) {
                JsonArray ids = promotionProducts(promotion);
                products.removeIf(p -> ids == null || !ids.contains(p.get("id")));
            }
        }
        products.removeIf(p -> (catgId > 0 && !tree.contains(p.get("catgId").getAsInt()))
                || (!brandId.isEmpty() && !p.get("brandId").getAsString().equals(brandId))
                || !Arrays.stream(words).allMatch((p.get("name").getAsString() + " " + brandName(p)).toLowerCase()::contains)
                || CatalogueApi.convert(p.get("price").getAsDouble(), currency).doubleValue() < lower
                || CatalogueApi.convert(p.get("price").getAsDouble(), currency).doubleValue() > upper);
        switch (r.str("sort")) {
            case "2":
                products.sort(Comparator.comparingDouble(p -> p.get("price").getAsDouble()));
                break;
            case "3":
                products.sort(Comparator.comparingDouble(p -> -p.get("price").getAsDouble()));
                break;
            case "4":
                products.sort(Comparator.comparingDouble(p -> -CatalogueApi.rating(p)));
                break;
        }
        return products;
    }

    private static JsonArray sortingList() {
        JsonArray list = new JsonArray();
        String[][] sorts = {{"1", "Best Match"}, {"2", "Price: Low to High"}, {"3", "Price: High to Low"}, {"4", "Top Rated"}, {"producttype", "Category"}};
        for (String[] sort : sorts) {
            list.add(obj("SortingId", sort[0], "SortingName", sort[1]));
        }
        return list;
    }

    /**
     * A product list (ProductListResponse, or ProductListResponseV2): the products of the
     * request, whose categories are the product types to choose from (typeId keeps one).
     */
    private static Object productList(Request r, boolean v2) throws HttpError {
        JsonObject currency = currency(r, r.str("currId"));
        List<JsonObject> products = products(r, currency);
        JsonArray types = new JsonArray();
        Set<String> typeIds = new LinkedHashSet<>();
        for (JsonObject product : products) {
            if (typeIds.add(product.get("catgId").getAsString())) {
                JsonObject category = store.find("categories", "id", product.get("catgId").getAsInt());
                types.add(obj("ProdTypeId", category.get("id").getAsString(), "ProdTypeName", category.get("name").getAsString()));
            }
        }
        String typeId = r.str("typeId");
        products.removeIf(p -> !typeId.isEmpty() && !p.get("catgId").getAsString().equals(typeId));
        JsonArray categories = new JsonArray();
        for (JsonObject category : store.list("categories")) {
            categories.add(obj("CatgID", category.get("id").getAsString(), "CatgName", category.get("name").getAsString(),
                    "CatgEngName", category.get("name").getAsString()));
        }
        JsonArray items = new JsonArray();
        BigDecimal max = BigDecimal.ZERO;
        for (JsonObject product : products) {
            items.add(productItem(product, currency));
            max = max.max(CatalogueApi.convert(product.get("price").getAsDouble(), currency));
        }
        JsonObject category = store.find("categories", "id", r.integer("CatgId", 0));
        return obj("Title", title(r, category), "CategoryList", categories, "ProdTypeList", types, "ProductList", items,
                "SortingList", sortingList(), "ResultTotal", String.valueOf(items.size()), "MaxPrice", max.toPlainString(),
                "EmarsysCatg", category == null ? "" : category.get("name").getAsString(),
                "PageTotal", 1, "ThemePromotion", obj("MobileContentHTML", promotionContent(r)));
    }

    /**
     * The sale message of the promotion that PromoId names, which heads its list; "" for others.
     */
    private static String promotionContent(Request r) {
        for (JsonObject promotion : store.list("promotions")) {
            if (promotion.get("promoId").getAsString().equals(r.str("PromoId"))) {
                return promotion.get("saleMsg").getAsString();
            }
        }
        return "";
    }

    private static String title(Request r, JsonObject category) throws HttpError {
        if (category != null) {
            return category.get("name").getAsString();
        }
        if (!r.str("brandId").isEmpty()) {
            JsonObject brand = store.find("brands", "id", r.integer("brandId", 0));
            return brand == null ? "" : brand.get("name").getAsString();
        }
        for (JsonObject promotion : store.list("promotions")) {
            String id = promotion.get("promoId").getAsString();
            if (id.equals(r.str("PromoId")) || id.equals(r.str("PCId")) || id.equals(r.str("OthCatgId"))) {
                return promotion.get("title").getAsString();
            }
        }
        return r.str("OthCatgId").equals(DAILY_SPECIALS) ? "Daily Specials" : "";
    }

    /**
     * A page (page, from 1) of the products whose name or brand holds searchField.
     */
    private static Object search(Request r) throws HttpError {
        JsonObject currency = currency(r, r.str("currId"));
        List<JsonObject> products = products(r, currency);
        int page = Math.max(1, r.integer("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(products.size(), page * PAGE_SIZE); i++) {
            items.add(productItem(products.get(i), currency));
        }
        return obj("PageTotal", String.valueOf((products.size() + PAGE_SIZE - 1) / PAGE_SIZE), "ResultTotal", String.valueOf(products.size()),
                "ProductList", items, "SortingList", sortingList());
    }

    /**
     * The brands by first letter, those with products in the category when catgId is set; as
     * ShopByBrandResponse's BrandItem, or ShopByBrandAndCategoryResponse's ProductBrand.
     */
    private static JsonArray brandIndex(int catgId, boolean withUrl) {
        Set<Integer> tree = store.categoryTree(catgId);
        Map<String, JsonArray> index = new TreeMap<>();
        for (JsonObject brand : store.list("brands")) {
            int count = 0;
            for (JsonObject product : store.list("products")) {
                if (product.get("brandId").equals(brand.get("id")) && (catgId == 0 || tree.contains(product.get("catgId").getAsInt()))) {
                    count++;
                }
            }
            if (catgId > 0 && count == 0) {
                continue;
            }
            String letter = brand.get("engName").getAsString().substring(0, 1).toUpperCase(Locale.ROOT);
            JsonObject item = obj("BrandID", brand.get("id").getAsString(), "BrandName", brand.get("engName").getAsString(),
                    "BrandLangName", brand.get("name").getAsString(), "DisplayBrandLangName", "0", "CatgID", catgId > 0 ? String.valueOf(catgId) : "");
            if (withUrl) {
                item.addProperty("Index", letter);
                item.addProperty("BrandURL", brand.get("route").getAsString());
                item.addProperty("ItemTotal", String.valueOf(count));
            }
            index.computeIfAbsent(letter, k -> new JsonArray()).add(item);
        }
        JsonArray list = new JsonArray();
        index.forEach((letter, brands) -> list.add(obj("IndexName", letter, "BrandList", brands)));
        return list;
    }

    private static Object currencyList() {
        JsonArray list = new JsonArray();
        for (JsonObject currency : store.list("currencies")) {
            list.add(obj("CurrCode", currency.get("shortName").getAsString(), "CurSymbol", currency.get("symbol").getAsString(),
                    "Name", currency.get("name").getAsString()));
        }
        return obj("CurrencyList", list);
    }

    /**
     * The symbol of the currency of currId and its format, "price" where the amount goes.
     */
    private static Object currency(Request r) {
        JsonObject currency = currency(r, r.str("currId"));
        String symbol = currency.get("symbol").getAsString();
        String space = currency.get("csPosition").getAsInt() == 1 ? " " : "";
        return obj("symbol", symbol, "format", currency.get("sposition").getAsInt() == 0 ? symbol + space + "price" : "price" + space + symbol);
    }

    private static Object languages() {
        JsonArray countries = new JsonArray();
        for (JsonObject country : store.list("countries")) {
            if (country.get("suspended").getAsBoolean()) {
                continue;
            }
            JsonArray languages = new JsonArray();
            for (JsonElement language : country.getAsJsonArray("languages")) {
                // the link of a language: region and currency, as CountryAdapter reads them
                languages.add(obj("language", language.getAsJsonObject().get("name").getAsString(),
                        "url", "/?region=" + language.getAsJsonObject().get("region").getAsString() + "&currid=" + country.get("curShortName").getAsString()));
            }
            countries.add(obj("country", country.get("countryName").getAsString(), "flag", store.image(country.get("flag").getAsString()),
                    "languages", languages));
        }
        return obj("countries", countries);
    }

    private static JsonArray shortcuts() {
        JsonArray list = new JsonArray();
        for (JsonObject category : topCategories()) {
            list.add(obj("title", category.get("name").getAsString(), "imgPath", store.image(category.get("image").getAsString()),
                    "type", "4", "CatgId", category.get("id").getAsString(), "URL", category.get("route").getAsString()));
        }
        return list;
    }

    /**
     * The home page in the older form: its banners, its running product sections as promotion
     * grids, the categories as shortcuts, the promotions and the brands.
     */
    private static Object mainPageV2(Request r) {
        JsonObject currency = currency(r, r.str("currId"));
        JsonObject home = store.seed.getAsJsonObject("home");
        JsonArray banners = new JsonArray();
        for (JsonElement element : home.getAsJsonArray("topBanners")) {
            JsonObject banner = element.getAsJsonObject();
            banners.add(obj("imgPath", store.image(banner.get("imageUrlMobile").getAsString()), "type", "2",
                    "URL", banner.getAsJsonObject("targetUrl").get("route").getAsString()));
        }
        JsonArray grids = new JsonArray();
        for (JsonElement element : home.getAsJsonArray("dynamicWidgets")) {
            JsonObject widget = element.getAsJsonObject();
            boolean ended = widget.has("promoEndDate") && LocalDateTime.parse(widget.get("promoEndDate").getAsString()).isBefore(store.now());
            if (!widget.get("type").getAsString().equals("recommendedProduct") || ended) {
                continue;
            }
            JsonArray items = new JsonArray();
            for (JsonElement id : widget.getAsJsonArray("prodIds")) {
                JsonObject product = store.product(id.getAsInt());
                if (product != null) {
                    items.add(productItem(product, currency));
                }
            }
            grids.add(obj("title", widget.get("title").getAsString(), "TextColor", "#333333", "BgColor", "#FFFFFF",
                    "EndDate", widget.has("promoEndDate") ? LocalDateTime.parse(widget.get("promoEndDate").getAsString()).format(DAILY_TIME) : "",
                    "currenttime", store.now().format(DAILY_TIME), "ProductList", items));
        }
        JsonArray specials = new JsonArray();
        for (JsonObject promotion : store.list("promotions")) {
            specials.add(obj("title", promotion.get("title").getAsString(), "type", "1", "OthCatgId", promotion.get("promoId").getAsString()));
        }
        JsonArray brands = new JsonArray();
        for (JsonObject brand : store.list("brands")) {
            brands.add(obj("title", brand.get("name").getAsString(), "BrandId", brand.get("id").getAsString(), "URL", brand.get("route").getAsString()));
        }
        return obj("Notifications", new JsonArray(), "Banner", banners, "SecondBanner", new JsonArray(), "MainPromosGrid", grids,
                "Shortcuts", shortcuts(), "GiftAndSpecials", specials, "FeaturedBrands", brands, "MebmerPrivilege", new JsonArray());
    }

    /**
     * The bubble of the first running overlay that has one (for the app, platform 3).
     */
    private static Object bubble() {
        LocalDateTime now = store.now();
        for (JsonObject overlay : store.list("overlays")) {
            if (overlay.has("bubbleImageUrl") && Store.array(overlay, "platforms").contains(new JsonPrimitive(3))
                    && !now.isBefore(LocalDateTime.parse(overlay.get("start").getAsString()))
                    && !now.isAfter(LocalDateTime.parse(overlay.get("end").getAsString()))) {
                return obj("isHaveBubble", true, "imgPath", store.image(overlay.get("bubbleImageUrl").getAsString()),
                        "title", overlay.get("landingTitle").getAsString(), "type", "1", "OthCatgId", overlay.get("promoId").getAsString(),
                        "URL", overlay.get("route").getAsString());
            }
        }
        return obj("isHaveBubble", false);
    }

    /**
     * Banner groups: one for each promotion (gifts and specials), else one for each top category,
     * of one banner for each product.
     */
    private static Object bannerGroup(Request r) {
        boolean specials = Boolean.parseBoolean(r.str("isGiftAndSpecial"));
        JsonArray groups = new JsonArray();
        for (JsonObject group : specials ? store.list("promotions") : topCategories()) {
            String id = group.get(specials ? "promoId" : "id").getAsString();
            String name = group.get(specials ? "title" : "name").getAsString();
            JsonArray banners = new JsonArray();
            for (JsonObject product : store.list("products")) {
                boolean in = specials ? Store.array(group, "prodIds").contains(product.get("id"))
                        : store.categoryTree(group.get("id").getAsInt()).contains(product.get("catgId").getAsInt());
                if (in) {
                    banners.add(obj("title", product.get("name").getAsString(), "Headline", brandName(product), "Content", product.get("size").getAsString(),
                            "imgPath", image(product, 0).get("img350Src"), "type", specials ? "1" : "4",
                            specials ? "OthCatgId" : "CatgId", id, "ProdId", product.get("id").getAsString()));
                }
            }
            groups.add(obj("GroupId", id, "GroupName", name, "Banner", banners));
        }
        return obj("BannerGroup", groups);
    }

    // ---- a product

    private static JsonObject product(Request r) {
        String id = r.str("prodid");
        return id.matches("\\d+") ? store.product(Integer.parseInt(id)) : null;
    }

    /**
     * The lines of a product's description: its attributes, "name: value, value".
     */
    private static JsonArray description(JsonObject product) {
        JsonArray lines = new JsonArray();
        for (JsonElement element : Store.array(product, "attributes")) {
            JsonObject attribute = element.getAsJsonObject();
            List<String> values = new ArrayList<>();
            attribute.getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
            lines.add(attribute.get("name").getAsString() + ": " + String.join(", ", values));
        }
        return lines;
    }

    private static JsonArray images(JsonObject product) {
        JsonArray images = new JsonArray();
        for (int i = 0; i < product.getAsJsonArray("images").size(); i++) {
            images.add(image(product, i));
        }
        return images;
    }

    /**
     * A product's page (ProductDetailResponse, or ProductDetailResponseV2); ResponseCode "1" for
     * a product the catalogue lacks.
     */
    private static Object productDetail(Request r, boolean v2) {
        JsonObject product = product(r);
        if (product == null) {
            return obj("ResponseCode", "1");
        }
        JsonObject currency = currency(r, r.str("currId"));
        BigDecimal price = CatalogueApi.convert(product.get("price").getAsDouble(), currency);
        BigDecimal rrp = CatalogueApi.convert(product.get("rrp").getAsDouble(), currency);
        JsonObject brand = store.find("brands", "id", product.get("brandId").getAsInt());
        if (v2) {
            JsonArray prods = new JsonArray();
            prods.add(obj("ProdID", product.get("id").getAsString(), "ProdName", product.get("name").getAsString(), "isSale", rrp.compareTo(price) > 0,
                    "IsUnboxed", false, "OptionTypeId", 1, "Size", product.get("size").getAsString(), "SizeText", product.get("size").getAsString(),
                    "ColorText", "", "ColorImg", "", "WasPrice", "", "RRP", rrp.toPlainString(), "ShopPrice", price.toPlainString(),
                    "Save", save(price, rrp), "Ribbons", new JsonArray(), "Description", description(product), "ProductImages", images(product)));
            return obj("ResponseCode", "0", "BrandId", brand.get("id").getAsString(), "BrandName", brand.get("name").getAsString(),
                    "CurSymbol", currency.get("symbol").getAsString(), "CurSymbolPosition", currency.get("sposition").getAsString(),
                    "extraInformation", new JsonArray(), "saleMsg", new JsonArray(), "maxQuantity", Math.max(product.get("stock").getAsInt(), 0),
                    "ProdCatgId", product.get("catgId").getAsString(), "Prods", prods);
        }
        JsonArray description = new JsonArray();
        description(product).forEach(line -> description.add(obj("Text", line.getAsString())));
        JsonObject item = obj("ProdID", product.get("id").getAsString(), "isSale", rrp.compareTo(price) > 0 ? "1" : "0",
                "CurSymbol", currency.get("symbol").getAsString(), "ProdOptionId", "0", "ProdLangName", product.get("name").getAsString(),
                "ProdBrandLangName", brand.get("name").getAsString(), "OptionType", "Size", "Size", product.get("size").getAsString(),
                "OptionValue", product.get("size").getAsString(), "colorImg", "", "WasPrice", "", "RefPriceTitle", "RRP",
                "RefPrice", rrp.compareTo(price) > 0 ? rrp.toPlainString() : "", "ShopPrice", price.toPlainString(), "PriceDesc", "",
                "Save", save(price, rrp), "isUnboxed", "0", "ProductImages", images(product), "Description", description, "Ribbons", new JsonArray());
        JsonArray prods = new JsonArray();
        prods.add(item);
        return obj("ResponseCode", "0", "AverageRation", String.valueOf(CatalogueApi.rating(product)), "NoOfReview", String.valueOf(Store.array(product, "reviews").size()),
                "ProdCatgID", product.get("catgId").getAsString(), "RedirectURL", "", "extraInformation", "",
                "Brand", obj("BrandID", brand.get("id").getAsString(), "BrandName", brand.get("engName").getAsString(),
                        "BrandLangName", brand.get("name").getAsString(), "DisplayBrandLangName", "0", "CatgID", ""),
                "Prods", prods);
    }

    /**
     * The product's variants: the product itself, by its size (the catalogue keeps no others).
     */
    private static Object productVariant(Request r) {
        JsonObject product = product(r);
        if (product == null) {
            return obj("responseCode", "1", "responseMsg", "No product " + r.str("prodid"), "Prods", new JsonArray());
        }
        JsonArray prods = new JsonArray();
        prods.add(obj("ProdID", product.get("id").getAsString(), "Size", product.get("size").getAsString(), "ColorText", ""));
        return obj("responseCode", "0", "Prods", prods);
    }

    /**
     * The products of prodIds ("101_103"), in that order; ids the catalogue lacks are left out.
     */
    private static Object wishlistViewed(Request r) {
        JsonObject currency = currency(r, r.str("currId"));
        JsonArray items = new JsonArray();
        for (String id : r.str("prodIds").split("_")) {
            JsonObject product = id.matches("\\d+") ? store.product(Integer.parseInt(id)) : null;
            if (product != null) {
                items.add(productItem(product, currency));
            }
        }
        return obj("responseCode", "0", "ProductList", items);
    }

    /**
     * A page (Page, from 1) of the product's reviews, newest first.
     */
    private static Object reviews(Request r) throws HttpError {
        JsonObject product = store.product(r.integer("ProdId", 0));
        List<JsonObject> reviews = new ArrayList<>();
        if (product != null) {
            Store.array(product, "reviews").forEach(review -> reviews.add(review.getAsJsonObject()));
        }
        reviews.sort(Comparator.comparing((JsonObject review) -> review.get("date").getAsString()).reversed());
        int page = Math.max(1, r.integer("Page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * REVIEW_PAGE_SIZE; i < Math.min(reviews.size(), page * REVIEW_PAGE_SIZE); i++) {
            JsonObject review = reviews.get(i);
            items.add(obj("CommentId", review.get("id").getAsString(), "Subject", review.get("title").getAsString(),
                    "Content", review.get("content").getAsString(), "AccName", review.get("name").getAsString(),
                    "CommentDate", LocalDateTime.parse(review.get("date").getAsString()).format(SHOWN_DATE),
                    "YesCount", review.has("yes") ? review.get("yes").getAsString() : "0",
                    "NoCount", review.has("no") ? review.get("no").getAsString() : "0",
                    "Rating", review.get("rating").getAsString(), "Seal", ""));
        }
        return obj("Avg", String.valueOf(product == null ? 0 : CatalogueApi.rating(product)), "Total", String.valueOf(reviews.size()), "products", items);
    }

    /**
     * Counts a vote on a review: type "1" helpful ("yes"), "0" not ("no").
     */
    private static Object reviewFeedback(Request r) throws HttpError {
        String key = r.str("type").equals("1") ? "yes" : "no";
        for (JsonObject product : store.list("products")) {
            for (JsonElement element : Store.array(product, "reviews")) {
                JsonObject review = element.getAsJsonObject();
                if (review.get("id").getAsString().equals(r.str("CommentID"))) {
                    review.addProperty(key, (review.has(key) ? review.get(key).getAsInt() : 0) + 1);
                    return obj("responseCode", "0");
                }
            }
        }
        throw new HttpError(404, "No review " + r.str("CommentID"));
    }

    // ---- the account

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The user of the query's token, or null.
     */
    private static JsonObject user(Request r) {
        String email = store.account(r.str("token"));
        return email == null ? null : AccountApi.userByEmail(email);
    }

    /**
     * A field of the user's profile (AccountApi's), "" when it has none.
     */
    private static String profile(JsonObject user, String key) {
        return user.has("profile") ? AccountApi.text(user.getAsJsonObject("profile"), key) : "";
    }

    /**
     * The user's account as the sign-in and sign-up pages answer it.
     */
    private static JsonObject account(JsonObject user) {
        return obj("responseCode", "0", "responseMsg", "", "accountID", user.get("id").getAsString(), "accId", user.get("id").getAsString(),
                "firstname", profile(user, "firstName"), "surname", profile(user, "surname"), "gender", profile(user, "gender"),
                "birthday", profile(user, "yearOfBirthday").isEmpty() ? ""
                        : profile(user, "yearOfBirthday") + "-" + profile(user, "monthOfBirthday") + "-" + profile(user, "dayOfBirthday"),
                "phoneNo", profile(user, "mobileNumber"));
    }

    /**
     * Signs in with the email and the form's SHA-256 of the password (CipherUtil.encryptPassword); a
     * match gets a new session, which the renew endpoints take too.
     */
    private static Object login(Request r) {
        JsonObject user = AccountApi.userByEmail(r.str("email"));
        if (user == null || !sha256(user.get("password").getAsString()).equalsIgnoreCase(form(r).getOrDefault("password", ""))) {
            return obj("responseCode", "1", "responseMsg", "The email or password is incorrect.");
        }
        JsonObject response = account(user);
        response.add("token", AccountApi.signedIn(user).get("token"));
        return response;
    }

    /**
     * Opens an account as the renew registration does (AccountApi.newAccount), from the older
     * page's fields, the passwords in the form; isSubscribe "0" subscribes to the newsletter.
     */
    private static Object signUp(Request r) {
        JsonObject body = obj("account", r.str("signupemail"), "password", form(r).getOrDefault("password", ""),
                "passwordConfirm", form(r).getOrDefault("repassword", ""),
                "firstName", r.str("signupFirstname"), "lastName", r.str("signupLastname"), "phoneNumber", r.str("mobile"),
                "subscribe", r.str("isSubscribe").equals("0"), "referrer", r.str("referrer"));
        JsonObject registered = AccountApi.newAccount(body);
        if (!registered.get("success").getAsBoolean()) {
            return obj("responseCode", "1", "responseMsg", registered.getAsJsonArray("errors").get(0).getAsString());
        }
        return account(AccountApi.userByEmail(r.str("signupemail")));
    }

    private static Object passwordForgot(Request r) {
        if (AccountApi.userByEmail(r.str("email")) == null) {
            return obj("responseCode", "1", "responseMsg", "No account uses this email address.");
        }
        return obj("responseCode", "0", "responseMsg", "We have sent an email to " + r.str("email") + " to reset your password.");
    }

    /**
     * A new token for the account's valid one; the old one stops working.
     */
    private static Object refreshToken(Request r) {
        JsonObject user = user(r);
        if (user == null || !user.get("id").getAsString().equals(r.str("accountId"))) {
            return obj("responseCode", TOKEN_MISMATCH, "responseMsg", SIGN_IN_AGAIN);
        }
        store.tokens.remove(r.str("token"));
        return obj("responseCode", "0", "token", AccountApi.signedIn(user).get("token"), "loyaltyDiscount", user.get("loyaltyDiscount").getAsDouble());
    }

    /**
     * Adds the signed-in user's review of a product as the renew review form does
     * (ProductApi.submitReview), with a score of 1 to 5.
     */
    private static Object submitReview(Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return obj("responseCode", TOKEN_MISMATCH, "responseMsg", SIGN_IN_AGAIN);
        }
        double score = r.str("score").matches("\\d+(\\.\\d+)?") ? Double.parseDouble(r.str("score")) : 0;
        JsonObject response = ProductApi.submitReview(user, obj("productId", r.str("ProdId"), "rating", (int) Math.round(score),
                "title", r.str("commentTitle"), "comment", r.str("commentContent")));
        if (response.get("successCount").getAsInt() == 0) {
            return obj("responseCode", "1", "responseMsg", response.getAsJsonArray("errorMessages").get(0).getAsString());
        }
        return obj("responseCode", "0", "responseMsg", "Thank you for your review.");
    }

    private static Map<String, String> form(Request r) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : r.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /**
     * The signed-in user's profile (profile.model.User); responseCode 101 without a valid token.
     */
    private static Object userProfile(Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return obj("responseCode", 101, "responseMsg", SIGN_IN_AGAIN);
        }
        JsonArray locations = new JsonArray();
        JsonArray codes = new JsonArray();
        for (JsonObject location : store.list("locations")) {
            String name = location.get("countryName").getAsString();
            locations.add(obj("countryName", name, "countryLangName", name));
            codes.add(obj("countryCodeName", name, "countryCodeValue", location.get("phonePrefix").getAsString()));
        }
        JsonArray currencies = new JsonArray();
        for (JsonObject currency : store.list("currencies")) {
            currencies.add(obj("Name", currency.get("name").getAsString(), "Value", currency.get("currId").getAsString()));
        }
        return obj("responseCode", 0, "responseMsg", "", "AccountID", user.get("id").getAsString(), "Email", user.get("email").getAsString(),
                "FirstName", profile(user, "firstName"), "Surname", profile(user, "surname"), "LastName", profile(user, "surname"),
                "Nickname", profile(user, "nickname"), "Gender", profile(user, "gender"), "MobileCountryCode", profile(user, "mobileCountryCode"),
                "MobileNumber", profile(user, "mobileNumber"), "Mobile", profile(user, "mobileNumber"), "Location", profile(user, "location"),
                "DayOfBirthday", profile(user, "dayOfBirthday"), "MonthOfBirthday", profile(user, "monthOfBirthday"),
                "YearOfBirthday", profile(user, "yearOfBirthday"),
                "Locations", locations, "CountryCodes", codes, "Currencies", currencies, "NewsletterPerferences", new JsonArray());
    }

    /**
     * Saves the profile's fields (AccountApi's profile); a password given replaces the old one if
     * it keeps the password rule. The error codes are the app's: "1" no first name, "2" no
     * surname, "3"–"5" a birthday without its year, month or day, "6" a birthday that is no date.
     */
    private static Object updateUserProfile(Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return obj("responseCode", 101, "responseMsg", SIGN_IN_AGAIN);
        }
        Map<String, String> fields = form(r);
        JsonArray errors = new JsonArray();
        if (fields.getOrDefault("FirstName", "").trim().isEmpty()) {
            errors.add(obj("ErrorCode", "1"));
        }
        if (fields.getOrDefault("Surname", "").trim().isEmpty()) {
            errors.add(obj("ErrorCode", "2"));
        }
        String day = fields.getOrDefault("DayOfBirthday", "").trim();
        String month = fields.getOrDefault("MonthOfBirthday", "").trim();
        String year = fields.getOrDefault("YearOfBirthday", "").trim();
        if (!(day + month + year).isEmpty()) {
            String[][] parts = {{year, "3"}, {month, "4"}, {day, "5"}};
            for (String[] part : parts) {
                if (part[0].isEmpty()) {
                    errors.add(obj("ErrorCode", part[1]));
                }
            }
            if (errors.size() == 0) {
                try {
                    LocalDate.of(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
                } catch (RuntimeException e) {
                    errors.add(obj("ErrorCode", "6"));
                }
            }
        }
        String password = fields.getOrDefault("Password", "");
        String passwordError = password.isEmpty() ? null : AccountApi.passwordError(password, password);
        if (errors.size() > 0 || passwordError != null) {
            return obj("responseCode", 0, "reponseCode", "1", "responseMsg", passwordError, "errors", errors);
        }
        String[][] keys = {{"FirstName", "firstName"}, {"Surname", "surname"}, {"Nickname", "nickname"}, {"Gender", "gender"},
                {"MobileNumber", "mobileNumber"}, {"MobileCountryCode", "mobileCountryCode"}, {"Location", "location"},
                {"DayOfBirthday", "dayOfBirthday"}, {"MonthOfBirthday", "monthOfBirthday"}, {"YearOfBirthday", "yearOfBirthday"}};
        JsonObject profile = user.getAsJsonObject("profile");
        for (String[] key : keys) {
            profile.addProperty(key[1], fields.getOrDefault(key[0], "").trim());
        }
        user.addProperty("name", profile(user, "firstName") + " " + profile(user, "surname"));
        if (!password.isEmpty()) {
            user.addProperty("password", password);
        }
        return obj("responseCode", 0, "reponseCode", "0", "errors", new JsonArray());
    }

    // ---- bonus points

    /**
     * The user's points (AccountApi's bonusPoints), none for a user without.
     */
    private static JsonObject points(JsonObject user) {
        return user.has("bonusPoints") ? user.getAsJsonObject("bonusPoints")
                : obj("remainingPoint", "0", "currencyID", "USD", "recordsRecords", new JsonArray());
    }

    /**
     * The records of the user's points of a list type ("0" history, "4" expired), in the older
     * form: BonusRecord, or BonusPointResponseV2's BonusPointRecord.
     */
    private static JsonArray pointRecords(JsonObject user, String listType, boolean v2) {
        JsonArray records = new JsonArray();
        for (JsonElement list : Store.array(points(user), "recordsRecords")) {
            if (!AccountApi.text(list.getAsJsonObject(), "listType").equals(listType)) {
                continue;
            }
            for (JsonElement element : Store.array(list.getAsJsonObject(), "historyRecords")) {
                JsonObject record = element.getAsJsonObject();
                String date = LocalDateTime.parse(record.get("recordDate").getAsString(), ORDER_DATE).format(SHOWN_DATE);
                records.add(v2 ? obj("PointAmount", record.get("pointAmount").getAsDouble(), "RecordDate", date, "dRecordDate", date,
                        "SOId", record.get("soId").getAsString(), "Type", listType.equals("4") ? "expired" : "history",
                        "Description", record.get("soId").getAsString())
                        : obj("PointAmount", record.get("pointAmount").getAsString(), "RecordDate", date, "ApprovedDate", date,
                        "Description", record.get("soId").getAsString()));
            }
        }
        return records;
    }

    /**
     * Whether the user has joined the programme, the share of each order earned back, and the
     * points.
     */
    private static Object bonusPoint(Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return obj("responseCode", TOKEN_MISMATCH, "responseMsg", SIGN_IN_AGAIN);
        }
        JsonObject points = points(user);
        JsonObject history = obj("History", pointRecords(user, "0", false), "Earned", new JsonArray(), "Used", new JsonArray(),
                "Pending", new JsonArray());
        return obj("IsOptin", user.get("optedinBonusPoint").getAsBoolean(), "RemainingAmount", points.get("remainingPoint").getAsDouble(),
                "OfferPercentage", user.get("pointsRate").getAsDouble(), "CurrencyID", points.get("currencyID").getAsString(),
                "MinSpend", "30", "RecentlyBPRecords", new JsonArray(), "HistoryRecords", history);
    }

    private static Object bonusPointV2(Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return obj("responseCode", 101);
        }
        JsonArray records = pointRecords(user, "0", true);
        records.addAll(pointRecords(user, "4", true));
        JsonObject points = points(user);
        return obj("responseCode", 0, "RemainingAmount", points.get("remainingPoint").getAsDouble(),
                "CurrencyID", points.get("currencyID").getAsString(), "BonusPointRecords", records, "ActivePoints", new JsonArray());
    }

    /**
     * Joins the signed-in user to the bonus-points programme (GetUser's optedinBonusPoint).
     */
    private static Object optIn(Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return obj("IsSuccess", false, "ErrorMsg", SIGN_IN_AGAIN);
        }
        user.addProperty("optedinBonusPoint", true);
        return obj("IsSuccess", true, "ErrorMsg", "");
    }

    // ---- my brands

    private static JsonArray myBrandIds(JsonObject user) {
        JsonArray ids = Store.array(user, "myBrands");
        user.add("myBrands", ids);
        return ids;
    }

    /**
     * Every brand, those the user follows selected; 401 without a valid token.
     */
    private static Object myBrands(Request r) throws HttpError {
        JsonObject user = user(r);
        if (user == null) {
            throw new HttpError(401, SIGN_IN_AGAIN);
        }
        JsonArray brands = new JsonArray();
        for (JsonObject brand : store.list("brands")) {
            brands.add(obj("BrandID", brand.get("id").getAsString(), "BrandName", brand.get("engName").getAsString(),
                    "BrandLangName", brand.get("name").getAsString(), "isDisplayBrandLangName", false,
                    "isSelected", myBrandIds(user).contains(brand.get("id"))));
        }
        return brands;
    }

    /**
     * Follows the brands of items (each ProdId a brand id) and unfollows those of DeleteBrands;
     * Code 200 when done, 400 for a brand the shop lacks.
     */
    private static Object myBrandOperation(Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return obj("Code", 401);
        }
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        List<JsonPrimitive> add = new ArrayList<>();
        List<JsonPrimitive> remove = new ArrayList<>();
        Store.array(body, "items").forEach(item -> add.add(new JsonPrimitive(item.getAsJsonObject().get("ProdId").getAsInt())));
        Store.array(body, "DeleteBrands").forEach(id -> remove.add(new JsonPrimitive(id.getAsInt())));
        for (JsonPrimitive id : add) {
            if (store.find("brands", "id", id.getAsInt()) == null) {
                return obj("Code", 400);
            }
        }
        JsonArray ids = myBrandIds(user);
        remove.forEach(ids::remove);
        add.stream().filter(id -> !ids.contains(id)).forEach(ids::add);
        return obj("Code", 200);
    }

    /**
     * A page (page, from 1) of the products of the brands the user follows.
     */
    private static Object myBrandProducts(Request r) throws HttpError {
        JsonObject user = user(r);
        if (user == null) {
            return obj("responseCode", TOKEN_MISMATCH, "responseMsg", SIGN_IN_AGAIN);
        }
        JsonObject currency = currency(r, r.str("currId"));
        List<JsonObject> products = store.list("products");
        products.removeIf(p -> !myBrandIds(user).contains(p.get("brandId")));
        int page = Math.max(1, r.integer("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(products.size(), page * PAGE_SIZE); i++) {
            items.add(productItem(products.get(i), currency));
        }
        return obj("responseCode", "0", "ProductList", items);
    }

    // ---- the address book

    private static JsonArray addresses(Request r, JsonObject user) {
        return AccountApi.addresses(user, Boolean.parseBoolean(r.str("isBill")) ? AccountApi.BILLING : AccountApi.DELIVERY);
    }

    /**
     * The delivery (or, isBill, billing) addresses of the user (AccountApi's), as
     * AddressBookResponse and AddressBookResponseV2 read them; responseCode "201" for a token the
     * server doesn't know.
     */
    private static Object addressBook(Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return obj("responseCode", "201", "responseMsg", SIGN_IN_AGAIN);
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : addresses(r, user)) {
            JsonObject address = element.getAsJsonObject();
            List<String> lines = new ArrayList<>();
            for (String key : new String[]{"address1", "address2", "address3", "city", "state", "postcode", "country"}) {
                if (!AccountApi.text(address, key).isEmpty()) {
                    lines.add(AccountApi.text(address, key));
                }
            }
            list.add(obj("AddressID", address.get("addId").getAsString(), "AddressNickName", AccountApi.text(address, "addrNickName"),
                    "isDefault", address.get("isDefault").getAsBoolean() ? "True" : "False", "Firstname", AccountApi.text(address, "firstname"),
                    "Lastname", AccountApi.text(address, "lastname"), "Company", AccountApi.text(address, "company"),
                    "Addr1", AccountApi.text(address, "address1"), "Addr2", AccountApi.text(address, "address2"),
                    "Addr3", AccountApi.text(address, "address3"), "City", AccountApi.text(address, "city"), "State", AccountApi.text(address, "state"),
                    "Postcode", AccountApi.text(address, "postcode"), "Country", AccountApi.text(address, "country"),
                    "Tel", AccountApi.text(address, "tel"), "Mobile", AccountApi.text(address, "mobile"), "Fax", "", "Address", String.join(", ", lines)));
        }
        return obj("responseCode", "0", "AccountID", user.get("id").getAsString(), "Addresses", list);
    }

    /**
     * A CommonResponse: reponseCode 0, or 1 with the codes of the fields at fault, 101 for a token
     * the server doesn't know.
     */
    private static JsonObject common(int code, JsonArray errors) {
        return obj("reponseCode", code, "errors", errors);
    }

    /**
     * Adds (or, update, changes the AddressID's) address of the form's fields; the codes of the
     * required fields left empty are CommonResponse's ("2" first name, "3" last name, "4" address,
     * "7" country, "8" city, "12" mobile).
     */
    private static Object saveAddress(Request r, boolean update) {
        JsonObject user = user(r);
        if (user == null) {
            return common(101, new JsonArray());
        }
        Map<String, String> fields = form(r);
        JsonArray errors = new JsonArray();
        String[][] required = {{"firstname", "2"}, {"lastname", "3"}, {"address1", "4"}, {"country", "7"}, {"city", "8"}, {"mobile", "12"}};
        for (String[] field : required) {
            if (fields.getOrDefault(field[0], "").trim().isEmpty()) {
                errors.add(obj("ErrorCode", field[1]));
            }
        }
        JsonArray list = addresses(r, user);
        JsonObject address = update ? AccountApi.address(list, r.str("AddressID")) : new JsonObject();
        if (errors.size() > 0 || address == null) {
            return common(1, errors);
        }
        if (!update) {
            long addId = 9000;
            for (JsonObject u : store.list("users")) {
                for (int type : new int[]{AccountApi.BILLING, AccountApi.DELIVERY}) {
                    for (JsonElement a : AccountApi.addresses(u, type)) {
                        addId = Math.max(addId, a.getAsJsonObject().get("addId").getAsLong());
                    }
                }
            }
            address.addProperty("addId", String.valueOf(addId + 1));
            address.addProperty("isDefault", list.size() == 0);
            list.add(address);
        }
        address.addProperty("addrNickName", fields.getOrDefault("addrNickname", ""));
        AccountApi.fill(address, obj("firstName", fields.get("firstname"), "lastName", fields.get("lastname"), "country", fields.get("country"),
                "city", fields.get("city"), "state", fields.get("state"), "postCode", fields.get("postcode"), "company", fields.get("company"),
                "addr1", fields.get("address1"), "addr2", fields.get("address2"), "addr3", fields.get("address3"),
                "mobile", fields.get("mobile"), "tel", fields.get("tel")));
        return common(0, errors);
    }

    /**
     * Deletes the AddressID's address, or makes it the only default of its list.
     */
    private static Object changeAddress(Request r, boolean delete) {
        JsonObject user = user(r);
        if (user == null) {
            return common(101, new JsonArray());
        }
        JsonArray list = addresses(r, user);
        JsonObject address = AccountApi.address(list, r.str("AddressID"));
        if (address == null) {
            return common(1, new JsonArray());
        }
        if (delete) {
            list.remove(address);
        } else {
            list.forEach(a -> a.getAsJsonObject().addProperty("isDefault", a == address));
        }
        return common(0, new JsonArray());
    }

    // ---- orders, reviews and the dashboard of the older account pages

    private static final Map<String, String> ORDER_STATUS_IDS = Map.of("Pending Payment", "1", "Processing", "2", "Shipped", "5",
            "Delivered", "6", "Cancelled", "15");
    private static final DateTimeFormatter ORDER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /**
     * The user's orders (OrderApi's), the latest first.
     */
    private static List<JsonObject> orders(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : store.list("orders")) {
            if (order.get("email").getAsString().equalsIgnoreCase(user.get("email").getAsString())) {
                mine.add(order);
            }
        }
        mine.sort(Comparator.comparing((JsonObject o) -> o.get("orderDate").getAsString()).reversed());
        return mine;
    }

    /**
     * "All", then the years of the dates, the latest first: the year filters, whose name is also
     * the year that the pages take.
     */
    private static JsonArray years(List<String> dates) {
        Set<String> years = new TreeSet<>(Comparator.reverseOrder());
        dates.forEach(date -> years.add(date.substring(0, 4)));
        JsonArray filter = new JsonArray();
        filter.add(obj("param", "", "displayName", "All"));
        years.forEach(year -> filter.add(obj("param", year, "displayName", year)));
        return filter;
    }

    private static boolean inYear(String date, String year) {
        return year.isEmpty() || year.equals("All") || date.startsWith(year);
    }

    private static String symbol(JsonObject order) {
        return order.getAsJsonObject("currency").get("symbol").getAsString();
    }

    /**
     * An amount in the order's currency, with its decimals.
     */
    private static String money(JsonObject order, BigDecimal amount) {
        return amount.setScale(order.getAsJsonObject("currency").get("decPlace").getAsInt(), RoundingMode.HALF_UP).toPlainString();
    }

    private static String netAmount(JsonObject order) {
        return order.get("netAmount").getAsString().replace(symbol(order), "");
    }

    private static String orderDate(JsonObject order) {
        return LocalDateTime.parse(order.get("orderDate").getAsString(), ORDER_DATE).format(SHOWN_DATE);
    }

    private static String statusId(JsonObject order) {
        return ORDER_STATUS_IDS.getOrDefault(order.get("orderStatus").getAsString(), "0");
    }

    private static List<JsonObject> products(JsonObject order) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement shop : order.getAsJsonArray("stores")) {
            shop.getAsJsonObject().getAsJsonArray("prods").forEach(p -> products.add(p.getAsJsonObject()));
        }
        return products;
    }

    /**
     * A product of an order (ProductOrderItem), priced as it was bought.
     */
    private static JsonObject orderProduct(JsonObject order, JsonObject prod) {
        BigDecimal price = prod.get("shopPrice").getAsBigDecimal();
        int qty = prod.get("qty").getAsInt();
        JsonArray images = prod.getAsJsonArray("productImages");
        return obj("ProdId", prod.get("prodID").getAsString(), "ProdName", prod.get("prodName").getAsString(),
                "BrandName", prod.getAsJsonObject("brand").get("brandName").getAsString(), "ProdSize", prod.get("size").getAsString(),
                "Img", images.size() == 0 ? "" : store.image(images.get(0).getAsJsonObject().get("imgSrc").getAsString()),
                "UnitPrice", money(order, price), "Qty", String.valueOf(qty), "TotalPrice", money(order, price.multiply(BigDecimal.valueOf(qty))));
    }

    private static JsonArray charges(JsonObject order, JsonObject shop) {
        JsonArray charges = new JsonArray();
        for (JsonElement element : Store.array(shop, "discountChargeList")) {
            JsonObject charge = element.getAsJsonObject();
            charges.add(obj("Name", charge.get("name").getAsString(), "Amount", charge.get("amount").getAsString(),
                    "CurSymbol", symbol(order), "Type", charge.get("type").getAsString()));
        }
        return charges;
    }

    /**
     * An order of the order history of the account pages (OrderItem).
     */
    private static JsonObject orderItem(JsonObject order) {
        return obj("SOID", order.get("soId").getAsString(), "NetAmount", netAmount(order), "NetAmountFormatted", order.get("netAmount").getAsString(),
                "OrderStatus", order.get("orderStatus").getAsString(), "OrderStatusId", statusId(order),
                "OrderStatusImg", store.image("/status/" + statusId(order) + ".png"), "OrderDate", orderDate(order),
                "OrderDateFormatted", orderDate(order), "CurSymbol", symbol(order));
    }

    /**
     * The products the user bought most, then the most bought of all orders: the products row
     * of the order history and the dashboard, "FreqBuyProd" when they are the user's own.
     */
    private static JsonObject productsRow(Request r, JsonObject user) {
        Map<String, Integer> counts = new HashMap<>();
        List<JsonObject> orders = orders(user);
        boolean own = !orders.isEmpty();
        for (JsonObject order : own ? orders : store.list("orders")) {
            for (JsonObject prod : products(order)) {
                counts.merge(prod.get("prodID").getAsString(), prod.get("qty").getAsInt(), Integer::sum);
            }
        }
        List<String> ids = new ArrayList<>(counts.keySet());
        ids.sort(Comparator.comparing((String id) -> counts.get(id)).reversed().thenComparing(Comparator.naturalOrder()));
        JsonArray products = new JsonArray();
        JsonObject currency = currency(r, "");
        for (String id : ids) {
            JsonObject product = store.product(Integer.parseInt(id));
            if (product != null) {
                products.add(productItem(product, currency));
            }
        }
        return obj("TitleType", own ? obj("Name", "Buy again", "ShortName", "FreqBuyProd") : obj("Name", "Best sellers", "ShortName", "BestSeller"),
                "ProductList", products);
    }

    /**
     * The user's orders of the years ("" or "All" for every year), with the products row.
     */
    private static Object orderList(Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return obj("ResponseCode", TOKEN_MISMATCH);
        }
        List<String> dates = new ArrayList<>();
        JsonArray orders = new JsonArray();
        for (JsonObject order : orders(user)) {
            dates.add(order.get("orderDate").getAsString());
            if (inYear(order.get("orderDate").getAsString(), r.str("years"))) {
                orders.add(orderItem(order));
            }
        }
        JsonObject response = productsRow(r, user);
        response.addProperty("ResponseCode", "0");
        response.addProperty("hasOrder", !dates.isEmpty());
        response.add("filterByYearList", years(dates));
        response.add("Orders", orders);
        return response;
    }

    private static JsonObject userOrder(JsonObject user, String soId) {
        for (JsonObject order : orders(user)) {
            if (order.get("soId").getAsString().equalsIgnoreCase(soId)) {
                return order;
            }
        }
        return null;
    }

    /**
     * One of the user's orders: its products, charges and address; 404 for another's.
     */
    private static Object orderDetail(Request r) throws HttpError {
        JsonObject user = user(r);
        if (user == null) {
            throw new HttpError(401, SIGN_IN_AGAIN);
        }
        JsonObject order = userOrder(user, r.str("SOId"));
        if (order == null) {
            throw new HttpError(404, "No such order");
        }
        JsonArray products = new JsonArray();
        JsonArray info = new JsonArray();
        for (JsonElement shop : order.getAsJsonArray("stores")) {
            shop.getAsJsonObject().getAsJsonArray("prods").forEach(p -> products.add(orderProduct(order, p.getAsJsonObject())));
            info.addAll(charges(order, shop.getAsJsonObject()));
        }
        return obj("SOID", order.get("soId").getAsString(), "Email", user.get("email").getAsString(),
                "Currency", order.getAsJsonObject("currency").get("shortName").getAsString(), "OrderDate", orderDate(order),
                "OrderDateFormatted", orderDate(order), "OrderStatus", order.get("orderStatus").getAsString(), "OrderStatusId", statusId(order),
                "NetAmount", netAmount(order), "NetAmountCurSymbol", symbol(order), "NetAmountFormatted", order.get("netAmount").getAsString(),
                "fullShipAddr", order.get("shipAddr").getAsString(), "InfoList", info, "ProductOrderList", products);
    }

    /**
     * A page of the user's orders of a year (OrderSummaryListResponse), their stores with their
     * products and charges.
     */
    private static Object orderSummaryList(Request r) throws HttpError {
        JsonObject user = user(r);
        if (user == null) {
            return obj("responseCode", 101);
        }
        List<String> dates = new ArrayList<>();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject order : orders(user)) {
            dates.add(order.get("orderDate").getAsString());
            if (inYear(order.get("orderDate").getAsString(), r.str("year"))) {
                matching.add(order);
            }
        }
        int page = Math.max(1, r.integer("page", 1));
        JsonArray orders = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            JsonObject order = matching.get(i);
            JsonArray stores = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("stores")) {
                JsonObject shop = element.getAsJsonObject();
                JsonArray products = new JsonArray();
                int count = 0;
                for (JsonElement p : shop.getAsJsonArray("prods")) {
                    products.add(orderProduct(order, p.getAsJsonObject()));
                    count += p.getAsJsonObject().get("qty").getAsInt();
                }
                JsonArray address = new JsonArray();
                address.add(order.get("shipAddr").getAsString());
                stores.add(obj("MID", 0, "Name", "", "StoreTypeName", "", "NetAmount", netAmount(order), "itemCount", count,
                        "ProductList", products, "DiscountChargeList", charges(order, shop), "DeliveryAddress", address,
                        "PaymentType", order.get("paymentType").getAsString()));
            }
            String currId = order.getAsJsonObject("currency").get("currId").getAsString();
            orders.add(obj("SOID", order.get("soId").getAsString(), "OrderDate", orderDate(order), "OrderDateFormatted", orderDate(order),
                    "OrderStatus", order.get("orderStatus").getAsString(), "OrderStatusId", statusId(order), "Email", user.get("email").getAsString(),
                    "Currency", currId, "CurrID", currId, "NetAmount", netAmount(order), "NetAmountCurSymbol", symbol(order),
                    "NetAmountFormatted", order.get("netAmount").getAsString(), "fullShipAddr", order.get("shipAddr").getAsString(),
                    "PaymentType", order.get("paymentType").getAsString(), "Stores", stores));
        }
        return obj("responseCode", 0, "hasOrder", !dates.isEmpty(), "filterByYearList", years(dates), "Orders", orders);
    }

    /**
     * A product of the user's reviews (ReviewItem), with the review when there is one.
     */
    private static JsonObject reviewItem(JsonObject product, JsonObject review, String orderDate) {
        JsonObject brand = store.find("brands", "id", product.get("brandId").getAsInt());
        String image = product.getAsJsonArray("images").get(0).getAsString();
        JsonObject item = obj("ProdId", product.get("id").getAsString(), "ProdCatgId", product.get("catgId").getAsString(),
                "ProdBrandId", brand.get("id").getAsString(), "ProdBrandLangName", brand.get("name").getAsString(),
                "ProdName", product.get("name").getAsString(), "ProdLangName", product.get("name").getAsString(),
                "ProdLangSize", product.get("size").getAsString(), "img55", store.image("/p/" + image),
                "img100", store.image("/p/" + image), "img350", store.image("/p/350/" + image), "SODate", orderDate);
        if (review != null) {
            item.addProperty("CommentID", review.get("id").getAsString());
            item.addProperty("CommentStatus", "1");
            item.addProperty("CommentStatusString", "Published");
            item.addProperty("CommentDate", LocalDateTime.parse(review.get("date").getAsString()).format(SHOWN_DATE));
            item.addProperty("CommentTitle", review.get("title").getAsString());
            item.addProperty("CommentContent", review.get("content").getAsString());
            item.addProperty("Rating", review.get("rating").getAsDouble());
        }
        return item;
    }

    private static JsonObject userReview(JsonObject product, JsonObject user) {
        for (JsonElement element : Store.array(product, "reviews")) {
            if (AccountApi.text(element.getAsJsonObject(), "email").equalsIgnoreCase(user.get("email").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The products of the user's paid orders not reviewed yet (toWrite), or the user's reviews, the
     * latest first, of a year ("" or "All" for every year). Each review's date is in dates.
     */
    private static JsonArray userReviews(JsonObject user, boolean toWrite, String year, List<String> dates) {
        JsonArray items = new JsonArray();
        if (toWrite) {
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject order : orders(user)) {
                if (!order.getAsJsonObject("payment").get("paid").getAsBoolean()) {
                    continue;
                }
                for (JsonObject prod : products(order)) {
                    JsonObject product = store.product(prod.get("prodID").getAsInt());
                    if (product != null && seen.add(prod.get("prodID").getAsString()) && userReview(product, user) == null) {
                        items.add(reviewItem(product, null, orderDate(order)));
                    }
                }
            }
            return items;
        }
        List<JsonObject[]> reviews = new ArrayList<>();
        for (JsonObject product : store.list("products")) {
            for (JsonElement element : Store.array(product, "reviews")) {
                JsonObject review = element.getAsJsonObject();
                if (AccountApi.text(review, "email").equalsIgnoreCase(user.get("email").getAsString())) {
                    dates.add(review.get("date").getAsString());
                    if (inYear(review.get("date").getAsString(), year)) {
                        reviews.add(new JsonObject[]{product, review});
                    }
                }
            }
        }
        reviews.sort(Comparator.comparing((JsonObject[] pr) -> pr[1].get("date").getAsString()).reversed());
        reviews.forEach(pr -> items.add(reviewItem(pr[0], pr[1], "")));
        return items;
    }

    /**
     * The products to review (action "todo") or the reviews sent (any other action).
     */
    private static Object accountReviews(Request r) throws HttpError {
        JsonObject user = user(r);
        if (user == null) {
            throw new HttpError(401, SIGN_IN_AGAIN);
        }
        return obj("Reviews", userReviews(user, r.str("action").equals("todo"), "", new ArrayList<>()));
    }

    /**
     * The products to review (type "0") or the reviews sent (type "1") of a year.
     */
    private static Object accountReviewsV2(Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return obj("responseCode", 101);
        }
        List<String> dates = new ArrayList<>();
        JsonArray reviews = userReviews(user, r.str("type").equals("0"), r.str("year"), dates);
        return obj("responseCode", 0, "Reviews", reviews, "filterByYearList", years(dates));
    }

    /**
     * The account's dashboard: a greeting, a message for each order on its way, the products
     * row, the products to review and the bonus points.
     */
    private static Object dashboard(Request r) throws HttpError {
        JsonObject user = user(r);
        if (user == null) {
            throw new HttpError(401, SIGN_IN_AGAIN);
        }
        JsonArray messages = new JsonArray();
        for (JsonObject order : orders(user)) {
            if (!order.get("orderStatus").getAsString().equals("Delivered")) {
                messages.add(obj("Msg", "Order " + order.get("soId").getAsString() + ": " + order.get("orderStatus").getAsString(),
                        "Img", store.image("/status/" + statusId(order) + ".png"), "ActionCode", 1, "ActionContent", order.get("soId").getAsString()));
            }
        }
        String name = profile(user, "firstName").isEmpty() ? user.get("name").getAsString() : profile(user, "firstName");
        JsonObject response = productsRow(r, user);
        response.addProperty("ResponseCode", "0");
        response.addProperty("DisplayName", name);
        response.addProperty("Welcome", "Welcome back, " + name);
        response.addProperty("WelcomeMsg", "");
        response.addProperty("ProfilePic", store.image("/profile/" + user.get("id").getAsString() + ".png"));
        response.addProperty("RedirectURL", "");
        response.add("MsgList", messages);
        response.addProperty("ReviewTitle", "Write a review");
        response.add("ProdReviewList", userReviews(user, true, "", new ArrayList<>()));
        response.add("BonusPoint", (JsonElement) bonusPoint(r));
        return response;
    }

    // ---- the older address form

    /**
     * The fields of the address form (the keys of the seed's address forms) and those of
     * CheckoutAddress, CheckoutAddressError and CheckoutPostBody.BodyAddress that hold them.
     */
    private static final String[][] ADDRESS_FIELDS = {{"firstname", "FirstName"}, {"lastname", "LastName"}, {"company", "Company"},
            {"address1", "Addr1"}, {"address2", "Addr2"}, {"address3", "Addr3"}, {"country", "Country"}, {"state", "State"},
            {"city", "City"}, {"town", "Town"}, {"postcode", "Postcode"}, {"tel", "Tel"}, {"mobile", "Mobile"}};

    private static JsonArray addressFormOf(String country) {
        JsonObject forms = store.seed.getAsJsonObject("addressForms");
        return forms.has(country) ? forms.getAsJsonArray(country) : forms.getAsJsonArray("*");
    }

    /**
     * Each country's form (CustomizeAddressResponse): its fields in order, whether they are
     * required and their formats; the form of "*" is the default.
     */
    private static Object customizeAddress() {
        JsonArray countries = new JsonArray();
        for (Map.Entry<String, JsonElement> form : store.seed.getAsJsonObject("addressForms").entrySet()) {
            JsonArray names = new JsonArray();
            names.add(form.getKey().equals("*") ? "default" : form.getKey());
            JsonArray positions = new JsonArray();
            JsonObject item = obj("name", names, "fieldPosition", positions);
            // the company, which no form asks for, is optional
            item.add("company", obj("req", false));
            for (JsonElement element : form.getValue().getAsJsonArray()) {
                JsonObject field = element.getAsJsonObject();
                String key = field.get("key").getAsString();
                // the address lines stand together in the form, as "address"
                String position = key.matches("address\\d") ? "address" : key;
                if (!Arrays.asList("firstname", "lastname", "country").contains(key) && !positions.contains(new JsonPrimitive(position))) {
                    positions.add(position);
                }
                item.add(key, obj("req", field.has("req") && field.get("req").getAsBoolean(), "format", Store.array(field, "format")));
            }
            // an address line that the form doesn't have is removed ("rm") from it
            for (String line : new String[]{"address1", "address2", "address3"}) {
                if (!item.has(line)) {
                    item.add(line, obj("req", false, "title", "rm"));
                }
            }
            countries.add(item);
        }
        return obj("countries", countries);
    }

    private static Object phonePrefixes() {
        JsonArray countries = new JsonArray();
        for (JsonObject location : store.list("locations")) {
            JsonArray names = new JsonArray();
            names.add(location.get("countryName").getAsString());
            countries.add(obj("prefix", location.get("phonePrefix").getAsString(), "name", names));
        }
        return obj("countries", countries);
    }

    /**
     * The choices of a field of the form: the countries, or the areas (states, cities, towns)
     * within the address's higher levels; none for other fields.
     */
    private static JsonArray addressChoices(String key, Map<String, String> address) {
        Set<String> values = new LinkedHashSet<>();
        if (key.equals("country")) {
            for (JsonObject country : store.list("countries")) {
                if (!country.get("suspended").getAsBoolean()) {
                    values.add(country.get("countryName").getAsString());
                }
            }
        } else {
            List<String> levels = Arrays.asList("country", "state", "city", "town");
            int level = levels.indexOf(key);
            for (JsonObject area : level < 0 ? new ArrayList<JsonObject>() : store.list("addressAreas")) {
                boolean inside = area.has(key);
                for (String above : levels.subList(0, Math.max(level, 0))) {
                    inside &= AccountApi.text(area, above).equalsIgnoreCase(address.getOrDefault(above, ""));
                }
                if (inside) {
                    values.add(area.get(key).getAsString());
                }
            }
        }
        JsonArray choices = new JsonArray();
        values.forEach(v -> choices.add(obj("Name", v, "Value", v, "Data", "")));
        return choices;
    }

    /**
     * An address (field key to value) as CheckoutAddress: each field of its country's form with
     * its label, length and choices.
     */
    private static JsonObject checkoutAddress(Map<String, String> address, String addrId) {
        JsonObject fields = new JsonObject();
        JsonObject checkout = obj("AddrId", addrId, "isShowFields", true);
        Map<String, JsonObject> form = new HashMap<>();
        for (JsonElement element : addressFormOf(address.getOrDefault("country", ""))) {
            form.put(element.getAsJsonObject().get("key").getAsString(), element.getAsJsonObject());
        }
        List<String> lines = new ArrayList<>();
        for (String[] field : ADDRESS_FIELDS) {
            JsonObject formField = form.get(field[0]);
            if (formField == null && !field[0].equals("company")) {
                continue;
            }
            String value = address.getOrDefault(field[0], "");
            JsonObject f = obj("ID", field[0], "Name", field[0], "Value", value,
                    "Label", formField == null ? "Company" : formField.get("placeholder").getAsString(),
                    "MaxLen", formField != null && formField.has("maxlength") ? formField.get("maxlength").getAsInt() : 60);
            JsonArray choices = addressChoices(field[0], address);
            if (choices.size() > 0) {
                f.add("FieldOptions", obj("Name", field[0], "Type", "Dropdown", "Values", choices));
            }
            checkout.add(field[1], f);
            if (!value.isEmpty() && !Arrays.asList("firstname", "lastname", "company", "tel", "mobile").contains(field[0])) {
                lines.add(value);
            }
        }
        checkout.addProperty("DisplayAddr", String.join(", ", lines));
        return checkout;
    }

    private static Map<String, String> addressValues(JsonObject stored) {
        Map<String, String> values = new HashMap<>();
        for (String[] field : ADDRESS_FIELDS) {
            values.put(field[0], AccountApi.text(stored, field[0]));
        }
        return values;
    }

    /**
     * The form of the user's address AddressID of the type (1 billing, 2 delivery), or an empty
     * form in the region's country for a new one (CheckoutDataResponse).
     */
    private static Object addressForm(Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return obj("responseCode", TOKEN_MISMATCH, "responseMsg", SIGN_IN_AGAIN);
        }
        boolean bill = r.str("type").equals("1");
        JsonObject stored = AccountApi.address(AccountApi.addresses(user, bill ? AccountApi.BILLING : AccountApi.DELIVERY), r.str("AddressID"));
        Map<String, String> values = new HashMap<>();
        if (stored != null) {
            values = addressValues(stored);
        } else {
            JsonObject country = store.country(region(r));
            values.put("country", country == null ? "" : country.get("countryName").getAsString());
        }
        JsonObject address = checkoutAddress(values, stored == null ? "" : r.str("AddressID"));
        return obj("responseCode", "0", "responseMsg", "", "Addresses", obj(bill ? "BillAddr" : "ShipAddr", address));
    }

    /**
     * Checks the posted address (field key to value) against its country's form: the fields at
     * fault in both errors, else the address as it is shown.
     */
    private static Object validateAddress(Request r) {
        Map<String, String> address = form(r);
        JsonObject error = new JsonObject();
        JsonArray messages = new JsonArray();
        for (JsonElement element : addressFormOf(address.getOrDefault("country", ""))) {
            JsonObject field = element.getAsJsonObject();
            String key = field.get("key").getAsString();
            String message = AccountApi.fieldError(field, address.getOrDefault(key, ""), true);
            if (message != null) {
                messages.add(message);
                for (String[] f : ADDRESS_FIELDS) {
                    if (f[0].equals(key)) {
                        error.addProperty(f[1], true);
                    }
                }
            }
        }
        error.add("ErrorMsgs", messages);
        JsonObject shown = checkoutAddress(address, "");
        JsonObject addresses = obj("ShipAddrError", error, "BillAddrError", error);
        if (messages.size() == 0) {
            addresses.add("ShipAddr", shown);
            addresses.add("BillAddr", shown);
        }
        return obj("Addresses", addresses);
    }

    /**
     * The checkout's addresses as the form shows them (CheckoutResponse): the body's delivery
     * and billing addresses; Code 201 for a token the server doesn't know.
     */
    private static Object checkoutAddresses(Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        JsonObject customer = body.has("Customer") && body.get("Customer").isJsonObject() ? body.getAsJsonObject("Customer") : new JsonObject();
        if (store.account(AccountApi.text(customer, "token")) == null) {
            return obj("Code", 201, "Message", SIGN_IN_AGAIN);
        }
        JsonObject addresses = new JsonObject();
        for (String type : new String[]{"ShipAddr", "BillAddr"}) {
            if (customer.has(type) && customer.get(type).isJsonObject()) {
                JsonObject posted = customer.getAsJsonObject(type);
                Map<String, String> values = new HashMap<>();
                for (String[] field : ADDRESS_FIELDS) {
                    values.put(field[0], AccountApi.text(posted, field[1]));
                }
                addresses.add(type, checkoutAddress(values, AccountApi.text(posted, "AddressID")));
            }
        }
        return obj("Code", 0, "Message", "", "data", obj("Addresses", addresses, "responseCode", "0"));
    }
}
