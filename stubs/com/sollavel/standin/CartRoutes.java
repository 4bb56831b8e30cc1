package com.sollavel.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import static com.sollavel.standin.StandInServer.Call;
import static com.sollavel.standin.StandInServer.Failure;
import static com.sollavel.standin.StandInServer.Reply;
import static com.sollavel.standin.StandInServer.arr;
import static com.sollavel.standin.StandInServer.envelope;
import static com.sollavel.standin.StandInServer.flag;
import static com.sollavel.standin.StandInServer.lng;
import static com.sollavel.standin.StandInServer.message;
import static com.sollavel.standin.StandInServer.messages;
import static com.sollavel.standin.StandInServer.money;
import static com.sollavel.standin.StandInServer.num;
import static com.sollavel.standin.StandInServer.obj;
import static com.sollavel.standin.StandInServer.round;
import static com.sollavel.standin.StandInServer.str;

/**
 * Carts and promo codes. The app sends the whole cart state with every call; the stand-in applies
 * the change and prices the result from the menu: products with their extra toppings, deals,
 * promo discounts, the store's tax rate and, for delivery, its delivery fee.
 */
final class CartRoutes {

    /**
     * Used only on the delivery fee entry, the one fee that price ever adds to feeList.
     */
    static final int DELIVERY_FEE_TYPE_ID = 1;

    /**
     * Shared with the server and its other routes, so carts are priced against the same menu,
     * stores, sessions and orders that they see.
     */
    private final State state;

    /**
     * Routes are registered as soon as the object is built. For the patterns with a ([^/]+) group,
     * the handlers read the captured segment with call.path(1): an item id in update, a promo code
     * in validatePromo.
     */
    CartRoutes(StandInServer server) {
        state = server.state;
        server.on("PUT", "/api/v4/cart", call -> priced(call.body(), customerOf(call)));
        server.on("POST", "/api/v4/cart", this::clear);
        server.on("POST", "/api/v4/cart/items", this::add);
        server.on("PUT", "/api/v4/cart/items/([^/]+)", this::update);
        server.on("DELETE", "/api/v4/cart/items/multi", this::remove);
        server.on("POST", "/api/v4/cart/papapriority", this::priority);
        server.on("POST", "/api/v2/promos/([^/]+)", this::validatePromo);
    }

    /**
     * A missing token, or one that sessions doesn't know, gives null. Pricing then treats the
     * caller as anonymous: promos that need a customer are refused, no banked rewards are spent
     * and pointsEarned is 0.
     */
    Long customerOf(Call call) {
        return call.token == null ? null : state.sessions.get(call.token);
    }

    /** The seed's priority product, offered once to a delivery cart with something in it at a known store. */
    private Reply priority(Call call) {
        // Here the body is the cart itself, not a form. A cart with no storeId is looked up under
        // -1.
        JsonObject cart = call.body();
        JsonObject priority = obj(state.seed, "priority");
        boolean offered = priority != null && "DELIVERY".equals(str(cart, "orderType"))
                && state.stores.containsKey(lng(cart, "storeId") == null ? -1 : lng(cart, "storeId").intValue())
                && (!arr(cart, "products").isEmpty() || !arr(cart, "deals").isEmpty());
        // A cart that already holds the priority sku gets no second offer, and &= keeps any
        // earlier false.
        for (JsonElement product : arr(cart, "products")) {
            offered &= !str(priority, "sku").equals(str(product.getAsJsonObject(), "sku"));
        }
        if (!offered) {
            throw new Failure(409, "NOT_AVAILABLE", "Priority preparation is not offered for this order.");
        }
        // The product is only described back to the client. It isn't added to the cart, so the
        // client must add it with a later call.
        JsonObject product = new JsonObject();
        product.addProperty("sku", str(priority, "sku"));
        product.addProperty("quantity", 1);
        product.addProperty("title", str(priority, "title"));
        product.addProperty("displayPrice", str(priority, "displayPrice"));
        return Reply.ok(product);
    }

    /**
     * Only the four item and promo lists are emptied. Store, order type and shopcartId stay, so
     * the reprice still returns totals. With no items there is no delivery fee and no upsells.
     */
    private Reply clear(Call call) {
        JsonObject cart = call.body();
        for (String list : new String[]{"products", "deals", "discountPromos", "trackingPromos"}) {
            cart.add(list, new JsonArray());
        }
        return priced(cart, customerOf(call));
    }

