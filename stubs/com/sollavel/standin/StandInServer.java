package com.sollavel.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the ordering backend, which cannot be had here: a small HTTP server on this machine
 * that answers the routes the app's Retrofit interfaces declare, in the backend's envelope
 * {"data": ..., "messages": [...]}. Its state (customers, sessions, orders, favorites, loyalty)
 * lives in memory, seeded from seed.json (stores, a menu, deals, promos), whose images it serves
 * from images/. Start it with
 * {@code mvn -q exec:java -Dexec.mainClass=com.sollavel.standin.StandInServer} or from a test
 * with {@code new StandInServer(port).start()}.
 */
public final class StandInServer {

    public static final int DEFAULT_PORT = 8089;
    private static final String IMAGES_PATH = "stubs/com/sollavel/standin/images";

    /** Answers one matched request. */
    interface Handler {
        Reply handle(Call call);
    }

    /** Thrown by a handler to answer with a message instead of data. */
    static final class Failure extends RuntimeException {
        final int status;
        final String code;

        Failure(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    /** One request: its path groups, query, JSON body and headers. */
    static final class Call {
        final Matcher path;
        final Map<String, String> query;
        final JsonElement body;
        final String token;
        final String authorization;

        Call(Matcher path, Map<String, String> query, JsonElement body, String token, String authorization) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
            this.authorization = authorization;
        }

        String path(int group) {
            return path.group(group);
        }

        long pathLong(int group) {
            return Long.parseLong(path.group(group));
        }

        String query(String name) {
            return query.get(name);
        }

        JsonObject body() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    /** A status and a body; null body means no content. A redirect names its target in location. */
    static final class Reply {
        final int status;
        final JsonElement body;
        String location;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(JsonElement data) {
            return new Reply(200, envelope(data, new JsonArray()));
        }

        static Reply ok(JsonElement data, JsonArray messages) {
            return new Reply(200, envelope(data, messages));
        }

        static Reply plain(JsonElement body) {
            return new Reply(200, body);
        }

        static Reply noContent() {
            return new Reply(204, null);
        }

        static Reply redirect(String location) {
            Reply reply = new Reply(302, null);
            reply.location = location;
            return reply;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final State state;
    final CartRoutes carts;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private volatile boolean outage;
    private volatile java.time.Duration ahead = java.time.Duration.ZERO;
    final Map<String, String> resetLinks = new java.util.concurrent.ConcurrentHashMap<>();

    public StandInServer(int port) throws IOException {
        this(port, State.load());
    }

    StandInServer(int port, State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.createContext("/images/", this::serveImage);
        new StoreRoutes(this);
        carts = new CartRoutes(this);
        new CustomerRoutes(this);
        new OrderRoutes(this);
        new LoyaltyRoutes(this);
        new InfoRoutes(this);
        new LinkRoutes(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", DEFAULT_PORT);
        StandInServer server = new StandInServer(port).start();
        System.out.println("Stand-in backend listening on http://127.0.0.1:" + server.port() + "/");
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** While on, every route answers 503 with an outage message, as the site does in maintenance. */
    public void setOutage(boolean outage) {
        this.outage = outage;
    }

    /** Sets the text of one of the configuration's startup messages, e.g. the app's minimum version. */
    public void setStartupMessage(String key, String text) {
        for (JsonElement message : arr(obj(state.seed, "configuration"), "startupMessages")) {
            if (key.equals(str(message.getAsJsonObject(), "key"))) {
                message.getAsJsonObject().addProperty("text", text);
            }
        }
    }

    /** Adds one of the configuration's global rules, e.g. the switch or key that offers a payment method. */
    public void addGlobalRule(String code, String value) {
        JsonArray rules = arr(obj(state.seed, "configuration"), "globalRules");
        JsonObject rule = new JsonObject();
        rule.addProperty("globalRuleId", rules.size() + 1);
        rule.addProperty("code", code);
        rule.addProperty("value", value);
        rules.add(rule);
    }

    /** Makes the stores accept one more payment category; as every one but cash, it is declined. */
    public void acceptPayment(int categoryId, String categoryName) {
        JsonObject category = new JsonObject();
        category.addProperty("categoryId", categoryId);
        category.addProperty("categoryName", categoryName);
        arr(state.seed, "paymentCategories").add(category);
    }

    /** The password-reset link last e-mailed to the address, as the customer would open it. */
    public String resetLink(String email) {
        return resetLinks.get(email.toLowerCase());
    }

    /** The order alerts that devices registered for the order, as the backend would push them. */
    public String orderAlerts(long orderNumber) {
        return String.valueOf(state.orders.get(orderNumber).get("alerts"));
    }

    /** Gives the store no hours on those days: while one of them is today, the store is closed. */
    public void setClosedDays(int storeId, java.time.DayOfWeek... days) {
        JsonArray closed = new JsonArray();
        for (java.time.DayOfWeek day : days) {
            closed.add(day.name());
        }
        state.store(storeId).add("closedDays", closed);
    }

    /** Moves the stand-in's clock on, as if that much time had passed: placed orders get nearer to ready. */
    public void passTime(java.time.Duration duration) {
        ahead = ahead.plus(duration);
    }

    /** This machine's time in the zone, moved on by passTime. */
    java.time.ZonedDateTime now(java.time.ZoneId zone) {
        return java.time.ZonedDateTime.now(zone).plus(ahead);
    }

    /** Ends every session, so the next authenticated call answers 401. */
    public void expireSessions() {
        state.sessions.clear();
    }

    void on(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Failure failure) {
            reply = new Reply(failure.status, envelope(JsonNull.INSTANCE, messages(failure.code, failure.getMessage())));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, envelope(JsonNull.INSTANCE, messages("INTERNAL_ERROR", String.valueOf(e))));
        }
        byte[] bytes = reply.body == null ? new byte[0] : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (reply.location != null) {
            exchange.getResponseHeaders().set("Location", reply.location);
        }
        exchange.sendResponseHeaders(reply.status, reply.body == null ? -1 : bytes.length);
        if (reply.body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** The seed's images (its paths /images/NAME): a plain placeholder file each, in images/ beside the seed. */
    private void serveImage(HttpExchange exchange) throws IOException {
        Path file = Paths.get(IMAGES_PATH, exchange.getRequestURI().getPath().substring("/images/".length()));
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (outage) {
            throw new Failure(503, "SITE_OUTAGE", "We are making improvements. Please try again soon.");
        }
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (route.method.equals(method) && matcher.matches()) {
                JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
                String token = exchange.getRequestHeaders().getFirst("pj-authorization");
                return route.handler.handle(new Call(matcher, query(exchange.getRequestURI().getRawQuery()), body, token,
                        exchange.getRequestHeaders().getFirst("Authorization")));
            }
        }
        throw new Failure(404, "NOT_FOUND", method + " " + path + " is not a route of this service.");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    /** The customer a valid session token belongs to; 401 when it is missing, unknown or another customer's. */
    long authorize(Call call, long customerId) {
        Long owner = call.token == null ? null : state.sessions.get(call.token);
        if (owner == null || owner != customerId) {
            throw new Failure(401, "UNAUTHORIZED", "Your session has expired. Please sign in again.");
        }
        return owner;
    }

    // JSON helpers shared by the route classes.

    static JsonObject envelope(JsonElement data, JsonArray messages) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        envelope.add("messages", messages);
        return envelope;
    }

    static JsonArray messages(String code, String description) {
        JsonArray messages = new JsonArray();
        messages.add(message(code, description));
        return messages;
    }

    static JsonObject message(String code, String description) {
        JsonObject message = new JsonObject();
        message.addProperty("code", code);
        message.addProperty("description", description);
        return message;
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static double num(JsonObject object, String key, double fallback) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsDouble();
    }

    static Long lng(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsLong();
    }

    static boolean flag(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static JsonArray arr(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    static double round(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
