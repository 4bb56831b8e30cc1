package com.sollavel.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * Customers: registration, sessions, profile, e-mail, password and its reset, communication
 * preferences, terms acceptance, saved locations and cards, favorites, past orders and product
 * suggestions. Every call about one customer needs that customer's session token.
 */
final class CustomerRoutes {

    /**
     * Group 1 of this pattern is the customer id that signedIn reads; routes built on it put their
     * own id, such as a card or favorite id, in group 2.
     */
    private static final String CUSTOMER = "/api/v2/customers/(\\d+)";
    /**
     * Checked in addFavorite only after the name checks, so a duplicate name reports
     * DUPLICATE_FAVORITE_NAME even when the list is full.
     */
    private static final int MAX_FAVORITES = 10;
    /**
     * Checked in addCard after the number and expiry are validated, so a sixth card with a bad
     * number reports INVALID_CARD_ERROR rather than MAX_STORED_CC.
     */
    private static final int MAX_STORED_CARDS = 5;

    private final StandInServer server;
    /**
     * The same state object the server holds, so changes made here are seen by the other route
     * classes.
     */
    private final State state;

    CustomerRoutes(StandInServer server) {
        this.server = server;
        this.state = server.state;
        server.on("POST", "/api/v3/sessions", this::signIn);
        // Signs out only the token this call carries; other sessions of the same customer stay
        // open.
        server.on("DELETE", "/api/v2/sessions", call -> {
            state.sessions.remove(call.token);
            return Reply.noContent();
        });
        server.on("GET", "/api/v4/jwt", this::personalizationToken);
        server.on("POST", "/api/v2/customers", this::register);
        server.on("POST", "/api/v2/customers/password/reset", this::requestReset);
        server.on("PUT", "/api/v3/customers/password/reset/([^/]+)", this::completeReset);
        server.on("GET", "/api/v2/customers/descriptors/productSuggestions", this::suggestions);
        server.on("GET", CUSTOMER, call -> Reply.ok(customerForm(signedIn(call))));
        server.on("PUT", CUSTOMER, this::updateProfile);
        server.on("PUT", CUSTOMER + "/email", this::updateEmail);
        server.on("PUT", CUSTOMER + "/password", this::updatePassword);
        server.on("PUT", CUSTOMER + "/notifications", this::updateNotifications);
        // Stores the phone number from the body on the customer without touching the SMS
        // preference flags, then echoes the number back in the reply text.
        server.on("POST", CUSTOMER + "/notifications/sms/resend", call -> {
            signedIn(call).addProperty("cellphone", str(call.body(), "cellPhone"));
            return Reply.ok(new JsonPrimitive("A confirmation text was sent to " + str(call.body(), "cellPhone") + "."));
        });
        server.on("POST", CUSTOMER + "/tc-acceptance", this::acceptTerms);
        server.on("POST", CUSTOMER + "/locations", this::addLocation);
        server.on("PUT", CUSTOMER + "/locations/(\\d+)", this::updateLocation);
        server.on("DELETE", CUSTOMER + "/locations/(\\d+)", this::deleteLocation);
        server.on("GET", CUSTOMER + "/cards", call -> Reply.ok(cards(signedIn(call))));
        server.on("POST", CUSTOMER + "/cards", this::addCard);
        server.on("PUT", CUSTOMER + "/cards/(\\d+)", this::updateCard);
        server.on("DELETE", CUSTOMER + "/cards/(\\d+)", this::deleteCard);
        server.on("GET", CUSTOMER + "/orders/(\\d+)/past", this::pastOrders);
        server.on("GET", CUSTOMER + "/favorites", this::favorites);
        server.on("POST", CUSTOMER + "/favorites", call -> addFavorite(call, call.body()));
        server.on("POST", CUSTOMER + "/favorites/cart-product", this::addItemFavorite);
        server.on("PUT", CUSTOMER + "/favorites/(\\d+)", this::updateFavorite);
        server.on("DELETE", CUSTOMER + "/favorites/(\\d+)", this::deleteFavorite);
    }

    private JsonObject signedIn(Call call) {
        // Authorization runs before the customer is looked up, so a call with the wrong token is
        // refused before any customer data is read.
        long customerId = call.pathLong(1);
        server.authorize(call, customerId);
        return state.customer(customerId);
    }

