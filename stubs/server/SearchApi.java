// Part of the stand-in for the app's web service: the search endpoints (suggestions, popular
// searches, the search's product list and filters, the signed-in user's chosen results),
// answered from Store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.Server.HttpError;
import server.Server.Request;

class SearchApi {

    private static final int SUGGESTIONS = 10;

    private static Store store;

    static void register(Store s) {
        store = s;
        Server.route("GET", "api/Search/GetHotSearch", r -> store.wire(store.seed.get("hotSearches")));
        Server.route("GET", "api/Search/GetSuggestions", r -> suggestions(r.str("SearchField"), false));
        Server.route("GET", "api/Search/GetAISuggestions", r -> suggestions(r.str("searchField"), true));
        Server.route("POST", "api/Product/AISearchPagedProductList", CatalogueApi::pagedProductList);
        Server.route("GET", "api/Product/AISearchPagedProductFilter", CatalogueApi::pagedProductFilter);
        Server.secureRoute("POST", "api/Account/SearchItem", SearchApi::searchItem);
    }

    /**
     * The names of brands, categories and products that hold every word of the text, at most ten;
     * the AI ones with those words marked in bold (HTML).
     */
    private static JsonArray suggestions(String text, boolean marked) {
        String[] words = text.toLowerCase(Locale.ROOT).trim().split("\\s+");
        Set<String> names = new LinkedHashSet<>();
        for (String list : new String[]{"brands", "categories", "products"}) {
            for (JsonObject item : store.list(list)) {
                names.add(item.get("name").getAsString());
            }
        }
        JsonArray suggestions = new JsonArray();
        for (String name : names) {
            String lower = name.toLowerCase(Locale.ROOT);
            boolean all = !text.trim().isEmpty();
            for (String word : words) {
                all &= lower.contains(word);
            }
            if (all && suggestions.size() < SUGGESTIONS) {
                suggestions.add(marked ? bold(name, words) : name);
            }
        }
        return suggestions;
    }

    private static String bold(String name, String[] words) {
        List<String> quoted = new ArrayList<>();
        for (String word : words) {
            quoted.add(Pattern.quote(word));
        }
        Matcher matcher = Pattern.compile(String.join("|", quoted), Pattern.CASE_INSENSITIVE).matcher(name);
        StringBuilder html = new StringBuilder();
        int end = 0;
        while (matcher.find()) {
            html.append(escape(name.substring(end, matcher.start()))).append("<b>").append(escape(matcher.group())).append("</b>");
            end = matcher.end();
        }
        return html.append(escape(name.substring(end))).toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Notes that the signed-in user opened a product from a search (ProdId), for what the shop
     * recommends to them.
     */
    private static Object searchItem(Request r) throws HttpError {
        int prodId = r.integer("ProdId", 0);
        if (store.product(prodId) == null) {
            throw HttpError.invalid("ProdId", "The value '" + r.str("ProdId") + "' is not a product.");
        }
        JsonObject user = store.user(r);
        JsonArray searched = Store.array(user, "searchedItems");
        searched.add(new JsonPrimitive(prodId));
        user.add("searchedItems", searched);
        return true;
    }
}
