// Stands in for the app's web service (the shop's own server, not to be had): an HTTP server on
// 127.0.0.1 and a free port that answers the paths of renew/webservice/WebServiceRenew and
// SecureWebServiceRenew under <base>/<region>/ from the in-memory state of Store.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Server {

    /**
     * One endpoint: the answer to a request, a JsonElement or anything Gson writes (Boolean, String).
     */
    public interface Handler {
        Object handle(Request request) throws HttpError;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * The route of the pictures, <base>/images/<path>: the handler reads the picture's path from
     * Request.path.
     */
    static final String IMAGES = "images/*";

    private static final Map<String, Handler> routes = new HashMap<>();
    private static final Set<String> secured = new HashSet<>();
    private static HttpServer http;
    private static String base;
    private static Store store;
    private static volatile long lastAnswered;

    /**
     * Starts the server with a fresh state from the seed, unless it runs already, and returns its
     * address, e.g. "http://127.0.0.1:40123"; the app's base URL is that plus "/<region>/".
     */
    public static synchronized String start() throws IOException {
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", Server::serve);
            http.start();
            base = "http://127.0.0.1:" + http.getAddress().getPort();
            reset();
        }
        return base;
    }

    /**
     * Forgets every change since the start: the state is the seed's again, and no token is valid.
     */
    public static synchronized void reset() throws IOException {
        store = Store.load();
        store.imageHost = base + "/images";
        routes.clear();
        secured.clear();
        HomeApi.register(store);
        CatalogueApi.register(store);
        AccountApi.register(store);
        ProductApi.register(store);
        SearchApi.register(store);
        LegacyApi.register(store);
        OrderApi.register(store);
        ContentApi.register(store);
        CartApi.register(store);
    }

    public static String base() {
        return base;
    }

    /**
     * Adds an endpoint, e.g. route("GET", "api/Index/GetVersion", h). Paths match without regard to
     * case, as on the real server; a last segment "{id}" matches any value.
     */
    static void route(String method, String path, Handler handler) {
        routes.put(method + " " + path.toLowerCase(), handler);
    }

    /**
     * An endpoint of the secure client: it answers 401 unless the request carries a known Bearer
     * token.
     */
    static void secureRoute(String method, String path, Handler handler) {
        route(method, path, handler);
        secured.add(method + " " + path.toLowerCase());
    }

    private static void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        try {
            Request request = new Request(exchange);
            String key = exchange.getRequestMethod() + " " + (request.region.equals("images") ? IMAGES : request.path.toLowerCase());
            if (!routes.containsKey(key)) {
                // a path that ends in a value, e.g. api/Account/DeleteAddress/{id}
                key = key.replaceFirst("/[^/]*$", "/{id}");
            }
            Handler handler = routes.get(key);
            if (handler == null) {
                boolean otherMethod = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + request.path.toLowerCase()));
                throw otherMethod ? new HttpError(405, "Method Not Allowed") : new HttpError(404, "Not Found");
            }
            if (secured.contains(key) && store.account(request.token()) == null) {
                throw new HttpError(401, "Unauthorized");
            }
            Object answer = handler.handle(request);
            if (answer instanceof Raw) {
                type = ((Raw) answer).type;
                bytes = ((Raw) answer).bytes;
                status = bytes.length == 0 ? 204 : 200;
            } else {
                bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            bytes = GSON.toJson(e.envelope()).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            bytes = GSON.toJson(new HttpError(500, "Internal Server Error").envelope()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // with its Content-Length, as an ordinary server sends a small body
        exchange.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        lastAnswered = System.nanoTime();
    }

    /**
     * Milliseconds since the last answer was sent.
     */
    public static long quietFor() {
        return (System.nanoTime() - lastAnswered) / 1_000_000;
    }

    /**
     * A request as the handlers see it: the region (first path segment), the path after it, the
     * query (names without regard to case) and the body.
     */
    public static class Request {
        public final String region;
        public final String path;
        public final String body;
        private final String authorization;
        private final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Request(HttpExchange exchange) throws IOException, HttpError {
            String[] parts = exchange.getRequestURI().getPath().split("/", 3);
            // a page at the root, such as the older layer's /ajaxDailySpecials.aspx, has no region
            boolean root = parts.length == 2 && !parts[1].isEmpty();
            if (!root && (parts.length < 3 || parts[1].isEmpty())) {
                throw new HttpError(404, "Not Found");
            }
            region = root ? "" : parts[1].toLowerCase();
            path = parts[root ? 1 : 2];
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.putIfAbsent(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /**
         * The query value, or "" when it is absent.
         */
        public String str(String name) {
            return query.getOrDefault(name, "").trim();
        }

        /**
         * The query value as an int, or fallback when it is absent or empty; other text is a 400.
         */
        public int integer(String name, int fallback) throws HttpError {
            String value = str(name);
            if (value.isEmpty()) {
                return fallback;
            }
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw HttpError.invalid(name, "The value '" + value + "' is not valid.");
            }
        }

        /**
         * The token of an "Authorization: Bearer <token>" header, or "".
         */
        public String token() {
            return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        }
    }

    /**
     * An answer sent as it is rather than as JSON (a page, a picture); one without bytes is 204 No
     * Content.
     */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /**
     * An error answer in the envelope the app reads: {"status":400,"title":…,"errors":{field:[msg]}}.
     */
    public static class HttpError extends Exception {
        final int status;
        final JsonObject errors = new JsonObject();

        public HttpError(int status, String title) {
            super(title);
            this.status = status;
        }

        public static HttpError invalid(String field, String message) {
            HttpError error = new HttpError(400, "One or more validation errors occurred.");
            JsonArray messages = new JsonArray();
            messages.add(message);
            error.errors.add(field, messages);
            return error;
        }

        JsonObject envelope() {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("status", status);
            envelope.addProperty("title", getMessage());
            envelope.add("errors", errors);
            return envelope;
        }
    }
}
