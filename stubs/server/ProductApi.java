// Part of the stand-in for the app's web service: the product endpoints (a product's page, its
// reviews, the recently viewed products and the signed-in user's wishlist), answered from Store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.Server.HttpError;
import server.Server.Request;

class ProductApi {

    private static final int PAGE_SIZE = 20;
    /**
     * At most this many of one product go into the bag at once; fewer when the stock is lower.
     */
    private static final int MAX_QUANTITY = 10;
    /**
     * A stock at or below this is shown as low.
     */
    private static final int LOW_STOCK = 5;

    private static Store store;

    static void register(Store s) {
        store = s;
        Server.route("GET", "api/Product/GetProduct", ProductApi::product);
        Server.route("GET", "api/Product/GetProductDetailAttributes", ProductApi::attributes);
        Server.route("GET", "api/Product/GetProductLongImage", ProductApi::longImage);
        Server.route("GET", "api/Product/GetProductRecommendation", ProductApi::recommendation);
        Server.route("GET", "api/Review/GetReviewByProdId", ProductApi::reviews);
        Server.route("POST", "api/Review/ReviewFeedback", ProductApi::reviewFeedback);
        Server.secureRoute("POST", "api/Review/SubmitReview", ProductApi::submitReview);
        Server.route("GET", "api/Promotion/GetWebContents", ProductApi::webContents);
        Server.route("GET", "api/Affiliate/GetEhsPV", ProductApi::ehsPv);
        Server.secureRoute("POST", "api/Account/ViewItem", ProductApi::viewItem);
        Server.secureRoute("POST", "api/Account/GetRecentlyViewedProductList", r -> productList(r, "viewed"));
        Server.secureRoute("GET", "api/Account/GetWishlistProdIds", r -> Store.array(store.user(r), "wishlist"));
        Server.secureRoute("POST", "api/Account/AddToWishlist", ProductApi::addToWishlist);
        Server.secureRoute("DELETE", "api/Account/DeleteWishlistItem", ProductApi::deleteWishlistItem);
        Server.secureRoute("POST", "api/Account/GetWishlistProductList", r -> productList(r, "wishlist"));
    }

    private static JsonObject existing(int id, String field) throws HttpError {
        JsonObject product = store.product(id);
        if (product == null) {
            throw HttpError.invalid(field, "The product " + id + " does not exist.");
        }
        return product;
    }

    /**
     * The products sold as variants of one another (the same "group"), the product alone when it
     * has none.
     */
    private static List<JsonObject> variants(JsonObject product) {
        List<JsonObject> variants = new ArrayList<>();
        for (JsonObject p : store.list("products")) {
            if (p == product || (product.has("group") && product.get("group").equals(p.get("group")))) {
                variants.add(p);
            }
        }
        return variants;
    }

    /**
     * The delivery notice of a product's page, from the shipping table of the country (the
     * region's): each option's time and cost, and whether the product's price alone reaches free
     * delivery; none where the table has no row for the country.
     */
    private static JsonArray deliveryNotices(JsonObject product, JsonObject country, JsonObject currency) {
        JsonArray notices = new JsonArray();
        for (JsonObject shipping : store.list("shipping")) {
            if (country == null || !shipping.get("country").getAsString().equalsIgnoreCase(country.get("countryName").getAsString())) {
                continue;
            }
            for (JsonElement element : shipping.getAsJsonArray("options")) {
                JsonObject option = element.getAsJsonObject();
                notices.add(option.get("name").getAsString() + " delivery to " + shipping.get("country").getAsString() + " in "
                        + option.get("days").getAsString() + ": " + CartApi.money(CatalogueApi.convert(option.get("usd").getAsDouble(), currency), currency));
            }
            BigDecimal freeOver = CatalogueApi.convert(shipping.get("freeOver").getAsDouble(), currency);
            notices.add((CatalogueApi.shopPrice(product, currency) >= freeOver.doubleValue() ? "Free delivery: this product is over " : "Free delivery on orders over ")
                    + CartApi.money(freeOver, currency) + ".");
        }
        return notices;
    }

