// Part of the stand-in for the app's web service: promotions and content (landing pages, content
// routes, articles, surveys, customer-service pages, the contact form, shipping tables,
// notifications, app messages, the newsletter) and the shop's web pages, answered from Store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import server.Server.HttpError;
import server.Server.Raw;
import server.Server.Request;

class ContentApi {

    private static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";

    private static final Raw NO_CONTENT = new Raw("text/plain", new byte[0]);

    private static Store store;

    static void register(Store s) {
        store = s;
        Server.route("GET", "api/Promotion/GetPromotionLanding", ContentApi::promotionLanding);
        Server.route("GET", "api/Index/GetContentByRoute", ContentApi::contentByRoute);
        Server.route("POST", "api/Account/Subscribe", ContentApi::subscribe);
        Server.route("GET", "api/Article/GetCategories", r -> store.seed.get("articleCategories"));
        Server.route("GET", "api/Article/GetArticle", ContentApi::article);
        Server.route("GET", "api/Article/GetArticlesByCatgRoute", ContentApi::articlesByCategory);
        Server.route("GET", "api/Article/SearchArticle", ContentApi::searchArticle);
        Server.route("GET", "api/Index/GetCoupon", ContentApi::surveyPage);
        Server.route("GET", "api/Survey/GetSurveyByID", ContentApi::survey);
        Server.secureRoute("POST", "api/Survey/PostSurvey", ContentApi::postSurvey);
        Server.route("GET", "api/CustomerService/GetContentPage", ContentApi::contentPage);
        Server.route("POST", "api/CustomerService/ContactUsForm", ContentApi::contactUs);
        Server.route("GET", "api/CustomerService/GetShippingAndTaxPage", ContentApi::shippingAndTax);
        Server.route("GET", "api/Notification/GetNotification", ContentApi::notifications);
        Server.route("GET", "api/Promotion/GetAppMessages", ContentApi::appMessages);
        for (JsonObject page : store.list("pages")) {
            // a page of the shop's site, e.g. /m/about-us: its first segment stands where the API
            // has the region; a page of one segment, e.g. /mart, is at the root
            String[] path = page.get("path").getAsString().split("/", 3);
            Server.route("GET", path[path.length - 1], r -> page(page));
        }
    }

    /**
     * The link of a content route (type 12) or of a running or ended landing page (type 13), or
     * null when the path names neither.
     */
    static JsonObject target(String path) {
        String route = path.replaceFirst("^/+", "");
        String type = find("contents", route) != null ? "12" : find("landings", route) != null ? "13" : null;
        if (type == null) {
            return null;
        }
        JsonObject target = new JsonObject();
        target.addProperty("type", type);
        target.addProperty("route", "/" + route);
        target.addProperty("url", "/" + route);
        return target;
    }

    private static JsonObject find(String list, String route) {
        for (JsonObject item : store.list(list)) {
            if (item.get("route").getAsString().equalsIgnoreCase(route.replaceFirst("^/+", ""))) {
                return item;
            }
        }
        return null;
    }

    /**
     * A promotion's landing page while it runs; one that has ended, or no landing at all, is 204.
     */
    private static Object promotionLanding(Request r) throws HttpError {
        JsonObject landing = find("landings", r.str("route"));
        if (landing == null || LocalDateTime.parse(landing.get("end").getAsString()).isBefore(store.now())) {
            return NO_CONTENT;
        }
        JsonObject dynamicLanding = new JsonObject();
        dynamicLanding.add("title", landing.get("title"));
        dynamicLanding.add("dynamicWidgets", HomeApi.widgets(landing.getAsJsonArray("dynamicWidgets")));
        JsonObject response = new JsonObject();
        response.addProperty("promoId", landing.get("promoId").getAsString());
        response.add("dynamicLanding", dynamicLanding);
        return response;
    }

