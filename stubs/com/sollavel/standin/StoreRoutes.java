/*
 * Registers the store and menu routes with the server in its constructor and answers them from the
 * seed in State; routes under a store path look the store id up first, so an unknown store gets
 * 404. Search geocodes the query against the seed's places by postal code, city and state, or
 * campus building, else by the place nearest the given coordinates. It then sorts the stores by
 * great-circle distance and, as searchType allows, offers the nearest store within its delivery
 * radius for delivery and every store within 40 km for carryout. Opening state and ready time use
 * the store's own time zone.
 */
package com.sollavel.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.sollavel.standin.StandInServer.Call;
import static com.sollavel.standin.StandInServer.Failure;
import static com.sollavel.standin.StandInServer.Reply;
import static com.sollavel.standin.StandInServer.arr;
import static com.sollavel.standin.StandInServer.flag;
import static com.sollavel.standin.StandInServer.lng;
import static com.sollavel.standin.StandInServer.messages;
import static com.sollavel.standin.StandInServer.money;
import static com.sollavel.standin.StandInServer.num;
import static com.sollavel.standin.StandInServer.obj;
import static com.sollavel.standin.StandInServer.str;

/**
 * Store search, store detail, hours and availability, and each store's menu: categories,
 * products, toppings, sauces, modifications, base ingredient types, deals, upsells, heroes and
 * nutrition. Every store serves the seed's one menu.
 */
final class StoreRoutes {

    static final DateTimeFormatter READY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final double CARRYOUT_RANGE_KM = 40;
    private static final String STORE = "/api/v6/stores/(\\d+)";

    private final State state;

    StoreRoutes(StandInServer server) {
        state = server.state;
        server.on("GET", "/api/v6/stores", this::search);
        server.on("GET", "/api/v6/stores/instructionGroups", call -> Reply.ok(arr(state.menu, "instructionGroups")));
        server.on("GET", STORE, call -> Reply.ok(storeForm(store(call), null)));
        server.on("GET", STORE + "/availability", call -> Reply.ok(availability(store(call))));
        server.on("GET", STORE + "/heroes/home", call -> Reply.ok(withList("heroes", arr(menu(call), "heroes"))));
        server.on("GET", STORE + "/menu/categories", call -> Reply.ok(categories(menu(call))));
        server.on("GET", STORE + "/products", call -> Reply.ok(arr(menu(call), "products")));
        server.on("GET", STORE + "/toppings", call -> Reply.ok(arr(menu(call), "toppings")));
        server.on("GET", STORE + "/sauces", call -> Reply.ok(arr(menu(call), "sauces")));
        server.on("GET", STORE + "/nutritional-properties", call -> Reply.ok(obj(menu(call), "nutrition")));
        server.on("GET", STORE + "/productModifications", call -> Reply.ok(new JsonObject()));
        server.on("GET", STORE + "/baseIngredientType", call -> Reply.ok(obj(menu(call), "baseIngredientTypes")));
        server.on("GET", STORE + "/deals", call -> Reply.ok(dealList(arr(menu(call), "deals"))));
        server.on("GET", STORE + "/deals/type/loyalty", call -> Reply.ok(dealList(arr(menu(call), "loyaltyDeals"))));
        server.on("GET", STORE + "/deals/type/SUB_MENU_DEAL", call -> Reply.ok(dealList(idsToDeals(arr(menu(call), "partyDeals")))));
        server.on("GET", STORE + "/deals/(\\d+)", call -> Reply.ok(dealForm(deal(menu(call), call.pathLong(2)))));
        server.on("GET", STORE + "/dealsList/([^/]+)", this::dealsList);
        server.on("GET", STORE + "/upsells", call -> Reply.ok(upsells(menu(call))));
        server.on("POST", "/api/v2/countries/([^/]+)/territories/([^/]+)/universities", call -> Reply.noContent());
    }

    private JsonObject store(Call call) {
        return state.store(Integer.parseInt(call.path(1)));
    }

    private JsonObject menu(Call call) {
        store(call);
        return state.menu;
    }

    // Store search

