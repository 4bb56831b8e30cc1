/*
 * Holds the app's server-supplied configuration and answers typed questions about it. It keeps two
 * key/value stores built once in the constructor: startup messages, keyed by message key, and
 * global rules, keyed by rule code. Each public getter reads one of the two stores, parses the
 * value when it needs a number or flag, and falls back to a built-in default when the key is
 * absent or unusable. Text lookups go through ConfigurationHelper, and the loyalty screen info
 * objects are built from the messages map. Country and territory queries walk the country list
 * passed in at construction.
 */
package com.sollavel.android.configuration;

import androidx.annotation.NonNull;

import com.sollavel.android.favorites.FavoriteType;
import com.sollavel.android.service.model.v2.Country;
import com.sollavel.android.service.model.v2.GlobalRule;
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyOrderConfirmationScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyRewardScreenInfo;
import com.sollavel.android.service.model.v2.StartupMessage;
import com.sollavel.android.service.model.v2.Territory;
import com.sollavel.android.utils.Integers;
import com.sollavel.android.utils.StringsUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rx.Observable;

import timber.log.Timber;

/**
 * Instances are effectively read-only once built, since every field is final and no method writes
 * to either map.
 */
public class ConfigurationModel {
    public static final String KEY_CHECKOUT_SIGNUP_HEADER = "m.checkout.signup.title";
    public static final String KEY_CHECKOUT_SIGNUP_TNC = "m.checkout.signup.tnc";
    public static final String KEY_PICK_FOR_SIX_BANNER = "android.picksfor6.banner.image";
    public static final String KEY_TIP_QUICK_TIP_VALUES = "m.checkout.tip.quicktipvalues";
    public static final String AVAILABLE_FOR_CARRYOUT_ONLY = "This special is only available for carryout ordering.  Please select a different one, or switch to carryout";
    public static final String AVAILABLE_FOR_DELIVERY_ONLY = "This special is only available for delivery ordering.  Please select a different one, or switch to delivery";
    public static final String NO_GEOCODE_RESULTS_WARNING = "NO_GEOCODE_RESULTS_WARNING";
    private static final String NUMBER_OF_STORES = "number.of.stores";
    private static final String NUMBER_OF_STORES_DEFAULT_VALUE = "4800";
    private static final String CUSTOMER_SERVICE_PHONE_NUMBER_DEFAULT_VALUE = "1-800-555-0100";
    private static final String EARLY_ACCESS_TAG_OVERRIDE_DEFAULT_VALUE = "MEMBERS ONLY";
    private static final int TIME_OFFSET_MINUTES_OPENS_SOON_DEFAULT = 45;
    private static final int TIME_OFFSET_MINUTES_CLOSES_SOON_DEFAULT = 45;
    private static final String CREDIT_CARD_HELP_DEFAULT = "If you are using a Prepaid or Reloadable Credit Card, your Financial Institution may place an additional 15–25% authorization hold on restaurant purchases to cover anticipated tip amount. For questions about your specific card, please call the customer service number located on your card. If your order total, any included tip amount, and the additional 15–25% authorization hold exceeds the amount of funds available on the Prepaid or Reloadable card, your card may be declined. Once your purchase is complete, you will be charged the amount of the purchase plus any tip amount that you may have added. Your Financial Institution will remove the hold that included the 15–25% additional amount. Removal of the hold could take 3–30 business days depending on the financial institution.";
    private static final String BILLING_ADDRESS_HELP_DEFAULT = "Please enter the billing address associated with your Credit Card account. Our Address Verification Service (AVS) verifies the card holder's billing address to help protect against transactions in which the card is not physically presented. AVS compares the billing address with the data on file at the card holder's bank. If this information does not match, the card could be declined.";
    private static final String GUEST_ORDER_NOT_ALLOWED_DEFAULT = "Guest Orders are not allowed in this Store.  Please sign in, create an account or call the store directly to place your order.";
    private static final String DUPLICATE_FAVORITE_NAME_DEFAULT = "You have already used this favorite name. Please select another one.";
    private static final String MISSING_FAVORITE_NAME_DEFAULT = "Missing favorite name.";
    private static final String EXCEEDS_MAX_FAVORITES_DEFAULT = "You have reached the limit of the number of Favorites you can store in your account.";
    private static final String PAYFAST_GENERIC_ERROR_MSG_DEFAULT = "An error occurred in attempting to process this order. Please retry or use a different payment method & attempt your order again";
    private static final String PAYFAST_GENERIC_ERROR_MSG_KEY = "PAYFAST_GENERIC_ERROR_MSG";
    private static final String PAYFAST_CANCEL_ERROR_MSG_KEY = "PAYFAST_CANCEL_ERROR_MSG";
    private static final String MIX_MATCH_HIDE_FAVORITE_BUTTON = "m.picksfor6.hide.favorite.button";
    private static final String KEY_BAKE_INSTRUCTION_CATEGORY_NAMES = "bake.instruction.category.names";
    private static final String KEY_BUILDER_CART_PRICED_CATEGORY_NAMES = "builder.cart.priced.category.names";
    private static final String KEY_BUILDER_MENU_PRICED_CATEGORY_NAMES = "builder.menu.priced.category.names";
    private static final int MINUTES_IN_HOUR = 60;
    private static final String KEY_GOOGLE_PAY_API_VERSION = "GOOGLE_PAY_API_VERSION";
    private static final String KEY_GOOGLE_PAY_API_MINOR_VERSION = "GOOGLE_PAY_API_MINOR_VERSION";
    private static final String PAPA_REWARDS_SIGNUP_BONUS = "paparewards.signup.bonus";
    private static final String REWARDS_SIGNUP_POINTS = "REWARDS_SIGNUP_POINTS";
    private static final String REWARDS_EARNED_TITLE = "REWARDS_EARNED_TITLE";
    private static final String INTERNAL_ERROR = "INTERNAL_ERROR";
    private static final String KEY_MAX_SAME_TOPPINGS = "MAX_SAME_TOPPINGS";
    private static final int LOYALTY_REWARDS_THRESHOLD_DEFAULT = 100;
    private static final String LOYALTY_REWARDS_THRESHOLD = "loyalty.points.reward.threshold";
    private static final String LOYALTY_CONVERSION_RATE_TEXT = "loyalty.points.conversion.rate";
    private static final String MAX_PAO_DAYS = "MAX_PAO_DAYS";
    private static final int MAX_PAO_CC_DAYS_DEFAULT = 2;
    private static final int MAX_PAO_GC_DAYS_DEFAULT = 0;
    private static final int MAX_PAO_DAYS_DEFAULT = 21;
    private static final String MAX_PAO_CC_DAYS = "MAX_PAO_CC_DAYS";
    private static final String MAX_PAO_CC_DAYS_CA = "MAX_PAO_CC_DAYS_CA";
    private static final String MAX_PAO_GC_DAYS = "MAX_PAO_GC_DAYS";
    private static final String MAX_PAO_GP_DAYS = "MAX_PAO_APPLE_GOOGLE_DAYS";
    private static final String MAX_PAO_PAYPAL_DAYS = "MAX_PAO_PAYPAL_DAYS";
    private static final String MAX_PAO_VENMO_DAYS = "MAX_PAO_VENMO_DAYS";
    private static final int MAX_PAO_VENMO_DAYS_DEFAULT = 2;
    private static final int MIN_PAO_HOURS_DEFAULT = 1;
    private static final String MIN_PAO_HOURS = "MIN_PAO_HOURS";
    private static final int PAO_CLOSE_OFFSET_TIME_DEFAULT = 15;
    private static final String PAO_CLOSE_OFFSET_TIME = "PAO_CLOSE_OFFSET_TIME";
    private static final String PAO_OPEN_PREP_TIME = "PAO_OPEN_PREP_TIME";
    private static final String ENABLE_VENMO_NAPS = "ENABLE_PAYFAST_VENMO_NAPPS";
    private static final String ENABLE_PAY_FAST_PAYMENT_TYPES = "ENABLE_PAYFAST_PAYPAL_NAPPS";
    private static final String ENABLE_PASSWORD_RESET_FLOW = "ENABLE_PASSWORD_RESET_FLOW";
    private static final String ENABLE_SMS_FOR_PASSWORD_RESET_FLOW = "ENABLE_SMS_FOR_PASSWORD_RESET_FLOW";
    private static final String KEY_TIME_OFFSET_MINUTES_OPENS_SOON = "time.offset.minutes.opens.soon";
    private static final String KEY_TIME_OFFSET_MINUTES_CLOSES_SOON = "time.offset.minutes.closes.soon";
    private static final String MAX_STORED_CC = "MAX_STORED_CC";
    private static final String MAX_NUM_GIFTCARDS_KEY = "MAX_NUM_GIFTCARDS";
    private static final String ALLOW_MULTIPLE_GIFTCARDS = "ALLOW_MULTIPLE_GIFTCARDS";
    private static final String BUILDER_CART_API_DELAY_IN_MILLIS = "BUILDER_CART_API_DELAY_IN_MILLIS";
    private static final String SMS_SHORT_CODE_NUMBER = "SMS_SHORT_CODE_NUMBER";
    private static final String SMS_SHORT_CODE_NUMBER_DEFAULT = "XXXXX";
    private static final String NATIVE_DELETE_ACCOUNT_DIALOG = "NATIVE_DELETE_ACCOUNT_DIALOG";
    private static final String NATIVE_DELETE_ACCOUNT_URL = "NATIVE_DELETE_ACCOUNT_URL";
    private static final String EARLY_ACCESS_TAG_OVERRIDE_KEY = "EARLY_ACCESS_TAG_OVERRIDE";
    private static final String RDF_TOOLTIP_TEXT = "RDF_TOOLTIP_TEXT";
    private static final String SHOW_BUILDER_CAL = "SHOW_BUILDER_CAL";
    private final ConfigurationHelper configurationHelper;
    /**
     * Startup message text keyed by message key; read by the getMessage family and by every
     * ConfigurationHelper call.
     */
    private final Map<String, String> messages;
    /**
     * The caller's list is stored as given, so the territory lookups see whatever that list holds
     * at call time.
     */
    private final List<Country> countries;
    /**
     * Global rule values keyed by rule code; read only through findConfigurationRule,
     * findConfigurationString and getGlobalConfigAsBoolean.
     */
    private final Map<String, String> globalRules;
    private final LoyaltyRewardScreenInfo loyaltyRewardsScreenInfo;
    private final LoyaltyCartScreenInfo loyaltyCartScreenInfo;
    private final LoyaltyOrderConfirmationScreenInfo loyaltyOrderConfirmationScreenInfo;