    /**
     * Every optional part the form carries is applied in this one call: product, deal, the two
     * promo codes, a favorite and a past order. Promo codes are uppercased and are not checked
     * here. An unusable one is dropped later, with a warning, when price runs.
     */
    private Reply add(Call call) {
        JsonObject form = call.body();
        JsonObject cart = cart(form);
        if (obj(form, "product") != null) {
            arr(cart, "products").add(obj(form, "product"));
        }
        if (obj(form, "deal") != null) {
            arr(cart, "deals").add(obj(form, "deal"));
        }
        for (String kind : new String[]{"discountPromo", "trackingPromo"}) {
            String code = str(form, kind);
            if (code != null) {
                JsonObject promo = new JsonObject();
                promo.addProperty("promoCode", code.toUpperCase());
                // The list name comes from the field name, so "discountPromo" goes into
                // "discountPromos".
                arr(cart, kind + "s").add(promo);
            }
        }
        // Only a signed-in caller can use a favorite. Anyone else gets favoriteCart's 404.
        if (lng(form, "favoriteId") != null) {
            appendItems(cart, favoriteCart(customerOf(call), lng(form, "favoriteId")));
        }
        if (lng(form, "pastOrderNumber") != null) {
            JsonObject order = state.orders.get(lng(form, "pastOrderNumber"));
            if (order == null) {
                throw new Failure(404, "ORDER_NOT_FOUND_ERROR", "That order could not be found.");
            }
            // The stored order's priced cart supplies the items, found by order number alone.
            appendItems(cart, obj(obj(order, "cartResponse"), "state"));
        }
        return priced(cart, customerOf(call));
    }

    /**
     * An anonymous caller and an id that isn't among the customer's favorites end in the same 404.
     */
    private JsonObject favoriteCart(Long customerId, long favoriteId) {
        if (customerId != null) {
            for (JsonObject favorite : state.list(state.favorites, customerId)) {
                if (favoriteId == lng(favorite, "id")) {
                    return obj(favorite, "cartStateForm");
                }
            }
        }
        throw new Failure(404, "FAVORITE_ID_COULD_NOT_BE_FOUND_ERROR", "That favorite could not be found.");
    }

    /** Copies another cart's products and deals in as new items. */
    private static void appendItems(JsonObject cart, JsonObject from) {
        for (String list : new String[]{"products", "deals"}) {
            for (JsonElement item : arr(from, list)) {
                JsonObject copy = item.getAsJsonObject().deepCopy();
                copy.remove("shopcartItemId");
                arr(cart, list).add(copy);
            }
        }
    }

    /**
     * Each product or deal whose shopcartItemId matches the path id is replaced by the form's
     * "product" or "deal", and the replacement keeps the old id. If the id belongs to a product
     * but the form sends only a deal, nothing matches and the route answers 409.
     */
    private Reply update(Call call) {
        JsonObject form = call.body();
        JsonObject cart = cart(form);
        String itemId = call.path(1);
        boolean found = false;
        for (String list : new String[]{"products", "deals"}) {
            JsonObject replacement = obj(form, list.equals("products") ? "product" : "deal");
            JsonArray items = arr(cart, list);
            for (int i = 0; i < items.size(); i++) {
                if (itemId.equals(str(items.get(i).getAsJsonObject(), "shopcartItemId")) && replacement != null) {
                    replacement.addProperty("shopcartItemId", itemId);
                    items.set(i, replacement);
                    found = true;
                }
            }
        }
        if (!found) {
            throw new Failure(409, "SHOPCART_ERROR", "That item is no longer in the cart.");
        }
        return priced(cart, customerOf(call));
    }

    /**
     * Ids that match no line are ignored rather than failing, so removing an already removed item
     * still answers 200.
     */
    private Reply remove(Call call) {
        JsonObject form = call.body();
        JsonObject cart = cart(form);
        Set<String> ids = new HashSet<>();
        for (JsonElement id : arr(form, "shopcartItemIds")) {
            ids.add(id.getAsString());
        }
        for (String list : new String[]{"products", "deals"}) {
            JsonArray kept = new JsonArray();
            for (JsonElement item : arr(cart, list)) {
                if (!ids.contains(str(item.getAsJsonObject(), "shopcartItemId"))) {
                    kept.add(item);
                }
            }
            cart.add(list, kept);
        }
        // With no promoCode, every promo is kept. A matching code is removed from both promo
        // lists, whatever its case.
        String promoCode = str(form, "promoCode");
        for (String list : new String[]{"discountPromos", "trackingPromos"}) {
            JsonArray kept = new JsonArray();
            for (JsonElement promo : arr(cart, list)) {
                if (promoCode == null || !promoCode.equalsIgnoreCase(str(promo.getAsJsonObject(), "promoCode"))) {
                    kept.add(promo);
                }
            }
            cart.add(list, kept);
        }
        return priced(cart, customerOf(call));
    }