    private long id(JsonObject customer) {
        return lng(customer, "customerId");
    }

    /** The customer as the API shows it: the profile, its locations, preferences, points and terms. */
    private JsonObject customerForm(JsonObject customer) {
        // Works on a deep copy so that the added and removed keys never reach the stored customer.
        JsonObject form = customer.deepCopy();
        String accepted = str(customer, "tcAcceptedVersion");
        // True only when a version was accepted and it equals configuration.terms.version in the
        // seed, so publishing a new terms version turns this false until acceptTerms runs again.
        form.addProperty("isLatestTCVersionAccepted",
                accepted != null && accepted.equals(str(obj(obj(state.seed, "configuration"), "terms"), "version")));
        JsonObject points = new JsonObject();
        // Stored points move into customerPoints.pointsAvailable as an int, so a stored 120.0
        // shows as 120; a missing value shows as 0.
        points.addProperty("pointsAvailable", (int) num(customer, "points", 0));
        form.add("customerPoints", points);
        form.remove("points");
        return form;
    }

    private JsonObject authenticated(JsonObject customer) {
        // Every sign-in adds a new random token mapped to the customer id; earlier tokens of the
        // same customer are not removed here.
        String token = UUID.randomUUID().toString();
        state.sessions.put(token, id(customer));
        JsonObject form = new JsonObject();
        form.add("customer", customerForm(customer));
        form.addProperty("customerToken", token);
        return form;
    }

    private Reply signIn(Call call) {
        String email = str(call.body(), "email");
        String password = str(call.body(), "password");
        Long customerId = state.customerByEmail(email);
        if (customerId == null) {
            throw new Failure(401, "CUSTOMER_NOT_FOUND_ERROR", "No account uses " + email + ".");
        }
        JsonObject customer = state.customer(customerId);
        // The temporary password set by requestReset is checked before the real one and never
        // opens a session: it only yields a one-time reset token for completeReset.
        if (password != null && password.equals(str(customer, "temporaryPassword"))) {
            String resetToken = UUID.randomUUID().toString();
            state.resetTokens.put(resetToken, customerId);
            JsonObject form = new JsonObject();
            form.addProperty("passwordResetToken", resetToken);
            return Reply.ok(form);
        }
        // A missing password and a wrong one give the same error, so the reply never says which
        // part was wrong.
        if (password == null || !password.equals(state.passwords.get(customerId))) {
            throw new Failure(401, "INVALID_PASSWORD_ERROR", "The e-mail address or password is not correct.");
        }
        return Reply.ok(authenticated(customer));
    }

    private Reply personalizationToken(Call call) {
        JsonObject auth = new JsonObject();
        // Any token present in sessions counts, and that same token is handed back as the
        // productSuggestions resource token.
        boolean authenticated = call.token != null && state.sessions.containsKey(call.token);
        auth.addProperty("authenticated", authenticated);
        JsonArray resources = new JsonArray();
        if (authenticated) {
            JsonObject resource = new JsonObject();
            resource.addProperty("id", "productSuggestions");
            resource.addProperty("token", call.token);
            resources.add(resource);
        }
        auth.add("resources", resources);
        return Reply.plain(auth);
    }

    private static void checkPassword(String password, String confirmation) {
        // Strength is checked before the match, so a weak password reports
        // INVALID_PASSWORD_STRENGTH even when the two entries differ. For example, "abcdefg1"
        // passes, while "abcdefgh" fails because it has no digit.
        if (password == null || password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[A-Za-z].*")) {
            throw new Failure(400, "INVALID_PASSWORD_STRENGTH", "Passwords need 8 or more characters, with letters and numbers.");
        }
        if (!password.equals(confirmation)) {
            throw new Failure(400, "PASSWORD_MISMATCH_ERROR", "The passwords do not match.");
        }
    }

