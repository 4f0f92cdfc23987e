// Part of the stand-in for the app's web service: the bag and checkout endpoints (the cart computed
// from the catalogue and the request, delivery methods, notices, parcel lockers, orders) and those
// of the HappyGo points partner, whose OTP and SMS service this answers from its own state. The
// billing service and reCAPTCHA are ThirdParty's.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import server.Server.HttpError;
import server.Server.Request;

/**
 * Answers the bag, checkout and HappyGo routes from the store's seed data and static maps in
 * memory. register must run first: it sets the shared store and checkout seed, then clears the
 * HappyGo cases, the redemptions and the last cart request. getCart and createOrder both build the
 * cart through cart(). At checkout, getCart keeps the HappyGo redemption under cartKey, so that
 * createOrder can put it back on a request that lacks it. createOrder then appends an unpaid order
 * to the seed's orders and takes the spent points off the user and the member. HappyGo points
 * count only once GetCheckOTPCode has marked a case for the member's mobile done.
 */
public class CartApi {

    private static final String OK = "5000";
    /**
     * The date form of an order and its timeline, e.g. "2026-12-14 09:00".
     */
    static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private static Store store;
    private static JsonObject checkout;
    /**
     * HappyGo cases: case id -> {mobile, id, code, done}.
     */
    private static final Map<String, JsonObject> cases = new HashMap<>();
    /**
     * HappyGo points that checkout's cart redeems, kept for its order: cart key (see cartKey) ->
     * the cart request's happyGO {mobile, id, redeemPoint}.
     */
    private static final Map<String, JsonObject> redemptions = new HashMap<>();
    /**
     * The last GetCart request as it came: the referrers and the cookie discount that the app sends.
     */
    private static JsonObject lastCartRequest;

    static void register(Store s) {
        store = s;
        checkout = s.seed.getAsJsonObject("checkout");
        cases.clear();
        redemptions.clear();
        lastCartRequest = null;
        Server.route("POST", "api/Cart/GetCart", CartApi::getCart);
        Server.route("GET", "api/Cart/GetShippingOptionDescriptions", CartApi::shippingDescriptions);
        Server.route("GET", "api/Cart/GetImportantNotices", r -> checkout.get("notices"));
        Server.route("GET", "api/Cart/GetStoreLocationByType", CartApi::storeLocations);
        Server.route("POST", "api/Cart/CreateOrder", r -> createOrder(signedInOrGuest(r)));
        Server.route("GET", "api/Affiliate/HappyGo/GetSMSCode", CartApi::happyGoSmsCode);
        Server.route("GET", "api/Affiliate/HappyGo/CheckOTPSent", r -> happyGoCheck(r, false));
        Server.route("GET", "api/Affiliate/HappyGo/GetCheckOTPCode", CartApi::happyGoCheckCode);
        Server.route("GET", "api/Affiliate/HappyGo/CheckIfOTPDone", r -> happyGoCheck(r, true));
        ThirdParty.register(s);
    }

    /**
     * A guest's request (no token, as the plain client sends it) or a signed-in user's; a token
     * that is unknown or has run out is refused as on the secure endpoints.
     */
    private static Request signedInOrGuest(Request r) throws HttpError {
        if (!r.token().isEmpty() && store.user(r) == null) {
            throw new HttpError(401, "Unauthorized");
        }
        return r;
    }

