// Part of the stand-in for the app's web service: the catalogue endpoints (categories, brands,
// product lists and their filters, deep links) and the pictures its data names, answered from Store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiPredicate;

import server.Server.HttpError;
import server.Server.Request;

class CatalogueApi {

    private static final int PAGE_SIZE = 20;

    /**
     * The sort orders of a list, by the id that the app sends back as Sort, 3 (its first choice)
     * first: 3 as listed, 1 newest (highest id) first, 2 and 4 by price up and down, 5 best rated.
     */
    private static final Map<Integer, String> SORTS = new LinkedHashMap<>();

    static {
        SORTS.put(3, "Recommended");
        SORTS.put(1, "Newest");
        SORTS.put(2, "Price: Low to High");
        SORTS.put(4, "Price: High to Low");
        SORTS.put(5, "Top Rated");
    }

    private static Store store;

    static void register(Store s) {
        store = s;
        Server.route("GET", "api/Category/GetList", CatalogueApi::categoryList);
        Server.route("GET", "api/Brand/GetBrandList", CatalogueApi::brandList);
        Server.route("GET", "api/Brand/GetBrandContent", CatalogueApi::brandContent);
        Server.route("GET", "api/Product/GetPagedProductList", CatalogueApi::pagedProductList);
        Server.route("GET", "api/Product/GetPagedProductFilter", CatalogueApi::pagedProductFilter);
        Server.route("GET", "GetDeepLink", CatalogueApi::deepLink);
        Server.route("GET", Server.IMAGES, CatalogueApi::image);
    }

    /**
     * The categories right below CatgId (0: the top ones, then the shop's other sections, such as
     * its mart, as links).
     */
    private static Object categoryList(Request r) throws HttpError {
        int parentId = r.integer("CatgId", 0);
        JsonArray list = new JsonArray();
        for (JsonObject category : store.list("categories")) {
            if (category.get("parentId").getAsInt() == parentId) {
                JsonObject item = new JsonObject();
                item.addProperty("prodCatgId", category.get("id").getAsInt());
                item.addProperty("content", category.get("name").getAsString());
                item.add("targetUrl", categoryTarget(category));
                list.add(item);
            }
        }
        if (parentId == 0) {
            list.addAll(store.wire(store.seed.get("shopLinks")).getAsJsonArray());
        }
        return list;
    }

    /**
     * Brands with products in the category tree (categoryid, 0: all) of the merchant (MId, 0: all),
     * grouped by the first letter of their English name.
     */
    private static Object brandList(Request r) throws HttpError {
        int catgId = r.integer("categoryid", 0);
        int mId = r.integer("MId", 0);
        Set<Integer> tree = store.categoryTree(catgId);
        Map<String, JsonArray> groups = new TreeMap<>();
        List<JsonObject> brands = store.list("brands");
        brands.sort(Comparator.comparing(b -> b.get("engName").getAsString().toLowerCase()));
        for (JsonObject brand : brands) {
            long total = store.list("products").stream().filter(p -> p.get("brandId").getAsInt() == brand.get("id").getAsInt()
                    && (catgId == 0 || tree.contains(p.get("catgId").getAsInt()))
                    && (mId == 0 || p.get("mId").getAsInt() == mId)).count();
            if (total > 0) {
                char first = Character.toUpperCase(brand.get("engName").getAsString().charAt(0));
                JsonObject item = new JsonObject();
                item.addProperty("brandId", brand.get("id").getAsString());
                item.addProperty("brandName", brand.get("name").getAsString());
                item.addProperty("brandEngName", brand.get("engName").getAsString());
                item.addProperty("itemTotal", String.valueOf(total));
                groups.computeIfAbsent(Character.isLetter(first) ? String.valueOf(first) : "#", k -> new JsonArray()).add(item);
            }
        }
        JsonArray list = new JsonArray();
        groups.forEach((indexName, brandList) -> {
            JsonObject group = new JsonObject();
            group.addProperty("indexName", indexName);
            group.add("brandList", brandList);
            list.add(group);
        });
        JsonObject response = new JsonObject();
        response.add("brands", list);
        return response;
    }