    /**
     * A content page by its route, as the home page is answered with its widgets' products, in the
     * currency of currid.
     */
    private static Object contentByRoute(Request r) throws HttpError {
        JsonObject content = find("contents", r.str("route"));
        if (content == null) {
            return NO_CONTENT;
        }
        JsonObject response = new JsonObject();
        response.add("title", content.get("title"));
        response.add("currency", CatalogueApi.currencyJson(store.currency(r.region, r.str("currid"))));
        response.add("topBanners", store.wire(Store.array(content, "topBanners")));
        response.add("dynamicWidgets", withProducts(HomeApi.widgets(content.getAsJsonArray("dynamicWidgets")), store.currency(r.region, r.str("currid"))));
        return response;
    }

    /**
     * The widgets with the products of their prodIds, priced in the currency.
     */
    private static JsonArray withProducts(JsonArray widgets, JsonObject currency) {
        for (JsonElement element : widgets) {
            JsonObject widget = element.getAsJsonObject();
            if (widget.has("prodIds")) {
                JsonArray products = new JsonArray();
                for (JsonElement id : widget.getAsJsonArray("prodIds")) {
                    products.add(CatalogueApi.productJson(store.product(id.getAsInt()), currency));
                }
                widget.add("products", products);
            }
        }
        return widgets;
    }

    /**
     * Puts a name and an email on the newsletter list of the campaign; each email once.
     */
    private static Object subscribe(Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        String name = text(body, "firstName");
        String email = text(body, "email");
        List<String> errors = new ArrayList<>();
        if (name.isEmpty()) {
            errors.add("The first name is required.");
        }
        if (!email.matches(EMAIL)) {
            errors.add("The email address is not valid.");
        }
        for (JsonObject subscription : store.list("subscriptions")) {
            if (subscription.get("email").getAsString().equalsIgnoreCase(email)) {
                errors.add("This email address has subscribed already.");
            }
        }
        if (errors.isEmpty()) {
            JsonObject subscription = new JsonObject();
            subscription.addProperty("firstName", name);
            subscription.addProperty("email", email);
            subscription.addProperty("campaign", text(body, "campaign"));
            store.seed.getAsJsonArray("subscriptions").add(subscription);
        }
        return result(errors);
    }

    private static Object article(Request r) throws HttpError {
        for (JsonObject article : HomeApi.publishedArticles()) {
            if (article.get("route").getAsString().equalsIgnoreCase(r.str("route"))) {
                JsonObject item = HomeApi.articleJson(article);
                item.add("lastUpdatedDate", item.get("updatedDate"));
                return item;
            }
        }
        throw new HttpError(404, "No article '" + r.str("route") + "'");
    }

    /**
     * A page of the published articles of the category (route), or of all ("all").
     */
    private static Object articlesByCategory(Request r) throws HttpError {
        JsonObject category = null;
        for (JsonObject c : store.list("articleCategories")) {
            category = c.get("route").getAsString().equalsIgnoreCase(r.str("route")) ? c : category;
        }
        JsonPrimitive catgId = category == null ? null : category.get("catgId").getAsJsonPrimitive();
        return articlePage(r, a -> catgId == null || a.getAsJsonArray("catgIds").contains(catgId));
    }

    /**
     * A page of the published articles whose title, summary or text holds the keyword.
     */
    private static Object searchArticle(Request r) throws HttpError {
        String keyword = r.str("keyword").toLowerCase();
        return articlePage(r, a -> (a.get("title").getAsString() + " " + a.get("shortDescription").getAsString() + " "
                + a.get("content").getAsString()).toLowerCase().contains(keyword));
    }

    private static Object articlePage(Request r, Predicate<JsonObject> filter) throws HttpError {
        List<JsonObject> articles = HomeApi.publishedArticles();
        articles.removeIf(filter.negate());
        int pageSize = Math.max(1, r.integer("pageSize", 20));
        int from = (Math.max(1, r.integer("page", 1)) - 1) * pageSize;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(articles.size(), from + pageSize); i++) {
            data.add(HomeApi.articleJson(articles.get(i)));
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response;
    }

