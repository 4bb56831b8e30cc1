package com.sollavel.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

import static com.sollavel.standin.StandInServer.Call;
import static com.sollavel.standin.StandInServer.Reply;
import static com.sollavel.standin.StandInServer.arr;
import static com.sollavel.standin.StandInServer.lng;
import static com.sollavel.standin.StandInServer.num;
import static com.sollavel.standin.StandInServer.obj;
import static com.sollavel.standin.StandInServer.str;

/**
 * Configuration rules, terms, startup messages, countries and the event log; and the mapping
 * host's address suggestions, geocoding and campus lists, all computed from the seed's places.
 */
final class InfoRoutes {

    private final State state;
    private final JsonObject configuration;
    private final JsonArray eventLog = new JsonArray();

    InfoRoutes(StandInServer server) {
        state = server.state;
        configuration = obj(state.seed, "configuration");
        server.on("GET", "/api/v2/configurations/global-rules", call -> Reply.ok(arr(configuration, "globalRules")));
        server.on("GET", "/api/v2/configurations/current-tc-info", call -> Reply.ok(obj(configuration, "terms")));
        server.on("GET", "/api/v2/configurations/startup-messages", call -> Reply.ok(arr(configuration, "startupMessages")));
        server.on("POST", "/event-log", call -> {
            eventLog.add(call.body());
            return Reply.noContent();
        });
        server.on("GET", "/api/v2/countries", call -> Reply.ok(arr(state.seed, "countries")));
        server.on("GET", "/autoSuggest", this::suggest);
        server.on("GET", "/geoCode", this::geocode);
        server.on("GET", "/androidbff/api/v1/getCampus",
                call -> Reply.plain(campuses(call.query("locationTypeId"), call.query("territoryId"))));
        server.on("GET", "/androidbff/api/v1/getCampusBldg", call -> Reply.plain(buildings(call.query("campusId"))));
        server.on("GET", "/api/v2/countries/([^/]+)/(universities|bases)",
                call -> Reply.ok(campuses(call.path(2).equals("bases") ? "4" : "3", null)));
        server.on("GET", "/api/v2/countries/([^/]+)/(universities|bases)/(\\d+)/buildings", call -> Reply.ok(buildings(call.path(3))));
    }