    /**
     * A brand's page content (BrandId): a picture and its text as HTML, or 204 No Content for a
     * brand that has none.
     */
    private static Object brandContent(Request r) throws HttpError {
        int brandId = r.integer("BrandId", 0);
        if (store.find("brands", "id", brandId) == null) {
            throw HttpError.invalid("BrandId", "The value '" + r.str("BrandId") + "' is not a brand.");
        }
        JsonObject content = store.find("brandContents", "brandId", brandId);
        String html = content == null ? "" : "<img src=\"" + store.image(content.get("image").getAsString()) + "\"><p>"
                + content.get("text").getAsString() + "</p>";
        return new Server.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * One page (Page, PageSize) of the products of the request (see products) within the price
     * range (LowerPrice, UpperPrice) in the currency of currid, in the order of Sort (see SORTS).
     */
    static Object pagedProductList(Request r) throws HttpError {
        JsonObject currency = store.currency(r.region, r.str("currid"));
        double lower = price(r, "LowerPrice", 0);
        double upper = price(r, "UpperPrice", Double.MAX_VALUE);
        List<JsonObject> products = products(r);
        products.removeIf(p -> shopPrice(p, currency) < lower || shopPrice(p, currency) > upper);
        Comparator<JsonObject> order = null;
        switch (r.integer("Sort", 0)) {
            case 1:
                order = Comparator.comparingInt((JsonObject p) -> p.get("id").getAsInt()).reversed();
                break;
            case 2:
                order = Comparator.comparingDouble(p -> shopPrice(p, currency));
                break;
            case 4:
                order = Comparator.comparingDouble((JsonObject p) -> shopPrice(p, currency)).reversed();
                break;
            case 5:
                order = Comparator.comparingDouble((JsonObject p) -> rating(p)).reversed();
                break;
        }
        if (order != null) {
            products.sort(order);
        }
        int page = Math.max(1, r.integer("Page", 1));
        int pageSize = r.integer("PageSize", PAGE_SIZE);
        pageSize = pageSize > 0 ? pageSize : PAGE_SIZE;
        JsonArray prods = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(products.size(), page * pageSize); i++) {
            prods.add(productJson(products.get(i), currency));
        }
        JsonObject response = new JsonObject();
        response.add("prods", prods);
        response.addProperty("pageCount", String.valueOf((products.size() + pageSize - 1) / pageSize));
        response.addProperty("totalProduct", String.valueOf(products.size()));
        response.add("currency", currencyJson(currency));
        return response;
    }

    /**
     * What the filter and sort pages of a list offer for the products of the request (see
     * products): the title, the path to its category, the categories, brands and promotions
     * with their product counts, the sort orders (Sort checked) and the price range in the
     * currency of currid, in whole numbers at least 1 apart, as the app's price slider needs.
     */
    static Object pagedProductFilter(Request r) throws HttpError {
        JsonObject currency = store.currency(r.region, r.str("currid"));
        List<JsonObject> products = products(r);
        JsonObject response = new JsonObject();
        response.addProperty("title", title(r));
        response.addProperty("totalProduct", String.valueOf(products.size()));
        if (!products.isEmpty()) {
            double min = Math.floor(products.stream().mapToDouble(p -> shopPrice(p, currency)).min().getAsDouble());
            double max = Math.ceil(products.stream().mapToDouble(p -> shopPrice(p, currency)).max().getAsDouble());
            response.addProperty("minPrice", min);
            response.addProperty("maxPrice", Math.max(max, min + 1));
        }
        JsonArray breadcrumbs = new JsonArray();
        for (JsonObject c = store.find("categories", "id", category(r)); c != null; c = store.find("categories", "id", c.get("parentId").getAsInt())) {
            breadcrumbs.add(menu(c, products));
        }
        JsonArray path = new JsonArray();
        for (int i = breadcrumbs.size() - 1; i >= 0; i--) {
            path.add(breadcrumbs.get(i));
        }
        response.add("breadcrumbs", path);
        response.add("menus", menus(0, products));
        JsonArray sorts = new JsonArray();
        for (Map.Entry<Integer, String> entry : SORTS.entrySet()) {
            JsonObject sort = new JsonObject();
            sort.addProperty("sortId", entry.getKey());
            sort.addProperty("sortName", entry.getValue());
            sort.addProperty("check", entry.getKey() == r.integer("Sort", 0));
            sorts.add(sort);
        }
        response.add("sortingList", sorts);
        JsonArray groups = new JsonArray();
        filterGroup(groups, "Brand", 1, store.list("brands"), "id", "name",
                (p, brand) -> p.get("brandId").equals(brand.get("id")), products);
        filterGroup(groups, "Offers", 5, store.list("promotions"), "promoId", "title",
                (p, promotion) -> Store.array(promotion, "prodIds").contains(p.get("id")), products);
        response.add("filterGroups", groups);
        return response;
    }

