// Part of the stand-in for the app's web service: the order endpoints (the signed-in user's orders,
// one order by its number, paying an unpaid order again, a shipment's tracking), the user's own
// reviews and points bought with a code, answered from Store. Orders are kept in the seed's
// "orders" (those that checkout creates are added there), each in the wire form of
// GetOrdersResponse.Order plus its owner's "email", its "timeLine" and its "shipments" (boxes with
// the ids of the products in them, their timeline and tracking). Reviews are those of the
// products whose "email" is the user's; codes are the seed's "redeemCodes", each usable once.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import server.Server.Request;

class OrderApi {

    private static Store store;

    static void register(Store s) {
        store = s;
        Server.secureRoute("POST", "api/Order/GetOrders", OrderApi::orders);
        Server.secureRoute("GET", "api/Order/GetOrderBySOId", OrderApi::orderBySoId);
        Server.route("GET", "api/Cart/GetResubmitPayment", OrderApi::resubmitPayment);
        Server.route("POST", "api/Shipment/GetShipmentDetailBySOID", OrderApi::shipment);
        Server.secureRoute("POST", "api/Review/GetProductReviewByUser", OrderApi::reviews);
        Server.secureRoute("POST", "api/Account/RedeemPointsByCode", OrderApi::redeem);
    }

