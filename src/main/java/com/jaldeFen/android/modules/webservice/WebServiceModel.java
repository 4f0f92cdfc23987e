package com.jaldeFen.android.modules.webservice;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldeFen.android.modules.webservice.responses.SimpleResponse;
import com.jaldeFen.android.modules.webservice.responses.WishlistResponse;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * The older screens' repository. It holds only the calls that compiled code makes, and sends them
 * to the renew web service, whose wishlist endpoints do the same work.
 */
public class WebServiceModel {

    private static WebServiceModel instance;
    private final Context context;

    private WebServiceModel(Context context) {
        this.context = context;
    }

    public static synchronized WebServiceModel getInstance(Context context) {
        if (instance == null) instance = new WebServiceModel(context.getApplicationContext());
        return instance;
    }

    /**
     * Adds the products of {"Email", "items": [{"ProdId", ...}], "NotInItems": []} to the signed-in
     * user's wishlist; Code is 200 when the server took them.
     */
    public Observable<SimpleResponse> callWishlistOperation(RequestBody body) {
        StringBuilder ids = new StringBuilder();
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            for (JsonElement item : JsonParser.parseString(buffer.readUtf8()).getAsJsonObject().getAsJsonArray("items")) {
                if (ids.length() > 0) ids.append(',');
                ids.append(item.getAsJsonObject().get("ProdId").getAsString());
            }
        } catch (Exception e) {
            return Observable.error(e);
        }
        return WebServiceModelRenew.getInstance(context).addToWishlist("[" + ids + "]")
                .map(isSuccess -> new Gson().fromJson("{\"Code\":" + (isSuccess ? 200 : 0) + "}", SimpleResponse.class));
    }

    /**
     * The signed-in user's wishlist as {"Prods": [{"ProdID"}]}.
     */
    public Observable<WishlistResponse> callGetWishlistOfUser() {
        return WebServiceModelRenew.getInstance(context).getWishlistProdIds().map(prodIds -> {
            JsonArray prods = new JsonArray();
            for (Integer prodId : prodIds) {
                JsonObject prod = new JsonObject();
                prod.addProperty("ProdID", String.valueOf(prodId));
                prods.add(prod);
            }
            JsonObject response = new JsonObject();
            response.add("Prods", prods);
            return new Gson().fromJson(response, WishlistResponse.class);
        });
    }
}