    private Reply search(Call call) {
        String searchType = call.query("searchType") == null ? "CARRYOUT" : call.query("searchType");
        JsonObject location = geocode(call);
        JsonObject result = new JsonObject();
        JsonArray delivery = new JsonArray();
        JsonArray carryout = new JsonArray();
        result.add("deliveryStores", delivery);
        result.add("carryoutStores", carryout);
        result.addProperty("zipCodeSearch", call.query("postalCode") != null && call.query("street") == null);
        if (location == null) {
            result.add("geocodeResults", new JsonArray());
            result.addProperty("storeFound", false);
            return Reply.ok(result, messages("NO_GEOCODE_RESULTS", "We could not find that address."));
        }
        JsonArray geocodeResults = new JsonArray();
        geocodeResults.add(location);
        result.add("geocodeResults", geocodeResults);
        result.add("searchLocation", location);

        double latitude = num(location, "latitude", 0);
        double longitude = num(location, "longitude", 0);
        List<JsonObject> nearest = new ArrayList<>(state.stores.values());
        nearest.sort(Comparator.comparingDouble(store -> kmTo(store, latitude, longitude)));
        for (JsonObject store : nearest) {
            double km = kmTo(store, latitude, longitude);
            if (delivery.isEmpty() && km <= num(store, "deliveryRadiusKm", 0) && !"CARRYOUT".equals(searchType)) {
                delivery.add(storeForm(store, km));
            }
            if (km <= CARRYOUT_RANGE_KM && !"DELIVERY".equals(searchType)) {
                carryout.add(storeForm(store, km));
            }
        }
        result.addProperty("storeFound", !delivery.isEmpty() || !carryout.isEmpty());
        return Reply.ok(result);
    }

    /**
     * The searched address, from coordinates, a postal code, a city and state (code or territory
     * id) or a campus building; null when the seed's places know none of them.
     */
    private JsonObject geocode(Call call) {
        JsonObject place = null;
        JsonObject campusAddress = null;
        String postalCode = call.query("postalCode");
        String city = call.query("city");
        String territory = call.query("state");
        if (call.query("campusBuildingId") != null) {
            for (JsonElement campus : arr(state.seed, "campuses")) {
                for (JsonElement building : arr(campus.getAsJsonObject(), "buildings")) {
                    if (call.query("campusBuildingId").equals(str(building.getAsJsonObject(), "campusBuildingId"))) {
                        postalCode = str(campus.getAsJsonObject(), "postalCode");
                        campusAddress = campusAddress(campus.getAsJsonObject(), building.getAsJsonObject(), call);
                    }
                }
            }
        }
        for (JsonElement element : arr(state.seed, "places")) {
            JsonObject candidate = element.getAsJsonObject();
            boolean samePostalCode = postalCode != null && postalCode.equals(str(candidate, "postalCode"));
            boolean sameCity = postalCode == null && city != null && territory != null
                    && city.equalsIgnoreCase(str(candidate, "city"))
                    && (territory.equalsIgnoreCase(str(candidate, "state")) || territory.equals(str(candidate, "territoryId")));
            if (place == null && (samePostalCode || sameCity)) {
                place = candidate;
            }
        }
        boolean byPosition = call.query("latitude") != null && call.query("longitude") != null
                && !"null".equals(call.query("latitude"));
        if (place == null && byPosition) {
            double latitude = Double.parseDouble(call.query("latitude"));
            double longitude = Double.parseDouble(call.query("longitude"));
            for (JsonElement element : arr(state.seed, "places")) {
                if (place == null || kmTo(element.getAsJsonObject(), latitude, longitude) < kmTo(place, latitude, longitude)) {
                    place = element.getAsJsonObject();
                }
            }
        }
        if (place == null) {
            return null;
        }
        JsonObject location = place.deepCopy();
        if (byPosition) {
            location.addProperty("latitude", Double.parseDouble(call.query("latitude")));
            location.addProperty("longitude", Double.parseDouble(call.query("longitude")));
        }
        location.addProperty("address1", call.query("street"));
        location.addProperty("address2", call.query("roomNumber"));
        location.addProperty("aptCode", call.query("roomType"));
        location.addProperty("placeId", call.query("placeId"));
        location.addProperty("geocodeQuality", call.query("street") != null ? "ADDRESS" : "POSTAL_CODE");
        location.add("locationType", locationType(call.query("locationType")));
        location.add("campusAddress", campusAddress);
        return location;
    }