    /**
     * One page ({page, pageSize} of the body) of the user's orders, the latest first.
     */
    private static Object orders(Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        int pageSize = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 20);
        int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
        String email = store.user(r).get("email").getAsString();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : store.list("orders")) {
            if (order.get("email").getAsString().equalsIgnoreCase(email)) {
                mine.add(order);
            }
        }
        mine.sort(Comparator.comparing((JsonObject o) -> o.get("orderDate").getAsString()).reversed());
        JsonArray orders = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(mine.size(), page * pageSize); i++) {
            orders.add(wire(mine.get(i)));
        }
        JsonObject response = new JsonObject();
        response.add("orders", orders);
        response.addProperty("pageTotal", (mine.size() + pageSize - 1) / pageSize);
        return response;
    }

    /**
     * The user's order of that number, as a list of one; empty when the user has none such.
     */
    private static Object orderBySoId(Request r) {
        JsonObject order = find("orders", "soId", r.str("SOId"));
        JsonArray list = new JsonArray();
        if (order != null && order.get("email").getAsString().equalsIgnoreCase(store.user(r).get("email").getAsString())) {
            list.add(wire(order));
        }
        return list;
    }

    /**
     * A new payment of an unpaid order of the region that allows one: the page to pay it on.
     */
    private static Object resubmitPayment(Request r) {
        JsonObject order = find("orders", "soId", r.str("SOId"));
        JsonObject response = new JsonObject();
        String error = null;
        if (order == null || !order.get("region").getAsString().equalsIgnoreCase(r.region)) {
            error = "The order " + r.str("SOId") + " was not found.";
        } else if (order.getAsJsonObject("payment").get("paid").getAsBoolean()) {
            error = "The order " + r.str("SOId") + " has been paid.";
        } else if (!order.getAsJsonObject("payment").get("allowResubmit").getAsBoolean()) {
            error = "The order " + r.str("SOId") + " can't be paid again.";
        }
        response.addProperty("success", error == null);
        JsonArray errors = new JsonArray();
        if (error != null) {
            JsonObject message = new JsonObject();
            message.addProperty("message", error);
            errors.add(message);
        } else {
            response.addProperty("soId", order.get("soId").getAsString());
            JsonObject paymentUrl = new JsonObject();
            paymentUrl.addProperty("url", Server.base() + "/" + r.region + "/Payment/Pay?SOId=" + order.get("soId").getAsString()
                    + "&paymentType=" + URLEncoder.encode(r.str("paymentType"), StandardCharsets.UTF_8));
            response.add("paymentURL", paymentUrl);
        }
        response.add("errors", errors);
        return response;
    }

    /**
     * Where an order is: its status and timeline, and its boxes sent so far (none yet: an empty
     * list); an order number that does not exist has no boxes at all.
     */
    private static Object shipment(Request r) {
        JsonObject order = find("orders", "soId", r.str("inSOId"));
        JsonObject response = new JsonObject();
        if (order == null) {
            return response;
        }
        response.add("status", order.get("orderStatus"));
        if (order.has("timeLine")) {
            response.add("timeLine", order.get("timeLine"));
        } else {
            JsonArray timeLine = new JsonArray();
            JsonObject placed = new JsonObject();
            placed.addProperty("displayDate", order.get("orderDate").getAsString());
            placed.addProperty("displayMessage", "Order placed");
            timeLine.add(placed);
            response.add("timeLine", timeLine);
        }
        JsonArray boxes = new JsonArray();
        JsonArray stores = wire(order).getAsJsonArray("stores");
        for (JsonElement shipment : Store.array(order, "shipments")) {
            JsonObject box = shipment.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement s : stores) {
                for (JsonElement prod : s.getAsJsonObject().getAsJsonArray("prods")) {
                    if (box.getAsJsonArray("prodIds").contains(prod.getAsJsonObject().get("prodID"))) {
                        items.add(prod);
                    }
                }
            }
            box.remove("prodIds");
            box.add("items", items);
            boxes.add(box);
        }
        response.add("boxes", boxes);
        return response;
    }

    /**
     * The user's reviews, the latest first, of the body's year if it names one, with the years
     * that the user wrote reviews in.
     */
    private static Object reviews(Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        String year = AccountApi.text(body, "year");
        String email = store.user(r).get("email").getAsString();
        TreeSet<String> years = new TreeSet<>(Comparator.reverseOrder());
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonObject product : store.list("products")) {
            for (JsonElement element : Store.array(product, "reviews")) {
                JsonObject review = element.getAsJsonObject();
                if (!AccountApi.text(review, "email").equalsIgnoreCase(email)) {
                    continue;
                }
                String date = review.get("date").getAsString();
                years.add(date.substring(0, 4));
                if (year.isEmpty() || date.startsWith(year)) {
                    reviews.add(review(product, review));
                }
            }
        }
        reviews.sort(Comparator.comparing((JsonObject o) -> o.get("commentDate").getAsString()).reversed());
        JsonArray productReviews = new JsonArray();
        reviews.forEach(productReviews::add);
        JsonArray filter = new JsonArray();
        for (String y : years) {
            JsonObject item = new JsonObject();
            item.addProperty("param", y);
            item.addProperty("displayName", y);
            filter.add(item);
        }
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.add("filterByYearList", filter);
        response.add("productReviews", productReviews);
        return response;
    }

    /**
     * The review as GetProductReviewByUserResponse.ProductReview, with its product's names.
     */
    private static JsonObject review(JsonObject product, JsonObject review) {
        JsonObject brand = store.find("brands", "id", product.get("brandId").getAsInt());
        JsonObject item = new JsonObject();
        item.addProperty("commentID", review.get("id").getAsString());
        item.addProperty("prodId", product.get("id").getAsString());
        item.addProperty("prodCatgId", product.get("catgId").getAsString());
        item.addProperty("prodBrandId", brand.get("id").getAsString());
        item.addProperty("prodBrandLangName", brand.get("name").getAsString());
        item.addProperty("prodName", product.get("name").getAsString());
        item.addProperty("prodLangName", product.get("name").getAsString());
        item.addProperty("prodLangSize", product.get("size").getAsString());
        String image = product.getAsJsonArray("images").get(0).getAsString();
        item.addProperty("img55", store.image("/p/" + image));
        item.addProperty("img350", store.image("/p/350/" + image));
        item.addProperty("commentTitle", review.get("title").getAsString());
        item.addProperty("commentContent", review.get("content").getAsString());
        item.addProperty("rating", review.get("rating").getAsFloat());
        item.addProperty("commentDate", review.get("date").getAsString().substring(0, 10));
        return item;
    }

    /**
     * Adds the points of a code not used before to the user's points, with a record of them; a
     * code that does not exist or was used already gives false.
     */
    private static Object redeem(Request r) {
        JsonObject code = find("redeemCodes", "code", r.str("code"));
        if (code == null || code.has("usedBy")) {
            return false;
        }
        JsonObject user = store.user(r);
        String now = store.now().format(Store.DATE);
        code.addProperty("usedBy", user.get("email").getAsString());
        code.addProperty("usedDate", now);
        JsonObject points = AccountApi.bonusPointList(r);
        BigDecimal added = code.get("points").getAsBigDecimal();
        points.addProperty("remainingPoint", points.get("remainingPoint").getAsBigDecimal().add(added).toPlainString());
        points.addProperty("decimalRemainingPoint", points.get("decimalRemainingPoint").getAsBigDecimal().add(added).toPlainString());
        JsonObject history = null;
        for (JsonElement records : points.getAsJsonArray("recordsRecords")) {
            if (records.getAsJsonObject().get("listType").getAsString().equals("0")) {
                history = records.getAsJsonObject();
            }
        }
        if (history == null) {
            history = new JsonObject();
            history.addProperty("listType", "0");
            history.add("historyRecords", new JsonArray());
            points.getAsJsonArray("recordsRecords").add(history);
        }
        JsonObject record = new JsonObject();
        record.addProperty("soId", code.get("code").getAsString());
        record.addProperty("recordDate", store.now().format(CartApi.SHOWN_DATE));
        record.addProperty("pointAmount", added.toPlainString());
        record.addProperty("status", "1");
        JsonArray records = new JsonArray();
        records.add(record);
        records.addAll(history.getAsJsonArray("historyRecords"));
        history.add("historyRecords", records);
        return true;
    }

    /**
     * The object of the seed's list whose key has the value (without regard to case), or null.
     */
    private static JsonObject find(String list, String key, String value) {
        return store.list(list).stream().filter(o -> o.get(key).getAsString().equalsIgnoreCase(value.trim())).findFirst().orElse(null);
    }

    /**
     * The order as GetOrdersResponse.Order, its image paths made absolute.
     */
    private static JsonObject wire(JsonObject order) {
        JsonObject copy = order.deepCopy();
        JsonArray images = new JsonArray();
        for (JsonElement image : Store.array(copy, "totalProductImages")) {
            images.add(store.image(image.getAsString()));
        }
        copy.add("totalProductImages", images);
        for (JsonElement s : Store.array(copy, "stores")) {
            for (JsonElement prod : Store.array(s.getAsJsonObject(), "prods")) {
                for (JsonElement image : Store.array(prod.getAsJsonObject(), "productImages")) {
                    for (String key : new String[]{"imgSrc", "img350Src", "img700Src"}) {
                        if (image.getAsJsonObject().has(key)) {
                            image.getAsJsonObject().addProperty(key, store.image(image.getAsJsonObject().get(key).getAsString()));
                        }
                    }
                }
            }
        }
        return copy;
    }
}
