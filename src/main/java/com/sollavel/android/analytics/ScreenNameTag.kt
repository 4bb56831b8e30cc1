/*
 * Holds the screen names reported to analytics as plain strings. Most are sent as they stand.
 * Those containing %s are format patterns that must go through ScreenName.of with one replacement
 * before use. Values are compared exactly, with no case changes, so "Login" and "login" would
 * count as different screens.
 */
package com.sollavel.android.analytics

/**
 * Source-only marker annotation for screen names.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ScreenNameTag

const val ADD_AND_UPDATE_FAVORITES_SCREEN = "add-update favorites"
const val ADD_PAYMENT_SCREEN = "add payment"
const val APP_INBOX_SCREEN = "appInbox"
const val CARRYOUT_SEARCH_RESULTS_SCREEN = "store search - carryout - results"
const val CARRYOUT_SEARCH_STORE_DETAILS = "store search - carryout store details"
const val CARRYOUT_SEARCH_TAB = "store search - carryout tab"
const val CARRYOUT_SEARCH_ZIP_SCREEN = "store search - carryout - zip"
const val CART_CHECKOUT_SCREEN = "cart_checkout_screen"
const val CART_COMPLETE_SCREEN = "cart complete"
const val CART_PAYMENT_SCREEN = "cart payment"
const val CART_SCREEN = "cart"
const val CART_USER_INFO_SCREEN = "cart info"
const val COMMUNICATION_PREFERENCES_OVERVIEW_SCREEN = "Notification Overview"
/**
 * Pattern with one %s: ScreenName.of(COMPLIMENTARY_SIDES_BUILDER_SCREEN, "wings").formattedName
 * gives "complimentary sides builder - wings"; with no replacement, String.format throws.
 */
const val COMPLIMENTARY_SIDES_BUILDER_SCREEN = "complimentary sides builder - %s"
const val DASHBOARD_SCREEN = "dashboard"
const val DEAL_BUILDER_OVERVIEW_SCREEN = "deal builder - overview"
const val DEAL_BUILDER_SELECT_ITEM_SCREEN = "deal builder - select item"
const val DELIVERY_SEARCH_ADDRESS_DETAILS = "store search - delivery address details"
const val DELIVERY_SEARCH_CAMPUS_SCREEN = "store search - delivery - campus"
const val DELIVERY_SEARCH_MILITARY_SCREEN = "store search - delivery - military"
const val DELIVERY_SEARCH_RESIDENTIAL = "store search - delivery residential search"
const val DELIVERY_SEARCH_SAVED_TAB = "store search - delivery tab - saved locations"
const val DELIVERY_SEARCH_TAB = "store search - delivery tab"
const val FAVORITE_ORDER_DETAIL_SCREEN = "favorites order details"
const val FORGOT_PASSWORD_SCREEN = "Forgot Password"
const val LEANPLUM_CART_ENTRY_SCREEN = "cart_entry_screen"
const val LOCATION_MANAGEMENT_SCREEN = "location overview"
const val LOYALTY_SCREEN = "loyalty"
/**
 * Also a pattern: "menu - %s" with "pizza" formats to "menu - pizza". Extra replacements are
 * ignored by String.format.
 */
const val MENU_SCREEN = "menu - %s"
const val PAST_ORDER_SCREEN = "past order"
const val PAYMENT_OVERVIEW_SCREEN = "payment overview"
const val PIZZA_BUILDER_BASE_SCREEN = "pizza builder - base"
const val PIZZA_BUILDER_CHEESE_SCREEN = "pizza builder - cheese"
const val PIZZA_BUILDER_MEATS_SCREEN = "pizza builder - meats"
/**
 * The value does not follow the constant's name, so search by the string when matching reports.
 */
const val PIZZA_BUILDER_SIMPLE_CUSTOMIZATION_SCREEN = "Product Screen"
const val PIZZA_BUILDER_VEGGIES_SCREEN = "pizza builder - veggies"
const val SIGN_IN_SCREEN = "Login"
const val SIGN_UP_SCREEN_ONE = "Account Creation: Info"
const val SIGN_UP_SCREEN_TWO = "Account Creation: Password"
const val TERMS_SCREEN = "terms and conditions"
const val UPDATE_EMAIL_SCREEN = "update email"
const val UPDATE_PASSWORD_SCREEN = "update password"
const val UPDATE_PROFILE_SCREEN = "update profile"
const val WELCOME_SCREEN = "welcome"
