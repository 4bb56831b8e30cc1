/*
 * Holds remotely configurable app settings as static fields registered with the Leanplum SDK. Each
 * @Variable field's initializer is the default reported for a variable named after the field, or
 * after the annotation's name where one is given, and the field may later hold a value delivered
 * by the service. The few Var fields are defined explicitly and read through value(). Callers read
 * most settings directly as flags, numbers or comma-separated strings. The dictionaries
 * cartSauceUpsell and navNameOverrides are read through small static helpers, which check each
 * entry's type and fall back to a caller default or a string resource when the entry is missing,
 * empty or of the wrong type.
 */
package com.sollavel.android.leanplum;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.leanplum.Var;
import com.leanplum.annotations.Variable;
import com.sollavel.android.R;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

@SuppressWarnings("WeakerAccess, unused")
public class LeanplumVariables {
    /**
     * Keys looked up in navNameOverrides by getSpecialsHeaderTitle and
     * getSpecialsLocalSubNavTitle; they are plain constants, not variables.
     */
    private final static String SPECIALS_HEADER_TITLE_KEY = "specialsHeaderTitle";
    private final static String SPECIALS_LOCAL_SUBNAV_KEY = "specialsLocalSubNav";

    /**
     * Keys read from the cartSauceUpsell dictionary by the getters near the end of the class:
     * button text, error text and the auto-display flag.
     */
    private final static String CART_SAUCE_SAUCE_UPSELL_BUTTON_TEXT_KEY = "buttonText";
    private final static String CART_SAUCE_SAUCE_UPSELL_ERROR_KEY = "errorText";
    private final static String CART_SAUCE_SAUCE_UPSELL_AUTO_DISPLAY_KEY = "enableAutoDisplay";

    /**
     * Field names double as variable names here, so renaming a field changes which remote value it
     * receives, and its initializer becomes the default for the new name.
     */
    @Variable
    public static String betterPairingTitle = "Add another 1-Topping pizza";
    /**
     * One string holding three comma-separated entries by default; nothing in this class splits
     * it, so each reader parses it.
     */
    @Variable
    public static String betterPairingsProductSkus = "12-519-10-202,13-289-33-181,12-64-33-102";
    @Variable
    public static boolean showBetterPairingsModal = true;
    /**
     * Like upsellPromoCodes below, a single comma-separated string with three entries by default.
     */
    @Variable
    public static String upsellDealIds = "18869,18870,18871";
    @Variable
    public static String upsellPromoCodes = "4DEAL,6DEAL,8DEAL";
    @Variable
    public static String upsellDealImage = "/static-assets/2019042602/images/compressed/deal/pizzas/PRODUCTS-DEALS-PeppPizza-2100x1590-3x-compressed-compressed.png";
    @Variable
    public static String upsellTitle = "Large 1-Topping Pizza";
    @Variable
    public static String upsellHintText = "Tap small/medium/large to open the deal";
    @Variable
    public static boolean upsellHintEnabled = true;
    @Variable
    public static boolean showNewOffersHintEnabled; //false
    @Variable
    public static int maxPapaDoughPerOrder = 100;
    @Variable
    public static boolean disableApplyMaxPapaDoughCartItem; //false
    @Variable
    public static String upsellSubtitle = "Add your favorite toppings to create your own masterpiece.";
    /**
     * Declared without initializers, like the next three flags, so each defaults to Java's false.
     */
    @Variable
    public static boolean showExtraCheeseButton;
    @Variable
    public static boolean showCrustModifierInfo;
    @Variable
    public static boolean enableLTOPricingForModifications;
    @Variable
    public static boolean papaSizeModRule;
    @Variable
    public static String hideComplimentarySideIds = "0";
    @Variable
    public static String crustSelectorScreenProducts = "";
    @Variable
    public static String pizzaProductScreenModifiers = "CrustFlavorings";

