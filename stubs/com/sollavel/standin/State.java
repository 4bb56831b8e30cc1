/*
 * Loads the JSON seed once and indexes it into lookup maps: stores by id, products by sku (plus
 * the seed's priority item), toppings, product groups under both their seed key and
 * productGroupId, regular, loyalty and upsell deals in one map where a later duplicate id
 * overwrites an earlier one, and promos by upper-cased code. Beside these sit the maps that the
 * routes fill for each customer. Missing stores and customers throw a 404 Failure, and new ids
 * come from one counter that starts just above 100000.
 */
package com.sollavel.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import static com.sollavel.standin.StandInServer.arr;
import static com.sollavel.standin.StandInServer.lng;
import static com.sollavel.standin.StandInServer.obj;
import static com.sollavel.standin.StandInServer.str;

/**
 * The stand-in's data: the seed (stores, menu, deals, promos), indexed for lookup, and everything
 * the calls create (customers, sessions, orders, favorites). Requests are served one at a time,
 * so nothing here is synchronized.
 */
final class State {

    private static final String SEED_PATH = "stubs/com/sollavel/standin/seed.json";

    final JsonObject seed;
    final JsonObject menu;
    final Map<Integer, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, JsonObject> products = new HashMap<>();
    final Map<Long, JsonObject> toppings = new HashMap<>();
    /** Product groups by seed key and by productGroupId. */
    final Map<String, JsonObject> groups = new HashMap<>();
    /** Regular, loyalty and upsell deals by id. */
    final Map<Long, JsonObject> deals = new HashMap<>();
    final Map<String, JsonObject> promos = new HashMap<>();

    final Map<Long, JsonObject> customers = new HashMap<>();
    final Map<Long, String> passwords = new HashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, Long> resetTokens = new HashMap<>();
    final Map<Long, List<JsonObject>> cards = new HashMap<>();
    final Map<Long, List<JsonObject>> favorites = new HashMap<>();
    final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    final Map<Long, List<JsonObject>> pointsHistory = new HashMap<>();
    final AtomicLong ids = new AtomicLong(100000);

    private State(JsonObject seed) {
        this.seed = seed;
        this.menu = seed.getAsJsonObject("menu");
        for (JsonElement store : arr(seed, "stores")) {
            stores.put(store.getAsJsonObject().get("storeId").getAsInt(), store.getAsJsonObject());
        }
        for (JsonElement product : arr(menu, "products")) {
            products.put(str(product.getAsJsonObject(), "sku"), product.getAsJsonObject());
        }
        // Priced like a product, though the menu does not list it: the cart offers it at checkout.
        if (obj(seed, "priority") != null) {
            products.put(str(obj(seed, "priority"), "sku"), obj(seed, "priority"));
        }
        for (JsonElement topping : arr(menu, "toppings")) {
            toppings.put(lng(topping.getAsJsonObject(), "toppingId"), topping.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> group : obj(menu, "productGroups").entrySet()) {
            groups.put(group.getKey(), group.getValue().getAsJsonObject());
            groups.put(str(group.getValue().getAsJsonObject(), "productGroupId"), group.getValue().getAsJsonObject());
        }
        for (JsonElement deal : arr(menu, "deals")) {
            deals.put(lng(deal.getAsJsonObject(), "dealId"), deal.getAsJsonObject());
        }
        for (JsonElement deal : arr(menu, "loyaltyDeals")) {
            deals.put(lng(deal.getAsJsonObject(), "dealId"), deal.getAsJsonObject());
        }
        for (JsonElement upsell : arr(menu, "upsells")) {
            JsonObject deal = obj(upsell.getAsJsonObject(), "deal");
            deals.put(lng(deal, "dealId"), deal);
        }
        for (JsonElement promo : arr(seed, "promos")) {
            promos.put(str(promo.getAsJsonObject(), "promoCode").toUpperCase(), promo.getAsJsonObject());
        }
    }

    /**
     * Reads the seed from the file named by the standin.seed property, else from stubs/ under the
     * working directory, else from the class path.
     */
    static State load() throws IOException {
        Path path = Paths.get(System.getProperty("standin.seed", SEED_PATH));
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return new State(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("No seed data at " + path.toAbsolutePath() + " or on the class path");
            }
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    JsonObject store(int storeId) {
        JsonObject store = stores.get(storeId);
        if (store == null) {
            throw new StandInServer.Failure(404, "INVALID_STORE_ERROR", "Store " + storeId + " does not exist.");
        }
        return store;
    }

    JsonObject customer(long customerId) {
        JsonObject customer = customers.get(customerId);
        if (customer == null) {
            throw new StandInServer.Failure(404, "CUSTOMER_NOT_FOUND_ERROR", "No customer " + customerId + ".");
        }
        return customer;
    }

    Long customerByEmail(String email) {
        for (JsonObject customer : customers.values()) {
            if (email != null && email.equalsIgnoreCase(str(customer, "email"))) {
                return lng(customer, "customerId");
            }
        }
        return null;
    }

    List<JsonObject> list(Map<Long, List<JsonObject>> lists, long customerId) {
        return lists.computeIfAbsent(customerId, id -> new ArrayList<>());
    }
}