    /**
     * The product page: the product with its variants, each priced in the currency of currid and
     * with what the page shows beside the list's fields (colour, tax and delivery, sale message,
     * details).
     */
    private static Object product(Request r) throws HttpError {
        JsonObject product = existing(r.integer("ProdId", 0), "ProdId");
        JsonObject currency = store.currency(r.region, r.str("currid"));
        JsonObject brand = store.find("brands", "id", product.get("brandId").getAsInt());
        // A promotion's sale message (and code) holds for every variant of a product in it.
        JsonObject saleMessage = null;
        for (JsonObject promotion : store.list("promotions")) {
            for (JsonObject variant : variants(product)) {
                if (saleMessage == null && promotion.has("saleMsg") && Store.array(promotion, "prodIds").contains(variant.get("id"))) {
                    saleMessage = new JsonObject();
                    saleMessage.add("promoId", promotion.get("promoId"));
                    saleMessage.add("saleMsg", promotion.get("saleMsg"));
                    saleMessage.add("promoCode", promotion.get("promoCode"));
                }
            }
        }
        JsonArray prods = new JsonArray();
        for (JsonObject variant : variants(product)) {
            JsonObject item = CatalogueApi.productJson(variant, currency);
            item.addProperty("color", variant.has("colour") ? variant.get("colour").getAsString() : "");
            item.addProperty("optionType", variant.has("colour") ? 0 : 1);
            item.addProperty("colorImg", item.getAsJsonArray("productImages").get(0).getAsJsonObject().get("imgSrc").getAsString());
            item.addProperty("url", item.getAsJsonObject("targetUrl").get("url").getAsString());
            item.addProperty("maxQty", Math.min(MAX_QUANTITY, item.get("maxQty").getAsInt()));
            // The merchant's name links to its products (type 11).
            JsonObject merchantTarget = new JsonObject();
            merchantTarget.addProperty("type", "11");
            merchantTarget.addProperty("mId", variant.get("mId").getAsString());
            item.getAsJsonObject("merchant").add("targetUrl", merchantTarget);
            item.add("attributes", highlights(variant));
            JsonObject info = store.seed.getAsJsonObject("productInfo");
            item.add("taxMsg", info.get("taxMsg"));
            item.add("taxContent", info.get("taxContent"));
            item.add("notics", deliveryNotices(variant, store.country(r.region), currency));
            item.add("saleMessage", saleMessage);
            prods.add(item);
        }
        JsonObject response = new JsonObject();
        response.add("brandName", brand.get("name"));
        response.add("brandEngName", brand.get("engName"));
        response.add("brandId", brand.get("id"));
        response.add("brandURL", brand.get("route"));
        response.add("prodCatgId", product.get("catgId"));
        response.addProperty("prodCatgName", store.find("categories", "id", product.get("catgId").getAsInt()).get("name").getAsString());
        response.add("currency", CatalogueApi.currencyJson(currency));
        response.addProperty("maxQuantity", MAX_QUANTITY);
        response.add("prods", prods);
        JsonObject selected = CatalogueApi.productJson(product, currency);
        response.add("ratingCount", selected.get("rateCount"));
        response.add("averageRating", selected.get("rating"));
        response.add("isOutOfStock", selected.get("isOutOfStock"));
        return response;
    }

    /**
     * The product's details as the page lists them: one section per attribute of the seed.
     */
    private static JsonArray highlights(JsonObject product) {
        JsonArray highlights = new JsonArray();
        JsonArray attributes = Store.array(product, "attributes");
        for (int i = 0; i < attributes.size(); i++) {
            JsonObject attribute = attributes.get(i).getAsJsonObject();
            JsonObject values = new JsonObject();
            values.addProperty("name", "");
            values.add("values", attribute.get("values"));
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.add("name", attribute.get("name"));
            item.add("values", new JsonArray());
            item.getAsJsonArray("values").add(values);
            highlights.add(item);
        }
        return highlights;
    }

    /**
     * The details, and the stock messages: sold out, or only a few left.
     */
    private static Object attributes(Request r) throws HttpError {
        JsonObject product = existing(r.integer("ProdId", 0), "ProdId");
        int stock = product.get("stock").getAsInt();
        JsonObject response = new JsonObject();
        response.addProperty("soldMsg", stock <= 0 ? "This item is sold out." : "");
        response.addProperty("lowStockMsg", stock > 0 && stock <= LOW_STOCK ? "Only " + stock + " left" : "");
        response.add("highlights", highlights(product));
        return response;
    }