    /**
     * Both flags have no initializer and therefore default to false.
     */
    @Variable
    public static boolean defaultScreenToSpecials;
    @Variable
    public static boolean enableNavOnboard;

    @Variable
    public static String modificationsForCartUpsell = "EpicCheeseStuffing";
    @Variable
    public static String priceAndCalorieDisclaimer = "Prices and calorie counts shown are for non-customized products";
    @Variable
    public static String tagTextForEAMProduct = "Rewards Only";
    @Variable
    public static long heroRefreshInterval = 300000;
    @Variable
    public static String homeScreenEAMButtonLabel = "Redeem Offer";
    @Variable
    public static int homeScreenEAMMaxItems = 20;
    @Variable
    public static boolean showEAMModificationsOnProducts = true;
    @Variable
    public static String enableLogForDeals = "31341"; // comma separated deal ids
    @Variable
    public static boolean heroTagReferenceFromDealOverride = true;
    @Variable
    public static int heroBannerFixedPosition = 0;
    @Variable
    public static boolean enableShowModsParameter = true;

    /**
     * Both builder calorie strings default to empty, so readers see "" rather than null when no
     * value is supplied.
     */
    @Variable
    public static String builderCalorieToppingVerb = "";
    @Variable
    public static String builderCalorieToppingLabel = "";
    @Variable
    public static String productGroupsForZeroToppingAlert = "";

    @Variable
    public static String cartUpsellHeader = "Can We Tempt You?";
    @Variable
    public static boolean enableLatLongForDeliveryStoreSearch = false;

    @Variable
    public static String cyoProductGroupIds = "cyo";

    @Variable
    public static boolean enableSauceNameOverrides = true;

    @Variable
    public static String cartTipSectionTitle = "Don\u2019t forget to tip your driver";

    @Variable
    public static int stickersVersion = 0;

    @Variable
    public static boolean sendSensorData = true;

    /**
     * Defined through Var.define rather than the annotation, so the field holds the Var object and
     * the current setting is read with value(); the default is false.
     */
    public static Var<Boolean> enableFullStory = Var.define("enableFullStory", false);

    @Variable
    public static boolean enableDeleteAccount = false;

    /**
     * Same pattern as enableFullStory: a Var<Boolean> defaulting to false and read through
     * value().
     */
    public static Var<Boolean> enableBraze = Var.define("enableBraze", false);

    @Variable
    public static boolean productPageEarlyAccessMenuTagCoalescing = true;

    @Variable
    public static boolean enablePostTipFeature = false;

    @Variable
    public static String postTipNotificationCode = "Tip";

    @Variable
    public static long maxPostTipDisplayTimeInMinutes = 240;

    /**
     * Time interval in minutes to check the store status.
     */
    @Variable
    public static long checkStoreStatusTimeInMinutes = 15;

    /**
     * Comma-separated with two entries by default; its first entry is the same string as the
     * default of pizzaProductScreenModifiers.
     */
    @Variable
    public static String modificationTypeIds = "CrustFlavorings,CrustStuffings";

    @Variable
    public static boolean enableTouchlessDelivery = true;

    @Variable
    public static boolean enableTouchlessDeliveryPromo = true;

    @Variable
    public static int deliveryDriverNoteLength = 57;

    @Variable
    public static String touchlessDeliveryStoreIdList = "";

    @Variable
    public static String touchlessDeliveryDriverNoteCode = "NO CONTACT|";

    @Variable
    public static String touchlessCurbsideNoteCode = "CURBSIDE|";

    @Variable
    public static boolean enableCurbsidePickup = false;

    @Variable
    public static boolean curbsideVehiclesHasOther = false;

    /**
     * Show the curbside promo
     */
    @Variable
    public static boolean noContactCurbsidePromoEnabled = true;