    static JsonObject locationType(String name) {
        String[] names = {"HOME", "BUSINESS", "UNIVERSITY", "MILITARY"};
        String[] descriptions = {"Residence", "Business", "University", "Military"};
        JsonObject type = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name) || (name == null && i == 0)) {
                type.addProperty("locationTypeEnum", names[i]);
                type.addProperty("locationDescription", descriptions[i]);
                type.addProperty("locationTypeId", i + 1);
            }
        }
        return type;
    }

    private static JsonObject campusAddress(JsonObject campus, JsonObject building, Call call) {
        JsonObject campusForm = new JsonObject();
        campusForm.addProperty("id", lng(campus, "campusId"));
        campusForm.addProperty("name", str(campus, "name"));
        JsonObject buildingForm = new JsonObject();
        buildingForm.addProperty("id", lng(building, "campusBuildingId"));
        buildingForm.addProperty("name", str(building, "campusBuildingName"));
        buildingForm.addProperty("buildingNumberRequired", flag(building, "campusBuildingFlag"));
        JsonObject address = new JsonObject();
        address.add("campus", campusForm);
        address.add("campusBuilding", buildingForm);
        address.addProperty("buildingNumber", call.query("campusBuildingNumber"));
        address.addProperty("roomNumber", call.query("campusRoomNumber"));
        return address;
    }

    static double kmTo(JsonObject placeOrStore, double latitude, double longitude) {
        JsonObject at = placeOrStore.has("storeLocation") ? obj(placeOrStore, "storeLocation") : placeOrStore;
        double dLat = Math.toRadians(num(at, "latitude", 0) - latitude);
        double dLng = Math.toRadians(num(at, "longitude", 0) - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(num(at, "latitude", 0))) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // Store detail

    static ZoneId zone(JsonObject store) {
        return ZoneId.of(str(store, "timeZone"), ZoneId.SHORT_IDS);
    }

    /** Whether the store is open now, by its hours in its own time zone. */
    boolean isOpen(JsonObject store) {
        JsonObject hours = obj(state.seed, "storeHours");
        ZonedDateTime today = ZonedDateTime.now(zone(store));
        LocalTime now = today.toLocalTime();
        return !closedOn(store, today.getDayOfWeek())
                && !now.isBefore(LocalTime.parse(str(hours, "open"))) && now.isBefore(LocalTime.parse(str(hours, "close")));
    }

    /** Whether the store keeps no hours that day (its "closedDays"), as on a holiday. */
    static boolean closedOn(JsonObject store, DayOfWeek day) {
        return arr(store, "closedDays").contains(new JsonPrimitive(day.name()));
    }

    /** When an order placed now would be ready: the store's preparation time, longer for delivery. */
    static String readyTime(JsonObject store, boolean delivery) {
        long minutes = (long) num(store, "prepMinutes", 20) + (delivery ? 20 : 0);
        return ZonedDateTime.now(zone(store)).plusMinutes(minutes).format(READY_TIME);
    }

    JsonObject storeForm(JsonObject store, Double km) {
        JsonObject form = new JsonObject();
        form.addProperty("storeId", store.get("storeId").getAsInt());
        JsonObject location = obj(store, "storeLocation").deepCopy();
        location.add("locationType", locationType(null));
        form.add("storeLocation", location);
        if (km != null) {
            form.addProperty("distance", Math.round(km / 1.609 * 10) / 10.0);
        }
        form.addProperty("phoneNumber", str(store, "phoneNumber"));
        form.addProperty("timeZone", str(store, "timeZone"));
        JsonObject hours = obj(state.seed, "storeHours");
        JsonArray storeHours = new JsonArray();
        for (DayOfWeek day : DayOfWeek.values()) {
            JsonObject dayHours = new JsonObject();
            dayHours.addProperty("dayOfWeek", day.name());
            if (closedOn(store, day)) {
                for (String key : new String[]{"storeOpenTime", "storeCloseTime", "pickupOpenTime", "pickupCloseTime",
                        "curbsideOpenTime", "curbsideCloseTime", "curbsideViewBeginTime", "curbsideViewEndTime"}) {
                    dayHours.addProperty(key, "00:00:00.000");
                }
                storeHours.add(dayHours);
                continue;
            }
            dayHours.addProperty("storeOpenTime", str(hours, "open"));
            dayHours.addProperty("storeCloseTime", str(hours, "close"));
            dayHours.addProperty("pickupOpenTime", str(hours, "open"));
            dayHours.addProperty("pickupCloseTime", str(hours, "pickupClose"));
            dayHours.addProperty("curbsideOpenTime", str(hours, "curbsideOpen"));
            dayHours.addProperty("curbsideCloseTime", str(hours, "curbsideClose"));
            dayHours.addProperty("curbsideViewBeginTime", str(hours, "curbsideOpen"));
            dayHours.addProperty("curbsideViewEndTime", str(hours, "curbsideClose"));
            storeHours.add(dayHours);
        }
        form.add("storeHours", storeHours);
        boolean open = isOpen(store);
        form.addProperty("storeOpen", open);
        JsonArray availabilityMessages = new JsonArray();
        if (!open) {
            availabilityMessages.add("Closed now. Orders for later are welcome.");
        }
        form.add("availabilityMessages", availabilityMessages);
        JsonObject status = new JsonObject();
        status.addProperty("storeStatusId", open ? 1 : 2);
        status.addProperty("description", open ? "Open" : "Closed");
        status.addProperty("storeStatusCode", str(store, "storeStatusCode"));
        status.addProperty("storeStatusReasonMessage", str(store, "storeStatusReasonMessage"));
        form.add("storeStatus", status);
        JsonArray payments = new JsonArray();
        for (JsonElement element : arr(state.seed, "paymentCategories")) {
            JsonObject category = new JsonObject();
            category.addProperty("categoryId", element.getAsJsonObject().get("categoryId").getAsInt());
            category.addProperty("categoryName", str(element.getAsJsonObject(), "categoryName"));
            JsonObject payment = new JsonObject();
            payment.add("paymentCategory", category);
            payment.add("paymentMethods", arr(element.getAsJsonObject(), "methods"));
            payments.add(payment);
        }
        form.add("storePayments", payments);
        form.addProperty("guestOrderCheckout", "ALLOW");
        form.addProperty("maxPaoCCDays", 2);
        form.addProperty("allowPlanAheadOrderFlag", true);
        form.addProperty("orderReadyTime", readyTime(store, false));
        form.addProperty("trackDeliveryOrders", true);
        form.addProperty("trackCarryoutOrders", true);
        return form;
    }

    private JsonObject availability(JsonObject store) {
        boolean open = isOpen(store);
        JsonObject availability = new JsonObject();
        availability.addProperty("availableForDelivery", open);
        availability.addProperty("availableForPickup", open);
        availability.addProperty("orderReadyTime", readyTime(store, false));
        availability.addProperty("planAheadOrderAllowed", true);
        return availability;
    }

    // Menu

    private JsonObject categories(JsonObject menu) {
        JsonArray categories = new JsonArray();
        for (JsonElement element : arr(menu, "categories")) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            for (JsonElement section : arr(category, "sections")) {
                JsonArray groups = new JsonArray();
                for (JsonElement key : arr(section.getAsJsonObject(), "productGroups")) {
                    groups.add(state.groups.get(key.getAsString()).deepCopy());
                }
                section.getAsJsonObject().add("productGroups", groups);
            }
            categories.add(category);
        }
        return withList("menuCategories", categories);
    }

    private JsonObject deal(JsonObject menu, long dealId) {
        JsonObject deal = state.deals.get(dealId);
        if (deal == null) {
            throw new Failure(404, "DEAL_NOT_FOUND_ERROR", "Deal " + dealId + " is not offered.");
        }
        return deal;
    }

    private JsonArray idsToDeals(JsonArray ids) {
        JsonArray deals = new JsonArray();
        for (JsonElement id : ids) {
            deals.add(state.deals.get(id.getAsLong()));
        }
        return deals;
    }

    private Reply dealsList(Call call) {
        menu(call);
        JsonArray deals = new JsonArray();
        for (String id : call.path(2).split(",")) {
            JsonObject deal = state.deals.get(Long.parseLong(id.trim()));
            if (deal != null) {
                deals.add(deal);
            }
        }
        return Reply.ok(dealList(deals));
    }

    private JsonObject dealList(JsonArray seedDeals) {
        JsonArray deals = new JsonArray();
        for (JsonElement deal : seedDeals) {
            deals.add(dealForm(deal.getAsJsonObject()));
        }
        return withList("deals", deals);
    }

    /** A seed deal in the API's shape: all day, every day, with its product groups spelled out. */
    JsonObject dealForm(JsonObject deal) {
        JsonObject form = new JsonObject();
        for (String key : new String[]{"dealId", "title", "description", "dealType", "dealCode", "sortOrder", "steps", "image"}) {
            form.add(key, deal.get(key));
        }
        form.addProperty("displayPrice", money(num(deal, "price", 0)));
        form.addProperty("availableAllDay", true);
        form.add("limitDays", new JsonArray());
        form.addProperty("limitStartTime", "00:00");
        form.addProperty("limitEndTime", "23:59");
        form.addProperty("minQty", 1);
        form.addProperty("maxQty", 10);
        form.addProperty("useAltText", false);
        form.addProperty("carryoutOnlyFlag", false);
        form.addProperty("deliveryOnlyFlag", false);
        form.addProperty("eamFlag", flag(deal, "earlyAccess"));
        JsonArray groups = new JsonArray();
        for (JsonElement key : arr(deal, "productGroups")) {
            JsonObject group = state.groups.get(key.getAsString()).deepCopy();
            if (deal.has("onlySkus")) {
                JsonArray skus = new JsonArray();
                for (JsonElement sku : arr(group, "productSkus")) {
                    if (arr(deal, "onlySkus").contains(sku)) {
                        skus.add(sku);
                    }
                }
                group.add("productSkus", skus);
                group.remove("defaultSizeId");
            }
            groups.add(group);
        }
        form.add("productGroups", groups);
        return form;
    }

    private JsonObject upsells(JsonObject menu) {
        JsonArray upsells = new JsonArray();
        for (JsonElement element : arr(menu, "upsells")) {
            JsonObject upsell = element.getAsJsonObject().deepCopy();
            upsell.add("deal", dealForm(obj(element.getAsJsonObject(), "deal")));
            upsells.add(upsell);
        }
        return withList("upsellInformationList", upsells);
    }

    static JsonObject withList(String key, JsonArray list) {
        JsonObject object = new JsonObject();
        object.add(key, list);
        return object;
    }
}