    private Reply register(Call call) {
        JsonObject customer = obj(call.body(), "customer");
        JsonObject signIn = obj(call.body(), "signInInfoRequest");
        String email = str(signIn, "newEmailAddress1");
        // The second address only has to match ignoring case, and the first one is stored as
        // typed.
        if (customer == null || email == null || !email.contains("@") || !email.equalsIgnoreCase(str(signIn, "newEmailAddress2"))) {
            throw new Failure(401, "INVALID_EMAIL_ERROR", "Enter the same valid e-mail address twice.");
        }
        if (state.customerByEmail(email) != null) {
            throw new Failure(401, "DUPLICATE_EMAIL_ERROR", "An account already uses " + email + ".");
        }
        // Runs after the e-mail checks and before any id is allocated, so a failed registration
        // stores nothing.
        checkPassword(str(signIn, "newPassword1"), str(signIn, "newPassword2"));
        long customerId = state.nextId();
        customer.addProperty("customerId", customerId);
        customer.addProperty("email", email);
        // The bonus comes from loyalty.signUpBonus in the seed (0 when absent). It is recorded on
        // the customer and also passed to LoyaltyRoutes.addPoints under the label "Sign-up bonus".
        int bonus = (int) num(obj(state.seed, "loyalty"), "signUpBonus", 0);
        customer.addProperty("eligibleSignUpBonus", bonus);
        LoyaltyRoutes.addPoints(state, customer, bonus, "Sign-up bonus");
        JsonArray locations = new JsonArray();
        // Only locations that carry a geoLocation are kept, and each one kept gets a fresh id from
        // nextId.
        for (JsonElement location : arr(customer, "customerLocations")) {
            if (obj(location.getAsJsonObject(), "geoLocation") != null) {
                location.getAsJsonObject().addProperty("locationId", state.nextId());
                locations.add(location);
            }
        }
        customer.add("customerLocations", locations);
        // Guarantees the preferences object that updateNotifications writes into.
        if (obj(customer, "customerCommunicationPreferences") == null) {
            customer.add("customerCommunicationPreferences", new JsonObject());
        }
        state.customers.put(customerId, customer);
        state.passwords.put(customerId, str(signIn, "newPassword1"));
        return Reply.ok(authenticated(customer));
    }

    private Reply requestReset(Call call) {
        String email = str(call.body(), "email");
        String cellphone = str(call.body(), "cellphone");
        // The first customer in the iteration order of values() that matches by e-mail (ignoring
        // case) or by exact cellphone is used.
        for (JsonObject customer : state.customers.values()) {
            if ((email != null && email.equalsIgnoreCase(str(customer, "email")))
                    || (cellphone != null && cellphone.equals(str(customer, "cellphone")))) {
                // The temporary password is the first 8 characters of a random UUID; signIn
                // accepts it until completeReset removes it.
                String temporary = UUID.randomUUID().toString().substring(0, 8);
                customer.addProperty("temporaryPassword", temporary);
                System.out.println("Stand-in backend: temporary password for " + str(customer, "email") + " is " + temporary);
                String key = UUID.randomUUID().toString();
                state.resetTokens.put(key, id(customer));
                // The link is stored under the lower-cased e-mail address, and its key is a second
                // reset token in the same map that signIn fills.
                server.resetLinks.put(str(customer, "email").toLowerCase(), "https://www.pizzashop.example/order/passwordreset?key=" + key);
                return Reply.ok(call.body());
            }
        }
        throw new Failure(400, "CUSTOMER_NOT_FOUND_ERROR", "No account uses that e-mail address or phone number.");
    }

    private Reply completeReset(Call call) {
        // Removing the token makes every reset token single-use, and a token that was already used
        // or never existed gives PASSWORD_EXPIRED_ERROR.
        Long customerId = state.resetTokens.remove(call.path(1));
        if (customerId == null) {
            throw new Failure(401, "PASSWORD_EXPIRED_ERROR", "This password reset has expired. Please request a new one.");
        }
        // The token has already been consumed by this point, so a new password that fails
        // checkPassword means a new reset must be requested.
        checkPassword(str(call.body(), "newPassword"), str(call.body(), "confirmNewPassword"));
        JsonObject customer = state.customer(customerId);
        customer.remove("temporaryPassword");
        state.passwords.put(customerId, str(call.body(), "newPassword"));
        return Reply.ok(authenticated(customer));
    }

    private Reply updateProfile(Call call) {
        JsonObject customer = signedIn(call);
        // Only these six keys are copied, and any other key in the body is ignored. A key that is
        // absent leaves the stored value as it is, while a key present with a JSON null is copied
        // as null.
        for (String key : new String[]{"firstname", "lastname", "phone", "birthMonth", "birthDayOfMonth", "over13"}) {
            if (call.body().has(key)) {
                customer.add(key, call.body().get(key));
            }
        }
        return Reply.ok(new JsonPrimitive("Your profile was updated."));
    }