    // Curbside pickup related values
    @Variable
    public static String noContactCurbsidePromoTitle = "Drive-Up Pickup Details";
    @Variable
    public static String noContactCurbsidePromoSubtitle = "This location offers Drive-Up Pickup at specific times. If it\u2019s available, choose Drive-Up Pickup when ordering & we\u2019ll bring your order safely to your car when you arrive at the store.";
    @Variable
    public static Boolean noContactCurbsidePromoHoursShown = true;
    @Variable
    public static String curbsideInstructionHeadline1 = "When you arrive";
    @Variable
    public static String curbsideInstructionLine1 = "Park in the designated Drive-Up Pickup area, and stay in your car. If designated parking isn\u2019t available, park in any open spot near the restaurant, stay in your car, and turn on your hazard lights.";
    @Variable
    public static String curbsideInstructionHeadline2 = "Tap \"I'm Here\"";
    @Variable
    public static String curbsideInstructionLine2 = "When you\u2019re parked and ready, tap \u201cI\u2019m Here\u201d in Slice Track. We\u2019ll be out with your order shortly.";
    @Variable
    public static String curbsideInstructionHeadlinePostCheckin = "Thanks for letting us know - we'll be out with your order shortly";
    @Variable
    public static String curbsideInstructionPostCheckin = "Park in the designated Drive-Up Pickup area, and stay in your car. If designated parking isn\u2019t available, park in any open spot near the restaurant, stay in your car, and turn on your hazard lights.";
    @Variable
    public static String geofenceCurbsideConfirmMessage = "Please ensure you are parked in a designated space or near the entry, with hazards on before confirming.";
    @Variable
    public static boolean hideAndroidDUPUStatus = true;

    @Variable
    public static boolean enableNoContactDeliveryByDefault = true;

    @Variable
    public static boolean enableNoContactDeliveryEntryAlert = true;

    @Variable
    public static int noContactDeliveryTutorialVersion = 1;

    /**
     * Version number to show the curbside tutorial for
     */
    @Variable
    public static int curbsideTutorialVersion = 1;

    @Variable
    public static String noContactDeliveryDisabledPaymentText = "Unavailable with No Contact option";

    @Variable
    public static String noContactCurbsideDisabledPaymentText = "Unavailable with curbside pickup option";

    @Variable
    public static String noContactDeliveryEntryDialogMessage = "All delivery orders will now use No Contact Delivery by default. To opt out or pay with cash, un-check \u201cLeave order at my door\u201d.";

    @Variable
    public static String noContactDeliveryPromoSubtitle = "Our drivers are able to leave your order at your door. Select \"Leave it at my door\" when checking out.";

    @Variable
    public static String noContactDeliveryPromoTitle = "No Contact Order";

    @Variable
    public static String toppingPromotionAddText = "Add Extra Cheese";
    @Variable
    public static String toppingPromotionCategoryTypeIds = "1";

    @Variable
    public static String toppingPromotionIds = "21";

    @Variable
    public static String hideProductSkus = "";
    @Variable
    public static String hideProductGroupIds = "";
    @Variable
    public static String hideSpecialDealIds = "";
    @Variable
    public static String hideSpecialDealIdsInPastOrder = "";
    @Variable
    public static String siteOutageHeader = "";
    @Variable
    public static boolean enableHomePersonalizedRecos = true;
    /**
     * Independent of minHomePersonalizedRecos below; nothing in this class checks that the minimum
     * stays at or below this maximum, so readers get whatever pair of values is supplied.
     */
    @Variable
    public static int maxHomePersonalizedRecos = 7;
    @Variable
    public static int minHomePersonalizedRecos = 3;
    @Variable
    public static int maxHomeRecentlyViewed = 8;
    @Variable
    public static String enableHomeGenericRecommendation = "";
    @Variable
    public static String enableHomeScreenNewPopular = "";

    @Variable
    public static String homeScreenFavoritesTitleText = "Order your favorites";
    @Variable
    public static String homeScreenHeroBannerPriceLabel = "";
    @Variable
    public static String homeScreenPapaTrackText = "Slice Track Your Order";
    @Variable
    public static String homeScreenRateTipText = "Rating & Tip";