    /**
     * A survey's page: its sections by id, and in a comment the page data that names the survey
     * and whether it asks for a birthday and an address.
     */
    private static Object surveyPage(Request r) throws HttpError {
        JsonObject page = find("surveyPages", r.str("route"));
        if (page == null) {
            throw new HttpError(404, "No page '" + r.str("route") + "'");
        }
        String pageData = "{\"section\":[{\"name\":\"survey\",\"survey_id\":\"" + page.get("surveyId").getAsString() + "\"},"
                + "{\"name\":\"address\",\"hasAddress\":" + page.get("hasAddress") + ",\"hasBirthday\":" + page.get("hasBirthday") + "}]}";
        String title = page.get("title").getAsString();
        JsonObject response = new JsonObject();
        response.addProperty("title", title);
        response.addProperty("pageContent", "<!-- pagedata= " + pageData + " -->"
                + "<div id=\"topbanner\"><h2>" + title + "</h2><p>Answer four short steps and get a free sample.</p></div>"
                + "<div id=\"address\"><p>Where shall we send your sample?</p></div>"
                + "<div id=\"privacy\"><p>We use your answers to choose your sample only.</p></div>"
                + "<div id=\"complete\"><p>Thank you! Your sample is on its way.</p></div>");
        return response;
    }

    private static Object survey(Request r) throws HttpError {
        JsonObject survey = store.find("surveys", "surveyId", r.integer("id", 0));
        if (survey == null) {
            throw new HttpError(404, "No survey " + r.str("id"));
        }
        JsonObject response = survey.deepCopy();
        response.remove("answers");
        return response;
    }

