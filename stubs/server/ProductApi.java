// Part of the stand-in for the app's web service: the product endpoints (the signed-in user's
// wishlist), answered from Store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import server.Server.Request;

class ProductApi {

    private static Store store;

    static void register(Store s) {
        store = s;
        Server.secureRoute("GET", "api/Account/GetWishlistProdIds", r -> Store.array(store.user(r), "wishlist"));
        Server.secureRoute("POST", "api/Account/AddToWishlist", ProductApi::addToWishlist);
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
}