    /**
     * The literal pieces are joined at compile time into one comma-separated list. Some entries
     * share names with variables in this class, such as enableHomeScreenNewPopular, and others
     * start with primaryMessage.
     */
    @Variable
    public static String homeScreenLoggedInOrder = "primaryMessage.bacon-mania,primaryMessage.bowls,enableHomeEarlyAccessMenu," +
            "enableHomeScreenHero,enableHomeScreenReorder,enableHomeScreenRewards,enableHomeScreenNewPopular,enableHomeScreenPapaTrack," +
            "enableHomeScreenFavorites,enableHomeScreenRecommended,enableHomeRecentlyViewed,enableFeaturedTiles";

    /**
     * Same comma-separated format as the logged-in order, but a separate variable with its own
     * entries and sequence.
     */
    @Variable
    public static String homeScreenLoggedOutOrder = "enableHomeScreenDupuCheckin,primaryMessage.message1,primaryMessage.bacon-mania," +
            "enableHomeScreenRewards,enableHomeScreenHero,enableHomeEarlyAccessMenu,enableHomeScreenRecommended,enableHomeScreenNewPopular,enabledHomeRecentlyViewed";
    @Variable
    public static String excludeMenuCategoryFromFeaturedTiles = "";
    public static String featuredTitlesSpecialsImage = "";
    @Variable
    public static String homeScreenReorderTitle = "Reorder your last";
    @Variable
    public static String homeGenericRecommendationTitle = "Recommended for you";
    @Variable
    public static String homeScreenNewPopularTitleText = "New & Popular";
    @Variable
    public static String homeScreenRecentlyViewedTitleText = "Recently Viewed";
    @Variable
    public static String homeScreenFeaturedTilesTitleText = "Menu";
    /**
     * Contains an HTML font tag, so it shows the colored text only where it is rendered as HTML;
     * shown as plain text, the tags appear literally.
     */
    @Variable
    public static String homeScreenGuestUserTextWithColor = "<font color='#00A576'>Log In</font> to receive Slice Rewards from your order and earn free food";
    @Variable
    public static long maxPapaTrackDisplayTimeInMinutes = 240;

    @Variable
    public static String earlyAccessRewardsMenuTitle = "Early Access";

    @Variable
    public static boolean hideMenuCategoryFocusNutrition = false;

    @Variable
    public static int specialsPromoCodeEntryView = 1;

    @Variable
    public static boolean enableOneTapAddWhenCustomizationDisabled = false;

    @Variable
    public static boolean enableTipForCarryout = true;
    @Variable
    public static boolean showTipInOrderSummary = true;
    @Variable
    public static boolean enableTipReminderModal = false;
    @Variable
    public static boolean enablePreSelected15Tip = false;
    @Variable
    public static String checkoutDoorDeliveryLabel = "Door Delivery";
    @Variable
    public static boolean hidePaymentSelectionIfOrderIsFree = true;
    @Variable
    public static String checkoutNoContactDeliveryHelperText = "Driver will leave the order at your door, protected by a barrier from the ground, knock, step back a safe distance" +
            " and wait for you to pick it up. Since this is no contact please consider pre-tipping prior to checking out.";

    @Variable
    public static String dealNotValidAlert = "The deal listed in this order is no longer valid";

    @Variable
    public static String maxRedeemableSwapMessage = "Limited one Offer per order. Would you like to replace the Offer you currently have in My Order?";

    /**
     * Its three entries are the same strings as the PAPA_SIZE, ESC and EXTRA_CHEESE constants
     * further down, in that order.
     */
    @Variable
    public static String orderForCartUpsell = "papaSize,modificationsForCartUpsell,extraCheese";

    /**
     * Starts with the same three entries in the same order as orderForCartUpsell. It is a separate
     * variable, so the two lists can differ once remote values arrive.
     */
    @Variable
    public static String displayPriceForCartUpsell = "papaSize,modificationsForCartUpsell,extraCheese";