    /**
     * Keeps the signed-in user's answers; false when the survey is unknown or a required field
     * has no value.
     */
    private static Object postSurvey(Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        JsonObject survey = store.find("surveys", "surveyId", body.get("surveyId").getAsInt());
        if (survey == null) {
            return false;
        }
        JsonArray values = Store.array(body, "fieldValues");
        for (JsonElement field : survey.getAsJsonArray("fields")) {
            boolean answered = false;
            for (JsonElement value : values) {
                answered |= value.getAsJsonObject().get("fieldID").getAsInt() == field.getAsJsonObject().get("fieldid").getAsInt()
                        && !text(value.getAsJsonObject(), "fieldValue").isEmpty();
            }
            if (field.getAsJsonObject().get("req").getAsBoolean() && !answered) {
                return false;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("email", store.account(r.token()));
        answer.add("fieldValues", values);
        survey.getAsJsonArray("answers").add(answer);
        return true;
    }

    /**
     * A customer-service page; its links to the shop's pages point at this server.
     */
    private static Object contentPage(Request r) throws HttpError {
        JsonObject page = find("contentPages", r.str("route"));
        if (page == null) {
            throw new HttpError(404, "No page '" + r.str("route") + "'");
        }
        JsonObject response = new JsonObject();
        response.add("title", page.get("title"));
        response.addProperty("body", page.get("body").getAsString().replace("href=\"/", "href=\"" + Server.base() + "/"));
        return response;
    }

    /**
     * Keeps a message sent with names, a valid email, an enquiry type and a text.
     */
    private static Object contactUs(Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        List<String> errors = new ArrayList<>();
        for (String field : new String[]{"firstname", "lastname", "enquiry"}) {
            if (text(body, field).isEmpty()) {
                errors.add("The " + field + " field is required.");
            }
        }
        if (!text(body, "email").matches(EMAIL)) {
            errors.add("The email address is not valid.");
        }
        if (!body.has("enquiryType") || body.get("enquiryType").getAsInt() <= 0) {
            errors.add("Choose the kind of enquiry.");
        }
        if (errors.isEmpty()) {
            store.seed.getAsJsonArray("contactMessages").add(body);
        }
        return result(errors);
    }

    /**
     * The delivery options to a country (by name), their costs in the currency of CurrId.
     */
    private static Object shippingAndTax(Request r) {
        JsonObject currency = store.currency(r.region, r.str("CurrId"));
        String symbol = currency.get("symbol").getAsString();
        JsonObject response = new JsonObject();
        response.addProperty("pageTitle", "Shipping & Tax");
        response.addProperty("pageDescription", "<p>Duties and taxes depend on the country of delivery.</p>");
        response.addProperty("dropdownTitle", "Deliver to");
        JsonArray regions = new JsonArray();
        for (JsonObject shipping : store.list("shipping")) {
            if (!shipping.get("country").getAsString().equalsIgnoreCase(r.str("Country"))) {
                continue;
            }
            JsonArray rows = new JsonArray();
            for (JsonElement element : shipping.getAsJsonArray("options")) {
                JsonObject option = element.getAsJsonObject();
                JsonArray details = new JsonArray();
                details.add(detail("Cost", symbol + price(option.get("usd").getAsDouble(), currency)));
                details.add(detail("Delivery", option.get("days").getAsString()));
                JsonObject row = new JsonObject();
                row.add("rowName", option.get("name"));
                row.add("rowDetails", details);
                rows.add(row);
            }
            JsonObject table = new JsonObject();
            table.addProperty("tHeader", "Shipping options");
            table.addProperty("remarkHeader", "Remarks");
            table.add("remarks", JsonParser.parseString("[\"Working days exclude weekends and holidays.\"]"));
            table.add("rowOption", rows);
            JsonObject division = new JsonObject();
            division.addProperty("divHeader", "Delivery to " + shipping.get("country").getAsString());
            division.add("ref", new JsonArray());
            division.add("shippingTable", new JsonArray());
            division.getAsJsonArray("shippingTable").add(table);
            JsonObject region = new JsonObject();
            region.add("notification", new JsonArray());
            region.getAsJsonArray("notification").add("Free delivery on orders over " + symbol + price(shipping.get("freeOver").getAsDouble(), currency));
            region.add("divisions", new JsonArray());
            region.getAsJsonArray("divisions").add(division);
            regions.add(region);
        }
        response.add("deliveryRegions", regions);
        return response;
    }

    private static String price(double usd, JsonObject currency) {
        return BigDecimal.valueOf(usd).multiply(currency.get("rate").getAsBigDecimal())
                .setScale(currency.get("decPlace").getAsInt(), RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject detail(String disc, String value) {
        JsonObject detail = new JsonObject();
        detail.addProperty("disc", disc);
        detail.addProperty("value", value);
        return detail;
    }

    private static Object notifications(Request r) {
        JsonObject response = new JsonObject();
        response.add("notifications", store.seed.get("notifications"));
        return response;
    }

    /**
     * The app messages of the platform that have not ended, each route a link on the shop's site
     * (the first of siteHosts, which GetDeepLink resolves to this server's own pages): the app puts
     * an outside host before a relative one.
     */
    private static Object appMessages(Request r) throws HttpError {
        JsonArray list = new JsonArray();
        for (JsonObject message : store.list("appMessages")) {
            if (!LocalDateTime.parse(message.get("endDate").getAsString()).isBefore(store.now())
                    && message.getAsJsonArray("platforms").contains(new JsonPrimitive(r.integer("platform", 0)))) {
                JsonObject item = message.deepCopy();
                item.remove("platforms");
                if (text(item, "route").startsWith("/")) {
                    item.addProperty("route", "https://" + store.seed.getAsJsonArray("siteHosts").get(0).getAsString() + text(item, "route"));
                }
                list.add(item);
            }
        }
        return list;
    }

    private static Raw page(JsonObject page) {
        return new Raw("text/html; charset=utf-8", ("<html><head><title>" + page.get("title").getAsString() + "</title></head><body><h1>"
                + page.get("title").getAsString() + "</h1>" + page.get("body").getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    /**
     * The answer the app reads as BaseResponse: success, or the errors.
     */
    private static JsonObject result(List<String> errors) {
        JsonObject response = new JsonObject();
        response.addProperty("success", errors.isEmpty());
        response.addProperty("isSuccess", errors.isEmpty());
        JsonArray list = new JsonArray();
        errors.forEach(list::add);
        response.add("errors", list);
        return response;
    }
}