    /**
     * The product stories (long HTML) of the product and its variants that have one.
     */
    private static Object longImage(Request r) throws HttpError {
        JsonArray list = new JsonArray();
        for (JsonObject variant : variants(existing(r.integer("ProductId", 0), "ProductId"))) {
            if (variant.has("story")) {
                JsonObject story = new JsonObject();
                story.add("prodId", new JsonPrimitive(variant.get("id").getAsString()));
                story.add("prodHTML", variant.get("story"));
                story.add("mProdHTML", variant.get("story"));
                list.add(story);
            }
        }
        return list;
    }

    /**
     * Other products in stock of the same category first, then of the same brand.
     */
    private static Object recommendation(Request r) throws HttpError {
        JsonObject product = existing(r.integer("ProdId", 0), "ProdId");
        JsonObject currency = store.currency(r.region, r.str("currid"));
        List<JsonObject> products = store.list("products");
        products.removeIf(p -> variants(product).contains(p) || p.get("stock").getAsInt() <= 0
                || (!p.get("catgId").equals(product.get("catgId")) && !p.get("brandId").equals(product.get("brandId"))));
        products.sort(Comparator.comparing(p -> !p.get("catgId").equals(product.get("catgId"))));
        JsonArray list = new JsonArray();
        for (JsonObject p : products) {
            list.add(CatalogueApi.productJson(p, currency));
        }
        return list;
    }