    @Variable
    public static String papaSizeExcludeFromDealIds = "";

    @Variable
    public static boolean ditchPapaSizeBeforeEditing = false;

    @Variable
    public static boolean hideCustomizationOptions = true;

    @Variable
    public static boolean useCompressedImage = false;

    /**
     * Its default is the variable's own name rather than user-facing text.
     */
    @Variable
    public static String papaSizeDropMessage = "papaSizeDropMessage";

    @Variable
    public static boolean useAppImageForDeals = false;

    @Variable
    public static long excessiveCarryoutMilesAlert = 15;

    @Variable
    public static long excessiveDeliveryMilesAlert = 15;

    @Variable
    public static int excessiveDUPUCheckInMetersAlert = 500;

    /**
     * Signals if we should check for minimum topping requirements for Modify on the cart screen
     */
    @Variable
    public static boolean enableMinToppingFeatureForCartButton = true;

    /**
     * Signals if we should enable the dough modifications and image in the cart upsell screen
     */
    @Variable
    public static boolean cartUpsellPapaDoughIsVisible = false;

    /**
     * The price within which the dough modification is considered cheap enough to be shown.
     * Default is $10.
     */
    @Variable
    public static int cartUpsellPapaDoughWithinDollars = 10;

    @Variable
    public static boolean disableSmsOptInConfirmation = false;


    @Variable
    public static String enablePushNotificationRationale = "Manage Push Notification Settings";

    @Variable
    public static boolean enableSplunkLogs = true;

    @Variable
    public static boolean enableModificationLogs = false;

    @Variable
    public static boolean sendOrderResponseToSlunk = false;

    @Variable
    public static boolean sendOrderPayloadToSlunk = false;

    @Variable
    public static String postTipWebviewHeadline = "Your Recent Order";

    @Variable
    public static String earlyAccessExcludeDealIdsFromCarouselAndRewards = "";

    @Variable
    public static String earlyAccessExcludeProductGroupIdsFromCarouselAndRewards = "";

    @Variable
    public static int menuSeeAllMinQuantity = 3;

    @Variable
    public static int menuSeeAllMaxQuantityInSwimlane = 0;

    @Variable
    public static String hideSpecialDealIdsFromHero = "";

    /**
     * Both primary-message variables default to the same key, which also appears as an entry in
     * homeScreenLoggedOutOrder.
     */
    @Variable
    public static String primaryMessageForSpecialsScreen = "primaryMessage.message1";
    @Variable
    public static String primaryMessageForMenuScreen = "primaryMessage.message1";
    @Variable
    public static boolean enablePayPal = true;

    @Variable
    public static String userAccountPhoneLabel = "Phone";

    @Variable
    public static String userAccountCellPhoneLabel = "Mobile Phone";

    /**
     * Var-based integer versions defaulting to 0; the number is read with value() on each Var.
     */
    public static Var<Integer> onboardingPushScreenVersion = Var.define("onboardingPushScreenVersion", 0);

    public static Var<Integer> onboardingLocationScreenVersion = Var.define("onboardingLocationScreenVersion", 0);

    /**
     * Signals if address confirmation modal should be displayed at start of session
     * Conditional based on previous usage
     */
    @Variable(name = "showConditionalAddressConfirmationInNewSession")
    public static boolean isAddressConfirmationRequiredForSession = false;

    /**
     * Signals if address confirmation modal should be displayed on resume from background
     * Conditional based on previous usage
     */
    @Variable(name = "showConditionalAddressConfirmationOnResume")
    public static boolean isAddressConfirmationRequiredOnResume = true;

    @Variable
    public static boolean enableNativeRatingRequest = false;

    @Variable
    public static int ratingRequestMinInterval = 42;

    /**
     * Enables for section icon feature on the menu screen
     */
    @Variable
    public static boolean enableSectionIcon = false;

    /**
     * The default level for the shadow under section titles
     */
    @Variable
    public static int titleShadowLevelDefault = 5;

