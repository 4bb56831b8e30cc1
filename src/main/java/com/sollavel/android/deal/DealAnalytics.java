/*
 * Turns deal-builder and pizza-builder user actions into analytics events sent through the
 * injected Analytics instance. Most public methods log one Event with a fixed name, either bare or
 * with a few string or int parameters. A group of them instead log a generic "GAEvent", whose
 * event_category, event_action and event_label parameters carry the meaning. Deal selection and
 * mix-and-match events go through two private helpers that read the DealModel and log nothing when
 * the deal is broken. The class keeps no state besides the Analytics reference, so its methods can
 * be called in any order.
 */
package com.sollavel.android.deal;


import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.menu.Sauce;
import com.sollavel.android.menu.product.Crust;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.menu.product.Instruction;

import javax.inject.Inject;

public class DealAnalytics {
    /**
     * Public constants are event names, categories and action strings visible to other code, for
     * example the two modification action strings that fit the eventAction of
     * errorOnModificationDropped. Private ones are parameter keys and event names used only here.
     */
    public static final String ADD_TO_DEAL = "add_to_deal";
    public static final String BETTER_PAIRING_MODEL_UPSELL_DEAL_CLICKED_468 = "modal_upsell_deal_clicked";
    public static final String CONFIRM_DEAL_CLOSED = "close_deal_confirm_yes";
    private static final String DEAL_CATEGORY_PARAMETER = "deal_category";
    public static final String DEAL_CLOSED = "close_deal";
    private static final String DEAL_CODE_PARAMETER = "edeal_code";
    public static final String DEAL_DEFAULT_MODIFICATIONS = "DEAL_DEFAULT_MODIFICATIONS";
    private static final String DEAL_ITEM_NAME_PARAMETER = "item_name";
    private static final String DEAL_NAME_PARAMETER = "edeal_name";
    public static final String DEAL_NONE_MODIFICATIONS = "DEAL_NONE_MODIFICATIONS";
    public static final String DEAL_STEP_CLICKED = "select_deal_step";
    public static final String DEAL_STEP_EDIT_CLICKED = "edit_item_dealbuilder";
    public static final String DEAL_STEP_REPLACE_CLICKED = "replace_item_dealbuilder";
    private static final String DEAL_TITLE_PARAMETER = "deal_title";
    private static final String DEAL_TYPE_PARAMETER = "deal_type";
    public static final String DECLINE_DEAL_CLOSED = "close_deal_confirm_no";
    public static final String EVENT_ACTION_WIDGET = "Taps Specials Widget Hero Item";
    /**
     * Prefixes for the hint-click action: onBakeCutHintClick puts one of these two in front of the
     * instruction name.
     */
    public static final String EVENT_BAKE_HINT = "BAKE: ";
    public static final String EVENT_CATEGORY_WIDGET = "widgets";
    public static final String EVENT_CUT_HINT = "CUT: ";
    private static final String MARQUEE_DEAL_CLICKED = "marquee_deal_click";
    public static final String MODIFICATION_DEAL_CART_ERROR_EVENT_ACTION = "Deal product modifications not included in the cart response";
    public static final String MODIFICATION_ERROR_EVENT_CATEGORY = "Modification Log";
    public static final String MODIFICATION_PRODUCT_CART_ERROR_EVENT_ACTION = "Product modifications not included in the cart response";
    public static final String PARTY_DEAL_CLICKED = "party_deal_click";
    public static final String PERSONALIZED_HOME_SCREEN_CATEGORY = "Personalized Home Screen";
    public static final String PERSONALIZED_HOME_SCREEN_TAPS_PAPA_TRACK = "tap hero";
    public static final String PICKSFOR6_CLOSE = "picksfor6_close";
    public static final String PICKSFOR6_EDIT_ITEM = "picksfor6_edit_item";
    public static final String PICKSFOR6_REMOVE_ITEM = "picksfor6_remove_item";
    public static final String PICKSFOR6_REPLACE_ITEM = "picksfor6_replace_item";
    public static final String PIZZA_BUILDER_CRUST_CHANGE = "pizza_builder_crust_change";
    public static final String PIZZA_BUILDER_CUT_CHANGE = "pizza_builder_cut_change";
    public static final String PIZZA_BUILDER_EVENT_ADDS_CRUST_UPSELLS_ACTION = "adds crust upsell";
    public static final String PIZZA_BUILDER_EVENT_BACK_ACTION = "back key pressed";
    public static final String PIZZA_BUILDER_EVENT_CATEGORY = "Product Screen";
    public static final String PIZZA_BUILDER_EVENT_CUSTOMIZE_ACTION = "customizes";
    public static final String PIZZA_BUILDER_EVENT_DONE_ACTION = "clicks done";
    public static final String PIZZA_BUILDER_EVENT_EMPTY_LABEL = "";
    public static final String PIZZA_BUILDER_HINT_CLICK = "pizza builder";
    public static final String PIZZA_BUILDER_SAUCE_CHANGE = "pizza_builder_sauce_change";
    public static final String PIZZA_BUILDER_SIZE_CHANGE = "pizza_builder_size_change";
    public static final String PIZZA_BUILDER_TOPPING_ADD = "pizza_builder_topping_add";
    public static final String PIZZA_BUILDER_TOPPING_REMOVE = "pizza_builder_topping_remove";
    private static final String PIZZA_CRUST = "pizza_crust";
    private static final String PIZZA_CUT = "pizza_cut";
    private static final String PIZZA_SAUCE = "pizza_sauce";
    private static final String PIZZA_SIZE = "pizza_size";
    private static final String PROMO_PARAMETER = "edeal_promocode";
    public static final String SPECIAL_DEAL_CLICKED = "special_deal_click";
    public static final String SPECIAL_UPSELL_DEAL_CLICKED_468 = "special_upsell_deal_clicked";
    private static final String TOPPING_NAME = "topping";
    private static final String TOPPING_QUANTITY = "toppingCoverage";
    private static final String URL_PARAMETER = "marquee_url";
    /**
     * Receives every event built here; it is injected once and never replaced.
     */
    private final Analytics analytics;