    private static JsonObject body(Request r) throws HttpError {
        try {
            return JsonParser.parseString(r.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw HttpError.invalid("request", "A JSON object is required.");
        }
    }

    /**
     * The cart of the request. At checkout (ischeckout) the HappyGo points that it redeems are kept
     * for the order of the same cart, which the app asks for without them; a cart that redeems
     * none drops them.
     */
    private static Object getCart(Request r) throws HttpError {
        JsonObject request = lastCartRequest = body(signedInOrGuest(r));
        Cart cart = cart(r, request);
        if (r.str("ischeckout").equalsIgnoreCase("true")) {
            if (cart.happyGoPoints > 0) {
                redemptions.put(cartKey(r, request), request.getAsJsonObject("happyGO"));
            } else {
                redemptions.remove(cartKey(r, request));
            }
        }
        return cart.json;
    }

    /**
     * What tells one checkout's cart from another: the account (a guest's email) and the selected
     * products with their quantities.
     */
    private static String cartKey(Request r, JsonObject request) {
        JsonObject user = store.user(r);
        JsonObject customer = request.has("customer") && request.get("customer").isJsonObject() ? request.getAsJsonObject("customer") : null;
        StringBuilder key = new StringBuilder(user != null ? user.get("email").getAsString() : str(customer, "email"));
        for (JsonElement element : Store.array(request, "prodList")) {
            JsonObject line = element.getAsJsonObject();
            if (line.has("selected") && line.get("selected").getAsBoolean()) {
                key.append(' ').append(line.get("prodId").getAsInt()).append('x').append(line.get("qty").getAsInt());
            }
        }
        return key.toString().toLowerCase();
    }

    /**
     * A cart as computed for a request: its wire form and what an order needs of it.
     */
    static class Cart {
        final JsonObject json = new JsonObject();
        final JsonArray orderStores = new JsonArray();
        JsonObject currency;
        JsonObject shipment;
        BigDecimal net = BigDecimal.ZERO;
        BigDecimal usedPoints = BigDecimal.ZERO;
        int happyGoPoints;
        int itemQty;
    }

    /**
     * The cart of the request's products, as the signed-in user (or a guest) would pay it in the
     * currency of currid: each product at its shop price, capped at its stock (out of stock:
     * disabled), grouped by store (the shop's own, mId 0, first; then each direct merchant's), the
     * selected lines only counted; in the own store the loyalty discount, a valid code, the free
     * gift, points (for a user who takes part, on a spend over pointsMinSpend) and HappyGo points,
     * then shipping by the country and the chosen method.
     */
    static Cart cart(Request r, JsonObject request) {
        Cart cart = new Cart();
        JsonObject user = store.user(r);
        JsonObject currency = cart.currency = store.currency(r.region, r.str("currid"));
        String country = country(r, request);
        Map<Integer, JsonObject> stores = new LinkedHashMap<>();
        stores.put(0, newStore(0, "jaldeFen"));
        for (JsonElement element : Store.array(request, "prodList")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = store.product(line.get("prodId").getAsInt());
            int qty = line.get("qty").getAsInt();
            if (product == null || qty <= 0) {
                continue;
            }
            JsonObject merchant = store.find("merchants", "mId", product.get("mId").getAsInt());
            int mId = merchant.get("direct").getAsBoolean() ? merchant.get("mId").getAsInt() : 0;
            JsonObject cartStore = stores.computeIfAbsent(mId, id -> newStore(id, merchant.get("name").getAsString()));
            int stock = product.get("stock").getAsInt();
            JsonArray messages = new JsonArray();
            if (stock <= 0) {
                messages.add(message("Out of stock", 0));
            } else if (qty > stock) {
                messages.add(message("Only " + stock + " left: the quantity is now " + stock + ".", 0));
                qty = stock;
            }
            boolean selected = line.has("selected") && line.get("selected").getAsBoolean() && stock > 0;
            JsonObject prod = new JsonObject();
            JsonObject item = CatalogueApi.productJson(product, currency);
            prod.addProperty("prodID", product.get("id").getAsString());
            prod.addProperty("prodName", product.get("name").getAsString());
            prod.addProperty("prodBrandName", item.getAsJsonObject("brand").get("brandEngName").getAsString());
            prod.addProperty("prodSize", product.get("size").getAsString());
            prod.addProperty("qty", String.valueOf(qty));
            BigDecimal rrp = CatalogueApi.convert(product.get("rrp").getAsDouble(), currency);
            BigDecimal price = CatalogueApi.convert(product.get("price").getAsDouble(), currency);
            prod.addProperty("rrp", rrp);
            prod.addProperty("formatRRP", money(rrp, currency));
            prod.addProperty("formatShopPrice", money(price, currency));
            prod.add("productImages", item.get("productImages"));
            prod.add("messages", messages);
            prod.addProperty("disable", stock <= 0);
            prod.addProperty("selected", selected);
            cartStore.getAsJsonArray("prodList").add(prod);
            if (stock > 0) {
                cart.itemQty += qty;
            }
            if (selected) {
                BigDecimal total = price.multiply(BigDecimal.valueOf(qty));
                add(cartStore, "subTotal", total);
                add(cartStore, "netWeight", BigDecimal.valueOf(product.get("weight").getAsDouble() * qty));
                cartStore.addProperty("itemQty", cartStore.get("itemQty").getAsInt() + qty);
                item.addProperty("qty", String.valueOf(qty));
                item.addProperty("shopPriceTotal", money(total, currency));
                orderProds(cartStore).add(item);
            }
        }
        if (stores.get(0).getAsJsonArray("prodList").size() == 0) {
            stores.remove(0);
        }

        JsonArray storeList = new JsonArray();
        BigDecimal subTotal = BigDecimal.ZERO;
        BigDecimal discountTotal = BigDecimal.ZERO;
        BigDecimal shippingTotal = BigDecimal.ZERO;
        JsonObject coupon = null;
        JsonObject point = null;
        for (JsonObject cartStore : stores.values()) {
            BigDecimal storeSub = cartStore.get("subTotal").getAsBigDecimal();
            JsonArray discounts = new JsonArray();
            JsonArray shipments = new JsonArray();
            BigDecimal storeShipping = BigDecimal.ZERO;
            if (cartStore.get("mId").getAsInt() == 0) {
                BigDecimal left = storeSub;
                if (user != null && "Loyalty".equals(user.get("roleType").getAsString())) {
                    BigDecimal rate = new BigDecimal(user.get("loyaltyDiscount").getAsString());
                    left = discount(discounts, "Loyalty discount (" + rate.stripTrailingZeros().toPlainString() + "%)",
                            percent(storeSub, rate, currency), left, currency);
                }
                String code = request.has("discount") ? str(request.getAsJsonObject("discount"), "couponCode") : "";
                if (!code.isEmpty()) {
                    coupon = new JsonObject();
                    coupon.addProperty("code", code);
                    JsonObject known = code(code, user);
                    BigDecimal minSpend = known == null ? BigDecimal.ZERO : CatalogueApi.convert(known.get("minSpend").getAsDouble(), currency);
                    coupon.addProperty("valid", known != null && storeSub.compareTo(minSpend) >= 0);
                    if (known == null) {
                        coupon.addProperty("message", "The code " + code + " is not valid.");
                    } else if (storeSub.compareTo(minSpend) < 0) {
                        coupon.addProperty("message", "The code " + code + " needs a spend of " + money(minSpend, currency) + ".");
                    } else {
                        left = discount(discounts, known.get("name").getAsString(), known.has("percent")
                                ? percent(storeSub, known.get("percent").getAsBigDecimal(), currency)
                                : CatalogueApi.convert(known.get("amount").getAsDouble(), currency), left, currency);
                    }
                }
                cartStore.add("gifts", gifts(request, storeSub, currency, orderProds(cartStore)));
                BigDecimal orderMin = CatalogueApi.convert(checkout.get("pointsMinSpend").getAsDouble(), currency);
                if (user != null) {
                    BigDecimal balance = CatalogueApi.convert(points(user).doubleValue(), currency);
                    BigDecimal wanted = request.has("usePoint") ? request.get("usePoint").getAsBigDecimal() : BigDecimal.ZERO;
                    if (user.get("optedinBonusPoint").getAsBoolean() && left.compareTo(orderMin) >= 0 && wanted.signum() > 0) {
                        cart.usedPoints = wanted.min(balance).min(left).setScale(currency.get("decPlace").getAsInt(), RoundingMode.DOWN);
                        left = discount(discounts, "Points", cart.usedPoints, left, currency);
                    }
                    point = new JsonObject();
                    point.addProperty("remainingPoint", balance.subtract(cart.usedPoints));
                    point.addProperty("usePoint", cart.usedPoints);
                    point.addProperty("pointToBeEarned", money(percent(left, user.get("pointsRate").getAsBigDecimal(), currency), currency));
                }
                JsonObject happyGo = request.has("happyGO") && request.get("happyGO").isJsonObject() ? request.getAsJsonObject("happyGO") : null;
                JsonObject member = happyGo == null ? null : member(str(happyGo, "mobile"), str(happyGo, "id"), true);
                if (member != null && happyGo.has("redeemPoint")) {
                    // a point's value in the currency, not rounded to it: only the points' sum is
                    BigDecimal value = BigDecimal.valueOf(checkout.getAsJsonObject("happyGo").get("pointValue").getAsDouble()).multiply(currency.get("rate").getAsBigDecimal());
                    int most = value.signum() == 0 ? 0 : left.divide(value, 0, RoundingMode.DOWN).intValue();
                    cart.happyGoPoints = Math.max(0, Math.min(happyGo.get("redeemPoint").getAsInt(), Math.min(member.get("points").getAsInt(), most)));
                    left = discount(discounts, "HappyGo points", value.multiply(BigDecimal.valueOf(cart.happyGoPoints))
                            .setScale(currency.get("decPlace").getAsInt(), RoundingMode.DOWN), left, currency);
                }
                cart.shipment = shipments(shipments, request, country, left, cartStore.get("itemQty").getAsInt() == 0 ? -1 : cartStore.get("netWeight").getAsDouble(), currency);
                JsonObject charge = new JsonObject();
                if (cart.shipment != null) {
                    storeShipping = cart.shipment.get("amount").getAsBigDecimal();
                    BigDecimal freeOver = cart.shipment.has("freeOver") ? CatalogueApi.convert(cart.shipment.get("freeOver").getAsDouble(), currency) : BigDecimal.ZERO;
                    BigDecimal remaining = freeOver.signum() > 0 ? freeOver.subtract(left).max(BigDecimal.ZERO) : BigDecimal.ZERO;
                    charge.addProperty("remaining", remaining);
                    charge.addProperty("formatRemaining", money(remaining, currency));
                }
                charge.addProperty("orderMin", orderMin);
                cartStore.add("shippingCharge", charge);
            }
            BigDecimal storeDiscount = BigDecimal.ZERO;
            for (JsonElement d : discounts) {
                storeDiscount = storeDiscount.add(d.getAsJsonObject().get("amount").getAsBigDecimal());
            }
            cartStore.add("discounts", discounts);
            cartStore.add("shipments", shipments);
            cartStore.addProperty("discountTotal", storeDiscount);
            cartStore.addProperty("discountTotalFormatData", money(storeDiscount.negate(), currency));
            cartStore.add("charges", new JsonArray());
            cartStore.addProperty("netTotal", storeSub.subtract(storeDiscount).add(storeShipping));
            subTotal = subTotal.add(storeSub);
            discountTotal = discountTotal.add(storeDiscount);
            shippingTotal = shippingTotal.add(storeShipping);
            JsonObject orderStore = new JsonObject();
            orderStore.add("prods", cartStore.remove("orderProds"));
            JsonArray discountCharges = new JsonArray();
            discountCharges.add(discountCharge("Subtotal", "subTotal", storeSub, currency));
            for (JsonElement d : discounts) {
                String name = d.getAsJsonObject().get("name").getAsString();
                discountCharges.add(discountCharge(name, name.equals("Points") ? "point" : "discount", d.getAsJsonObject().get("amount").getAsBigDecimal().negate(), currency));
            }
            if (cartStore.get("mId").getAsInt() == 0 && cart.shipment != null) {
                discountCharges.add(discountCharge(cart.shipment.get("name").getAsString(), "shipmentFee", storeShipping, currency));
            }
            orderStore.add("discountChargeList", discountCharges);
            cart.orderStores.add(orderStore);
            storeList.add(cartStore);
        }
        cart.net = subTotal.subtract(discountTotal).add(shippingTotal);
        JsonObject json = cart.json;
        json.add("stores", storeList);
        json.add("payment", payments(request, r));
        json.add("point", point == null ? JsonNull.INSTANCE : point);
        JsonObject customer = new JsonObject();
        customer.addProperty("loyalty", user != null && "Loyalty".equals(user.get("roleType").getAsString()));
        customer.add("optedinBonusPoint", user == null ? JsonNull.INSTANCE : user.get("optedinBonusPoint"));
        json.add("customer", customer);
        json.add("coupon", coupon == null ? JsonNull.INSTANCE : coupon);
        json.addProperty("itemQty", cart.itemQty);
        json.addProperty("subTotal", money(subTotal, currency));
        json.addProperty("chargesTotal", money(BigDecimal.ZERO, currency));
        json.addProperty("distountTotal", money(discountTotal.negate(), currency));
        json.addProperty("shippingTotal", money(shippingTotal, currency));
        json.addProperty("netTotal", money(cart.net, currency));
        json.addProperty("fNetTotal", cart.net);
        json.addProperty("nonFormatDiscountTotal", discountTotal);
        json.addProperty("nonFormatChargesTotal", 0);
        json.add("currency", CatalogueApi.currencyJson(currency));
        return cart;
    }

    private static JsonObject newStore(int mId, String name) {
        JsonObject cartStore = new JsonObject();
        cartStore.addProperty("name", name);
        cartStore.addProperty("mId", mId);
        cartStore.addProperty("itemQty", 0);
        cartStore.addProperty("subTotal", BigDecimal.ZERO);
        cartStore.addProperty("netWeight", BigDecimal.ZERO);
        cartStore.add("prodList", new JsonArray());
        cartStore.add("orderProds", new JsonArray());
        return cartStore;
    }

    private static JsonArray orderProds(JsonObject cartStore) {
        return cartStore.getAsJsonArray("orderProds");
    }

    private static void add(JsonObject o, String key, BigDecimal value) {
        o.addProperty(key, o.get(key).getAsBigDecimal().add(value));
    }

    private static JsonObject message(String text, int type) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        message.addProperty("messageType", type);
        return message;
    }