    /**
     * Enables striketrough pricing on checkout screen
     */
    @Variable
    public static boolean enableStrikethroughPricingOnCheckout = false;

    @Variable
    public static boolean enableGooglePayDefaultForAsap = false;

    @Variable
    public static boolean enableNewPaymentTypeLogicForPao = false;

    @Variable
    public static boolean enablePriceAsYouBuild = false;

    @Variable
    public static boolean enableRDF = false;

    @Variable
    public static double rdf_CO = .27;

    /**
     * Built with an instance-initializer block on an anonymous HashMap subclass. The entries put
     * there form the default dictionary and mix String and Boolean values, so readers must check
     * or cast per key.
     */
    @Variable
    public static Map<String, Object> earlyFunnelPlanAhead = new HashMap<String, Object>() {{
        put("bodyCopy", "This store is currently closed, but you can schedule a plan-ahead order.");
        put("storeOpenBodyCopy", "When would you like to pick up your order?");
        put("buttonCopy", "Schedule my order");
        put("enabled", true);
    }};

    @Variable
    public static Map<String, Object> guidedModeChangeDialog = new HashMap<String, Object>() {{
        put("enabled", false);
        put("enableSwapToDelivery", true);
        put("openThreeClosestViewButtonCopy", "Switch to carryout");
        // HashMap accepts null values, so this key exists with a null value: containsKey returns
        // true, while get returns null just as for a missing key.
        put("threeClosestViewSubheadline", null);
    }};

    /**
     * The initializer block is empty, so this default is an empty nested map.
     */
    @Variable
    public static Map<String, HashMap<String, String>> addToCartModals = new HashMap<String, HashMap<String, String>>() {{
    }};

    @Variable
    public static String activeModals = "";

    @Variable
    public static String upsellIncludeSizeInCategories = "";

    @Variable
    public static int upsellModalsPerSessionMax = 3;

    @Variable
    public static int upsellModalsPerSessionMaxDeals = 3;

    @Variable
    public static boolean upsellModalsPreventCartDealApiUpsell = true;

    @Variable
    public static boolean offerHistoryShowLabel = false;

    /**
     * Defaults to null rather than the empty string used by most string variables here, so readers
     * must handle null.
     */
    @Variable
    public static String overrideTextForProductType13 = null;

    @Variable
    public static Map<String, Object> promoRibbons = new HashMap<String, Object>() {{
    }};

    public static String KEY_ACTIVE_RIBBONS = "activeRibbons";
    public static String KEY_APPLY_IN_DEALS = "applyInDeals";
    public static String KEY_APPLY_IN_MENU = "applyInMenu";
    public static String KEY_DESCRIPTION = "description";
    public static String KEY_ICON_COLOR = "iconColor";
    public static String KEY_ICON_TYPE = "iconType";
    public static String KEY_PRODUCT_GROUP_IDS = "productGroupIds";
    public static String KEY_STORE_EXCLUSIONS = "storeExclusions";

    @Variable
    public static String dropModificationsActive = "";

    /**
     * Both drop-modification dictionaries start empty, as does navNameOverrides below, so lookups
     * on them miss until values are supplied.
     */
    @Variable
    public static Map<String, Object> dropModificationsDealIds = new HashMap<String, Object>() {{
    }};

    @Variable
    public static Map<String, Object> dropModificationsProductGroups = new HashMap<String, Object>() {{
    }};

    @Variable
    public static Map<String, Object> navNameOverrides = new HashMap<String, Object>() {{
    }};

    /**
     * These names match the entries of orderForCartUpsell and displayPriceForCartUpsell. ESC also
     * equals the name of the modificationsForCartUpsell variable.
     */
    public static String ESC = "modificationsForCartUpsell";
    public static String PAPA_SIZE = "papaSize";
    public static String EXTRA_CHEESE = "extraCheese";

