/*
 * Sends home screen analytics as events named "GAEvent". Each carries event_category and
 * event_action parameters and an optional event_label. Most public methods pass a fixed category
 * and action to trackEvent, along with a caller label or a null one. trackCallToActionEvent builds
 * its own event with the messaging-component category and the tap-CTA action, and it always
 * includes the label.
 */
package com.sollavel.android.home

import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Event

class HomeScreenAnalytics(private val analytics: Analytics) {

    /**
     * These category and action strings are sent as parameter values and are never used as event
     * names.
     */
    companion object {
        const val HOME_SCREEN_CATEGORY = "Personalized Home Screen"
        const val CTA_CATEGORY = "messaging component"
        const val CTA_ACTION = "taps cta"
        const val NAVIGATION_CATEGORY = "navigation"
        const val EVENT_ACTION_TAPS_SEE_ALL = "Taps see all category in Menu Screen"
        const val EVENT_ACTION_TAPS_RATE_TIP = "taps rate tip"
        const val EVENT_ACTION_TAPS_GENERIC_RECOMMENDATION = "taps generic recommendation"
        const val EVENT_ACTION_TAPS_PERSONALIZED_RECOMMENDATION = "taps personalized recommendation"
        const val EVENT_ACTION_TAPS_NEWPOPULAR = "taps new and popular item"
        const val EVENT_ACTION_TAPS_PAPA_TRACK = "taps papa track"
        const val EVENT_ACTION_TAPS_REORDER = "taps reorder your last"
        const val HOME_SCREEN_REWARDS_LOYALTY_USER_CLICK_ACTION = "taps loyalty meter"
        const val HOME_SCREEN_REWARDS_GUEST_LOGIN_CLICK_ACTION = "taps on login"
        const val HOME_SCREEN_REWARDS_GUEST_SIGNUP_CLICK_ACTION = "taps on create account"
        const val EVENT_ACTION_TAPS_MENU_TILE = "taps menu tile"
        const val EVENT_ACTION_TAPS_EAM_DEAL = "taps eam deal"
        const val EVENT_ACTION_TAPS_EAM_PRODUCT = "taps eam product"
    }

    /**
     * The label defaults to null, and a null label sends the event without an event_label.
     */
    fun trackOnHomeViewClicked(action: String, label: String? = null) {
        trackEvent(HOME_SCREEN_CATEGORY, action, label)
    }

    /**
     * Never sends a label, so events differ only by the action passed in.
     */
    fun trackOnHomeRewardsViewClicked(action: String) {
        trackEvent(HOME_SCREEN_CATEGORY, action, null)
    }

    fun trackOnHomeNewPopularViewClicked(action: String, label: String?) {
        trackEvent(HOME_SCREEN_CATEGORY, action, label)
    }

    fun trackOnHomeRecommendedViewClicked(action: String, label: String?) {
        trackEvent(HOME_SCREEN_CATEGORY, action, label)
    }

    /**
     * Uses the navigation category rather than the home screen category; for example, "Pizza" is
     * sent with category navigation, the see-all action and label Pizza.
     */
    fun trackTapsSeeAll(categoryName: String) {
        trackEvent(NAVIGATION_CATEGORY, EVENT_ACTION_TAPS_SEE_ALL, categoryName)
    }

    /**
     * Uses the home screen category with the menu-tile action, and the tile's category name
     * becomes the label.
     */
    fun trackTapsElementTile(categoryName: String) {
        trackEvent(HOME_SCREEN_CATEGORY, EVENT_ACTION_TAPS_MENU_TILE, categoryName)
    }

    fun trackCallToActionEvent(eventLabel: String) {
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder().putString(
                    "event_category",
                    CTA_CATEGORY
                ).putString("event_action", CTA_ACTION)
                    .putString("event_label", eventLabel)
            )
        )
    }

    /**
     * Every public method except trackCallToActionEvent builds its event here.
     */
    private fun trackEvent(category: String, action: String, label: String?) {
        val params =
            AnalyticsParametersBuilder()
                .putString("event_category", category)
                .putString("event_action", action)
        // The event_label key is added only when the label is non-null, so an absent label is left
        // out instead of being sent as an empty value.
        label?.let { params.putString("event_label", label) }
        analytics.logEvent(
            Event(
                "GAEvent", params
            )
        )
    }
}