    public ConfigurationModel(List<Country> countries,
                              List<StartupMessage> messages,
                              List<GlobalRule> globalRules,
                              ConfigurationHelper configurationHelper,
                              LoyaltyRewardScreenInfo.Factory loyaltyRewardsScreenInfoFactory,
                              LoyaltyCartScreenInfo.Factory loyaltyCartScreenInfoFactory,
                              LoyaltyOrderConfirmationScreenInfo.Factory loyaltyOrderConfirmationScreenInfoFactory) {
        this.countries = countries;

        // A null message list leaves an empty map, so later lookups still run and fall back to
        // their defaults; on a duplicate key the later entry wins because put overwrites.
        this.messages = new HashMap<>();
        if (messages != null) {
            for (StartupMessage message : messages) {
                this.messages.put(message.key, message.text);
            }
        }
        // Same handling as messages: a null list gives an empty map, and for a repeated rule code
        // the last value is kept.
        this.globalRules = new HashMap<>();
        if (globalRules != null) {
            for (GlobalRule globalRule : globalRules) {
                this.globalRules.put(globalRule.code, globalRule.value);
            }
        }
        this.configurationHelper = configurationHelper;

        // The factories run only after the messages map is filled, so each screen info is created
        // from the complete set of startup messages.
        loyaltyRewardsScreenInfo = loyaltyRewardsScreenInfoFactory.create(this.messages);
        loyaltyCartScreenInfo = loyaltyCartScreenInfoFactory.create(this.messages);
        loyaltyOrderConfirmationScreenInfo = loyaltyOrderConfirmationScreenInfoFactory.create(this.messages);
    }

