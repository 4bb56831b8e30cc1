package com.sollavel.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import static com.sollavel.standin.StandInServer.Call;
import static com.sollavel.standin.StandInServer.Failure;
import static com.sollavel.standin.StandInServer.Reply;
import static com.sollavel.standin.StandInServer.arr;
import static com.sollavel.standin.StandInServer.lng;
import static com.sollavel.standin.StandInServer.money;
import static com.sollavel.standin.StandInServer.num;
import static com.sollavel.standin.StandInServer.obj;
import static com.sollavel.standin.StandInServer.str;

/**
 * Rewards: a customer's points balance and the rewards it buys, code redemption, and the points
 * history that orders and codes write.
 */
final class LoyaltyRoutes {

    private static final String CUSTOMER = "/(\\d+)";

    private final StandInServer server;
    private final State state;
    private final JsonObject loyalty;

    LoyaltyRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state;
        this.loyalty = obj(server.state.seed, "loyalty");
        server.on("GET", "/api/v4/loyalty/balance" + CUSTOMER, call -> Reply.ok(balance(customer(call), 0)));
        server.on("POST", "/api/v4/loyalty/account/customer" + CUSTOMER + "/barcode/(\\d+)", this::redeem);
        server.on("GET", "/api/v2/configurations/modal/welcome/content",
                call -> Reply.ok(StoreRoutes.withList("modalPages", arr(loyalty, "tutorial"))));
        server.on("GET", "/api/v4/loyalty/history/activity" + CUSTOMER, call -> Reply.ok(activity(call, false)));
        server.on("GET", "/api/v4/loyalty/history/offers" + CUSTOMER, call -> Reply.ok(activity(call, true)));
        server.on("GET", "/api/v4/loyalty/history" + CUSTOMER, this::history);
    }

    private JsonObject customer(Call call) {
        server.authorize(call, call.pathLong(1));
        return state.customer(call.pathLong(1));
    }

    /** Adds (or, negative, spends) points and writes the change to the customer's history. */
    static void addPoints(State state, JsonObject customer, int points, String title) {
        if (points == 0) {
            return;
        }
        customer.addProperty("points", (int) num(customer, "points", 0) + points);
        JsonObject event = new JsonObject();
        event.addProperty("date", System.currentTimeMillis());
        event.addProperty("title", title);
        event.addProperty("eventName", points > 0 ? "EARNED" : "REDEEMED");
        event.addProperty("eventValue", (points > 0 ? "+" : "") + points);
        event.addProperty("description", Math.abs(points) + (points > 0 ? " points earned" : " points redeemed"));
        event.addProperty("barColumn1", String.valueOf((int) num(customer, "points", 0)));
        event.addProperty("barColumn2", "");
        event.addProperty("expired", false);
        state.list(state.pointsHistory, lng(customer, "customerId")).add(0, event);
    }

    private JsonObject balance(JsonObject customer, int justEarned) {
        int points = (int) num(customer, "points", 0);
        int threshold = (int) num(loyalty, "rewardThreshold", 75);
        JsonObject balance = new JsonObject();
        balance.addProperty("netBalance", points);
        balance.addProperty("currentRewardProgress", points % threshold);
        balance.addProperty("bankedRewards", money(points / threshold * num(loyalty, "dollarsPerReward", 10)));
        balance.addProperty("pointsEarned", justEarned);
        JsonArray rewards = new JsonArray();
        for (JsonElement deal : arr(state.menu, "loyaltyDeals")) {
            if (num(deal.getAsJsonObject(), "pointsCost", 0) <= points) {
                JsonObject reward = new JsonObject();
                reward.addProperty("dealId", lng(deal.getAsJsonObject(), "dealId"));
                reward.addProperty("vendorRewardId", str(deal.getAsJsonObject(), "dealCode"));
                reward.addProperty("expirationDate", LocalDate.now().plusDays(30).toString());
                reward.addProperty("earlyAccessMenuFlag", false);
                rewards.add(reward);
            }
        }
        balance.add("loyaltyShopcartDeals", rewards);
        return balance;
    }

    private Reply redeem(Call call) {
        JsonObject customer = customer(call);
        long barcode = call.pathLong(2);
        for (JsonElement element : arr(loyalty, "codes")) {
            JsonObject code = element.getAsJsonObject();
            if (barcode == lng(code, "barcode")) {
                JsonArray used = arr(customer, "redeemedCodes");
                if (used.contains(code.get("barcode"))) {
                    throw new Failure(400, "CODE_ALREADY_REDEEMED_ERROR", "This code was already redeemed.");
                }
                used.add(code.get("barcode"));
                customer.add("redeemedCodes", used);
                int points = (int) num(code, "points", 0);
                addPoints(state, customer, points, "Code " + barcode);
                return Reply.ok(balance(customer, points));
            }
        }
        throw new Failure(400, "INVALID_CODE_ERROR", "That code is not valid.");
    }

    /** History events between the start and end dates ("yyyy-MM-dd", no end date: today); the offers view shows only redemptions. */
    private JsonObject activity(Call call, boolean redemptionsOnly) {
        JsonObject customer = customer(call);
        LocalDate start = LocalDate.parse(call.query("start-date"));
        LocalDate end = call.query("end-date") == null ? LocalDate.now() : LocalDate.parse(call.query("end-date"));
        JsonArray events = new JsonArray();
        boolean earlier = false;
        for (JsonObject event : state.list(state.pointsHistory, lng(customer, "customerId"))) {
            LocalDate date = java.time.Instant.ofEpochMilli(lng(event, "date")).atZone(ZoneId.systemDefault()).toLocalDate();
            earlier |= date.isBefore(start);
            if (!date.isBefore(start) && !date.isAfter(end) && (!redemptionsOnly || "REDEEMED".equals(str(event, "eventName")))) {
                events.add(event);
            }
        }
        JsonObject activity = new JsonObject();
        activity.addProperty("startDate", start.toString());
        activity.addProperty("endDate", end.toString());
        activity.addProperty("hasEarlierEvents", earlier);
        activity.add("events", events);
        return activity;
    }

    private Reply history(Call call) {
        JsonObject customer = customer(call);
        int pageSize = Math.max(1, Integer.parseInt(call.query("pageSize")));
        int pageNumber = Math.max(0, Integer.parseInt(call.query("pageNumber")));
        List<JsonObject> events = state.list(state.pointsHistory, lng(customer, "customerId"));
        JsonArray page = new JsonArray();
        for (int i = pageNumber * pageSize; i < Math.min(events.size(), (pageNumber + 1) * pageSize); i++) {
            page.add(events.get(i));
        }
        int lastPage = Math.max(0, (events.size() - 1) / pageSize);
        JsonObject history = new JsonObject();
        history.add("accountHistoryEvents", page);
        history.addProperty("lastPageNumber", lastPage);
        history.addProperty("pageSize", pageSize);
        history.addProperty("isLastPage", pageNumber >= lastPage);
        return Reply.ok(history);
    }
}