    private Reply updateEmail(Call call) {
        JsonObject customer = signedIn(call);
        JsonObject form = call.body();
        // A missing currentPassword turns into the text "null" before the comparison, so it has to
        // match the stored password as that text.
        if (!String.valueOf(str(form, "currentPassword")).equals(state.passwords.get(id(customer)))) {
            throw new Failure(400, "INVALID_PASSWORD_ERROR", "The current password is not correct.");
        }
        String email = str(form, "newEmailAddress");
        if (email == null || !email.equalsIgnoreCase(str(form, "confirmNewEmailAddress"))) {
            throw new Failure(400, "INVALID_EMAIL_ERROR", "Enter the same valid e-mail address twice.");
        }
        Long owner = state.customerByEmail(email);
        // The customer's own address is allowed, so changing only the letter case passes; the
        // comparison unboxes the owner's Long.
        if (owner != null && owner != id(customer)) {
            throw new Failure(400, "DUPLICATE_EMAIL_ERROR", "An account already uses " + email + ".");
        }
        customer.addProperty("email", email);
        return Reply.ok(new JsonPrimitive("Your e-mail address was updated."));
    }

    private Reply updatePassword(Call call) {
        JsonObject customer = signedIn(call);
        JsonObject form = call.body();
        if (!String.valueOf(str(form, "currentPassword")).equals(state.passwords.get(id(customer)))) {
            throw new Failure(400, "INVALID_PASSWORD_ERROR", "The current password is not correct.");
        }
        checkPassword(str(form, "newPassword"), str(form, "confirmNewPassword"));
        // Only the password map changes, so existing session tokens stay valid.
        state.passwords.put(id(customer), str(form, "newPassword"));
        return Reply.ok(new JsonPrimitive("Your password was updated."));
    }

    private Reply updateNotifications(Call call) {
        JsonObject customer = signedIn(call);
        // Assumes the preferences object exists; register always creates it.
        JsonObject preferences = obj(customer, "customerCommunicationPreferences");
        preferences.addProperty("allowEmailFlag", flag(call.body(), "allowEmail"));
        boolean sms = flag(call.body(), "allowSms");
        preferences.addProperty("allowSmsFlag", sms);
        // Opt-in counts as confirmed only when SMS is allowed and a cellPhone is sent in the same
        // request. For example, allowSms true without cellPhone gives allowSmsFlag true,
        // smsOptInConfirmed false, and the stored cellphone unchanged.
        preferences.addProperty("smsOptInConfirmed", sms && str(call.body(), "cellPhone") != null);
        if (str(call.body(), "cellPhone") != null) {
            customer.addProperty("cellphone", str(call.body(), "cellPhone"));
        }
        return Reply.ok(new JsonPrimitive("Your communication preferences were updated."));
    }

    private Reply acceptTerms(Call call) {
        JsonObject customer = signedIn(call);
        if (flag(call.body(), "isTcAccepted")) {
            // Stores whichever version the client names; customerForm compares it with the seed's
            // version when reporting whether the latest terms were accepted.
            customer.addProperty("tcAcceptedVersion", str(call.body(), "tcVersion"));
        } else {
            // Declining removes the stored version, so isLatestTCVersionAccepted reads false
            // afterwards.
            customer.remove("tcAcceptedVersion");
        }
        return Reply.ok(new JsonPrimitive("Thank you."));
    }

    // Locations

    private Reply addLocation(Call call) {
        JsonObject customer = signedIn(call);
        // The request body itself becomes the stored location and is returned with its new id.
        JsonObject location = call.body();
        location.addProperty("locationId", state.nextId());
        saveLocation(customer, location);
        return Reply.ok(location);
    }

    private Reply updateLocation(Call call) {
        JsonObject customer = signedIn(call);
        JsonObject location = call.body();
        // Keeps the id from the path. The old entry is removed and the body is appended as a new
        // one, so the location moves to the end and becomes current; an id that is not found is
        // simply added.
        location.addProperty("locationId", call.pathLong(2));
        removeLocation(customer, call.pathLong(2));
        saveLocation(customer, location);
        return Reply.ok(new JsonPrimitive("The location was saved."));
    }