    /**
     * Exact, case-sensitive match, unlike getTerritoryCode which ignores case.
     */
    private static Boolean matchesCountryName(String name, Country country) {
        return name.equals(country.name);
    }

    private static List<Territory> getCountryTerritories(Country country) {
        return country.territories;
    }

    /**
     * Changes the Territory object in place rather than copying it, so once getTerritories has
     * emitted a territory, its name stays upper-case in the shared country list; getTerritoryName
     * then returns the upper-cased form.
     */
    private static Territory upperCaseTerritoryName(Territory territory) {
        territory.name = territory.name.toUpperCase();
        return territory;
    }

    /**
     * Sorts without regard to case, so "alberta" and "Alberta" order together, before the names
     * are upper-cased.
     */
    private static Integer compareTerritoryNames(Territory lhs, Territory rhs) {
        return lhs.name.compareToIgnoreCase(rhs.name);
    }

    /**
     * Reads from global rules, not from messages; the raw string and the default go to
     * Integers.tryParse.
     */
    private int findConfigurationRule(String ruleName, int defaultValue) {
        return Integers.tryParse(globalRules.get(ruleName), defaultValue);
    }

    private String findConfigurationString(String ruleName) {
        return globalRules.get(ruleName);
    }

    /**
     * A rule counts as on only when it parses to exactly 1, and the default of 0 passed here makes
     * it off otherwise; a value of "true" therefore does not turn it on.
     */
    @SuppressWarnings("SameParameterValue")
    private boolean getGlobalConfigAsBoolean(String ruleName) {
        return findConfigurationRule(ruleName, 0) == 1;
    }

