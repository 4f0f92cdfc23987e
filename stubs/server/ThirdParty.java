// Stands in for two outside services that checkout calls and that are not rebuilt: the billing
// service (its payment page, its 3-D Secure page and the payment status the shop asks it for) and
// Google reCAPTCHA's token check. It takes no payment: every order stays unpaid and its status is
// refused, unless a test's own call to pay(soId) says the billing service took the money. Its pages
// answer with that state and the shop's return address.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import server.Server.HttpError;
import server.Server.Request;

public class ThirdParty {

    /**
     * Where the billing service sends the customer back to; the app sends its query on.
     */
    public static final String RETURN_URL = "https://www.shop.example/checkout/thank-you?soId=";
    private static final String PAID = "1";
    private static final String FAILED = "4";

    private static Store store;

    static void register(Store s) {
        store = s;
        Server.route("GET", "Payment/Page", r -> page(r.str("soId")));
        Server.route("GET", "Payment/Pay", r -> page(r.str("soId"))); // an order paid again (OrderApi)
        // The JWT form field is taken as the order id and the order's stored state is returned
        // with no cardholder challenge, unlike a real 3-D Secure step, where the card issuer
        // authenticates the customer.
        Server.route("POST", "Payment/ThreeDS", r -> page(form(r.body, "JWT")));
        Server.route("POST", "api/Payment/GetPaymentStatus", ThirdParty::status);
        Server.route("GET", "api/Tools/GoogleReCaptcha/VerifyToken", ThirdParty::verifyToken);
    }

    static String pageUrl(String region, String soId) {
        return Server.base() + "/" + region + "/Payment/Page?soId=" + soId;
    }

    static String threeDSUrl(String region) {
        return Server.base() + "/" + region + "/Payment/ThreeDS";
    }

    /**
     * What the billing service says once a customer has paid: only tests call it.
     */
    public static void pay(String soId) {
        JsonObject order = order(soId);
        order.getAsJsonObject("payment").addProperty("paid", true);
        order.getAsJsonObject("payment").addProperty("allowResubmit", false);
        order.addProperty("orderStatus", "Processing");
        order.getAsJsonArray("timeLine").add(CartApi.event(store.now().format(CartApi.SHOWN_DATE), "Payment received"));
    }

    private static JsonObject order(String soId) {
        for (JsonElement order : Store.array(store.seed, "orders")) {
            if (order.getAsJsonObject().get("soId").getAsString().equalsIgnoreCase(soId)) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    private static Object page(String soId) throws HttpError {
        JsonObject order = order(soId);
        if (order == null) {
            throw new HttpError(404, "No order " + soId);
        }
        JsonObject page = new JsonObject();
        page.addProperty("soId", soId);
        page.add("paid", order.getAsJsonObject("payment").get("paid"));
        page.addProperty("returnUrl", RETURN_URL + soId);
        return page;
    }

    private static String form(String body, String name) {
        for (String pair : body.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /**
     * The status of the order named by the return address's query (a list of {key, value}):
     * paid, else refused; with the order's products as a cart.
     */
    private static Object status(Request r) throws HttpError {
        String soId = "";
        for (JsonElement pair : JsonParser.parseString(r.body).getAsJsonArray()) {
            if (pair.getAsJsonObject().get("key").getAsString().equalsIgnoreCase("soId")) {
                soId = pair.getAsJsonObject().get("value").getAsString();
            }
        }
        JsonObject order = order(soId);
        if (order == null) {
            throw HttpError.invalid("soId", "No order " + soId + ".");
        }
        JsonObject response = new JsonObject();
        response.addProperty("payStatus", order.getAsJsonObject("payment").get("paid").getAsBoolean() ? PAID : FAILED);
        response.addProperty("soid", soId);
        response.add("cart", CartApi.orderCart(order));
        return response;
    }

    /**
     * Any token the widget gave passes.
     */
    private static Object verifyToken(Request r) {
        JsonObject response = new JsonObject();
        // Only emptiness of the response parameter is checked here, so any non-empty string
        // passes, whereas Google's reCAPTCHA check verifies the token with the site's secret and
        // fails tokens that are forged, expired or already used.
        boolean success = !r.str("response").isEmpty();
        response.addProperty("success", success);
        response.add("errors", JsonParser.parseString(success ? "[]" : "[\"The check failed.\"]"));
        return response;
    }
}