    /**
     * Item routes need the form's "state". Each list is stored back as whatever arr yields for it,
     * so that a later arr(cart, list).add(...) changes the array the cart actually holds.
     */
    private static JsonObject cart(JsonObject form) {
        JsonObject cart = obj(form, "state");
        if (cart == null) {
            throw new Failure(400, "SHOPCART_ERROR", "The cart state is missing.");
        }
        for (String list : new String[]{"products", "deals", "discountPromos", "trackingPromos"}) {
            cart.add(list, arr(cart, list));
        }
        return cart;
    }

    // Promos

    /** The promo a code names, checked for the customer; fails as the promo route does. */
    JsonObject promo(String code, Long customerId) {
        JsonObject promo = state.promos.get(code.toUpperCase());
        if (promo == null) {
            throw new Failure(400, "PROMO_NOT_FOUND_ERROR", "The promo code " + code + " is not valid.");
        }
        if (flag(promo, "requiresCustomer") && customerId == null) {
            throw new Failure(400, "PROMO_REQUIRES_CUSTOMER_ERROR", "Sign in to use the promo code " + code + ".");
        }
        return promo;
    }

    /**
     * The body is the cart. An unmet minimum still answers 200: only status, statusMessage and the
     * messages carry the warning.
     */
    private Reply validatePromo(Call call) {
        Long customerId = customerOf(call);
        JsonObject promo = promo(call.path(1), customerId);
        JsonObject response = new JsonObject();
        response.addProperty("promoCode", str(promo, "promoCode"));
        response.addProperty("promoId", lng(promo, "promoId"));
        response.addProperty("description", str(promo, "description"));
        response.addProperty("status", "OK_INFO");
        response.add("statusMessage", message("OK_INFO", str(promo, "description")));
        JsonObject discount = new JsonObject();
        discount.addProperty("type", "PERCENT".equals(str(promo, "type")) ? "PERCENTAGE" : "AMOUNT");
        discount.addProperty("discountFactor", num(promo, "discountFactor", 0));
        discount.addProperty("minimumQualifyingOrderAmount", num(promo, "minimumQualifyingOrderAmount", 0));
        response.add("discountPromo", discount);
        double subtotal = productTotal(call.body());
        JsonArray messages = new JsonArray();
        // Worked example: with a minimum of 20 and a subtotal of 14.50, the warning asks for the
        // 5.50 shortfall.
        if (subtotal < num(promo, "minimumQualifyingOrderAmount", 0)) {
            // The promo's status then tells why it can't be used yet, as its message does.
            JsonObject warning = message("PROMO_MINIMUM_NOT_MET_WARNING", "Add $" + money(num(promo, "minimumQualifyingOrderAmount", 0) - subtotal)
                    + " more to use this promo.");
            messages.add(warning);
            response.addProperty("status", str(warning, "code"));
            response.add("statusMessage", warning);
        }
        return Reply.ok(response, messages);
    }

    /**
     * Unknown skus and deals add 0. Lines aren't rounded here, unlike in price, so this subtotal
     * can differ from productTotal by fractions of a cent.
     */
    private double productTotal(JsonObject cart) {
        double total = 0;
        for (JsonElement product : arr(cart, "products")) {
            total += productPrice(product.getAsJsonObject(), true, 0);
        }
        for (JsonElement deal : arr(cart, "deals")) {
            total += dealPrice(deal.getAsJsonObject());
        }
        return total;
    }

    // Pricing

    /**
     * The priced cart. A cart with an unknown product, deal or store answers 409 with what could
     * be priced; a promo that no longer applies is dropped with a warning.
     */
    Reply priced(JsonObject cart, Long customerId) {
        JsonArray errors = new JsonArray();
        JsonArray warnings = new JsonArray();
        JsonObject response = price(cart, customerId, errors, warnings);
        int status = errors.isEmpty() ? 200 : 409;
        errors.addAll(warnings);
        return new Reply(status, envelope(response, errors));
    }