    /**
     * A missing key makes requireNonNull throw; that exception and any parse failure are both
     * caught, logged, and turned into the default.
     */
    private long getMessageAsLong(String ruleName, long defaultValue) {
        try {
            return Long.parseLong(Objects.requireNonNull(messages.get(ruleName)));
        } catch (Exception e) {
            Timber.e(e.getMessage());
            return defaultValue;
        }
    }

    public long builderCartAPIDelayInMillis() {
        // Falls back to 1000 ms when the message is missing or not a whole number, e.g. "1500"
        // gives 1500 and "1.5s" gives 1000.
        return getMessageAsLong(BUILDER_CART_API_DELAY_IN_MILLIS, 1000L);
    }

    public String getAvailableForCarryoutOnlyMessage() {
        return configurationHelper.getDynamicMessage(messages, "DEAL_CARRYOUT_ONLY", AVAILABLE_FOR_CARRYOUT_ONLY);
    }

    public String getAvailableForDeliveryOnlyMessage() {
        return configurationHelper.getDynamicMessage(messages, "DEAL_DELIVERY_ONLY", AVAILABLE_FOR_DELIVERY_ONLY);
    }

    public ArrayList<String> getBakeInstructionCategoryNames() {
        // Splits on bare commas, so surrounding spaces stay part of each name; a fresh ArrayList
        // is returned so callers may modify it.
        return new ArrayList<>(Arrays.asList(getMessage(KEY_BAKE_INSTRUCTION_CATEGORY_NAMES).split(",")));
    }

    public String getBillingPostalCodeHelpText() {
        return configurationHelper.getDynamicMessage(messages, "billing.address.tooltip", BILLING_ADDRESS_HELP_DEFAULT);
    }

    @NonNull
    public String getBonusPointsMessage() {
        // Signup points come from global rules, while the message template comes from startup
        // messages.
        int bonusPoints = findConfigurationRule(REWARDS_SIGNUP_POINTS, 0);
        // Zero or negative points, or a blank template, yield the empty string rather than null.
        if (bonusPoints > 0) {
            String bonusPointsMessage = configurationHelper.getMessage(messages, PAPA_REWARDS_SIGNUP_BONUS);
            if (StringsUtil.isNotNullNorBlank(bonusPointsMessage)) {
                // The points fill placeholder {0}: the template "Join and get {0} points" with 250
                // points becomes "Join and get 250 points".
                return MessageFormat.format(bonusPointsMessage, bonusPoints);
            }
        }

        return "";
    }

    public List<String> getBuilderCartPricedCategoryNames() {
        // The regex drops whitespace around each comma: "Pizza , Sides" gives ["Pizza", "Sides"].
        // When the message is missing the default "" splits to a one-element list holding an empty
        // string, not an empty list.
        return Arrays.asList(getMessage(KEY_BUILDER_CART_PRICED_CATEGORY_NAMES, "").split("\\s*,\\s*"));
    }