    /**
     * Starts empty; getPicksFor6 also covers the case where this field is null.
     */
    @Variable
    public static Map<String, String> picksFor6 = new HashMap<String, String>() {{
    }};

    public static String KEY_ADD_ANOTHER_TITLE = "addAnotherTitle";
    public static String KEY_ADD_ANOTHER_SUBTITLE = "addAnotherSubtitle";
    public static String KEY_CATEGORYORDER_OVERRIDE = "categoryOrderOverride";
    public static String KEY_UI_RENDERING_OPTION = "uiRenderingOption";
    // Keys must be assigned before dealPriceUiDesign is built, or the map gets null keys
    public static String KEY_STYLE_FOR_PRIMARY_DEALS = "styleForPrimaryDeals";
    public static String KEY_STYLE_FOR_SECONDARY_DEALS = "styleForSecondaryDeals";
    public static String KEY_STYLE_FOR_HERO = "styleForHero";
    public static String KEY_PRIMARY_STYLE_DEAL_IDS = "primaryDesignDealIds";
    /**
     * The defaults are Integer 1 for primary deals, Integer 0 for secondary deals and hero, and an
     * empty String for the id list. Because values mix Integer and String, readers must cast per
     * key.
     */
    @Variable
    public static Map<String, Object> dealPriceUiDesign = new HashMap<String, Object>() {
        {
            put(KEY_STYLE_FOR_PRIMARY_DEALS, 1);
            put(KEY_STYLE_FOR_SECONDARY_DEALS, 0);
            put(KEY_STYLE_FOR_HERO, 0);
            put(KEY_PRIMARY_STYLE_DEAL_IDS, "");
        }
    };

    @Variable
    public static boolean showRangeForBuilderCal = false;

    /**
     * Provides a description of sauce keys and the associated sauce ids
     */
    @Variable
    public static Map<String, Object> cartSauceUpsell = new HashMap<>();

    /**
     * Returns the buttonText entry of cartSauceUpsell when it is a non-empty String, otherwise the
     * cart upsell sides button string resource. With the default empty map, the resource is used.
     */
    public static String getCartUpSellButtonText(Context context) {
        return internalMapHelper(context, cartSauceUpsell, CART_SAUCE_SAUCE_UPSELL_BUTTON_TEXT_KEY, R.string.cart_upsell_sides_button_text);
    }

    /**
     * Splits the String stored under key into comma-separated ids, dropping empty pieces and
     * duplicates while keeping first-seen order. For "101,,102,101", split gives "101", "", "102",
     * "101", and the result iterates 101 then 102. A missing key, or a value that is not a String,
     * such as a number or a list, yields an empty list.
     */
    public static Iterable<String> getCartUpSells(String key) {
        Object savedValue = cartSauceUpsell.get(key);
        if (savedValue instanceof String) {
            // A LinkedHashSet keeps a repeated id once at its first position, and iteration
            // follows the string's order.
            AbstractCollection<String> collection = new LinkedHashSet<>();
            String[] split = ((String) savedValue).split(",");

            for (String id : split) {
                // Skips empty pieces from doubled or leading commas, such as ",101". String.split
                // already drops trailing empty pieces, so "101," gives only "101".
                if (!TextUtils.isEmpty(id)) {
                    collection.add(id);
                }
            }

            return collection;
        }
        // Collections.emptyList is immutable while the set above is not, so callers should only
        // iterate the result.
        return Collections.emptyList();
    }

    /**
     * Reads errorText from cartSauceUpsell and falls back to defaultError for a missing,
     * non-String or empty value. For example, a stored 5 or "" returns defaultError, while a
     * stored "x" returns "x".
     */
    public static String getCartUpSellsError(String defaultError) {
        String savedValue = cartSauceUpsell.get(CART_SAUCE_SAUCE_UPSELL_ERROR_KEY) instanceof String
                ? (String) cartSauceUpsell.get(CART_SAUCE_SAUCE_UPSELL_ERROR_KEY)
                : null;
        return !TextUtils.isEmpty(savedValue) ? savedValue : defaultError;

    }

