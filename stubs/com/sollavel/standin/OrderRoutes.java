package com.sollavel.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import static com.sollavel.standin.StandInServer.Call;
import static com.sollavel.standin.StandInServer.Failure;
import static com.sollavel.standin.StandInServer.Reply;
import static com.sollavel.standin.StandInServer.arr;
import static com.sollavel.standin.StandInServer.flag;
import static com.sollavel.standin.StandInServer.lng;
import static com.sollavel.standin.StandInServer.num;
import static com.sollavel.standin.StandInServer.obj;
import static com.sollavel.standin.StandInServer.str;

/**
 * Orders placed from a cart, their ready-time estimates, order alerts and curbside check-in.
 * Only payment at the store goes through: cards, wallets, PayPal, Venmo and gift cards are
 * declined, as no payment processor is reachable from here.
 */
final class OrderRoutes {

    private static final DateTimeFormatter ESTIMATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final String ORDER = "/api/v2/orders/(\\d+)";

    private final StandInServer server;
    private final State state;

    OrderRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state;
        server.on("POST", "/api/v2/orders", this::submit);
        server.on("POST", "/api/v2/orders/paypal/start", call -> {
            throw new Failure(400, "PAYMENT_DECLINED_ERROR", "PayPal payments are not available. Please pay at the store.");
        });
        server.on("GET", "/api/v6/orders/btclient/token", call -> {
            throw new Failure(400, "PAYMENT_DECLINED_ERROR", "Wallet payments are not available. Please pay at the store.");
        });
        server.on("POST", ORDER + "/notifications", this::registerAlerts);
        server.on("GET", ORDER + "/orderReadyEstimate", this::estimate);
        server.on("GET", ORDER + "/customerAtCurbside", this::checkIn);
    }

    private Reply submit(Call call) {
        JsonObject form = call.body();
        Long customerId = null;
        if (call.token != null) {
            customerId = state.sessions.get(call.token);
            if (customerId == null) {
                throw new Failure(401, "UNAUTHORIZED", "Your session has expired. Please sign in again.");
            }
        }
        JsonObject cart = obj(form, "cartState");
        if (cart == null || (arr(cart, "products").isEmpty() && arr(cart, "deals").isEmpty())) {
            throw new Failure(400, "EMPTY_CART_ERROR", "Your cart is empty.");
        }
        JsonArray errors = new JsonArray();
        JsonObject cartResponse = server.carts.price(cart, customerId, errors, new JsonArray());
        if (!errors.isEmpty()) {
            return new Reply(409, StandInServer.envelope(null, errors));
        }
        checkPayment(form);
        // A signed-in customer's order form may leave out the email the account already has.
        String formEmail = str(obj(form, "customer"), "email");
        Long formCustomerId = customerId != null ? customerId : lng(obj(form, "customer"), "customerId");
        if (formCustomerId != null && (formEmail == null || formEmail.isBlank()) && obj(form, "customer") != null) {
            obj(form, "customer").addProperty("email", str(state.customer(formCustomerId), "email"));
        }
        JsonObject earlier = flag(form, "overrideDuplicateOrderCheck") ? null : duplicateOf(form, cartResponse);
        if (earlier != null) {
            // The answer names the earlier order, which the app offers to place again.
            JsonObject data = new JsonObject();
            data.add("lastOrderInformation", obj(earlier, "lastOrderInformation"));
            return new Reply(400, StandInServer.envelope(data, StandInServer.messages("DUPLICATE_ORDER_ERROR",
                    "You placed this same order a few minutes ago. Place it again?")));
        }
        int pointsRedeemed = (int) num(obj(cartResponse, "points"), "pointsRedeemed", 0);
        JsonObject customer = customerId == null ? null : state.customer(customerId);
        if (pointsRedeemed > 0 && (customer == null || num(customer, "points", 0) < pointsRedeemed)) {
            throw new Failure(400, "INSUFFICIENT_POINTS_ERROR", "You do not have enough points for this reward.");
        }

        long orderNumber = state.nextId();
        JsonObject store = state.store(obj(cartResponse, "state").get("storeId").getAsInt());
        String placed = ZonedDateTime.now(StoreRoutes.zone(store)).format(StoreRoutes.READY_TIME);
        String plannedTime = str(cart, "orderReadyTime");
        String readyTime = plannedTime != null ? plannedTime : str(cartResponse, "defaultOrderReadyTime");

        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", orderNumber);
        order.addProperty("subscriptionId", UUID.randomUUID().toString());
        order.addProperty("customerId", customerId);
        order.addProperty("email", str(obj(form, "customer"), "email"));
        order.addProperty("placedAt", System.currentTimeMillis());
        order.addProperty("orderDate", placed);
        order.addProperty("readyTime", readyTime);
        order.add("cartResponse", cartResponse);
        JsonObject customerForm = obj(form, "customer");
        JsonObject location = arr(customerForm, "customerLocations").isEmpty() ? null
                : arr(customerForm, "customerLocations").get(0).getAsJsonObject();
        JsonObject information = new JsonObject();
        information.addProperty("name", (str(customerForm, "firstname") + " " + str(customerForm, "lastname")).trim());
        information.addProperty("phone", str(customerForm, "phone"));
        information.addProperty("specialInstructions", str(location, "deliveryRemarks"));
        information.add("geoLocation", obj(location, "geoLocation"));
        order.add("orderCustomerInformation", information);
        JsonObject payments = new JsonObject();
        payments.addProperty("cashPaymentAmount", num(obj(cartResponse, "price"), "grandTotal", 0));
        order.add("paymentInformationSummary", payments);
        order.add("selectedPaymentCategories", arr(form, "selectedPaymentCategories"));
        JsonObject lastOrder = new JsonObject();
        lastOrder.addProperty("lastOrderNumber", orderNumber);
        lastOrder.addProperty("lastOrderTimestamp", placed);
        order.add("lastOrderInformation", lastOrder);
        state.orders.put(orderNumber, order);

        if (customer != null) {
            int earned = (int) num(obj(cartResponse, "points"), "pointsEarned", 0);
            LoyaltyRoutes.addPoints(state, customer, earned - pointsRedeemed, "Order " + orderNumber);
            customer.addProperty("lastStoreId", store.get("storeId").getAsInt());
        }
        JsonObject response = order.deepCopy();
        for (String internal : new String[]{"customerId", "email", "placedAt", "orderDate", "readyTime"}) {
            response.remove(internal);
        }
        return Reply.ok(response);
    }

    /** Declines every payment that would need a processor; only pay-at-store categories pass. */
    private void checkPayment(JsonObject form) {
        JsonObject summary = obj(form, "paymentSummary");
        for (String card : new String[]{"creditCardPayment", "mobilePayment", "eCheckPayment"}) {
            if (!arr(summary, card).isEmpty() || (card.equals("creditCardPayment") && obj(summary, "nonIntegratedCreditCardPayment") != null)) {
                throw new Failure(400, "CREDITCARD_FAILED_AUTH_ERROR", "The card was declined. Please pay at the store.");
            }
        }
        for (String wallet : new String[]{"payPalPayment", "payFastPayment", "venmoPayment"}) {
            if (!arr(summary, wallet).isEmpty()) {
                throw new Failure(400, "PAYMENT_DECLINED_ERROR", "The payment was declined. Please pay at the store.");
            }
        }
        if (!arr(summary, "giftCardPayment").isEmpty() || !arr(summary, "orderPaymentIds").isEmpty()) {
            throw new Failure(400, "INSUFFICIENT_FUNDS_ERROR", "The gift card could not cover the order.");
        }
        JsonArray categories = arr(form, "selectedPaymentCategories");
        if (categories.isEmpty()) {
            throw new Failure(400, "PAYMENT_REQUIRED_ERROR", "Choose how to pay.");
        }
        for (JsonElement selected : categories) {
            int categoryId = selected.getAsJsonObject().get("categoryId").getAsInt();
            boolean payAtStore = false;
            for (JsonElement category : arr(state.seed, "paymentCategories")) {
                payAtStore |= category.getAsJsonObject().get("categoryId").getAsInt() == categoryId
                        && flag(category.getAsJsonObject(), "payAtStore");
            }
            if (!payAtStore) {
                String code = categoryId == 9 ? "VISA_CHECKOUT_PAYMENT_TYPE_NOT_ACCEPTED_ERROR" : "PAYMENT_DECLINED_ERROR";
                throw new Failure(400, code, "That payment was declined. Please pay at the store.");
            }
        }
    }

    /** The same customer ordering the same items at the same store within ten minutes is asked to confirm. */
    private JsonObject duplicateOf(JsonObject form, JsonObject cartResponse) {
        String email = str(obj(form, "customer"), "email");
        JsonObject cart = obj(cartResponse, "state");
        for (JsonObject order : state.orders.values()) {
            JsonObject earlier = obj(obj(order, "cartResponse"), "state");
            boolean recent = System.currentTimeMillis() - lng(order, "placedAt") < Duration.ofMinutes(10).toMillis();
            if (recent && email != null && email.equalsIgnoreCase(str(order, "email"))
                    && skus(earlier).equals(skus(cart)) && lng(earlier, "storeId").equals(lng(cart, "storeId"))) {
                return order;
            }
        }
        return null;
    }

    private static String skus(JsonObject cart) {
        StringBuilder skus = new StringBuilder();
        for (String list : new String[]{"products", "deals"}) {
            for (JsonElement item : arr(cart, list)) {
                skus.append(str(item.getAsJsonObject(), "sku")).append(lng(item.getAsJsonObject(), "dealId"))
                        .append('x').append(num(item.getAsJsonObject(), "quantity", 1)).append(',');
            }
        }
        return skus.toString();
    }

    private JsonObject order(Call call) {
        JsonObject order = state.orders.get(call.pathLong(1));
        String subscriptionId = call.query("subId");
        if (order == null || (subscriptionId != null && !subscriptionId.equals(str(order, "subscriptionId")))) {
            throw new Failure(404, "ORDER_NOT_FOUND_ERROR", "That order could not be found.");
        }
        return order;
    }

    private Reply registerAlerts(Call call) {
        JsonObject order = order(call);
        JsonArray alerts = arr(order, "alerts");
        alerts.add(call.body());
        order.add("alerts", alerts);
        return Reply.noContent();
    }

    /** Minutes until the order is ready, as a five-minute window, and the same as clock times. */
    private Reply estimate(Call call) {
        JsonObject order = order(call);
        JsonObject store = state.store(obj(obj(order, "cartResponse"), "state").get("storeId").getAsInt());
        ZonedDateTime now = server.now(StoreRoutes.zone(store));
        ZonedDateTime ready = LocalDateTime.parse(str(order, "readyTime"), StoreRoutes.READY_TIME).atZone(StoreRoutes.zone(store));
        long minutes = Math.max(0, Duration.between(now, ready).toMinutes());
        long max = minutes + 5;
        JsonObject estimate = new JsonObject();
        estimate.addProperty("orderReadyEstimateMinutes", String.valueOf(minutes));
        estimate.addProperty("orderReadyEstimateMinutesMin", String.valueOf(minutes));
        estimate.addProperty("orderReadyEstimateMinutesMax", String.valueOf(max));
        estimate.addProperty("orderReadyEstimateTime", now.plusMinutes(minutes).format(ESTIMATE_TIME));
        estimate.addProperty("orderReadyEstimateTimeMin", now.plusMinutes(minutes).format(ESTIMATE_TIME));
        estimate.addProperty("orderReadyEstimateTimeMax", now.plusMinutes(max).format(ESTIMATE_TIME));
        return Reply.ok(estimate);
    }

    private Reply checkIn(Call call) {
        JsonObject order = order(call);
        JsonObject cart = obj(obj(order, "cartResponse"), "state");
        if (!"CARRYOUT".equals(str(cart, "orderType"))) {
            throw new Failure(400, "CURBSIDE_NOT_AVAILABLE_ERROR", "Only carryout orders can be picked up at the curb.");
        }
        if (call.query("storeId") != null && !call.query("storeId").equals(str(cart, "storeId"))) {
            throw new Failure(404, "ORDER_NOT_FOUND_ERROR", "That order belongs to another store.");
        }
        JsonObject store = state.store(cart.get("storeId").getAsInt());
        order.addProperty("customerAtCurbsideTimestamp", ZonedDateTime.now(StoreRoutes.zone(store)).format(StoreRoutes.READY_TIME));
        return Reply.ok(new JsonPrimitive("The store knows you are here."));
    }

    /** An order as the past-orders list shows it. */
    static JsonObject pastOrderForm(State state, JsonObject order) {
        JsonObject cart = obj(obj(order, "cartResponse"), "state");
        JsonObject store = state.store(cart.get("storeId").getAsInt());
        JsonObject location = obj(store, "storeLocation");
        JsonObject form = new JsonObject();
        form.addProperty("orderNumber", lng(order, "orderNumber"));
        form.addProperty("orderDate", str(order, "orderDate"));
        form.addProperty("subscriptionId", str(order, "subscriptionId"));
        if (lng(cart, "deliveryTerritoryId") == null) {
            // A carryout cart names no territory: the order's address is the store's.
            cart.addProperty("deliveryTerritoryId", lng(location, "territoryId"));
        }
        form.add("cartState", cart);
        form.add("statusMessages", new JsonArray());
        for (String key : new String[]{"address1", "city", "state", "postalCode", "country"}) {
            form.addProperty(key, str(location, key));
        }
        form.addProperty("storeLatitude", num(location, "latitude", 0));
        form.addProperty("storeLongitude", num(location, "longitude", 0));
        form.addProperty("fulfillingStorePhone", str(store, "phoneNumber"));
        // The app marks a curbside pickup with a code in its notes to the store (LeanplumVariables.touchlessCurbsideNoteCode).
        String notes = str(obj(order, "orderCustomerInformation"), "specialInstructions");
        form.addProperty("curbside", "CARRYOUT".equals(str(cart, "orderType")) && notes != null && notes.contains("CURBSIDE|"));
        form.addProperty("customerAtCurbsideTimestamp", str(order, "customerAtCurbsideTimestamp"));
        return form;
    }
}