    /**
     * Marked for injection; DealAnalytics_Factory calls this constructor when an instance is
     * requested.
     */
    @Inject
    public DealAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Shared by marquee and special deal clicks. Broken deals are skipped entirely, so no event
     * fires for them. Otherwise the deal code, promo code and title are sent under the edeal_code,
     * edeal_promocode and edeal_name keys, and the promo key is written as a literal that matches
     * PROMO_PARAMETER.
     */
    private void dealSelected(String eventName, DealModel dealModel) {
        if (!dealModel.isBroken()) {
            this.analytics.logEvent(new Event(eventName, new AnalyticsParametersBuilder().putString(DEAL_CODE_PARAMETER, dealModel.getDealCode()).putString("edeal_promocode", dealModel.getPromoCode()).putString(DEAL_NAME_PARAMETER, dealModel.getTitle())));
        }
    }

    /**
     * Shared by the three mix-and-match edit, remove and replace events, and logs nothing for a
     * broken deal. The deal_type value is derived from isConfigurable: true gives "customizable"
     * and false gives "non-customizable". The category name comes from the passed category model
     * rather than from a plain string.
     */
    private void logMixMatchAnalytics(String eventName, ProductGroupCategoryModel productGroupCategoryModel, DealModel dealModel, String itemName) {
        if (!dealModel.isBroken()) {
            this.analytics.logEvent(new Event(eventName, new AnalyticsParametersBuilder().putString(DEAL_TITLE_PARAMETER, dealModel.getTitle()).putString("item_name", itemName).putString(DEAL_CATEGORY_PARAMETER, productGroupCategoryModel.getCategoryName()).putString(DEAL_TYPE_PARAMETER, dealModel.isConfigurable() ? "customizable" : "non-customizable")));
        }
    }

    /**
     * Fires a bare event with no parameters, as do the other close and step click methods below.
     */
    public void confirmDealClosed() {
        this.analytics.logEvent(new Event(CONFIRM_DEAL_CLOSED));
    }

    public void dealClosed() {
        this.analytics.logEvent(new Event(DEAL_CLOSED));
    }

    public void dealEditClicked() {
        this.analytics.logEvent(new Event(DEAL_STEP_EDIT_CLICKED));
    }

