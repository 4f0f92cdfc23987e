// Part of the stand-in for the app's web service: the account endpoints (login, the signed-in
// user), answered from Store.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.UUID;

import server.Server.Request;

class AccountApi {

    private static Store store;

    static void register(Store s) {
        store = s;
        Server.route("POST", "api/Account/Login", AccountApi::login);
        Server.secureRoute("GET", "api/Account/GetUser", AccountApi::getUser);
    }

    /**
     * Checks the account and password against the users; a match gets a new token.
     */
    private static Object login(Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        String account = body.get("account").getAsString();
        JsonObject response = new JsonObject();
        for (JsonObject user : store.list("users")) {
            if (user.get("email").getAsString().equalsIgnoreCase(account)
                    && user.get("password").getAsString().equals(body.get("password").getAsString())) {
                String token = UUID.randomUUID().toString();
                store.tokens.put(token, user.get("email").getAsString());
                response.addProperty("success", true);
                response.addProperty("token", token);
                response.addProperty("refreshToken", UUID.randomUUID().toString());
                response.addProperty("userId", user.get("id").getAsString());
                return response;
            }
        }
        response.addProperty("success", false);
        response.add("errors", JsonParser.parseString("[\"The email or password is incorrect.\"]"));
        return response;
    }

    /**
     * The signed-in user, without the password and the lists kept for the user.
     */
    private static Object getUser(Request r) {
        JsonObject user = store.user(r).deepCopy();
        user.remove("password");
        user.remove("wishlist");
        return user;
    }
}