    public List<String> getBuilderMenuPricedCategoryNames() {
        return Arrays.asList(getMessage(KEY_BUILDER_MENU_PRICED_CATEGORY_NAMES, "").split("\\s*,\\s*"));
    }

    public String getCheckoutTnC(String defaultMessage) {
        return configurationHelper.getDynamicMessage(messages, KEY_CHECKOUT_SIGNUP_TNC, defaultMessage);
    }

    public Observable<Country> getCountries() {
        // Emits the countries in list order each time it is subscribed.
        return Observable.from(countries);
    }

    public String getCreditCardHelpText() {
        return configurationHelper.getDynamicMessage(messages, "card.type.tooltip",
                                                     CREDIT_CARD_HELP_DEFAULT);
    }

    public String getCustomerServiceNumber() {
        return configurationHelper.getDynamicMessage(messages, "customer.service",
                                                     CUSTOMER_SERVICE_PHONE_NUMBER_DEFAULT_VALUE);
    }

    public String getDuplicateFavoriteNicknameError() {
        return configurationHelper.getDynamicMessage(messages, "DUPLICATE_FAVORITE_NAME",
                DUPLICATE_FAVORITE_NAME_DEFAULT);
    }

    @NonNull
    public String getEAMTagOverride() {
        return configurationHelper.getDynamicMessage(messages, "EARLY_ACCESS_TAG_OVERRIDE",
                                                     EARLY_ACCESS_TAG_OVERRIDE_DEFAULT_VALUE);
    }

    public String getExceedsMaxFavoritesError() {
        return configurationHelper.getDynamicMessage(messages, "EXCEEDS_MAX_NUMBER_OF_FAVORITES_ERROR",
                EXCEEDS_MAX_FAVORITES_DEFAULT);
    }

    public int getGooglePayApiVersion() {
        String version = findConfigurationString(KEY_GOOGLE_PAY_API_VERSION);
        // Defaults to 2 when the rule is absent; a value that does not parse is logged and the
        // default stays.
        int versionNumber = 2;

        if (version != null) {
            try {
                versionNumber = Integer.parseInt(version);
            } catch (NumberFormatException e) {
                Timber.e(e);
            }
        }

        return versionNumber;
    }

    public int getGooglePayApiMinorVersion() {
        String version = findConfigurationString(KEY_GOOGLE_PAY_API_MINOR_VERSION);
        // Same parsing as the major version, with a default of 0.
        int versionNumber = 0;

        if (version != null) {
            try {
                versionNumber = Integer.parseInt(version);
            } catch (NumberFormatException e) {
                Timber.e(e);
            }
        }

        return versionNumber;
    }

    public String getGooglePayKey() {
        return findConfigurationString("GOOGLEPAY_PUBLIC_KEY");
    }

    public String getGooglePaySigningProtocolVersion() {
        String version = findConfigurationString("GOOGLE_PAY_SIGNING_PROTOCOL_VERSION");
        // Only a missing rule falls back to "ECv1"; an empty value is returned as is.
        return version == null ? "ECv1" : version;
    }

    public String getGuestOrderNotAllowedMessage() {
        return configurationHelper.getDynamicMessage(messages, "GUEST_ORDER_NOT_ALLOWED", GUEST_ORDER_NOT_ALLOWED_DEFAULT);
    }

    public String getInternalErrorMessage() {
        return configurationHelper.getMessage(messages, INTERNAL_ERROR);
    }

    public LoyaltyCartScreenInfo getLoyaltyCartScreenInfo() {
        return loyaltyCartScreenInfo;
    }

    public String getLoyaltyConversionRateText() {
        return configurationHelper.getMessage(messages, LOYALTY_CONVERSION_RATE_TEXT);
    }

    public LoyaltyOrderConfirmationScreenInfo getLoyaltyOrderConfirmationScreenInfo() {
        return loyaltyOrderConfirmationScreenInfo;
    }

    public LoyaltyRewardScreenInfo getLoyaltyRewardsScreenInfo() {
        return loyaltyRewardsScreenInfo;
    }

    public int getLoyaltyRewardsThreshold() {
        // This threshold is read from startup messages, not global rules.
        final int rewardsThreshold = getMessageAsInt(LOYALTY_REWARDS_THRESHOLD, LOYALTY_REWARDS_THRESHOLD_DEFAULT);
        // Any non-positive result is replaced by 100: "0" or "-5" both give 100.
        return rewardsThreshold > 0 ? rewardsThreshold : LOYALTY_REWARDS_THRESHOLD_DEFAULT;
    }

