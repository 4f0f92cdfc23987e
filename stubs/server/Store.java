// Part of the stand-in for the app's web service: its in-memory state, read from one seed file
// (stubs/server/seed.json, or the file the system property "server.seed" names).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class Store {

    /**
     * The date form of the wire, e.g. "2026-12-14T09:00:00", in the server's own zone.
     */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /**
     * Keys whose values are image paths, written out as absolute URLs on the image host.
     */
    private static final Set<String> IMAGE_KEYS = Set.of("imageUrl", "imageUrlMobile", "overlayImageUrlMobile", "bannerUrlMobile", "imageURL", "thumbnail", "flag");

    final JsonObject seed;
    /**
     * Where image paths point: this server, which answers them with placeholder pictures.
     */
    String imageHost;
    /**
     * Bearer token -> account, for the endpoints of the secure client.
     */
    final Map<String, String> tokens = new HashMap<>();
    /**
     * Bearer token -> the moment it stops being valid (tokens without one never expire).
     */
    final Map<String, LocalDateTime> expiries = new HashMap<>();

    Store(JsonObject seed) {
        this.seed = seed;
    }

    static Store load() throws IOException {
        Path file = Paths.get(System.getProperty("server.seed", "stubs/server/seed.json"));
        if (Files.exists(file)) {
            return new Store(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
        }
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("no seed file: " + file.toAbsolutePath());
            }
            return new Store(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /**
     * The account of a token still valid, or null.
     */
    public String account(String token) {
        LocalDateTime expiry = expiries.get(token);
        return expiry != null && !expiry.isAfter(now()) ? null : tokens.get(token);
    }

    /**
     * The user signed in with the request's token (the secure endpoints have checked it).
     */
    JsonObject user(Server.Request request) {
        String email = account(request.token());
        for (JsonObject user : list("users")) {
            if (user.get("email").getAsString().equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    LocalDateTime now() {
        return LocalDateTime.now();
    }

    /**
     * The objects of a top-level list of the seed.
     */
    List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray(name)) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    JsonObject find(String name, String key, int id) {
        for (JsonObject o : list(name)) {
            if (o.get(key).getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    JsonObject product(int id) {
        return find("products", "id", id);
    }

    /**
     * The country whose languages include the region (the first segment of the base URL).
     */
    JsonObject country(String region) {
        for (JsonObject country : list("countries")) {
            for (JsonElement language : country.getAsJsonArray("languages")) {
                if (language.getAsJsonObject().get("region").getAsString().equalsIgnoreCase(region)) {
                    return country;
                }
            }
        }
        return null;
    }

    /**
     * The currency named by currid (short name or id); when it names none, the currency of the
     * region's country, else the first one.
     */
    JsonObject currency(String region, String currid) {
        JsonObject country = country(region);
        String regionCurrency = country == null ? "" : country.get("curShortName").getAsString();
        List<JsonObject> currencies = list("currencies");
        JsonObject byRegion = currencies.get(0);
        for (JsonObject currency : currencies) {
            String shortName = currency.get("shortName").getAsString();
            if (shortName.equalsIgnoreCase(currid) || currency.get("currId").getAsString().equals(currid)) {
                return currency;
            }
            if (shortName.equalsIgnoreCase(regionCurrency)) {
                byRegion = currency;
            }
        }
        return byRegion;
    }

    /**
     * The category and all below it.
     */
    Set<Integer> categoryTree(int catgId) {
        Set<Integer> tree = new TreeSet<>();
        tree.add(catgId);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject category : list("categories")) {
                if (tree.contains(category.get("parentId").getAsInt())) {
                    grew |= tree.add(category.get("id").getAsInt());
                }
            }
        }
        return tree;
    }

    String image(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : imageHost + path;
    }

    /**
     * A copy of seed content for the wire, its image paths made absolute.
     */
    JsonElement wire(JsonElement element) {
        JsonElement copy = element.deepCopy();
        absolute(copy);
        return copy;
    }

    private void absolute(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                absolute(item);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (IMAGE_KEYS.contains(entry.getKey()) && entry.getValue().isJsonPrimitive()) {
                    entry.setValue(new JsonPrimitive(image(entry.getValue().getAsString())));
                } else {
                    absolute(entry.getValue());
                }
            }
        }
    }

    static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }
}