    /**
     * The products that pass every filter of the request but the price range: ProdIds (kept in
     * their order), the category (the deepest of TypeId, GroupId and CatgId given, with the
     * categories below it), BrandIds and PromoId (lists of ids), OthCatgId (a list of the seed's
     * otherCategories, such as a partner's Recommended), MId and SearchField.
     */
    static List<JsonObject> products(Request r) throws HttpError {
        List<JsonObject> products = new ArrayList<>();
        if (!r.str("ProdIds").isEmpty()) {
            for (String id : ids(r, "ProdIds")) {
                JsonObject product = id.matches("\\d+") ? store.product(Integer.parseInt(id)) : null;
                if (product != null && !products.contains(product)) {
                    products.add(product);
                }
            }
        } else {
            products.addAll(store.list("products"));
        }
        int catgId = category(r);
        int mId = r.integer("MId", 0);
        Set<Integer> tree = store.categoryTree(catgId);
        List<String> brandIds = ids(r, "BrandIds");
        List<String> promoIds = ids(r, "PromoId");
        String othCatgId = r.str("OthCatgId");
        JsonObject other = othCatgId.matches("\\d+") ? store.find("otherCategories", "othCatgId", Integer.parseInt(othCatgId)) : null;
        String[] words = r.str("SearchField").toLowerCase().split("\\s+");
        products.removeIf(p -> (catgId > 0 && !tree.contains(p.get("catgId").getAsInt()))
                || (!othCatgId.isEmpty() && (other == null || !Store.array(other, "prodIds").contains(p.get("id"))))
                || (!brandIds.isEmpty() && !brandIds.contains(p.get("brandId").getAsString()))
                || (mId > 0 && p.get("mId").getAsInt() != mId)
                || (!promoIds.isEmpty() && store.list("promotions").stream().noneMatch(promotion -> promoIds.contains(promotion.get("promoId").getAsString())
                        && Store.array(promotion, "prodIds").contains(p.get("id"))))
                || !matches(p, words));
        return products;
    }

    /**
     * The category a list asks for: the deepest level of CatgId, GroupId and TypeId given (0: all).
     */
    private static int category(Request r) throws HttpError {
        int typeId = r.integer("TypeId", 0);
        int groupId = r.integer("GroupId", 0);
        return typeId > 0 ? typeId : groupId > 0 ? groupId : r.integer("CatgId", 0);
    }