    public int getMaxAllowedItems() {
        return findConfigurationRule("MAX_ORDERABLE_QTY", 50);
    }

    public int getMaxCreditCards() {
        return findConfigurationRule(MAX_STORED_CC, 3);
    }

    public int getMaxFavorites(FavoriteType favoriteType) {
        // ITEM_LEVEL reads the item favorites rule; any other type, including null, reads the
        // order favorites rule. The fallback is 0.
        return findConfigurationRule(FavoriteType.ITEM_LEVEL == favoriteType ? "MAX_CUSTOMER_ITEM_FAVS" : "MAX_CUSTOMER_ORDER_FAVS", 0);
    }

    public int getMaxGiftCards() {
        // Example: MAX_NUM_GIFTCARDS "5" with ALLOW_MULTIPLE_GIFTCARDS not equal to 1 returns
        // min(1, 5) = 1; with the flag set to 1 it returns 5.
        int giftCards = findConfigurationRule(MAX_NUM_GIFTCARDS_KEY, 0);
        if (!getGlobalConfigAsBoolean(ALLOW_MULTIPLE_GIFTCARDS)) {
            // The cap never raises the count, so a configured 0 still yields 0.
            giftCards = Math.min(1, giftCards);
        }
        return giftCards;
    }

    public int getMaxPaoDays() {
        return findConfigurationRule(MAX_PAO_DAYS, MAX_PAO_DAYS_DEFAULT);
    }

    public int getMaxPaoDaysCreditCard() {
        return findConfigurationRule(MAX_PAO_CC_DAYS, MAX_PAO_CC_DAYS_DEFAULT);
    }

    public int getMaxPaoDaysCreditCardForCA() {
        // Falls back through the general credit-card rule and then its default of 2 when the CA
        // rule is absent.
        return findConfigurationRule(MAX_PAO_CC_DAYS_CA, getMaxPaoDaysCreditCard());
    }

    public int getMaxPaoDaysGiftCard() {
        return findConfigurationRule(MAX_PAO_GC_DAYS, MAX_PAO_GC_DAYS_DEFAULT);
    }

    public String getMaxPaoDaysGooglePay() {
        // Returned as the raw rule string, possibly null, with no parsing or default.
        return findConfigurationString(MAX_PAO_GP_DAYS);
    }

    public int getMaxPaoDaysPayPal(boolean isCalifornia) {
        // Three-level fallback: the PayPal rule, then the CA or general credit-card rule chosen by
        // isCalifornia, then the credit-card default of 2.
        return findConfigurationRule(MAX_PAO_PAYPAL_DAYS,
                isCalifornia ? getMaxPaoDaysCreditCardForCA() : getMaxPaoDaysCreditCard());
    }

    public int getMaxSameToppings() {
        return findConfigurationRule(KEY_MAX_SAME_TOPPINGS, 2);
    }

    public String getMessage(String messageKey) {
        return configurationHelper.getMessage(messages, messageKey);
    }

    public String getMessage(String messageKey, String defaultMessage) {
        return configurationHelper.getDynamicMessage(messages, messageKey, defaultMessage);
    }

    public boolean getMessageAsBoolean(String ruleName, boolean defaultState) {
        // The default is turned into "true" or "false" before lookup, and the result compares
        // case-insensitively to "true", so a stored "1" or "yes" reads as false.
        return configurationHelper.getDynamicMessage(messages, ruleName, Boolean.toString(defaultState)).equalsIgnoreCase("true");
    }

    /**
     * Returns the message as an int.
     *
     * @return the message as an int.  -1 if the key does not point to a number.
     */
    public int getMessageAsInt(String ruleName) {
        return getMessageAsInt(ruleName, -1);
    }

    private int getMessageAsInt(String messageKey, int defaultValue) {
        // Private overload that reads startup messages, not global rules, and hands the default to
        // Integers.tryParse.
        return Integers.tryParse(messages.get(messageKey), defaultValue);
    }

    public int getMinPaoHours() {
        return findConfigurationRule(MIN_PAO_HOURS, MIN_PAO_HOURS_DEFAULT);
    }