    /**
     * Places whose postal code or city the input mentions. The place id carries the postal code
     * and the rest of the input as the street, so geocoding needs no other state.
     */
    private Reply suggest(Call call) {
        String input = call.query("input") == null ? "" : call.query("input").trim();
        JsonArray predictions = new JsonArray();
        for (JsonElement element : arr(state.seed, "places")) {
            JsonObject place = element.getAsJsonObject();
            String postalCode = str(place, "postalCode");
            String city = str(place, "city");
            boolean matches = input.contains(postalCode) || input.toLowerCase(Locale.US).contains(city.toLowerCase(Locale.US));
            if (!matches || input.isEmpty()) {
                continue;
            }
            String street = input.replace(postalCode, "").replaceAll("(?i)" + city, "").replaceAll("[, ]+$", "").trim();
            String secondary = city + ", " + str(place, "state") + " " + postalCode;
            JsonObject formatting = new JsonObject();
            formatting.addProperty("main_text", street.isEmpty() ? city : street);
            formatting.addProperty("secondary_text", secondary);
            JsonObject prediction = new JsonObject();
            prediction.addProperty("description", (street.isEmpty() ? "" : street + ", ") + secondary);
            prediction.addProperty("place_id", postalCode + "|" + street);
            prediction.addProperty("id", postalCode + "|" + street);
            prediction.add("structured_formatting", formatting);
            JsonArray types = new JsonArray();
            types.add(street.isEmpty() ? "postal_code" : "street_address");
            prediction.add("types", types);
            predictions.add(prediction);
        }
        JsonObject response = new JsonObject();
        response.add("predictions", predictions);
        response.addProperty("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
        return Reply.plain(response);
    }

    private Reply geocode(Call call) {
        String placeId = call.query("placeId") == null ? "" : call.query("placeId");
        String postalCode = placeId.contains("|") ? placeId.substring(0, placeId.indexOf('|')) : placeId;
        String street = placeId.contains("|") ? placeId.substring(placeId.indexOf('|') + 1) : "";
        JsonObject response = new JsonObject();
        for (JsonElement element : arr(state.seed, "places")) {
            JsonObject place = element.getAsJsonObject();
            if (!postalCode.equals(str(place, "postalCode"))) {
                continue;
            }
            JsonArray components = new JsonArray();
            String number = street.matches("\\d+ .*") ? street.substring(0, street.indexOf(' ')) : "";
            components.add(component(number, number, "street_number"));
            components.add(component(street.substring(number.length()).trim(), street.substring(number.length()).trim(), "route"));
            components.add(component(str(place, "city"), str(place, "city"), "locality"));
            components.add(component(territoryName(place), str(place, "state"), "administrative_area_level_1"));
            components.add(component(postalCode, postalCode, "postal_code"));
            components.add(component(str(place, "country"), "USA".equals(str(place, "country")) ? "US" : "CA", "country"));
            JsonObject location = new JsonObject();
            location.addProperty("lat", num(place, "latitude", 0));
            location.addProperty("lng", num(place, "longitude", 0));
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            JsonObject result = new JsonObject();
            result.add("address_components", components);
            result.add("geometry", geometry);
            result.addProperty("place_id", placeId);
            result.addProperty("name", street.isEmpty() ? str(place, "city") : street);
            response.add("result", result);
            response.addProperty("status", "OK");
            return Reply.plain(response);
        }
        response.addProperty("status", "NOT_FOUND");
        return Reply.plain(response);
    }

    private String territoryName(JsonObject place) {
        for (JsonElement country : arr(state.seed, "countries")) {
            for (JsonElement territory : arr(country.getAsJsonObject(), "territories")) {
                if (str(place, "state").equals(str(territory.getAsJsonObject(), "code"))) {
                    return str(territory.getAsJsonObject(), "name");
                }
            }
        }
        return str(place, "state");
    }

    private static JsonObject component(String longName, String shortName, String type) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", longName);
        component.addProperty("short_name", shortName);
        JsonArray types = new JsonArray();
        types.add(type);
        component.add("types", types);
        return component;
    }

    /** Campuses (location type 3) or bases (4), in one territory or, without one, in all. */
    private JsonArray campuses(String locationTypeId, String territoryId) {
        JsonArray campuses = new JsonArray();
        for (JsonElement element : arr(state.seed, "campuses")) {
            JsonObject campus = element.getAsJsonObject();
            if (String.valueOf(lng(campus, "locationTypeId")).equals(locationTypeId)
                    && (territoryId == null || String.valueOf(lng(campus, "territoryId")).equals(territoryId))) {
                JsonObject form = new JsonObject();
                form.addProperty("campusId", lng(campus, "campusId"));
                form.addProperty("id", lng(campus, "campusId"));
                form.addProperty("name", str(campus, "name"));
                campuses.add(form);
            }
        }
        return campuses;
    }

    private JsonArray buildings(String campusId) {
        JsonArray buildings = new JsonArray();
        for (JsonElement element : arr(state.seed, "campuses")) {
            if (String.valueOf(lng(element.getAsJsonObject(), "campusId")).equals(campusId)) {
                for (JsonElement building : arr(element.getAsJsonObject(), "buildings")) {
                    JsonObject form = building.getAsJsonObject().deepCopy();
                    form.add("id", form.get("campusBuildingId"));
                    form.add("name", form.get("campusBuildingName"));
                    form.add("buildingNumberRequired", form.get("campusBuildingFlag"));
                    buildings.add(form);
                }
            }
        }
        return buildings;
    }
}