    /**
     * A line of an order's sums (GetOrdersResponse.InfoListOrDiscountCharge): its amount a plain
     * number.
     */
    private static JsonObject discountCharge(String name, String type, BigDecimal amount, JsonObject currency) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("type", type);
        item.addProperty("amount", amount.setScale(currency.get("decPlace").getAsInt(), RoundingMode.HALF_UP).toPlainString());
        return item;
    }

    private static BigDecimal percent(BigDecimal amount, BigDecimal rate, JsonObject currency) {
        return amount.multiply(rate).divide(BigDecimal.valueOf(100), currency.get("decPlace").getAsInt(), RoundingMode.HALF_UP);
    }

    /**
     * Adds a discount line of at most what is left to pay, and returns what is left after it.
     */
    private static BigDecimal discount(JsonArray discounts, String name, BigDecimal amount, BigDecimal left, JsonObject currency) {
        amount = amount.min(left);
        JsonObject line = new JsonObject();
        line.addProperty("name", name);
        line.addProperty("type", 1);
        line.addProperty("amount", amount);
        line.addProperty("formatAmount", money(amount.negate(), currency));
        discounts.add(line);
        return left.subtract(amount);
    }

    /**
     * The ship-to country: that of the chosen saved address, else the one the request names, else
     * the region's.
     */
    private static String country(Request r, JsonObject request) {
        JsonObject customer = request.has("customer") ? request.getAsJsonObject("customer") : new JsonObject();
        JsonObject address = savedAddress(store.user(r), customer.has("shipAddrId") ? customer.get("shipAddrId").getAsLong() : 0);
        if (address != null) {
            return str(address, "country");
        }
        String named = customer.has("shipAddr") ? str(customer.getAsJsonObject("shipAddr"), "country") : "";
        JsonObject regionCountry = store.country(r.region);
        return !named.isEmpty() ? named : regionCountry == null ? "" : regionCountry.get("countryName").getAsString();
    }

    /**
     * A saved address of the user (the account's address book), or null.
     */
    private static JsonObject savedAddress(JsonObject user, long addId) {
        for (String key : new String[]{"shippingAddresses", "billingAddresses"}) {
            for (JsonElement address : user == null || addId == 0 ? new JsonArray() : Store.array(user, key)) {
                if (address.getAsJsonObject().get("addId").getAsLong() == addId) {
                    return address.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * The user's points balance in the base currency (the account's bonus points).
     */
    private static BigDecimal points(JsonObject user) {
        return user.has("bonusPoints") ? user.getAsJsonObject("bonusPoints").get("remainingPoint").getAsBigDecimal() : BigDecimal.ZERO;
    }

    /**
     * The code among the shop's codes and the user's own coupons that are still valid, as
     * {name, percent or amount (base currency), minSpend}, or null.
     */
    private static JsonObject code(String code, JsonObject user) {
        for (JsonElement c : checkout.getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                return c.getAsJsonObject();
            }
        }
        for (JsonElement element : user == null ? new JsonArray() : Store.array(user, "coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (coupon.get("code").getAsString().equalsIgnoreCase(code)
                    && !LocalDateTime.parse(coupon.get("toDate").getAsString()).isBefore(store.now())) {
                String amount = coupon.get("amt").getAsString();
                JsonObject known = new JsonObject();
                known.add("name", coupon.get("discName"));
                known.addProperty(amount.endsWith("%") ? "percent" : "amount", new BigDecimal(amount.replace("%", "")));
                known.add("minSpend", coupon.get("min"));
                return known;
            }
        }
        return null;
    }

    /**
     * Fills the delivery methods of the country, each with its charge for what is left to pay and
     * the weight (free above its threshold, and with nothing chosen to send: weight -1), and returns the selected one (the request's, else the
     * first) with its amount, or null when none ships there.
     */
    private static JsonObject shipments(JsonArray shipments, JsonObject request, String country, BigDecimal left, double weight, JsonObject currency) {
        int wanted = request.has("selectedShipment") ? request.get("selectedShipment").getAsInt() : 0;
        JsonObject selected = null;
        for (JsonElement element : checkout.getAsJsonArray("shipping")) {
            JsonObject method = element.getAsJsonObject();
            if (!Store.array(method, "countries").contains(new JsonPrimitive(country))) {
                continue;
            }
            BigDecimal amount = CatalogueApi.convert(method.get("fee").getAsDouble() + method.get("perKg").getAsDouble() * weight, currency);
            if (weight < 0 || method.has("freeOver") && left.compareTo(CatalogueApi.convert(method.get("freeOver").getAsDouble(), currency)) >= 0) {
                amount = BigDecimal.ZERO;
            }
            JsonObject shipment = new JsonObject();
            shipment.add("id", method.get("id"));
            shipment.add("name", method.get("name"));
            shipment.add("type", method.get("type"));
            shipment.add("pickupType", method.get("pickupType"));
            JsonArray charges = new JsonArray();
            JsonObject charge = new JsonObject();
            charge.addProperty("name", "Shipping fee");
            charge.addProperty("formatAmount", amount.signum() == 0 ? "Free" : money(amount, currency));
            charges.add(charge);
            shipment.add("charges", charges);
            shipment.addProperty("selected", false);
            shipments.add(shipment);
            if (selected == null || method.get("id").getAsInt() == wanted) {
                selected = method.deepCopy();
                selected.addProperty("amount", amount);
            }
        }
        for (JsonElement shipment : shipments) {
            shipment.getAsJsonObject().addProperty("selected", shipment.getAsJsonObject().get("id").equals(selected.get("id")));
        }
        return selected;
    }

    /**
     * The free gifts the own store's spend qualifies for; a chosen one joins the order at no cost.
     */
    private static JsonArray gifts(JsonObject request, BigDecimal storeSub, JsonObject currency, JsonArray orderProds) {
        JsonArray chosen = request.has("discount") ? Store.array(request.getAsJsonObject("discount"), "selectedFreeGift") : new JsonArray();
        JsonArray gifts = new JsonArray();
        for (JsonElement element : checkout.getAsJsonArray("gifts")) {
            JsonObject offer = element.getAsJsonObject();
            if (storeSub.compareTo(CatalogueApi.convert(offer.get("minSpend").getAsDouble(), currency)) < 0) {
                continue;
            }
            JsonArray list = new JsonArray();
            for (JsonElement id : offer.getAsJsonArray("prodIds")) {
                JsonObject product = store.product(id.getAsInt());
                JsonObject item = CatalogueApi.productJson(product, currency);
                boolean selected = false;
                for (JsonElement c : chosen) {
                    selected |= c.getAsJsonObject().get("discId").getAsInt() == offer.get("discId").getAsInt()
                            && c.getAsJsonObject().get("prodID").getAsInt() == id.getAsInt();
                }
                JsonObject gift = new JsonObject();
                gift.addProperty("prodId", id.getAsString());
                gift.addProperty("discId", offer.get("discId").getAsString());
                gift.add("prodCatgId", product.get("catgId"));
                gift.add("prodName", product.get("name"));
                gift.add("brandEngName", item.getAsJsonObject("brand").get("brandEngName"));
                gift.add("size", product.get("size"));
                gift.addProperty("shopPrice", 0);
                gift.addProperty("formatShopPrice", money(BigDecimal.ZERO, currency));
                gift.add("productImages", item.get("productImages"));
                gift.addProperty("selected", selected);
                list.add(gift);
                if (selected) {
                    item.addProperty("qty", "1");
                    item.addProperty("shopPrice", 0);
                    item.addProperty("optionType", 2); // a gift: not opened or bought again from the order
                    orderProds.add(item);
                }
            }
            JsonObject storeGift = new JsonObject();
            storeGift.add("name", offer.get("name"));
            storeGift.add("type", offer.get("type"));
            storeGift.add("gifts", list);
            gifts.add(storeGift);
        }
        return gifts;
    }

    /**
     * The ways to pay, the request's marked selected; a card is confirmed with 3-D Secure on the
     * billing service's page.
     */
    private static JsonArray payments(JsonObject request, Request r) {
        String chosen = request.has("payment") ? str(request.getAsJsonObject("payment"), "name") : "";
        JsonArray payments = new JsonArray();
        for (JsonElement element : checkout.getAsJsonArray("payments")) {
            JsonObject payment = element.getAsJsonObject().deepCopy();
            payment.addProperty("image", store.image(payment.get("image").getAsString()));
            payment.addProperty("isSelected", payment.get("name").getAsString().equals(chosen));
            if (payment.remove("threeDS").getAsBoolean()) {
                payment.addProperty("threeDSActionUrl", ThirdParty.threeDSUrl(r.region));
            }
            payments.add(payment);
        }
        return payments;
    }

    /**
     * A money amount as the app shows it in the currency, e.g. "US$1,234.50", "12,00 €", "-NT$30".
     */
    static String money(BigDecimal amount, JsonObject currency) {
        BigDecimal value = amount.setScale(currency.get("decPlace").getAsInt(), RoundingMode.HALF_UP);
        String plain = value.abs().toPlainString();
        String[] parts = plain.split("\\.");
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < parts[0].length(); i++) {
            if (i > 0 && (parts[0].length() - i) % 3 == 0) {
                number.append(currency.get("grpSeparator").getAsString());
            }
            number.append(parts[0].charAt(i));
        }
        if (parts.length > 1) {
            number.append(currency.get("decSeparator").getAsString()).append(parts[1]);
        }
        String space = currency.get("csPosition").getAsInt() == 1 ? " " : "";
        String symbol = currency.get("symbol").getAsString();
        String text = currency.get("sposition").getAsInt() == 0 ? symbol + space + number : number + space + symbol;
        return (value.signum() < 0 ? "-" : "") + text;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString().trim() : "";
    }

    private static Object shippingDescriptions(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement element : checkout.getAsJsonArray("shipping")) {
            JsonObject method = element.getAsJsonObject();
            if (Store.array(method, "countries").contains(new JsonPrimitive(r.str("Country")))) {
                JsonObject item = new JsonObject();
                item.add("id", method.get("id"));
                item.add("descriptions", method.get("descriptions"));
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The tree of places (city, district, locker) of the pickup type.
     */
    private static Object storeLocations(Request r) throws HttpError {
        int type = r.integer("pickupType", 0);
        for (JsonElement element : checkout.getAsJsonArray("lockers")) {
            if (element.getAsJsonObject().get("pickupType").getAsInt() == type) {
                JsonObject response = new JsonObject();
                response.add("location", element.getAsJsonObject().get("location"));
                return response;
            }
        }
        throw HttpError.invalid("pickupType", "No pickup places of type " + type + ".");
    }

    /**
     * Checks the order as the cart computes it (products, delivery method, address or pickup
     * place, way to pay, a guest's email, the staff details of a staff account in Taiwan or Hong
     * Kong), then appends it to "orders", unpaid, and spends the
     * points it uses and the HappyGo points that checkout's cart redeemed. The answer sends a card
     * to 3-D Secure and other ways to the billing service's payment page.
     */
    private static Object createOrder(Request r) throws HttpError {
        JsonObject request = body(r);
        JsonObject user = store.user(r);
        String key = cartKey(r, request);
        if (!request.has("happyGO") && redemptions.containsKey(key)) {
            request.add("happyGO", redemptions.get(key));
        }
        Cart cart = cart(r, request);
        JsonObject customer = request.has("customer") ? request.getAsJsonObject("customer") : new JsonObject();
        JsonObject payment = request.has("payment") && request.get("payment").isJsonObject() ? request.getAsJsonObject("payment") : new JsonObject();
        JsonObject staff = request.has("staff") && request.get("staff").isJsonObject() ? request.getAsJsonObject("staff") : new JsonObject();
        JsonObject way = null;
        for (JsonElement p : checkout.getAsJsonArray("payments")) {
            way = p.getAsJsonObject().get("name").getAsString().equals(str(payment, "name")) ? p.getAsJsonObject() : way;
        }
        String error = null;
        String address = "";
        boolean any = false;
        for (JsonElement orderStore : cart.orderStores) {
            any |= orderStore.getAsJsonObject().getAsJsonArray("prods").size() > 0;
        }
        if (!any) {
            error = "Your bag has no products to order.";
        } else if (cart.shipment == null) {
            error = "We cannot deliver to this country.";
        } else if (way == null) {
            error = "Please choose a way to pay.";
        } else if (way.get("hasForm").getAsBoolean() && (str(payment, "creditNum").isEmpty() || str(payment, "cardHolder").isEmpty() || str(payment, "creditCVV2").isEmpty())) {
            error = "Please enter the card's details.";
        } else if (user == null && str(customer, "email").isEmpty()) {
            error = "Please enter an email address.";
        } else if (user != null && "Staff".equals(user.get("roleType").getAsString()) && r.region.matches("tw|hk")
                && (str(staff, "staffId").isEmpty() || str(staff, "lastName").isEmpty() || r.region.equals("tw") && str(staff, "department").isEmpty())) {
            error = "Please enter your staff number, last name and department.";
        }
        if (error == null) {
            JsonObject shipAddr = customer.has("shipAddr") ? customer.getAsJsonObject("shipAddr") : new JsonObject();
            JsonObject saved = savedAddress(user, customer.has("shipAddrId") ? customer.get("shipAddrId").getAsLong() : 0);
            JsonObject pickup = request.has("pickupdetails") && request.get("pickupdetails").isJsonObject() ? request.getAsJsonObject("pickupdetails") : new JsonObject();
            String[] required = cart.shipment.get("type").getAsInt() == 1 ? new String[]{"firstName", "lastName", "addr1", "city", "country", "mobile"} : new String[]{"firstName", "lastName", "mobile"};
            JsonObject from = saved != null ? saved : shipAddr;
            for (String field : required) {
                String value = saved != null ? str(saved, addressKey(field)) : str(shipAddr, field);
                if (value.isEmpty() && error == null) {
                    error = "The delivery address needs a " + field + ".";
                }
            }
            if (error == null && cart.shipment.get("type").getAsInt() != 1 && str(pickup, "storeID").isEmpty()) {
                error = "Please choose where to collect the order.";
            }
            address = cart.shipment.get("type").getAsInt() == 1
                    ? String.join(", ", str(from, saved != null ? "address1" : "addr1"), str(from, "city"),
                    (str(from, "state") + " " + str(from, "postcode")).trim(), str(from, "country"))
                    : str(pickup, "storeName");
        }
        JsonObject response = new JsonObject();
        if (error != null) {
            JsonArray errors = new JsonArray();
            JsonObject message = new JsonObject();
            message.addProperty("message", error);
            errors.add(message);
            response.addProperty("success", false);
            response.add("errors", errors);
            return response;
        }
        JsonArray orders = store.seed.has("orders") ? store.seed.getAsJsonArray("orders") : new JsonArray();
        store.seed.add("orders", orders);
        int last = 0;
        for (JsonElement o : orders) {
            last = Math.max(last, Integer.parseInt(o.getAsJsonObject().get("soId").getAsString().replaceAll("\\D", "")));
        }
        String soId = "SO" + (last + 1);
        JsonObject order = new JsonObject();
        order.addProperty("soId", soId);
        String now = store.now().format(SHOWN_DATE);
        order.addProperty("orderDate", now);
        order.addProperty("orderStatus", "Pending Payment");
        order.addProperty("netAmount", money(cart.net, cart.currency));
        order.add("currency", CatalogueApi.currencyJson(cart.currency));
        order.addProperty("region", r.region);
        order.addProperty("paymentType", way.get("name").getAsString());
        order.addProperty("shipAddr", address);
        JsonArray images = new JsonArray();
        for (JsonElement orderStore : cart.orderStores) {
            for (JsonElement prod : orderStore.getAsJsonObject().getAsJsonArray("prods")) {
                images.add(prod.getAsJsonObject().getAsJsonArray("productImages").get(0).getAsJsonObject().get("img350Src"));
            }
        }
        order.add("totalProductImages", images);
        JsonArray optionTypes = new JsonArray();
        for (JsonElement orderStore : cart.orderStores) {
            for (JsonElement prod : orderStore.getAsJsonObject().getAsJsonArray("prods")) {
                JsonElement type = new JsonPrimitive(prod.getAsJsonObject().has("optionType") ? prod.getAsJsonObject().get("optionType").getAsInt() : 0);
                if (!optionTypes.contains(type)) {
                    optionTypes.add(type);
                }
            }
        }
        order.add("prodOptionTypeList", optionTypes);
        JsonObject orderPayment = new JsonObject();
        orderPayment.add("paymentType", way.get("name"));
        orderPayment.addProperty("paid", false);
        orderPayment.addProperty("allowResubmit", true);
        order.add("payment", orderPayment);
        order.add("stores", cart.orderStores);
        order.addProperty("email", user != null ? user.get("email").getAsString() : str(customer, "email"));
        JsonArray timeLine = new JsonArray();
        timeLine.add(event(now, "Order placed"));
        timeLine.add(event(now, "Awaiting payment"));
        order.add("timeLine", timeLine);
        order.add("shipments", new JsonArray());
        orders.add(order);
        if (user != null && cart.usedPoints.signum() > 0) {
            JsonObject bonus = user.getAsJsonObject("bonusPoints");
            String left = points(user).subtract(cart.usedPoints.divide(cart.currency.get("rate").getAsBigDecimal(), 2, RoundingMode.HALF_UP)).toPlainString();
            bonus.addProperty("remainingPoint", left);
            bonus.addProperty("decimalRemainingPoint", left);
        }
        if (cart.happyGoPoints > 0) {
            JsonObject happyGo = request.getAsJsonObject("happyGO");
            JsonObject member = member(str(happyGo, "mobile"), str(happyGo, "id"), true);
            member.addProperty("points", member.get("points").getAsInt() - cart.happyGoPoints);
            redemptions.remove(key);
        }
        JsonObject paymentUrl = new JsonObject();
        if (way.get("threeDS").getAsBoolean()) {
            JsonObject form = new JsonObject();
            form.addProperty("token", soId);
            form.addProperty("threeDSVersion", "2.2.0");
            paymentUrl.add("formPostData", form);
        } else {
            paymentUrl.addProperty("url", ThirdParty.pageUrl(r.region, soId));
        }
        response.addProperty("success", true);
        response.add("errors", new JsonArray());
        response.addProperty("soId", soId);
        response.add("paymentURL", paymentUrl);
        return response;
    }

    static JsonObject event(String date, String message) {
        JsonObject event = new JsonObject();
        event.addProperty("displayDate", date);
        event.addProperty("displayMessage", message);
        return event;
    }

    /**
     * The key of a request address field in a saved address (DeliveryAddress).
     */
    private static String addressKey(String field) {
        return field.equals("addr1") ? "address1" : field.toLowerCase();
    }

    /**
     * The order's products as a cart, as the payment status carries it.
     */
    static JsonObject orderCart(JsonObject order) {
        JsonArray stores = new JsonArray();
        for (JsonElement orderStore : order.getAsJsonArray("stores")) {
            JsonArray prodList = new JsonArray();
            for (JsonElement element : orderStore.getAsJsonObject().getAsJsonArray("prods")) {
                JsonObject prod = element.getAsJsonObject();
                JsonObject line = new JsonObject();
                line.add("prodID", prod.get("prodID"));
                line.add("prodName", prod.get("prodName"));
                line.add("qty", prod.get("qty"));
                line.add("formatShopPrice", prod.get("shopPriceTotal"));
                prodList.add(line);
            }
            JsonObject cartStore = new JsonObject();
            cartStore.add("prodList", prodList);
            stores.add(cartStore);
        }
        JsonObject cart = new JsonObject();
        cart.add("stores", stores);
        cart.add("netTotal", order.get("netAmount"));
        cart.add("currency", order.get("currency"));
        return cart;
    }

    // region HappyGo

    /**
     * The member with the mobile number and the last 4 characters of the ID; with verified, only
     * one whose code has been checked.
     */
    private static JsonObject member(String mobile, String id, boolean verified) {
        for (JsonElement element : checkout.getAsJsonObject("happyGo").getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            if (member.get("mobile").getAsString().equals(mobile) && member.get("id").getAsString().equalsIgnoreCase(id)) {
                if (!verified) {
                    return member;
                }
                for (JsonObject c : cases.values()) {
                    if (c.get("mobile").getAsString().equals(mobile) && c.get("done").getAsBoolean()) {
                        return member;
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject happyGo(String code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        JsonObject response = new JsonObject();
        response.add("response", status);
        return response;
    }

    /**
     * Opens a case for a member and "sends" its one-time code (kept here; smsCode gives it).
     */
    private static Object happyGoSmsCode(Request r) {
        JsonObject member = member(r.str("mobile"), r.str("Id"), false);
        if (member == null) {
            return happyGo("4004", "查無此會員資料");
        }
        String caseId = "HG" + (1000 + cases.size());
        JsonObject c = new JsonObject();
        c.addProperty("mobile", r.str("mobile"));
        c.addProperty("code", String.format("%06d", new Random().nextInt(1_000_000)));
        c.addProperty("done", false);
        cases.put(caseId, c);
        JsonObject response = happyGo(OK, "OK");
        JsonObject data = new JsonObject();
        data.addProperty("caseid", caseId);
        data.addProperty("datetime", store.now().format(Store.DATE));
        data.addProperty("remaiN_POINT", member.get("points").getAsString());
        response.add("data", data);
        return response;
    }

    /**
     * The code sent to the mobile number last, as the member reads it off the SMS.
     */
    public static String smsCode(String mobile) {
        String code = null;
        for (JsonObject c : cases.values()) {
            code = c.get("mobile").getAsString().equals(mobile) ? c.get("code").getAsString() : code;
        }
        return code;
    }

    /**
     * The last GetCart request received, as a test reads what the app sent with it.
     */
    public static JsonObject lastCartRequest() {
        return lastCartRequest;
    }

    private static Object happyGoCheckCode(Request r) {
        JsonObject c = cases.get(r.str("caseid"));
        if (c == null || !c.get("code").getAsString().equals(r.str("code"))) {
            return happyGo("4010", "驗證碼錯誤");
        }
        c.addProperty("done", true);
        return happyGo(OK, "OK");
    }

    /**
     * Whether a code went out to the member (done: and was checked); once checked, the member's
     * points.
     */
    private static Object happyGoCheck(Request r, boolean done) {
        JsonObject member = member(r.str("mobile"), r.str("Id"), done);
        boolean sent = member != null && (done || cases.values().stream().anyMatch(c -> c.get("mobile").getAsString().equals(r.str("mobile"))));
        if (!sent) {
            return happyGo("4011", done ? "尚未完成驗證" : "尚未發送驗證碼");
        }
        JsonObject response = happyGo(OK, "OK");
        if (done) {
            JsonObject data = new JsonObject();
            data.addProperty("masK_NAME", member.get("name").getAsString().charAt(0) + "*" + member.get("name").getAsString().substring(2));
            data.addProperty("masK_ID", "******" + member.get("id").getAsString());
            data.addProperty("remaiN_POINT", member.get("points").getAsInt());
            data.addProperty("mobile", member.get("mobile").getAsString());
            data.addProperty("id", member.get("id").getAsString());
            response.add("data", data);
        }
        return response;
    }
    // endregion HappyGo
}