    public String getMissingFavoriteNameError() {
        return configurationHelper.getDynamicMessage(messages, "MISSING_FAVORITE_NAME_ERROR", MISSING_FAVORITE_NAME_DEFAULT);
    }

    public String getNativeDeleteAccountDialogMsg() {
        String message = "You will lose all rewards and offers associated with this account. We may retain certain information to help prevent fraud and for legal needs. Please note: your request may take up to  10 business days to complete.";
        return getMessage(NATIVE_DELETE_ACCOUNT_DIALOG, message);
    }

    public String getNativeDeleteAccountDialogUrl() {
        return getMessage(NATIVE_DELETE_ACCOUNT_URL);
    }

    @NonNull
    public String getNumberOfStores() {
        return configurationHelper.getDynamicMessage(messages, "number.of.stores", NUMBER_OF_STORES_DEFAULT_VALUE);
    }

    public String getNutritionalAllergensLink() {
        return configurationHelper.getDynamicMessage(messages, "product.nutrition.reference.URL", "https://www.restaurant.example/company/nutrition-allergen-information.html");
    }

    public int getPaoCloseOffsetTimeMinutes() {
        return findConfigurationRule(PAO_CLOSE_OFFSET_TIME, PAO_CLOSE_OFFSET_TIME_DEFAULT);
    }

    public int getPaoOpenPrepTimeMinutes() {
        // The default comes from the minimum hours: MIN_PAO_HOURS of 1 gives 60 minutes, and 2
        // gives 120, unless PAO_OPEN_PREP_TIME is set.
        return findConfigurationRule(PAO_OPEN_PREP_TIME, getMinPaoHours() * MINUTES_IN_HOUR);
    }

    public String getPayFastCancellationError() {
        // An empty-string default means callers get "" rather than null when no message is
        // configured.
        return configurationHelper.getDynamicMessage(messages, PAYFAST_CANCEL_ERROR_MSG_KEY, "");
    }

    public String getPayFastGenericError() {
        return configurationHelper.getDynamicMessage(messages, PAYFAST_GENERIC_ERROR_MSG_KEY, PAYFAST_GENERIC_ERROR_MSG_DEFAULT);
    }

    public String getPickForSixImage() {
        return configurationHelper.getMessage(messages, KEY_PICK_FOR_SIX_BANNER);
    }

    public String getQuickTipValues() {
        return configurationHelper.getMessage(messages, KEY_TIP_QUICK_TIP_VALUES);
    }

    public String getRetailDeliveryFeeTooltipText() {
        return configurationHelper.getDynamicMessage(messages, RDF_TOOLTIP_TEXT, "");
    }

    public String getRewardsEarnedTitle() {
        return configurationHelper.getDynamicMessage(messages, REWARDS_EARNED_TITLE, "Rewards Earned");
    }

    public String getSmsShortCodeNumber() {
        return getMessage(SMS_SHORT_CODE_NUMBER, SMS_SHORT_CODE_NUMBER_DEFAULT);
    }

    public ArrayList<String> getStickerUrls() {
        // Splits on bare commas, keeping any spaces next to them.
        return new ArrayList<>(Arrays.asList(getMessage("STICKERS_URL_LIST").split(",")));
    }

    public Observable<Territory> getTerritories(String countryName) {
        // Only countries whose name matches exactly pass; their territories are merged, sorted by
        // name ignoring case, re-emitted one at a time, and upper-cased.
        return getCountries()
                .filter(country -> matchesCountryName(countryName, country))
                .map(ConfigurationModel::getCountryTerritories)
                .flatMap(Observable::from)
                .toSortedList(ConfigurationModel::compareTerritoryNames)
                .concatMap(Observable::from)
                .map(ConfigurationModel::upperCaseTerritoryName);
    }

    /**
     * Both names match ignoring case, so upper-cased names from getTerritories still find their
     * codes. The first matching territory wins, and "" means no match.
     */
    public String getTerritoryCode(String countryName, String territoryName) {
        for (Country country : countries) {
            if (countryName.equalsIgnoreCase(country.name)) {
                for (Territory t : country.territories) {
                    if (territoryName.equalsIgnoreCase(t.name)) {
                        return t.code;
                    }
                }
            }
        }
        return "";
    }

