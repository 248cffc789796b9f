// Stands in for the app's own server (the API behind the Retrofit clients of com.bratevex.network,
// network.api and app.api), which can't be had here. An HTTP server on localhost (JDK HttpServer +
// Gson) that keeps its state in memory and computes every answer from the requests.
package com.bratevex.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)} (port 0 picks a free one); it returns the base URL
 * {@code http://localhost:<port>/} that the app's server-address setting takes. {@link #stop()}
 * ends it. A new start begins with empty state. {@code main} starts it from the command line.
 *
 * The session token is read from the {@code Access-Token} header (the header the app sends to this
 * server, see CardTemplateClickAction) or from {@code Authorization: Bearer <token>}. Calls that need
 * a session answer 401 when the token is missing, unknown or expired.
 */
public final class StandInServer {

    static final Gson GSON = new GsonBuilder().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static volatile String baseUrl;
    private static final Map<String, Reply> faults = new java.util.concurrent.ConcurrentHashMap<>();

    private StandInServer() {
    }

    /** Starts the server on the port (0 = a free one) with fresh state; returns its base URL. */
    public static synchronized String start(int port) {
        stop();
        faults.clear();
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("localhost", port), 0);
            Store st = new Store();
            Router router = new Router(st);
            AccountsApi.register(router, st);
            ContentApi.register(router, st);
            // Before GroupsApi and OrdersApi: its paths would match their /groups/{setting} and /orders/{orderId}.
            SeriesApi.register(router, st);
            GroupsApi.register(router, st);
            CartApi.register(router, st);
            CodesApi.register(router, st);
            ReferralsApi.register(router, st);
            BlocksApi.register(router, st);
            OutsideApis.register(router);
            UploadsApi.register(router, st);
            MediaApi.register(router, st);
            SyncApi.register(router, st);
            ChatFeedServerApi.register(router, st);
            GiftsApi.register(router, st);
            SubsCheckoutApi.register(router, st);
            CheckoutApi.register(router, st);
            BraintreeApi.register(router, st);
            CardsApi.register(router, st);
            OrdersApi.register(router, st);
            MomentsApi.register(router, st);
            BooksApi.register(router, st);
            AccessoriesApi.register(router, st);
            DataSourcesApi.register(router, st);
            LoyaltyApi.register(router, st);
            SubscriptionsApi.register(router, st);
            s.createContext("/", router::handle);
            s.createContext("/uploads/", UploadsApi::receive);
            // The S3 buckets of MomentUploadService, addressed path-style ({bucket}/{key}).
            s.createContext("/folk/", UploadsApi::receiveS3);
            s.createContext("/cb-datasource/", UploadsApi::receiveS3);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.start();
            server = s;
            store = st;
            baseUrl = "http://localhost:" + s.getAddress().getPort() + "/";
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            store = null;
            baseUrl = null;
        }
    }

    /** The base URL of the running server, or null. */
    public static String baseUrl() {
        return baseUrl;
    }

    /** Whether the server is answering a call now. */
    public static boolean busy() {
        ExecutorService e = executor;
        return e instanceof java.util.concurrent.ThreadPoolExecutor
            && ((java.util.concurrent.ThreadPoolExecutor) e).getActiveCount() > 0;
    }

    /** The state of the running server; tests set up accounts, content and payment answers there. */
    public static synchronized Store store() {
        if (store == null) throw new IllegalStateException("stand-in server is not running");
        return store;
    }

    /**
     * Makes every call whose path starts with the prefix (without case) answer the status with a
     * SimpleResponse body (success false, the message), as a failing server does; 200 gives the
     * refusal the app reads from the body. The next start clears it.
     */
    public static void fail(String pathPrefix, int status, String message) {
        faults.put(pathPrefix.toLowerCase(Locale.US), new Reply(status, Reply.simple(false, message)));
    }

    /** Ends what {@link #fail} set: every path answers as usual again. */
    public static void clearFaults() {
        faults.clear();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        System.out.println(start(port));
        Thread.currentThread().join();
    }

    // ---- requests and replies ----------------------------------------------------------------

    interface Handler {
        Reply handle(Request request);
    }

    /** One call as the handlers see it. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> params = new LinkedHashMap<>();
        final JsonElement body;
        final String token;
        /** The session's person when the token is valid, else null. */
        Store.Person person;
        /** The body's bytes (a multipart body is read from these). */
        byte[] raw;

        Request(String method, String path, Map<String, String> query, JsonElement body, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The first of the keys present in the body (keys compared without case), as a string. */
        String str(String... keys) {
            JsonObject o = obj();
            for (String key : keys) {
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) {
                        JsonElement v = e.getValue();
                        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
                    }
                }
            }
            return null;
        }

        String query(String key) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
            }
            return null;
        }
    }

    static final class Reply {
        final int status;
        final JsonElement body;
        /** A reply that is no JSON (an image): its bytes and their content type. */
        final byte[] bytes;
        final String contentType;

        Reply(int status, JsonElement body) {
            this(status, body, null, null);
        }

        private Reply(int status, JsonElement body, byte[] bytes, String contentType) {
            this.status = status;
            this.body = body;
            this.bytes = bytes;
            this.contentType = contentType;
        }

        /** 200 with the bytes of the content type (an image the app loads by its address). */
        static Reply bytes(byte[] bytes, String contentType) {
            return new Reply(200, null, bytes, contentType);
        }

        /** 200 with the body; without one, 204 (Retrofit then converts nothing and gives a null body). */
        static Reply ok(JsonElement body) {
            return body == null ? new Reply(204, null) : new Reply(200, body);
        }

        /** A 200 SimpleResponse-shaped answer with success false and the message (the app shows it). */
        static Reply fail(String message) {
            return new Reply(200, simple(false, message));
        }

        /** A non-2xx answer whose body is a SimpleResponse (the error body of NetworkResponse). */
        static Reply error(int status, String message) {
            return new Reply(status, simple(false, message));
        }

        static JsonObject simple(boolean success, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("success", success);
            if (message != null) {
                o.addProperty("error", message);
                o.addProperty("message", message);
            }
            return o;
        }
    }

    /**
     * Routes by method and path; path segments match without case, "{x}" matches any segment, and of
     * several matching routes the one with the most literal segments answers.
     */
    static final class Router {
        private final Store store;
        private final List<Route> routes = new ArrayList<>();

        Router(Store store) {
            this.store = store;
        }

        /** A route that needs a valid session. */
        void auth(String method, String pattern, Handler handler) {
            routes.add(new Route(method, pattern, true, handler));
        }

        /** A route open without a session (a valid token still identifies the caller). */
        void open(String method, String pattern, Handler handler) {
            routes.add(new Route(method, pattern, false, handler));
        }

        void handle(HttpExchange exchange) throws IOException {
            Reply reply;
            try {
                reply = fault(path(exchange));
                if (reply == null) reply = dispatch(exchange);
            } catch (RuntimeException e) {
                reply = Reply.error(500, e.toString());
            }
            byte[] bytes = reply.bytes != null ? reply.bytes : reply.body == null ? new byte[0]
                    : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", reply.contentType != null ? reply.contentType
                    : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        }

        private static Reply fault(String path) {
            String p = path.toLowerCase(Locale.US);
            for (Map.Entry<String, Reply> e : faults.entrySet()) {
                if (p.startsWith(e.getKey())) return e.getValue();
            }
            return null;
        }

        private Reply dispatch(HttpExchange exchange) throws IOException {
            String method = exchange.getRequestMethod().toUpperCase(Locale.US);
            String path = path(exchange);
            String[] segments = split(path);
            Route route = null;
            Map<String, String> params = new LinkedHashMap<>();
            boolean pathKnown = false;
            // A literal segment wins over a template: the route with the most literal segments is taken.
            for (Route r : routes) {
                Map<String, String> p = r.match(segments);
                if (p == null) continue;
                pathKnown = true;
                if (r.method.equals(method) && (route == null || r.literals() > route.literals())) {
                    route = r;
                    params = p;
                }
            }
            if (route == null) {
                return pathKnown ? Reply.error(405, "Method not allowed") : Reply.error(404, "Not found: " + path);
            }
            JsonElement body;
            byte[] raw;
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
                String text = new String(raw, StandardCharsets.UTF_8);
                // A multipart body (a file with its form) is not JSON: it stays as bytes (Request.raw).
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                body = text.isBlank() || (type != null && type.startsWith("multipart/")) ? JsonNull.INSTANCE : JsonParser.parseString(text);
            } catch (RuntimeException e) {
                return Reply.error(400, "The request body is not JSON.");
            }
            Request request = new Request(method, path, parseQuery(exchange.getRequestURI().getRawQuery()),
                    body, token(exchange));
            request.params.putAll(params);
            request.raw = raw;
            synchronized (store) {
                request.person = store.personForToken(request.token);
                if (route.auth && request.person == null) {
                    return Reply.error(401, "Unauthorized");
                }
                return route.handler.handle(request);
            }
        }

        /**
         * The request's path. A path the app writes as the base URL (ending in "/") and "/route"
         * begins with "//", which the JDK reads as an authority: it is put back in front.
         */
        private static String path(HttpExchange exchange) {
            java.net.URI uri = exchange.getRequestURI();
            return uri.getScheme() == null && uri.getRawAuthority() != null
                    ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
        }

        private static String token(HttpExchange exchange) {
            String token = exchange.getRequestHeaders().getFirst("Access-Token");
            if (token == null || token.isBlank()) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                if (auth != null) token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7) : auth;
            }
            return token == null || token.isBlank() ? null : token.trim();
        }

        static String[] split(String path) {
            String p = path.replaceAll("/+", "/");
            if (p.startsWith("/")) p = p.substring(1);
            if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
            return p.isEmpty() ? new String[0] : p.split("/");
        }

        private static Map<String, String> parseQuery(String raw) {
            Map<String, String> query = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return query;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                // A repeated key (a list query) keeps its values, joined by commas.
                query.merge(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8),
                        (a, b) -> a + "," + b);
            }
            return query;
        }
    }

    static final class Route {
        final String method;
        final String[] pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = Router.split(pattern);
            this.auth = auth;
            this.handler = handler;
        }

        int literals() {
            int n = 0;
            for (String p : pattern) if (!p.startsWith("{")) n++;
            return n;
        }

        Map<String, String> match(String[] segments) {
            if (segments.length != pattern.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1),
                            URLDecoder.decode(segments[i].replace("+", "%2B"), StandardCharsets.UTF_8));
                } else if (!p.equalsIgnoreCase(segments[i])) {
                    return null;
                }
            }
            return params;
        }
    }
}