    JsonObject price(JsonObject cart, Long customerId, JsonArray errors, JsonArray warnings) {
        // A missing or null storeId is looked up as -1.
        JsonObject store = state.stores.get(cart.has("storeId") && !cart.get("storeId").isJsonNull() ? cart.get("storeId").getAsInt() : -1);
        // Without a store only the cart comes back, with no price, points or ready time.
        if (store == null) {
            errors.add(message("INVALID_STORE_ERROR", "Choose a store before adding to the cart."));
            JsonObject empty = new JsonObject();
            empty.add("state", cart);
            return empty;
        }
        // Any order type other than "DELIVERY", null included, is rewritten as CARRYOUT.
        boolean delivery = "DELIVERY".equals(str(cart, "orderType"));
        cart.addProperty("orderType", delivery ? "DELIVERY" : "CARRYOUT");
        // A store that takes one order type only (its status code) refuses the other.
        String storeStatus = str(store, "storeStatusCode");
        // A mismatch adds an error but pricing goes on, so the 409 still carries full totals.
        if (("DELIVERY_ONLY".equals(storeStatus) && !delivery) || ("CARRYOUT_ONLY".equals(storeStatus) && delivery)) {
            errors.add(message(storeStatus, str(store, "storeStatusReasonMessage")));
        }
        // The id is set once. The client sends it back with each call, so it lasts for the life of
        // the cart.
        if (str(cart, "shopcartId") == null) {
            cart.addProperty("shopcartId", UUID.randomUUID().toString());
        }
        double productTotal = 0;
        JsonArray products = new JsonArray();
        // Unknown products are dropped from the returned cart, not only reported.
        for (JsonElement element : arr(cart, "products")) {
            JsonObject product = element.getAsJsonObject();
            JsonObject menuProduct = state.products.get(str(product, "sku"));
            if (menuProduct == null) {
                errors.add(message("SHOPCART_ERROR", "The product " + str(product, "sku") + " is not on the menu."));
                continue;
            }
            // Each line is rounded before it is summed, and the display price shows the rounded
            // value.
            double price = round(productPrice(product, true, 0));
            describe(product, str(menuProduct, "title"), price);
            productTotal += price;
            products.add(product);
        }
        cart.add("products", products);
        JsonArray deals = new JsonArray();
        int pointsRedeemed = 0;
        for (JsonElement element : arr(cart, "deals")) {
            JsonObject deal = element.getAsJsonObject();
            JsonObject menuDeal = state.deals.get(lng(deal, "dealId"));
            if (menuDeal == null) {
                errors.add(message("SHOPCART_ERROR", "The deal " + lng(deal, "dealId") + " is not offered."));
                continue;
            }
            double price = round(dealPrice(deal));
            describe(deal, str(menuDeal, "title"), price);
            // Products inside a deal get ids and titles with a display price of 0, because the
            // deal's price covers them. A sku missing from the menu gets a null title.
            for (JsonElement product : arr(deal, "products")) {
                JsonObject menuProduct = state.products.get(str(product.getAsJsonObject(), "sku"));
                describe(product.getAsJsonObject(), menuProduct == null ? null : str(menuProduct, "title"), 0);
            }
            // The cast applies to pointsCost before the multiply. Example: a cost of 150 and a
            // quantity of 2 redeem 300.
            pointsRedeemed += (int) num(menuDeal, "pointsCost", 0) * quantity(deal);
            productTotal += price;
            deals.add(deal);
        }
        cart.add("deals", deals);

        double discountTotal = 0;
        JsonArray discountPromos = new JsonArray();
        // A promo is usable if it exists, the undiscounted productTotal meets its minimum, and it
        // has a customer when it needs one. A percent discount is taken from the full
        // productTotal. An amount discount is capped at what earlier promos left. Example:
        // productTotal 30 with 20% gives 6, then a $10 amount gives min(10, 24) = 10.
        for (JsonElement element : arr(cart, "discountPromos")) {
            JsonObject applied = element.getAsJsonObject();
            JsonObject promo = state.promos.get(String.valueOf(str(applied, "promoCode")).toUpperCase());
            boolean usable = promo != null && productTotal >= num(promo, "minimumQualifyingOrderAmount", 0)
                    && (!flag(promo, "requiresCustomer") || customerId != null);
            if (!usable) {
                warnings.add(message("INVALID_ITEMS_REMOVED_FROM_SHOPCART_WARNING",
                        "The promo code " + str(applied, "promoCode") + " no longer applies and was removed."));
                continue;
            }
            double discount = "PERCENT".equals(str(promo, "type"))
                    ? round(productTotal * num(promo, "discountFactor", 0))
                    : Math.min(num(promo, "dollarAmount", 0), productTotal - discountTotal);
            discountTotal += discount;
            applied.addProperty("type", "PERCENT".equals(str(promo, "type")) ? "PERCENTAGE" : "AMOUNT");
            applied.addProperty("description", str(promo, "description"));
            applied.addProperty("dollarAmount", discount);
            applied.addProperty("discountFactor", num(promo, "discountFactor", 0));
            applied.addProperty("status", "OK_INFO");
            applied.add("statusMessage", message("OK_INFO", str(promo, "description")));
            discountPromos.add(applied);
        }
        cart.add("discountPromos", discountPromos);
        // Tracking promos are never removed or priced. An unknown code is only marked "ERROR".
        for (JsonElement element : arr(cart, "trackingPromos")) {
            JsonObject promo = state.promos.get(String.valueOf(str(element.getAsJsonObject(), "promoCode")).toUpperCase());
            element.getAsJsonObject().addProperty("description", promo == null ? null : str(promo, "description"));
            element.getAsJsonObject().addProperty("status", promo == null ? "ERROR" : "OK_INFO");
        }

        // Banked rewards the customer asks to spend: no more than their points have banked, nor than the products left to pay.
        double rewardsUsed = 0;
        // Integer division counts whole rewards. Example: 160 points with a threshold of 75 at $10
        // each bank $20. Asking for 25 with 18 of products left to pay spends 18. The defaults of
        // 75 and 10 apply when the seed's loyalty omits those values.
        if (customerId != null && num(cart, "maxBankedRewardsToUse", 0) > 0) {
            JsonObject loyalty = obj(state.seed, "loyalty");
            double banked = (int) num(state.customer(customerId), "points", 0) / (int) num(loyalty, "rewardThreshold", 75) * num(loyalty, "dollarsPerReward", 10);
            rewardsUsed = round(Math.min(num(cart, "maxBankedRewardsToUse", 0), Math.min(banked, productTotal - discountTotal)));
        }
        // Tax is charged after promo discounts and rewards, and never on the delivery fee.
        double taxable = round(productTotal - discountTotal - rewardsUsed);
        double tax = round(taxable * num(store, "taxRate", 0));
        JsonArray fees = new JsonArray();
        double feeTotal = 0;
        // The fee applies only while a priced item remains, so emptying a delivery cart clears it.
        if (delivery && (products.size() > 0 || deals.size() > 0)) {
            feeTotal = num(store, "deliveryFee", 0);
            JsonObject fee = new JsonObject();
            fee.addProperty("feeTypeId", DELIVERY_FEE_TYPE_ID);
            fee.addProperty("description", "Delivery Fee");
            fee.addProperty("amount", feeTotal);
            fees.add(fee);
        }
        // Example: taxable 24 at a tax rate of 0.08 gives tax 1.92; adding a 3.99 fee gives 29.91.
        double grandTotal = round(taxable + tax + feeTotal);
        // Points are counted for every caller and are kept as estimatedLoyaltyPoints on the cart.
        // pointsEarned reports them only for a customer.
        int points = (int) Math.floor(taxable * num(obj(state.seed, "loyalty"), "pointsPerDollar", 1));
        cart.addProperty("grandTotal", grandTotal);
        cart.addProperty("estimatedLoyaltyPoints", points);

        JsonObject price = new JsonObject();
        price.addProperty("productTotal", round(productTotal));
        // Shown as negative: promo discounts and rewards spent, together.
        price.addProperty("discountTotal", -round(discountTotal + rewardsUsed));
        price.addProperty("accumulatedOfferDiscount", 0.0);
        price.addProperty("bankedRewardsUsed", -rewardsUsed);
        price.addProperty("taxTotal", tax);
        price.addProperty("feeTotal", feeTotal);
        price.add("feeList", fees);
        price.addProperty("tip", 0.0);
        price.addProperty("grandTotal", grandTotal);

        // An upsell is listed only while the cart has items and its deal isn't already in the
        // cart.
        JsonArray upsellIds = new JsonArray();
        for (JsonElement upsell : arr(state.menu, "upsells")) {
            long dealId = lng(obj(upsell.getAsJsonObject(), "deal"), "dealId");
            boolean inCart = false;
            for (JsonElement deal : deals) {
                inCart |= dealId == lng(deal.getAsJsonObject(), "dealId");
            }
            if (!inCart && (products.size() > 0 || deals.size() > 0)) {
                upsellIds.add(lng(upsell.getAsJsonObject(), "id"));
            }
        }
        JsonObject pointsForm = new JsonObject();
        pointsForm.addProperty("pointsEarned", customerId == null ? 0 : points);
        pointsForm.addProperty("pointsRedeemed", pointsRedeemed);

        JsonObject response = new JsonObject();
        response.add("state", cart);
        response.add("price", price);
        response.addProperty("defaultOrderReadyTime", StoreRoutes.readyTime(store, delivery));
        response.add("upsellIdList", upsellIds);
        response.add("points", pointsForm);
        return response;
    }