    public String getTerritoryCode(Integer territoryId) {
        // A null id skips the search and returns ""; Integer.equals compares values, so boxed ids
        // beyond the small-integer cache still match.
        if (territoryId != null) {
            for (Country country : countries) {
                for (Territory t : country.territories) {
                    if (territoryId.equals(t.territoryId)) {
                        return t.code;
                    }
                }
            }
        }
        return "";
    }

    public String getTerritoryName(final String territoryCode) {
        // Blank or null codes return "" before the country list is searched.
        if (StringsUtil.isNullOrBlank(territoryCode)) {
            return "";
        }

        for (Country c : countries) {
            for (Territory t : c.territories) {
                // Codes match exactly, including case; the returned name may already be upper-case
                // if getTerritories has run.
                if (territoryCode.equals(t.code)) {
                    return t.name;
                }
            }
        }
        return "";
    }

    public int getTimeOffsetClosesSoon() {
        return findConfigurationRule(KEY_TIME_OFFSET_MINUTES_CLOSES_SOON, TIME_OFFSET_MINUTES_CLOSES_SOON_DEFAULT);
    }

    public int getTimeOffsetOpensSoon() {
        return findConfigurationRule(KEY_TIME_OFFSET_MINUTES_OPENS_SOON, TIME_OFFSET_MINUTES_OPENS_SOON_DEFAULT);
    }

    public int getVenmoMaxPaoDays() {
        return findConfigurationRule(MAX_PAO_VENMO_DAYS, MAX_PAO_VENMO_DAYS_DEFAULT);
    }

    public String getVisaCheckoutApiKey() {
        // Unlike the one-argument lookup, these return "" instead of null when the rule is absent.
        return findConfigurationString("VISA_CHECKOUT_API_KEY", "");
    }

    public String getVisaCheckoutEncryptionKey() {
        return findConfigurationString("VISA_CHECKOUT_ENCRYPTION_KEY", "");
    }

    public String getVisaCheckoutUnavailableMessage() {
        return configurationHelper.getMessage(messages, "VISA_CHECKOUT_PAYMENT_TYPE_NOT_ACCEPTED_ERROR");
    }

    public boolean hideFavoriteForMixMatch() {
        // Reads a startup message, not a global rule, and only "true" in any case hides the
        // button.
        return "true".equalsIgnoreCase(configurationHelper.getMessage(messages, MIX_MATCH_HIDE_FAVORITE_BUTTON));
    }

    public boolean isCaloriesDisplayable() {
        return getMessageAsBoolean(SHOW_BUILDER_CAL, false);
    }

    public boolean isPapaRewardsAutoOptInEnabled() {
        return getGlobalConfigAsBoolean("PAPA_REWARDS_AUTO_OPT_IN");
    }

    public boolean isPasswordResetEnabled() {
        return getGlobalConfigAsBoolean(ENABLE_PASSWORD_RESET_FLOW);
    }

    public boolean isPayFastPaymentEnabled() {
        return getGlobalConfigAsBoolean(ENABLE_PAY_FAST_PAYMENT_TYPES);
    }

    public boolean isReceiptLoyaltyRedemptionActive() {
        // Unlike getGlobalConfigAsBoolean, this accepts either "true" in any case or exactly "1".
        final String redemptionActive = findConfigurationString("TWELVE_DIGIT_REDEMPTION_ACTIVE");

        return "true".equalsIgnoreCase(redemptionActive)
                || "1".equals(redemptionActive);

    }

    public boolean isSmsPasswordResetEnabled() {
        return getGlobalConfigAsBoolean(ENABLE_SMS_FOR_PASSWORD_RESET_FLOW);
    }

    public boolean isVenmoEnabled() {
        return getGlobalConfigAsBoolean(ENABLE_VENMO_NAPS);
    }

    public boolean messageKeysExist(String... keys) {
        // True only when every given key is present; a call with no keys returns true, and a key
        // mapped to null text still counts as present.
        return messages.keySet().containsAll(Arrays.asList(keys));
    }

    private String findConfigurationString(String ruleName, String defaultValue) {
        final String value = globalRules.get(ruleName);
        // Only a missing or null value falls back; an empty string is returned as is.
        return value != null ? value : defaultValue;
    }
}