    public void dealReplaceClicked() {
        this.analytics.logEvent(new Event(DEAL_STEP_REPLACE_CLICKED));
    }

    public void dealStepClicked() {
        this.analytics.logEvent(new Event(DEAL_STEP_CLICKED));
    }

    public void declineDealClosed() {
        this.analytics.logEvent(new Event(DECLINE_DEAL_CLOSED));
    }

    /**
     * Logs a GAEvent under the fixed modification-log category, with the action and label supplied
     * by the caller.
     */
    public void errorOnModificationDropped(String eventAction, String eventLabel) {
        this.analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", MODIFICATION_ERROR_EVENT_CATEGORY).putString("event_action", eventAction).putString("event_label", eventLabel)));
    }

    /**
     * Builds the same parameter set as logMixMatchAnalytics but takes the category name as a
     * string instead of a category model; it is likewise skipped for broken deals.
     */
    public void onAddToDeal(DealModel dealModel, String categoryName, String itemName) {
        if (!dealModel.isBroken()) {
            this.analytics.logEvent(new Event(ADD_TO_DEAL, new AnalyticsParametersBuilder().putString(DEAL_TITLE_PARAMETER, dealModel.getTitle()).putString("item_name", itemName).putString(DEAL_CATEGORY_PARAMETER, categoryName).putString(DEAL_TYPE_PARAMETER, dealModel.isConfigurable() ? "customizable" : "non-customizable")));
        }
    }

    /**
     * Unlike the customize and done events, this GAEvent carries no event_label parameter at all.
     */
    public void onBackPressed() {
        this.analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", PIZZA_BUILDER_EVENT_CATEGORY).putString("event_action", PIZZA_BUILDER_EVENT_BACK_ACTION)));
    }

    /**
     * The action is the bake or cut prefix joined to the instruction name: isBake true with
     * instructionName "Well Done" gives "BAKE: Well Done", and false gives "CUT: Well Done".
     * isBake is unboxed, so passing null throws NullPointerException.
     */
    public void onBakeCutHintClick(Boolean isBake, String instructionName, String eventLabel) {
        this.analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", PIZZA_BUILDER_HINT_CLICK).putString("event_action", (isBake.booleanValue() ? EVENT_BAKE_HINT : EVENT_CUT_HINT) + instructionName).putString("event_label", eventLabel)));
    }

    /**
     * Sends an explicit empty event_label rather than leaving it out.
     */
    public void onCustomizeClick() {
        this.analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", PIZZA_BUILDER_EVENT_CATEGORY).putString("event_action", PIZZA_BUILDER_EVENT_CUSTOMIZE_ACTION).putString("event_label", "")));
    }

    public void onDoneClick() {
        this.analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", PIZZA_BUILDER_EVENT_CATEGORY).putString("event_action", PIZZA_BUILDER_EVENT_DONE_ACTION).putString("event_label", "")));
    }

    /**
     * The event name and the marquee_url key are written as literals; the key matches
     * URL_PARAMETER.
     */
    public void onExternalLink(String url) {
        this.analytics.logEvent(new Event("marquee_url_click", new AnalyticsParametersBuilder().putString("marquee_url", url)));
    }

    /**
     * Personalized marquees log a fixed GAEvent with no deal data, and the deal model is not read
     * on that path. Otherwise the deal click goes through dealSelected and is dropped for broken
     * deals.
     */
    public void onMarqueeSelected(DealModel dealModel, boolean isPersonalized) {
        if (isPersonalized) {
            this.analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", PERSONALIZED_HOME_SCREEN_CATEGORY).putString("event_action", PERSONALIZED_HOME_SCREEN_TAPS_PAPA_TRACK)));
        } else {
            dealSelected(MARQUEE_DEAL_CLICKED, dealModel);
        }
    }

    /**
     * Widget taps share one category and action; only the label varies from call to call.
     */
    public void onMarqueeSelectedFromWidget(String eventLabel) {
        this.analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", EVENT_CATEGORY_WIDGET).putString("event_action", EVENT_ACTION_WIDGET).putString("event_label", eventLabel)));
    }

