// Part of the stand-in for the app's web service: the home page and launcher endpoints (index
// content, articles, overlays, server time, version, countries), answered from Store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import server.Server.HttpError;
import server.Server.Request;

class HomeApi {

    private static final int LATEST_ARTICLES = 3;
    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);

    private static Store store;

    static void register(Store s) {
        store = s;
        Server.route("GET", "api/Index/GetIndexContent", HomeApi::indexContent);
        Server.route("GET", "api/Article/GetLatestArticles", HomeApi::latestArticles);
        Server.route("GET", "api/Index/GetActiveOverlays", HomeApi::activeOverlays);
        Server.route("POST", "api/Tools/ServerTime", r -> store.now().format(Store.DATE));
        Server.route("GET", "api/Index/GetVersion", HomeApi::version);
        Server.route("GET", "api/Country/GetCountryRegionList", r -> countries(null));
        Server.route("GET", "api/Country/GetCountryRegionListByAlphaCode", HomeApi::countriesByAlphaCode);
    }

    /**
     * The home page: its banners and its widgets still running, in the currency of currid.
     */
    private static Object indexContent(Request r) {
        JsonObject home = store.seed.getAsJsonObject("home");
        JsonObject response = new JsonObject();
        response.add("title", home.get("title"));
        response.add("currency", CatalogueApi.currencyJson(store.currency(r.region, r.str("currid"))));
        response.add("topBanners", store.wire(home.get("topBanners")));
        response.add("dynamicWidgets", widgets(home.getAsJsonArray("dynamicWidgets")));
        return response;
    }

    /**
     * The widgets for the wire: one whose end date has passed is left out, product ids are kept
     * only for products in the catalogue, and catgIds become the cards of those categories.
     */
    static JsonArray widgets(JsonArray seedWidgets) {
        JsonArray widgets = new JsonArray();
        for (JsonElement element : seedWidgets) {
            JsonObject widget = store.wire(element).getAsJsonObject();
            if (widget.has("promoEndDate") && LocalDateTime.parse(widget.get("promoEndDate").getAsString()).isBefore(store.now())) {
                continue;
            }
            if (!widget.has("title")) {
                widget.addProperty("title", "");
            }
            if (widget.has("prodIds")) {
                JsonArray prodIds = new JsonArray();
                for (JsonElement id : widget.getAsJsonArray("prodIds")) {
                    if (store.product(id.getAsInt()) != null) {
                        prodIds.add(id);
                    }
                }
                if (prodIds.size() == 0) {
                    continue;
                }
                widget.add("prodIds", prodIds);
            }
            if (widget.has("catgIds")) {
                JsonArray cards = new JsonArray();
                for (JsonElement id : widget.remove("catgIds").getAsJsonArray()) {
                    JsonObject category = store.find("categories", "id", id.getAsInt());
                    if (category != null) {
                        JsonObject card = new JsonObject();
                        card.add("title", category.get("name"));
                        card.addProperty("imageURL", store.image(category.get("image").getAsString()));
                        card.add("targetUrl", CatalogueApi.categoryTarget(category));
                        cards.add(card);
                    }
                }
                widget.add("cardList", cards);
            }
            if (widget.has("dynamicWidgets")) {
                widget.add("dynamicWidgets", widgets(widget.getAsJsonArray("dynamicWidgets")));
            }
            widgets.add(widget);
        }
        return widgets;
    }

    /**
     * The newest articles already published, newest first.
     */
    private static Object latestArticles(Request r) {
        List<JsonObject> articles = publishedArticles();
        JsonArray list = new JsonArray();
        for (JsonObject article : articles.subList(0, Math.min(LATEST_ARTICLES, articles.size()))) {
            list.add(articleJson(article));
        }
        return list;
    }

    /**
     * The articles already published, newest first.
     */
    static List<JsonObject> publishedArticles() {
        List<JsonObject> articles = store.list("articles");
        articles.removeIf(a -> LocalDateTime.parse(a.get("lastUpdatedDate").getAsString()).isAfter(store.now()));
        articles.sort(Comparator.comparing((JsonObject a) -> a.get("lastUpdatedDate").getAsString()).reversed());
        return articles;
    }

    /**
     * An article as the app reads it (ArticleData): its date as shown and its categories.
     */
    static JsonObject articleJson(JsonObject article) {
        JsonObject item = store.wire(article).getAsJsonObject();
        item.addProperty("updatedDate", LocalDateTime.parse(article.get("lastUpdatedDate").getAsString()).format(SHOWN_DATE));
        JsonArray categories = new JsonArray();
        for (JsonElement id : item.remove("catgIds").getAsJsonArray()) {
            categories.add(store.find("articleCategories", "catgId", id.getAsInt()));
        }
        item.add("categories", categories);
        return item;
    }

    /**
     * The overlays of the platform (3: the app) running now, in the seed's order: the first is the
     * new customers' one.
     */
    private static Object activeOverlays(Request r) throws HttpError {
        int platform = r.integer("platform", 0);
        JsonArray list = new JsonArray();
        for (JsonObject overlay : store.list("overlays")) {
            boolean running = !LocalDateTime.parse(overlay.get("start").getAsString()).isAfter(store.now())
                    && !LocalDateTime.parse(overlay.get("end").getAsString()).isBefore(store.now());
            if (running && Store.array(overlay, "platforms").contains(new JsonPrimitive(platform))) {
                JsonObject item = store.wire(overlay).getAsJsonObject();
                item.remove("start");
                item.remove("end");
                item.remove("platforms");
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The current version of the app named by Id and Type, with the addresses of this server.
     */
    private static Object version(Request r) throws HttpError {
        for (JsonObject version : store.list("versions")) {
            if (version.get("id").getAsString().equals(r.str("Id")) && version.get("type").getAsString().equalsIgnoreCase(r.str("Type"))) {
                JsonObject response = version.deepCopy();
                response.remove("id");
                response.remove("type");
                response.addProperty("apiurl", Server.base() + "/" + r.region + "/");
                response.addProperty("secureURL", Server.base() + "/" + r.region + "/");
                return response;
            }
        }
        throw new HttpError(404, "No version for Id '" + r.str("Id") + "' and Type '" + r.str("Type") + "'");
    }

    private static Object countriesByAlphaCode(Request r) throws HttpError {
        if (r.str("alphacode").isEmpty()) {
            throw HttpError.invalid("alphacode", "The alphacode field is required.");
        }
        return countries(r.str("alphacode"));
    }

    /**
     * The countries and their regions; only the one of alphaCode (ISO 3166 alpha-2) unless null.
     */
    private static JsonArray countries(String alphaCode) {
        JsonArray list = new JsonArray();
        for (JsonObject country : store.list("countries")) {
            if (alphaCode == null || country.get("alphaCode").getAsString().equalsIgnoreCase(alphaCode)) {
                list.add(store.wire(country));
            }
        }
        return list;
    }
}