    private Reply deleteLocation(Call call) {
        JsonObject customer = signedIn(call);
        if (!removeLocation(customer, call.pathLong(2))) {
            throw new Failure(404, "LOCATION_NOT_FOUND_ERROR", "That location could not be found.");
        }
        return Reply.ok(new JsonPrimitive("The location was removed."));
    }

    /** Adds a location; a primary one takes the flag from the others, and the first is always primary. */
    private static void saveLocation(JsonObject customer, JsonObject location) {
        JsonArray locations = arr(customer, "customerLocations");
        // A location asks for primary with primaryFlag, and the first location of a customer
        // becomes primary either way; any other location keeps its flags as sent.
        if (flag(location, "primaryFlag") || locations.isEmpty()) {
            for (JsonElement other : locations) {
                other.getAsJsonObject().addProperty("primaryFlag", false);
            }
            location.addProperty("primaryFlag", true);
        }
        // Exactly one location ends up current: the one just saved, which is also recorded as
        // lastLocationId.
        for (JsonElement other : locations) {
            other.getAsJsonObject().addProperty("currentFlag", false);
        }
        location.addProperty("currentFlag", true);
        locations.add(location);
        customer.add("customerLocations", locations);
        customer.addProperty("lastLocationId", lng(location, "locationId"));
    }

    private static boolean removeLocation(JsonObject customer, long locationId) {
        JsonArray locations = arr(customer, "customerLocations");
        for (int i = 0; i < locations.size(); i++) {
            // Removes the first match only and reports whether anything was removed, which
            // deleteLocation turns into a 404.
            if (locationId == lng(locations.get(i).getAsJsonObject(), "locationId")) {
                locations.remove(i);
                return true;
            }
        }
        return false;
    }

    // Cards

    private JsonArray cards(JsonObject customer) {
        JsonArray cards = new JsonArray();
        for (JsonObject card : state.list(state.cards, id(customer))) {
            JsonObject form = card.deepCopy();
            String number = str(card, "cardNumber");
            // Shows twelve asterisks and the last four digits, so "4111111111111111" becomes
            // "************1111"; a number shorter than four digits is shown whole.
            form.addProperty("cardNumber", "************" + number.substring(Math.max(0, number.length() - 4)));
            // The cvv stays on the stored card but is dropped from every listing.
            form.remove("cvv");
            form.addProperty("expired", expired(card));
            cards.add(form);
        }
        return cards;
    }

    private static boolean expired(JsonObject card) {
        java.time.YearMonth now = java.time.YearMonth.now();
        java.time.YearMonth expiry = java.time.YearMonth.of(Integer.parseInt(str(card, "expirationYear")),
                Integer.parseInt(str(card, "expirationMonth")));
        // Compares whole months, so a card is still valid through its expiration month and counts
        // as expired only from the month after.
        return expiry.isBefore(now);
    }

    private Reply addCard(Call call) {
        JsonObject customer = signedIn(call);
        JsonObject card = call.body();
        // Whitespace is stripped before the check, so "4111 1111 1111 1111" is accepted and stored
        // as 16 digits, and a missing number turns into "null" and fails the pattern.
        String number = String.valueOf(str(card, "cardNumber")).replaceAll("\\s", "");
        if (!number.matches("\\d{13,19}") || str(card, "expirationMonth") == null || str(card, "expirationYear") == null) {
            throw new Failure(400, "INVALID_CARD_ERROR", "Check the card number and expiration date.");
        }
        List<JsonObject> cards = state.list(state.cards, id(customer));
        if (cards.size() >= MAX_STORED_CARDS) {
            throw new Failure(400, "MAX_STORED_CC", "Only " + MAX_STORED_CARDS + " cards can be saved.");
        }
        card.addProperty("cardNumber", number);
        card.addProperty("cardId", state.nextId());
        card.addProperty("paymentTypeName", "Credit");
        cards.add(card);
        return Reply.noContent();
    }

    private JsonObject card(JsonObject customer, long cardId) {
        for (JsonObject card : state.list(state.cards, id(customer))) {
            if (cardId == lng(card, "cardId")) {
                return card;
            }
        }
        // Shared by updateCard and deleteCard, so a card id that is not in the customer's list
        // gives a 404 in both.
        throw new Failure(404, "CARD_NOT_FOUND_ERROR", "That card could not be found.");
    }