    /**
     * Closing the mix-and-match screen logs a bare event without deal or category details.
     */
    public void onMixAndMatchClose() {
        this.analytics.logEvent(new Event(PICKSFOR6_CLOSE));
    }

    public void onMixAndMatchItemEdit(ProductGroupCategoryModel productGroupCategoryModel, DealModel dealModel, String itemName) {
        logMixMatchAnalytics(PICKSFOR6_EDIT_ITEM, productGroupCategoryModel, dealModel, itemName);
    }

    public void onMixAndMatchItemRemove(ProductGroupCategoryModel productGroupCategoryModel, DealModel dealModel, String itemName) {
        logMixMatchAnalytics(PICKSFOR6_REMOVE_ITEM, productGroupCategoryModel, dealModel, itemName);
    }

    public void onMixAndMatchItemReplace(ProductGroupCategoryModel productGroupCategoryModel, DealModel dealModel, String itemName) {
        logMixMatchAnalytics(PICKSFOR6_REPLACE_ITEM, productGroupCategoryModel, dealModel, itemName);
    }

    /**
     * Each builder-change method logs one event with a single parameter taken from the chosen
     * option's name.
     */
    public void onPizzaCrustChange(Crust crust) {
        this.analytics.logEvent(new Event(PIZZA_BUILDER_CRUST_CHANGE, new AnalyticsParametersBuilder().putString(PIZZA_CRUST, crust.getName())));
    }

    public void onPizzaCutChange(Instruction instruction) {
        this.analytics.logEvent(new Event(PIZZA_BUILDER_CUT_CHANGE, new AnalyticsParametersBuilder().putString(PIZZA_CUT, instruction.getName())));
    }

    /**
     * The sauce is recorded by its toString value, not by a getName call as crust, cut and size
     * are.
     */
    public void onPizzaSauceChange(Sauce sauce) {
        this.analytics.logEvent(new Event(PIZZA_BUILDER_SAUCE_CHANGE, new AnalyticsParametersBuilder().putString(PIZZA_SAUCE, sauce.toString())));
    }

    public void onPizzaSizeChange(CrustSize crustSize) {
        this.analytics.logEvent(new Event(PIZZA_BUILDER_SIZE_CHANGE, new AnalyticsParametersBuilder().putString(PIZZA_SIZE, crustSize.getName())));
    }

    /**
     * Coverage is sent as an int under the toppingCoverage key, next to the topping name; removal
     * below uses the same two keys.
     */
    public void onPizzaToppingAdd(String toppingName, int coverage) {
        this.analytics.logEvent(new Event(PIZZA_BUILDER_TOPPING_ADD, new AnalyticsParametersBuilder().putString(TOPPING_NAME, toppingName).putInt(TOPPING_QUANTITY, coverage)));
    }

    public void onPizzaToppingRemove(String toppingName, int coverage) {
        this.analytics.logEvent(new Event(PIZZA_BUILDER_TOPPING_REMOVE, new AnalyticsParametersBuilder().putString(TOPPING_NAME, toppingName).putInt(TOPPING_QUANTITY, coverage)));
    }

    /**
     * The promo code goes under edeal_promocode, the same key dealSelected uses, but with its own
     * event name.
     */
    public void onPromo(String promoCode) {
        this.analytics.logEvent(new Event("marquee_promo_click", new AnalyticsParametersBuilder().putString("edeal_promocode", promoCode)));
    }

    /**
     * The caller picks the event name, for instance one of the special or upsell deal-click
     * constants; broken deals are still skipped by dealSelected.
     */
    public void onSpecialSelected(String eventName, DealModel dealModel) {
        dealSelected(eventName, dealModel);
    }

    /**
     * The label joins name, id and value with pipes, so "Garlic", 12 and 1 give "Garlic|12|1". A
     * null labelId is concatenated as the text "null" instead of failing.
     */
    public void trackDisplayTypeAsCrustModificationAdded(String labelName, Long labelId, long labelValue) {
        this.analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", PIZZA_BUILDER_EVENT_CATEGORY).putString("event_action", PIZZA_BUILDER_EVENT_ADDS_CRUST_UPSELLS_ACTION).putString("event_label", labelName + "|" + labelId + "|" + labelValue)));
    }
}
