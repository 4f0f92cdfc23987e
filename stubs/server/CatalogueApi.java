// Part of the stand-in for the app's web service: the catalogue endpoints (categories, brands,
// product lists, deep links), answered from Store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import server.Server.HttpError;
import server.Server.Request;

class CatalogueApi {

    private static final int PAGE_SIZE = 20;

    private static Store store;

    static void register(Store s) {
        store = s;
        Server.route("GET", "api/Category/GetList", CatalogueApi::categoryList);
        Server.route("GET", "api/Brand/GetBrandList", CatalogueApi::brandList);
        Server.route("GET", "api/Product/GetPagedProductList", CatalogueApi::pagedProductList);
        Server.route("GET", "GetDeepLink", CatalogueApi::deepLink);
    }

    /**
     * The categories right below CatgId (0: the top ones).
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
     * One page of the products that pass every filter given: ProdIds (kept in their order), CatgId
     * (with its sub-categories), BrandIds, MId, PromoId, SearchField and the price range, in the
     * currency of currid. Sort: 2 price up, 3 price down, 4 best rated, else as listed.
     */
    private static Object pagedProductList(Request r) throws HttpError {
        JsonObject currency = store.currency(r.region, r.str("currid"));
        List<JsonObject> products = new ArrayList<>();
        if (!r.str("ProdIds").isEmpty()) {
            for (String id : r.str("ProdIds").split(",")) {
                JsonObject product = id.trim().matches("\\d+") ? store.product(Integer.parseInt(id.trim())) : null;
                if (product != null && !products.contains(product)) {
                    products.add(product);
                }
            }
        } else {
            products.addAll(store.list("products"));
        }
        int catgId = r.integer("CatgId", 0);
        int mId = r.integer("MId", 0);
        Set<Integer> tree = store.categoryTree(catgId);
        List<String> brandIds = Arrays.asList(r.str("BrandIds").replace(" ", "").split(","));
        JsonObject promotion = r.str("PromoId").isEmpty() ? null : store.find("promotions", "promoId", r.integer("PromoId", 0));
        String[] words = r.str("SearchField").toLowerCase().split("\\s+");
        double lower = price(r, "LowerPrice", 0);
        double upper = price(r, "UpperPrice", Double.MAX_VALUE);
        products.removeIf(p -> (catgId > 0 && !tree.contains(p.get("catgId").getAsInt()))
                || (!r.str("BrandIds").isEmpty() && !brandIds.contains(p.get("brandId").getAsString()))
                || (mId > 0 && p.get("mId").getAsInt() != mId)
                || (!r.str("PromoId").isEmpty() && (promotion == null || !Store.array(promotion, "prodIds").contains(p.get("id"))))
                || !matches(p, words)
                || shopPrice(p, currency) < lower || shopPrice(p, currency) > upper);
        switch (r.integer("Sort", 0)) {
            case 2:
                products.sort(Comparator.comparingDouble(p -> shopPrice(p, currency)));
                break;
            case 3:
                products.sort(Comparator.comparingDouble(p -> -shopPrice(p, currency)));
                break;
            case 4:
                products.sort(Comparator.comparingDouble(p -> -rating(p)));
                break;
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

    private static double price(Request r, String name, double fallback) throws HttpError {
        try {
            return r.str(name).isEmpty() ? fallback : Double.parseDouble(r.str(name));
        } catch (NumberFormatException e) {
            throw HttpError.invalid(name, "The value '" + r.str(name) + "' is not valid.");
        }
    }

    /**
     * Every word of the search is in the product's name, brand or category.
     */
    private static boolean matches(JsonObject product, String[] words) {
        String text = (product.get("name").getAsString() + " " + store.find("brands", "id", product.get("brandId").getAsInt()).get("engName").getAsString()
                + " " + store.find("categories", "id", product.get("catgId").getAsInt()).get("name").getAsString()).toLowerCase();
        return Arrays.stream(words).allMatch(text::contains);
    }

    /**
     * The resolved link of a URL of the shop's site: 4 category, 6 brand, 8 product, 9 search, 13
     * promotion landing; any other page (or another site) is 2, a web page.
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
        item.addProperty("netWeight", product.get("weight").getAsDouble());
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
    private static double rating(JsonObject product) {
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