    private Reply updateCard(Call call) {
        JsonObject card = card(signedIn(call), call.pathLong(2));
        // Every key in the body overwrites the card's value as sent, with none of the checks that
        // addCard applies.
        for (Map.Entry<String, JsonElement> change : call.body().entrySet()) {
            card.add(change.getKey(), change.getValue());
        }
        return Reply.noContent();
    }

    private Reply deleteCard(Call call) {
        JsonObject customer = signedIn(call);
        // card() throws the 404 before anything is removed.
        state.list(state.cards, id(customer)).remove(card(customer, call.pathLong(2)));
        return Reply.noContent();
    }

    // Past orders and suggestions

    private Reply pastOrders(Call call) {
        JsonObject customer = signedIn(call);
        long storeId = call.pathLong(2);
        JsonArray orders = new JsonArray();
        for (JsonObject order : state.orders.values()) {
            JsonObject cart = obj(obj(order, "cartResponse"), "state");
            // Orders without a customerId are skipped before the id is unboxed. Matching needs
            // both this customer and the store id from path group 2.
            if (lng(order, "customerId") != null && lng(order, "customerId") == id(customer) && lng(cart, "storeId") == storeId) {
                orders.add(OrderRoutes.pastOrderForm(state, order));
            }
        }
        return Reply.ok(orders);
    }

    /** The customer's most ordered products first, then the rest of the menu. */
    private Reply suggestions(Call call) {
        Map<String, Integer> counts = new HashMap<>();
        // The customer id comes from the query parameter named DIGITAL, and this route does no
        // authorization. Without that parameter, no order counts and the list is simply sorted by
        // sku.
        String customerId = call.query("DIGITAL");
        for (JsonObject order : state.orders.values()) {
            if (customerId != null && customerId.equals(str(order, "customerId"))) {
                for (JsonElement product : arr(obj(obj(order, "cartResponse"), "state"), "products")) {
                    // Each product line counts once, whatever its quantity, so an sku appearing in
                    // two lines of one order counts 2.
                    counts.merge(str(product.getAsJsonObject(), "sku"), 1, Integer::sum);
                }
            }
        }
        List<String> skus = new ArrayList<>(state.products.keySet());
        // Sorts by count descending, then by sku. For example, counts A=2, C=1, B=0 give A, C, B,
        // and every product in the menu is listed.
        skus.sort(Comparator.comparing((String sku) -> -counts.getOrDefault(sku, 0)).thenComparing(sku -> sku));
        JsonArray suggestions = new JsonArray();
        for (int i = 0; i < skus.size(); i++) {
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("index", i);
            // A new random id is made on every call, so suggestion ids are not stable between
            // requests.
            suggestion.addProperty("suggestionId", UUID.randomUUID().toString());
            JsonObject id = new JsonObject();
            id.addProperty("type", "SKU");
            id.addProperty("id", skus.get(i));
            JsonArray ids = new JsonArray();
            ids.add(id);
            suggestion.add("ids", ids);
            JsonObject title = new JsonObject();
            title.addProperty("key", "title");
            title.addProperty("value", str(state.products.get(skus.get(i)), "title"));
            JsonArray metadata = new JsonArray();
            metadata.add(title);
            suggestion.add("metadata", metadata);
            suggestions.add(suggestion);
        }
        return Reply.plain(suggestions);
    }

    // Favorites

    private Reply favorites(Call call) {
        JsonObject customer = signedIn(call);
        String store = call.query("store");
        JsonArray favorites = new JsonArray();
        for (JsonObject favorite : state.list(state.favorites, id(customer))) {
            // The store query is compared as text with storeId, and without that parameter every
            // favorite is returned.
            if (store == null || store.equals(str(favorite, "storeId"))) {
                favorites.add(favorite);
            }
        }
        return Reply.ok(favorites);
    }

