/*
 * StubServer: a small stand-in for the app's backend server, which can't be had. It runs the routes
 * the app's Retrofit interfaces call (POST <address>mobile/v1/<Route> with a JSON body, plus a few
 * plain paths) on 127.0.0.1 at a free port, over in-memory data seeded from stubs/data/<part>.json.
 * Each part registers its routes from one Routes class in PARTS below. Replies are always JSON (or
 * file bytes), never HTML. Built on the JDK's com.sun.net.httpserver and Gson only.
 */
package com.zalvovel.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalvovel.stubs.routes.CheckingRoutes;
import com.zalvovel.stubs.routes.CoreRoutes;
import com.zalvovel.stubs.routes.ShippingRoutes;
import com.zalvovel.stubs.routes.StockRoutes;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class StubServer {

    /** One line a part: each part's routes class registers its handlers. */
    private static Routes[] parts() {
        return new Routes[]{
                new CoreRoutes(),
                new com.zalvovel.stubs.routes.ReceivingRoutes(),
                new com.zalvovel.stubs.routes.PickingRoutes(),
                new ShippingRoutes(),
                new com.zalvovel.stubs.routes.ReturnsRoutes(),
                new StockRoutes(),
                new CheckingRoutes(),
                new com.zalvovel.stubs.routes.AccountRoutes(),
        };
    }

    /** Routes the app calls without a session (the app's interceptor names the same ones). */
    private static final Set<String> SESSIONLESS =
            Set.of("Login", "GetCurrentVersionInfo", "LogException", "ChangePassword");
    private static final String API = "mobile/v1/";

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A part's set of routes; keep all state in the part's data (see {@link #data}) so reset() clears it. */
    public interface Routes {
        void register(StubServer s);
    }

    public interface Handler {
        Reply handle(Request req) throws Exception;
    }

    /** A handler's way out with an error reply ({"Message", "Messages"} and a 4xx status). */
    public static final class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A logged-in user: the token the app sends back as Cookie, its user and current warehouse. */
    public static final class Session {
        public final String token;
        public final String userId;
        public long warehouseId;

        Session(String token, String userId, long warehouseId) {
            this.token = token;
            this.userId = userId;
            this.warehouseId = warehouseId;
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Headers headers;
        /** The JSON body ({} when empty or not JSON, e.g. multipart). */
        public final JsonObject body;
        public final byte[] raw;
        /** The session named by the Cookie header, or null. */
        public final Session session;

        Request(String method, String path, Map<String, String> query, Headers headers, JsonObject body,
                byte[] raw, Session session) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.raw = raw;
            this.session = session;
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** The session, or a 401 reply when there is none. */
        public Session requireSession() {
            if (session == null) throw new Fail(401, "Unauthorized");
            return session;
        }

        /** A body value as text, or null when missing or null. */
        public String text(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** A body value as a number, or null when missing; a 400 reply when it is no number. */
        public Double number(String key) {
            String s = text(key);
            if (s == null || s.isBlank()) return null;
            try {
                return Double.valueOf(s);
            } catch (NumberFormatException e) {
                throw new Fail(400, key + " must be a number.");
            }
        }

        /** A body value, or a 400 reply when missing. */
        public JsonElement require(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().isBlank()))
                throw new Fail(400, key + " is required.");
            return e;
        }

        /** A multipart/form-data part by name, or null. */
        public Part part(String name) {
            String type = String.valueOf(header("Content-Type"));
            int b = type.indexOf("boundary=");
            if (!type.startsWith("multipart/") || b < 0) return null;
            String boundary = "--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim();
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String section : text.split(Pattern.quote(boundary))) {
                int end = section.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = section.substring(0, end);
                Matcher n = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
                if (!n.find() || !n.group(1).equals(name)) continue;
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                String content = section.substring(end + 4, Math.max(end + 4, section.length() - 2));
                return new Part(f.find() ? f.group(1) : null, t.find() ? t.group(1) : null,
                        content.getBytes(StandardCharsets.ISO_8859_1));
            }
            return null;
        }

        public int page() {
            return intQuery("Page", 1);
        }

        /** Rows per page; 0 (or missing) means all rows. */
        public int rows() {
            return intQuery("Rows", 0);
        }

        private int intQuery(String name, int fallback) {
            try {
                return Integer.parseInt(query.getOrDefault(name, "").trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    public static final class Part {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] bytes;

        private Reply(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public static Reply json(Object body) {
            return json(200, body);
        }

        public static Reply json(int status, Object body) {
            String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply bytes(String contentType, byte[] bytes) {
            return new Reply(200, contentType, bytes);
        }

        /** {"Message": message, "Messages": [message]} with a non-2xx status. */
        public static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("Message", message);
            o.add("Messages", GSON.toJsonTree(List.of(message)));
            return json(status, o);
        }
    }

    /** The app's ResultMessageModel: {IsSucceed, Message, Messages, EntityID}. */
    public static JsonObject result(boolean succeed, String message, Object entityId) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSucceed", succeed);
        o.addProperty("Message", message);
        o.add("Messages", GSON.toJsonTree(message == null ? List.of() : List.of(message)));
        o.add("EntityID", GSON.toJsonTree(entityId));
        return o;
    }

    /**
     * A list reply {"rows": [...], "total": n}: rows whose chosen fields contain the keyword (any case;
     * blank keyword keeps all), sorted by the request's Sort field in its Order (asc/desc), then the
     * request's Page (1-based) of Rows rows (Rows 0 = all). total counts the filtered rows.
     */
    public static JsonObject list(List<JsonObject> rows, Request req, String keyword, String... fields) {
        return list(rows, keyword, fields, req.query.get("Sort"), req.query.get("Order"), req.page(), req.rows());
    }

    public static JsonObject list(List<JsonObject> rows, String keyword, String[] fields, String sort,
                                  String order, int page, int perPage) {
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = rows.stream().filter(row -> key.isEmpty() || Arrays.stream(fields)
                        .map(f -> field(row, f))
                        .anyMatch(v -> v != null && v.isJsonPrimitive()
                                && v.getAsString().toLowerCase(Locale.ROOT).contains(key)))
                .collect(Collectors.toCollection(ArrayList::new));
        if (sort != null && !sort.isBlank()) {
            Comparator<JsonObject> by = Comparator.comparing(row -> field(row, sort), StubServer::compare);
            found.sort("desc".equalsIgnoreCase(order) ? by.reversed() : by);
        }
        List<JsonObject> shown = found;
        if (perPage > 0) {
            int from = Math.min(Math.max(page - 1, 0) * perPage, found.size());
            shown = found.subList(from, Math.min(from + perPage, found.size()));
        }
        JsonObject o = new JsonObject();
        o.add("rows", GSON.toJsonTree(shown));
        o.addProperty("total", found.size());
        return o;
    }

    /** A row's value by name, the name matched in any case. */
    public static JsonElement field(JsonObject row, String name) {
        if (row.has(name)) return row.get(name);
        for (Map.Entry<String, JsonElement> e : row.entrySet())
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return null;
    }

    private static int compare(JsonElement a, JsonElement b) {
        boolean an = a == null || !a.isJsonPrimitive(), bn = b == null || !b.isJsonPrimitive();
        if (an || bn) return Boolean.compare(!an, !bn);
        JsonPrimitive pa = a.getAsJsonPrimitive(), pb = b.getAsJsonPrimitive();
        if (pa.isNumber() && pb.isNumber()) return Double.compare(pa.getAsDouble(), pb.getAsDouble());
        if (pa.isBoolean() && pb.isBoolean()) return Boolean.compare(pa.getAsBoolean(), pb.getAsBoolean());
        return pa.getAsString().compareToIgnoreCase(pb.getAsString());
    }

    /** The objects of a JSON array (the same live objects, so changes to them stay in the data). */
    public static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> data = new HashMap<>();
    private final Path dataDir = Path.of(System.getProperty("stubs.data", "stubs/data"));
    private long ids = 1_000_000;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        for (Routes r : parts()) r.register(this);
    }

    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Stub server did not start", e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** POST <address>mobile/v1/<name>; needs a session unless the app calls it without one. */
    public void route(String name, Handler handler) {
        path("POST", API + name, handler);
    }

    /** An exact path (no leading slash) and method, e.g. ("GET", "ImageHandler.ashx"). */
    public void path(String method, String path, Handler handler) {
        handlers.put(method.toUpperCase(Locale.ROOT) + " " + path, handler);
    }

    /** A part's data, loaded from stubs/data/<part>.json on first use and kept in memory. */
    public synchronized JsonObject data(String part) {
        return data.computeIfAbsent(part, p -> {
            try (Reader r = Files.newBufferedReader(dataDir.resolve(p + ".json"), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("No seed data for " + p, e);
            }
        });
    }

    /** A file beside the seed data (or an absolute path). */
    public Path dataFile(String name) {
        return dataDir.resolve(name);
    }

    /** Drops all sessions and changes: data is read again from the seed files on next use. */
    public synchronized void reset() {
        data.clear();
        sessions.clear();
        ids = 1_000_000;
    }

    /** A fresh id for a new row. */
    public synchronized long nextId() {
        return ++ids;
    }

    public Session openSession(String userId, long warehouseId) {
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), userId, warehouseId);
        sessions.put(s.token, s);
        return s;
    }

    /** Cookie: <id> or Cookie: .wmsAuth=<id> (among other cookies). */
    private Session session(Headers headers) {
        List<String> cookies = headers.getOrDefault("Cookie", List.of());
        for (String header : cookies)
            for (String c : header.split(";")) {
                String v = c.trim();
                if (v.startsWith(".wmsAuth=")) v = v.substring(".wmsAuth=".length());
                Session s = sessions.get(v);
                if (s != null) return s;
            }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Fail f) {
            reply = Reply.error(f.status, f.getMessage());
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        byte[] raw = ex.getRequestBody().readAllBytes();
        Map<String, String> query = new LinkedHashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null)
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (pair.isEmpty()) continue;
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        JsonObject body = new JsonObject();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (raw.length > 0 && !type.startsWith("multipart/")) {
            JsonElement parsed;
            try {
                parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Fail(400, "The request body is not valid JSON.");
            }
            // a JSON array body (a list the app posts) stays in raw for its handler
            if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
        }
        Session session = session(ex.getRequestHeaders());
        Handler handler = handlers.get(method + " " + path);
        if (handler == null) throw new Fail(404, "No such route: " + method + " " + path);
        if (path.startsWith(API) && !SESSIONLESS.contains(path.substring(API.length())) && session == null)
            throw new Fail(401, "Unauthorized");
        Request req = new Request(method, path, query, ex.getRequestHeaders(), body, raw, session);
        synchronized (this) {
            return handler.handle(req);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start();
        System.out.println(s.address());
        Thread.currentThread().join();
    }
}