    public static boolean getCartUpSellAutoDisplay() {
        Object savedValue = cartSauceUpsell.get(CART_SAUCE_SAUCE_UPSELL_AUTO_DISPLAY_KEY);
        // Only a real Boolean true enables auto display: a missing key, the String "true" or any
        // other type gives false. The instanceof test runs first, so the unboxing cast never sees
        // null.
        return (savedValue instanceof Boolean) && (boolean) savedValue;
    }

    /**
     * Defines a Var named by key with an empty-map default on each call and returns its current
     * value; with no remote value for that name, the caller gets the empty default. The null check
     * turns a null Var into an immutable empty map.
     */
    public static Map<String, Object> getMessageComponentStructure(String key) {
        Var<Map<String, Object>> messageComponents = Var.define(key, new HashMap<String, Object>());
        if (messageComponents != null) {
            return messageComponents.value();
        }

        return Collections.emptyMap();
    }

    @NonNull
    public static Map<String, String> getPicksFor6() {
        return picksFor6 == null
                ? Collections.<String, String>emptyMap()
                : picksFor6;
    }

    /**
     * Uses the specialsHeaderTitle entry of navNameOverrides when it is a non-empty String,
     * otherwise the navigation deals string resource.
     */
    public static String getSpecialsHeaderTitle(Context context) {
        return internalMapHelper(context, navNameOverrides, SPECIALS_HEADER_TITLE_KEY, R.string.navigation_deals);
    }

    /**
     * Same lookup, using the specialsLocalSubNav key with the specials subnav title resource as
     * the fallback.
     */
    public static String getSpecialsLocalSubNavTitle(Context context) {
        return internalMapHelper(context, navNameOverrides, SPECIALS_LOCAL_SUBNAV_KEY, R.string.specials_subnav_title);
    }


    /**
     * Shared fallback logic: an entry that is missing, null, not a String or empty resolves to the
     * given resource through context.getString. targetMap must be non-null because get is called
     * on it directly, while context is only touched on the fallback path.
     */
    private static String internalMapHelper(Context context, Map<String, Object> targetMap, String key, @StringRes int defaultStringResource) {
        String savedValue = targetMap.get(key) instanceof String
                ? (String) targetMap.get(key)
                : null;

        return TextUtils.isEmpty(savedValue)
                ? context.getString(defaultStringResource)
                : savedValue;
    }

    /**
     * Signals if we should be enabling images for drawables on lower Android versions
     */
    @Variable
    public static boolean enableImageLoadingForLowerAndroidVersions = false;

    /**
     * Experiment groups and the group names that get passed to events sent to the event logger.
     */
    public static Var<Map<String, String>> inAppGroups = Var.define("inAppGroups", Collections.<String, String>emptyMap());
    /**
     * Flag to turn on adding params to each screen event
     */
    @Variable
    public static boolean sendScreenEventParams = false;
    /**
     * Flag to turn on sending params to each screen event sent to Braze
     */
    @Variable
    public static boolean sendScreenEventParamsToBraze = false;

    /**
     * Read by the older screens of the middle generation (bottom bar menu and specials tabs,
     * address search, store disambiguation and order details) and the cart's frequent items.
     */
    @Variable
    public static boolean enableHomeScreen = true;
    @Variable
    public static boolean enableHomeScreenGreeting = true;
    @Variable
    public static String partiesText = "Parties";
    @Variable
    public static boolean usePlacesAPIPassthrough = true;
    @Variable
    public static boolean useNewStoreSelectionDesign = true;
    /**
     * Empty by default, so readers see an empty string rather than null when no value is supplied.
     */
    @Variable
    public static String touchlessDeliveryLegal = "";
    @Variable
    public static boolean enableNoContactDeliveryOptOutAlert = true;
    /**
     * Empty by default; nothing in this class splits or checks its contents.
     */
    @Variable
    public static String frequentProductCodes = "";
}