    /**
     * One page of the product's reviews, the most helpful first, then the newest.
     */
    private static Object reviews(Request r) throws HttpError {
        JsonObject product = existing(r.integer("productId", 0), "productId");
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonElement review : Store.array(product, "reviews")) {
            reviews.add(review.getAsJsonObject());
        }
        reviews.sort(Comparator.<JsonObject>comparingInt(v -> -v.get("yes").getAsInt())
                .thenComparing(v -> v.get("date").getAsString(), Comparator.reverseOrder()));
        int page = Math.max(1, r.integer("currentPage", 1));
        int pageSize = Math.max(1, r.integer("pageSize", PAGE_SIZE));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(reviews.size(), page * pageSize); i++) {
            JsonObject review = reviews.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("commentID", review.get("id").getAsString());
            item.add("name", review.get("name"));
            item.addProperty("rating", review.get("rating").getAsString());
            item.addProperty("seal", review.has("verified") && review.get("verified").getAsBoolean() ? "1" : "0");
            item.add("commentTitle", review.get("title"));
            item.add("commentContent", review.get("content"));
            item.addProperty("commentDate", review.get("date").getAsString().substring(0, 10));
            item.addProperty("yesCount", review.get("yes").getAsString());
            list.add(item);
        }
        JsonObject response = new JsonObject();
        response.add("reviews", list);
        return response;
    }

    /**
     * A "helpful" vote: true when the review exists and has one more vote.
     */
    private static Object reviewFeedback(Request r) {
        int commentId = JsonParser.parseString(r.body).getAsJsonObject().get("commentId").getAsInt();
        for (JsonObject product : store.list("products")) {
            for (JsonElement review : Store.array(product, "reviews")) {
                JsonObject v = review.getAsJsonObject();
                if (v.get("id").getAsInt() == commentId) {
                    v.addProperty("yes", v.get("yes").getAsInt() + 1);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A review by the signed-in user, kept with the user's name and email; each empty or
     * invalid field is refused with a message.
     */
    private static Object submitReview(Request r) {
        return submitReview(store.user(r), JsonParser.parseString(r.body).getAsJsonObject());
    }

    /**
     * The user's review of a SubmitReviewRequest's fields, as SubmitReviewResponse answers it.
     */
    static JsonObject submitReview(JsonObject user, JsonObject body) {
        String productId = text(body, "productId");
        JsonObject product = productId.matches("\\d+") ? store.product(Integer.parseInt(productId)) : null;
        int rating = body.has("rating") ? body.get("rating").getAsInt() : 0;
        JsonArray errors = new JsonArray();
        if (product == null) {
            errors.add("The product does not exist.");
        }
        if (rating < 1 || rating > 5) {
            errors.add("Please give a rating of 1 to 5 stars.");
        }
        if (text(body, "title").isEmpty()) {
            errors.add("Please enter a title.");
        }
        if (text(body, "comment").isEmpty()) {
            errors.add("Please enter your review.");
        }
        JsonObject response = new JsonObject();
        response.addProperty("successCount", errors.size() == 0 ? 1 : 0);
        response.add("errorMessages", errors);
        if (errors.size() == 0) {
            int id = 0;
            for (JsonObject p : store.list("products")) {
                for (JsonElement review : Store.array(p, "reviews")) {
                    id = Math.max(id, review.getAsJsonObject().get("id").getAsInt());
                }
            }
            JsonObject review = new JsonObject();
            review.addProperty("id", id + 1);
            review.add("name", user.get("name"));
            review.addProperty("rating", rating);
            review.addProperty("title", text(body, "title"));
            review.addProperty("content", text(body, "comment"));
            review.addProperty("date", store.now().format(Store.DATE));
            review.addProperty("yes", 0);
            review.add("email", user.get("email"));
            JsonArray reviews = Store.array(product, "reviews");
            reviews.add(review);
            product.add("reviews", reviews);
        }
        return response;
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString().trim() : "";
    }

    /**
     * The banners of the web contents shown on the given platform (3: the app).
     */
    private static Object webContents(Request r) throws HttpError {
        int platform = r.integer("platform", 0);
        JsonArray list = new JsonArray();
        for (JsonObject content : store.list("webContents")) {
            if (Store.array(content, "platforms").contains(new JsonPrimitive(platform))) {
                JsonObject item = store.wire(content).getAsJsonObject();
                item.remove("platforms");
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The EHS partner's points (PV) for the product: one for each whole US dollar of its price.
     */
    private static Object ehsPv(Request r) throws HttpError {
        JsonObject response = new JsonObject();
        response.addProperty("pv", String.valueOf((int) existing(r.integer("prodid", 0), "prodid").get("price").getAsDouble()));
        return response;
    }

    /**
     * Puts the product first in the user's recently viewed products.
     */
    private static Object viewItem(Request r) throws HttpError {
        JsonObject product = existing(r.integer("ProdId", 0), "ProdId");
        JsonObject user = store.user(r);
        JsonArray viewed = Store.array(user, "viewed");
        viewed.remove(product.get("id"));
        JsonArray list = new JsonArray();
        list.add(product.get("id"));
        list.addAll(viewed);
        user.add("viewed", list);
        return true;
    }

    /**
     * One page (the body's "page") of the products of one of the user's lists, in its order.
     */
    private static Object productList(Request r, String name) {
        JsonObject currency = store.currency(r.region, r.str("currid"));
        JsonObject body = r.body.isEmpty() ? new JsonObject() : JsonParser.parseString(r.body).getAsJsonObject();
        int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement id : Store.array(store.user(r), name)) {
            if (store.product(id.getAsInt()) != null) {
                products.add(store.product(id.getAsInt()));
            }
        }
        JsonArray wishlist = Store.array(store.user(r), "wishlist");
        JsonArray prods = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(products.size(), page * PAGE_SIZE); i++) {
            JsonObject item = CatalogueApi.productJson(products.get(i), currency);
            item.addProperty("isWish", wishlist.contains(products.get(i).get("id")));
            prods.add(item);
        }
        JsonObject response = new JsonObject();
        response.add("prods", prods);
        response.addProperty("pageCount", String.valueOf((products.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        response.addProperty("totalProduct", String.valueOf(products.size()));
        response.add("currency", CatalogueApi.currencyJson(currency));
        return response;
    }

    /**
     * Adds the products of the body's id list that the catalogue has and the list lacks.
     */
    private static Object addToWishlist(Request r) {
        JsonArray wishlist = Store.array(store.user(r), "wishlist");
        for (JsonElement id : JsonParser.parseString(r.body).getAsJsonArray()) {
            if (store.product(id.getAsInt()) != null && !wishlist.contains(id)) {
                wishlist.add(id);
            }
        }
        store.user(r).add("wishlist", wishlist);
        return true;
    }

    /**
     * Takes the product off the wishlist: true when it was on it.
     */
    private static Object deleteWishlistItem(Request r) throws HttpError {
        return Store.array(store.user(r), "wishlist").remove(new JsonPrimitive(r.integer("ProdId", 0)));
    }
}