    private Reply addFavorite(Call call, JsonObject favorite) {
        JsonObject customer = signedIn(call);
        List<JsonObject> favorites = state.list(state.favorites, id(customer));
        String name = str(favorite, "name");
        // The checks run in this order: a name is required, then it must be unique ignoring case,
        // then the limit applies.
        if (name == null || name.isBlank()) {
            throw new Failure(400, "MISSING_FAVORITE_NAME_ERROR", "Give the favorite a name.");
        }
        for (JsonObject other : favorites) {
            if (name.equalsIgnoreCase(str(other, "name"))) {
                throw new Failure(400, "DUPLICATE_FAVORITE_NAME", "A favorite is already named " + name + ".");
            }
        }
        if (favorites.size() >= MAX_FAVORITES) {
            throw new Failure(400, "EXCEEDS_MAX", "Only " + MAX_FAVORITES + " favorites can be saved.");
        }
        favorite.addProperty("id", state.nextId());
        // A type sent by the caller is kept; addItemFavorite always sends ITEM_LEVEL.
        if (str(favorite, "favoriteType") == null) {
            favorite.addProperty("favoriteType", "ORDER_LEVEL");
        }
        favorite.add("statusMessages", new JsonArray());
        favorites.add(favorite);
        // Appended last and then renumbered, so a new favorite takes the last priority unless it
        // asks to be the go-to favorite, and the first favorite of an empty list always becomes
        // the go-to one.
        prioritize(favorites, favorite);
        return Reply.ok(favorite);
    }

    private Reply addItemFavorite(Call call) {
        JsonObject form = call.body();
        // A single cartProductForm is wrapped into a cart holding only that product and no deals,
        // and a missing cartStateForm starts from an empty cart.
        JsonObject cart = obj(form, "cartStateForm") == null ? new JsonObject() : obj(form, "cartStateForm");
        JsonArray products = new JsonArray();
        if (obj(form, "cartProductForm") != null) {
            products.add(obj(form, "cartProductForm"));
        }
        cart.add("products", products);
        cart.add("deals", new JsonArray());
        form.add("cartStateForm", cart);
        form.remove("cartProductForm");
        form.addProperty("favoriteType", "ITEM_LEVEL");
        return addFavorite(call, form);
    }

    /** Priority 0 is the go-to favorite; the others follow in the order they were saved. */
    private static void prioritize(List<JsonObject> favorites, JsonObject changed) {
        // Only a request to become the go-to favorite moves an entry, and it moves it to the
        // front. For example, [A, B, C] with C flagged becomes [C, A, B] with priorities 0, 1, 2.
        if (flag(changed, "setAsGoToFave")) {
            favorites.remove(changed);
            favorites.add(0, changed);
        }
        for (int i = 0; i < favorites.size(); i++) {
            favorites.get(i).addProperty("favoritePriority", i);
            // The flag is rewritten on every entry, so the first favorite is always the go-to one.
            // Sending setAsGoToFave false for the current go-to therefore changes nothing.
            favorites.get(i).addProperty("setAsGoToFave", i == 0);
        }
    }

    private Reply updateFavorite(Call call) {
        JsonObject customer = signedIn(call);
        List<JsonObject> favorites = state.list(state.favorites, id(customer));
        for (JsonObject favorite : favorites) {
            if (call.pathLong(2) == lng(favorite, "id")) {
                for (String key : new String[]{"name", "cartStateForm", "storeId", "setAsGoToFave"}) {
                    // Only these four keys are copied, and JSON nulls are skipped, so a field
                    // cannot be cleared through this route.
                    if (call.body().has(key) && !call.body().get(key).isJsonNull()) {
                        favorite.add(key, call.body().get(key));
                    }
                }
                prioritize(favorites, favorite);
                JsonArray all = new JsonArray();
                favorites.forEach(all::add);
                // Replies with the whole renumbered list rather than only the changed favorite.
                return Reply.ok(all);
            }
        }
        throw new Failure(404, "FAVORITE_ID_COULD_NOT_BE_FOUND_ERROR", "That favorite could not be found.");
    }

    private Reply deleteFavorite(Call call) {
        JsonObject customer = signedIn(call);
        List<JsonObject> favorites = state.list(state.favorites, id(customer));
        // Removes every favorite with that id, and a 404 follows only when none matched.
        if (!favorites.removeIf(favorite -> call.pathLong(2) == lng(favorite, "id"))) {
            throw new Failure(404, "FAVORITE_ID_COULD_NOT_BE_FOUND_ERROR", "That favorite could not be found.");
        }
        // An empty object never asks to move, so this only renumbers the list; deleting the go-to
        // favorite makes the next one the go-to.
        prioritize(favorites, new JsonObject());
        return Reply.noContent();
    }
}