    /**
     * A missing quantity counts as 1, and so does anything below 1. A fractional quantity is
     * truncated: 2.7 becomes 2.
     */
    private static int quantity(JsonObject item) {
        return (int) Math.max(1, num(item, "quantity", 1));
    }

    /**
     * Existing ids are kept, so update and remove can find the same line across calls.
     */
    private static void describe(JsonObject item, String title, double price) {
        if (str(item, "shopcartItemId") == null) {
            item.addProperty("shopcartItemId", UUID.randomUUID().toString());
        }
        item.addProperty("title", title);
        item.addProperty("displayPrice", money(price));
        item.addProperty("status", "OK_INFO");
        item.add("statusMessage", message("OK_INFO", null));
    }

    /** A product line: its menu price plus its toppings beyond the group's defaults, half toppings at half price, times its quantity. */
    private double productPrice(JsonObject product, boolean withMenuPrice, int freeToppings) {
        JsonObject menuProduct = state.products.get(str(product, "sku"));
        if (menuProduct == null) {
            return 0;
        }
        double unit = withMenuPrice ? Double.parseDouble(str(menuProduct, "displayPrice")) : 0;
        return (unit + toppingsPrice(product, freeToppings)) * quantity(product);
    }

    /**
     * The defaults come from the last group that lists the sku. Only whole-pizza defaults are
     * free. A default topping placed on one half is charged.
     */
    private double toppingsPrice(JsonObject product, int freeToppings) {
        JsonArray defaults = new JsonArray();
        for (JsonObject group : state.groups.values()) {
            if (arr(group, "productSkus").contains(product.get("sku"))) {
                defaults = arr(group, "defaultToppingIds");
            }
        }
        double total = 0;
        // Free toppings are used up in order: whole, then side one, then side two. Unknown topping
        // ids use none. A free slot covers a half topping fully. Example: with 1 free, two whole
        // toppings at 1.50 and one half at 1.50 cost 1.50 + 0.75 = 2.25.
        int free = freeToppings;
        for (String section : new String[]{"sectionWhole", "sectionOne", "sectionTwo"}) {
            for (JsonElement toppingId : arr(obj(product, section), "toppings")) {
                JsonObject topping = state.toppings.get(toppingId.getAsLong());
                if (topping == null || (section.equals("sectionWhole") && defaults.contains(toppingId))) {
                    continue;
                }
                if (free > 0) {
                    free--;
                    continue;
                }
                total += num(topping, "price", 0) * (section.equals("sectionWhole") ? 1 : 0.5);
            }
        }
        return total;
    }

    /** A deal line: the deal's price for its products, plus toppings past the deal's free ones, times its quantity. */
    private double dealPrice(JsonObject deal) {
        JsonObject menuDeal = state.deals.get(lng(deal, "dealId"));
        if (menuDeal == null) {
            return 0;
        }
        double extras = 0;
        for (JsonElement product : arr(deal, "products")) {
            extras += productPrice(product.getAsJsonObject(), false, (int) num(menuDeal, "freeToppings", 0));
        }
        return (num(menuDeal, "price", 0) + extras) * quantity(deal);
    }
}