    private static List<String> ids(Request r, String name) {
        List<String> ids = new ArrayList<>();
        for (String id : r.str(name).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /**
     * A list's title where it has no category: the search, or the one brand, promotion or
     * merchant it shows.
     */
    private static String title(Request r) throws HttpError {
        List<String> brandIds = ids(r, "BrandIds");
        List<String> promoIds = ids(r, "PromoId");
        if (!r.str("SearchField").isEmpty()) {
            return r.str("SearchField");
        } else if (brandIds.size() == 1 && brandIds.get(0).matches("\\d+") && store.find("brands", "id", Integer.parseInt(brandIds.get(0))) != null) {
            return store.find("brands", "id", Integer.parseInt(brandIds.get(0))).get("name").getAsString();
        } else if (promoIds.size() == 1 && promoIds.get(0).matches("\\d+") && store.find("promotions", "promoId", Integer.parseInt(promoIds.get(0))) != null) {
            return store.find("promotions", "promoId", Integer.parseInt(promoIds.get(0))).get("title").getAsString();
        } else if (store.find("merchants", "mId", r.integer("MId", 0)) != null) {
            return store.find("merchants", "mId", r.integer("MId", 0)).get("name").getAsString();
        }
        return "";
    }

    /**
     * The categories below parentId that hold some of the products, each with its own below it.
     */
    private static JsonArray menus(int parentId, List<JsonObject> products) {
        JsonArray menus = new JsonArray();
        for (JsonObject category : store.list("categories")) {
            if (category.get("parentId").getAsInt() == parentId) {
                JsonObject menu = menu(category, products);
                if (menu.get("totalCount").getAsInt() > 0) {
                    menus.add(menu);
                }
            }
        }
        return menus;
    }

    /**
     * A category as a list's filter names it (Menu): the ids of its top category, of the one below
     * that (group) and of its own below those (type), and how many of the products it holds.
     */
    private static JsonObject menu(JsonObject category, List<JsonObject> products) {
        List<Integer> path = new ArrayList<>();
        for (JsonObject c = category; c != null; c = store.find("categories", "id", c.get("parentId").getAsInt())) {
            path.add(0, c.get("id").getAsInt());
        }
        Set<Integer> tree = store.categoryTree(category.get("id").getAsInt());
        JsonObject menu = new JsonObject();
        menu.add("content", category.get("name"));
        menu.addProperty("prodCatgId", path.get(0));
        menu.addProperty("prodGroupId", path.size() > 1 ? path.get(1) : 0);
        menu.addProperty("prodTypeId", path.size() > 2 ? path.get(path.size() - 1) : 0);
        menu.addProperty("totalCount", products.stream().filter(p -> tree.contains(p.get("catgId").getAsInt())).count());
        menu.add("targetUrl", categoryTarget(category));
        menu.add("subCategories", menus(category.get("id").getAsInt(), products));
        return menu;
    }

    /**
     * Adds a filter group (FilterGroup) of the options that some of the products have, each named
     * with how many.
     */
    private static void filterGroup(JsonArray groups, String name, int filterType, List<JsonObject> options, String idKey, String nameKey,
                                    BiPredicate<JsonObject, JsonObject> has, List<JsonObject> products) {
        JsonArray filters = new JsonArray();
        for (JsonObject option : options) {
            long count = products.stream().filter(p -> has.test(p, option)).count();
            if (count > 0) {
                JsonObject filter = new JsonObject();
                filter.add("id", option.get(idKey));
                filter.addProperty("name", option.get(nameKey).getAsString() + " (" + count + ")");
                filters.add(filter);
            }
        }
        if (filters.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("name", name);
            group.addProperty("filterType", filterType);
            group.add("filters", filters);
            groups.add(group);
        }
    }

    static double price(Request r, String name, double fallback) throws HttpError {
        try {
            return r.str(name).isEmpty() ? fallback : Double.parseDouble(r.str(name));
        } catch (NumberFormatException e) {
            throw HttpError.invalid(name, "The value '" + r.str(name) + "' is not valid.");
        }
    }

    /**
     * Every word of the search is in the product's name, its brand's or one of its categories'.
     */
    private static boolean matches(JsonObject product, String[] words) {
        StringBuilder text = new StringBuilder(product.get("name").getAsString() + " " + store.find("brands", "id", product.get("brandId").getAsInt()).get("engName").getAsString());
        for (JsonObject c = store.find("categories", "id", product.get("catgId").getAsInt()); c != null; c = store.find("categories", "id", c.get("parentId").getAsInt())) {
            text.append(" ").append(c.get("name").getAsString());
        }
        String lower = text.toString().toLowerCase();
        return Arrays.stream(words).allMatch(lower::contains);
    }

    /**
     * A picture that the seed names, <base>/images/<path>: a plain placeholder PNG of
     * stubs/server/images, product.png for a product's photo (/p/[size/]<file>), payments/<file> for
     * a payment method's (/payments/<file>) and banner.png for any other.
     */
    private static Object image(Request r) throws HttpError {
        String path = "/" + r.path;
        String file = path.substring(path.lastIndexOf('/') + 1);
        boolean product = path.matches("/p/(\\d+/)?[^/]+")
                && store.list("products").stream().anyMatch(p -> Store.array(p, "images").contains(new JsonPrimitive(file)));
        if (!product && !store.seed.toString().contains("\"" + path + "\"")) {
            throw new HttpError(404, "Not Found");
        }
        try {
            return new Server.Raw("image/png", Files.readAllBytes(Paths.get("stubs/server/images", product ? "product.png" : path.startsWith("/payments/") ? path.substring(1) : "banner.png")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The resolved link of a URL of the shop's site: 4 category, 6 brand, 8 product, 9 search, 12
     * content page, 13 promotion landing; any other page (or another site) is 2, a web page.
     */
    private static Object deepLink(Request r) throws HttpError {
        String url = r.str("url");
        if (url.isEmpty()) {
            throw HttpError.invalid("url", "The url field is required.");
        }
        String path = url;
        if (url.matches("(?i)https?://.*")) {
            String host = url.replaceFirst("(?i)https?://", "").split("[/?#]", 2)[0];
            boolean own = false;
            for (JsonElement siteHost : store.seed.getAsJsonArray("siteHosts")) {
                own |= siteHost.getAsString().equalsIgnoreCase(host);
            }
            path = own ? url.replaceFirst("(?i)https?://[^/?#]*", "") : null;
        }
        JsonObject target = new JsonObject();
        if (path != null) {
            String query = path.contains("?") ? path.substring(path.indexOf('?') + 1) : "";
            path = ("/" + path.split("[?#]", 2)[0]).replaceAll("/+", "/").toLowerCase();
            path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
            for (JsonObject category : store.list("categories")) {
                if (category.get("route").getAsString().equals(path)) {
                    return categoryTarget(category);
                }
            }
            for (JsonObject brand : store.list("brands")) {
                if (brand.get("route").getAsString().equals(path)) {
                    return brandTarget(brand);
                }
            }
            for (JsonObject promotion : store.list("promotions")) {
                if (promotion.get("route").getAsString().equals(path)) {
                    target.addProperty("type", "13");
                    target.addProperty("promoId", promotion.get("promoId").getAsString());
                    target.addProperty("route", path);
                    target.addProperty("url", path);
                    return target;
                }
            }
            if (path.matches("/p/\\d+") && store.product(Integer.parseInt(path.substring(3))) != null) {
                return productTarget(store.product(Integer.parseInt(path.substring(3))));
            }
            if (path.equals("/search")) {
                for (String pair : query.split("&")) {
                    if (pair.matches("(?i)(keyword|q|searchField)=.+")) {
                        target.addProperty("type", "9");
                        target.addProperty("searchField", URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
                        target.addProperty("route", path);
                        return target;
                    }
                }
            }
            if (ContentApi.target(path) != null) {
                return ContentApi.target(path);
            }
        }
        target.addProperty("type", "2");
        target.addProperty("route", url);
        return target;
    }

    /**
     * The product as the app reads it (ProductItem), priced in the currency.
     */
    static JsonObject productJson(JsonObject product, JsonObject currency) {
        JsonObject brand = store.find("brands", "id", product.get("brandId").getAsInt());
        JsonObject merchant = store.find("merchants", "mId", product.get("mId").getAsInt());
        double shopPrice = shopPrice(product, currency);
        BigDecimal rrp = convert(product.get("rrp").getAsDouble(), currency);
        int stock = product.get("stock").getAsInt();
        JsonObject item = new JsonObject();
        item.addProperty("prodID", product.get("id").getAsString());
        item.addProperty("prodName", product.get("name").getAsString());
        item.addProperty("size", product.get("size").getAsString());
        item.addProperty("prodCatgName", store.find("categories", "id", product.get("catgId").getAsInt()).get("name").getAsString());
        item.addProperty("brandId", brand.get("id").getAsInt());
        JsonObject brandJson = new JsonObject();
        brandJson.addProperty("brandId", brand.get("id").getAsString());
        brandJson.addProperty("brandName", brand.get("name").getAsString());
        brandJson.addProperty("brandEngName", brand.get("engName").getAsString());
        brandJson.add("targetUrl", brandTarget(brand));
        item.add("brand", brandJson);
        JsonObject merchantJson = new JsonObject();
        merchantJson.addProperty("mId", merchant.get("mId").getAsInt());
        merchantJson.addProperty("merchantName", merchant.get("name").getAsString());
        item.add("merchant", merchantJson);
        item.addProperty("isMerchantDirect", merchant.get("direct").getAsBoolean());
        item.add("targetUrl", productTarget(product));
        item.addProperty("shopPrice", shopPrice);
        item.addProperty("afterTaxShopPrice", shopPrice);
        item.addProperty("usdShopPrice", product.get("price").getAsDouble());
        item.addProperty("rrp", rrp.toPlainString());
        item.addProperty("save", rrp.doubleValue() > shopPrice ? (int) Math.round((rrp.doubleValue() - shopPrice) * 100 / rrp.doubleValue()) : 0);
        item.addProperty("rating", rating(product));
        item.addProperty("rateCount", Store.array(product, "reviews").size());
        item.addProperty("isOutOfStock", stock <= 0);
        item.addProperty("maxQty", Math.max(stock, 0));
        item.addProperty("netWeight", Math.round(product.get("weight").getAsDouble() * 1000)); // grams, as the app reads it
        JsonArray images = new JsonArray();
        JsonArray names = product.getAsJsonArray("images");
        for (int i = 0; i < names.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("imgSrc", store.image("/p/" + names.get(i).getAsString()));
            image.addProperty("img350Src", store.image("/p/350/" + names.get(i).getAsString()));
            image.addProperty("img700Src", store.image("/p/700/" + names.get(i).getAsString()));
            image.addProperty("angle", String.valueOf(i + 1));
            images.add(image);
        }
        item.add("productImages", images);
        JsonObject ribbon = product.has("ribbon") ? product.getAsJsonObject("ribbon").deepCopy() : new JsonObject();
        JsonArray promotions = new JsonArray();
        for (JsonObject promotion : store.list("promotions")) {
            if (ribbon.has("url") && promotion.get("route").getAsString().equals(ribbon.get("url").getAsString())) {
                ribbon.addProperty("promoId", promotion.get("promoId").getAsInt());
            }
            if (Store.array(promotion, "prodIds").contains(product.get("id"))) {
                JsonObject promotionItem = new JsonObject();
                promotionItem.add("content", promotion.get("title"));
                promotions.add(promotionItem);
            }
        }
        item.add("ribbon", ribbon);
        item.add("promotions", promotions);
        return item;
    }

    /**
     * The currency as the app reads it (Currency), without the server's exchange rate.
     */
    static JsonObject currencyJson(JsonObject currency) {
        JsonObject json = currency.deepCopy();
        json.remove("rate");
        return json;
    }

    static double shopPrice(JsonObject product, JsonObject currency) {
        return convert(product.get("price").getAsDouble(), currency).doubleValue();
    }

    /**
     * A price in the base currency (US$) converted and rounded to the currency's decimal places.
     */
    static BigDecimal convert(double price, JsonObject currency) {
        return BigDecimal.valueOf(price).multiply(currency.get("rate").getAsBigDecimal())
                .setScale(currency.get("decPlace").getAsInt(), RoundingMode.HALF_UP);
    }

    /**
     * The mean of the product's review ratings to one decimal, 0 with no reviews.
     */
    static double rating(JsonObject product) {
        JsonArray reviews = Store.array(product, "reviews");
        double sum = 0;
        for (JsonElement review : reviews) {
            sum += review.getAsJsonObject().get("rating").getAsDouble();
        }
        return reviews.size() == 0 ? 0 : Math.round(sum * 10 / reviews.size()) / 10.0;
    }

    static JsonObject categoryTarget(JsonObject category) {
        JsonObject target = new JsonObject();
        target.addProperty("type", "4");
        target.addProperty("catgId", category.get("id").getAsString());
        target.addProperty("route", category.get("route").getAsString());
        target.addProperty("asUrl", category.get("route").getAsString());
        return target;
    }

    private static JsonObject brandTarget(JsonObject brand) {
        JsonObject target = new JsonObject();
        target.addProperty("type", "6");
        target.addProperty("brandId", brand.get("id").getAsString());
        target.addProperty("route", brand.get("route").getAsString());
        target.addProperty("url", brand.get("route").getAsString());
        target.addProperty("asUrl", brand.get("route").getAsString());
        return target;
    }

    private static JsonObject productTarget(JsonObject product) {
        JsonObject target = new JsonObject();
        target.addProperty("type", "8");
        target.addProperty("prodId", product.get("id").getAsString());
        target.addProperty("route", "/p/" + product.get("id").getAsString());
        target.addProperty("url", "/p/" + product.get("id").getAsString());
        target.addProperty("asUrl", "/p/" + product.get("id").getAsString());
        return target;
    }
}
