/*
 * Turns loyalty and rewards screen actions into analytics events sent through the injected
 * Analytics instance, plus one user property. Most methods log a bare event named by a companion
 * constant; a few attach parameters, and the early-access and redeem-rewards methods share a
 * generic GAEvent shape carrying event_category, event_action and event_label strings. The class
 * holds no state besides analytics, so calls need no particular order.
 */
package com.sollavel.android.loyalty

import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Event
import com.sollavel.android.analytics.UserProperties

import java.math.BigDecimal

class LoyaltyAnalytics(private val analytics: Analytics) {

    /**
     * Shared path for events that carry no parameters; only the name varies between callers.
     */
    private fun logEventNamed(name: String) {
        analytics.logEvent(Event(name))
    }

    /**
     * The amount goes out as a Double under the key amount, since the builder is given putDouble
     * rather than the BigDecimal itself.
     */
    fun onRewardApplied(amount: BigDecimal) {
        analytics.logEvent(Event(REWARDS_APPLIED_EVENT, AnalyticsParametersBuilder()
                .putDouble("amount", amount.toDouble())))
    }

    fun onRewardRemoved() {
        logEventNamed(REWARDS_REMOVED_EVENT)
    }

    fun onDashboardFaqLinkClicked() {
        logEventNamed(REWARDS_FAQ_CLICKED_EVENT)
    }

    fun onLoyaltyTutorialCompleted() {
        logEventNamed(LOYALTY_INFO_MODAL_CONFIRM_EVENT)
    }

    fun onLoyaltyTutorialDismissed() {
        logEventNamed(LOYALTY_INFO_MODAL_SKIP_EVENT)
    }

    /**
     * Logged as a GAEvent rather than a named event, so the product group id travels as the label
     * under the eam_item category.
     */
    fun onRedeemEamProduct(productGroupId: String) {
        val properties = AnalyticsParametersBuilder()
                .putString("event_category", LoyaltyAnalytics.EAM_CATEGORY)
                .putString("event_action", LoyaltyAnalytics.EAM_PRODUCT_CLICK_EVENT)
                .putString("event_label", productGroupId)

        analytics.logEvent(Event("GAEvent", properties))
    }

    /**
     * Same shape as onRedeemEamProduct, but the numeric deal id is turned into a string because
     * the label is written with putString.
     */
    fun onRedeemEamDeal(dealId: Long) {
        val properties = AnalyticsParametersBuilder()
                .putString("event_category", LoyaltyAnalytics.EAM_CATEGORY)
                .putString("event_action", LoyaltyAnalytics.EAM_DEAL_CLICK_EVENT)
                .putString("event_label", dealId.toString())

        analytics.logEvent(Event("GAEvent", properties))
    }

    /**
     * Unlike the early-access deal event, dealId stays numeric here through putLong, alongside the
     * vendor reward id.
     */
    fun onRedeemOffer(dealId: Long, vendorRewardId: String) {
        analytics.logEvent(Event(LOYALTY_OFFER_REDEEMED_EVENT, AnalyticsParametersBuilder()
                .putLong("dealId", dealId)
                .putString("vendorRewardId", vendorRewardId)))
    }

    /**
     * Carries the same two parameters as onRedeemOffer and differs only in the event name.
     */
    fun onReplaceOffer(dealId: Long, vendorRewardId: String) {
        analytics.logEvent(Event(LOYALTY_OFFER_REPLACED_EVENT, AnalyticsParametersBuilder()
                .putLong("dealId", dealId)
                .putString("vendorRewardId", vendorRewardId)))
    }

    fun onRedeemCodeClicked() {
        logEventNamed(LOYALTY_REDEEM_CODE_CLICKED)
    }

    fun onCodeRedemptionConfirmed() {
        logEventNamed(LOYALTY_CODE_REDEMPTION_CONFIRMED)
    }

    fun onViewRewardsScreen() {
        logEventNamed(LOYALTY_VIEW_REWARDS_SCREEN)
    }

    fun onViewMyRewardsClicked() {
        logEventNamed(LOYALTY_VIEW_MY_REWARDS_CLICK_EVENT)
    }

    fun onClaimPointsRewardScreenClicked() {
        logEventNamed(LOYALTY_CLAIM_POINTS_REWARDS_SCREEN_CLICKED)
    }

    fun onMyOffersShown() {
        logEventNamed(LOYALTY_REWARDS_OFFER_SCREEN_EVENT)
    }

    fun onMyEarlyAccessOffersShown() {
        logEventNamed(LOYALTY_REWARDS_EAM_SCREEN_EVENT)
    }

    fun onOfferRemoveOptionChosenOnCart() {
        logEventNamed(OFFER_REMOVE_OPTION_CHOSEN_ON_CART)
    }

    fun onOfferRemoveOptionChosenOnRewardsTab() {
        logEventNamed(OFFER_REMOVE_OPTION_CHOSEN_ON_REWARDS_TAB)
    }

    fun onOfferEditOptionChosenOnCart() {
        logEventNamed(OFFER_EDIT_OPTION_CHOSEN_ON_CART)
    }

    fun onOfferModelClosed() {
        logEventNamed(LOYALTY_OFFER_MODEL_CLOSED_EVENT)
    }

    /**
     * Both the action and the balance limit are passed through unchanged as strings, so callers
     * choose the wording; the category is always redeem_papa_rewards.
     */
    fun logRedeemPapaRewardsEvent(eventAction: String, papaDoughBalanceAmountLimit: String) {
        val properties = AnalyticsParametersBuilder()
                .putString("event_category", REDEEM_REWARD_EVENT_CATEGORY)
                .putString("event_action", eventAction)
                .putString("event_label", papaDoughBalanceAmountLimit)

        analytics.logEvent(Event("GAEvent", properties))
    }

    /**
     * Sets a user property instead of logging an event; the date string is stored as given under
     * the attribute name Papa Dough Converted, with no formatting here.
     */
    fun setPapaDoughRewardDateInAttributes(rewardDate: String) {
        val userPropertiesBuilder = UserProperties.Builder()
                .withAttribute("Papa Dough Converted", rewardDate)
        analytics.setUserProperties(userPropertiesBuilder.build())
    }

    /**
     * String values written to analytics; changing any of them changes what reporting receives, so
     * older and newer data would no longer line up under one name.
     */
    companion object {
        const val REDEEM_REWARD_EVENT_ACTION_BUTTON_HALF = "apply half"
        const val REDEEM_REWARD_EVENT_ACTION_BUTTON_WHOLE = "apply whole"
        const val REDEEM_REWARD_EVENT_ACTION_BUTTON_MAX = "apply max possible"
        const val REDEEM_REWARD_EVENT_ACTION_BUTTON_FULL = "apply full"
        const val REDEEM_REWARD_EVENT_ACTION_CUSTOM = "apply custom"
        const val REDEEM_REWARD_EVENT_CATEGORY = "redeem_papa_rewards"
        const val EAM_CATEGORY = "eam_item"
        const val EAM_PRODUCT_CLICK_EVENT = "eam_product_clicked"
        const val EAM_DEAL_CLICK_EVENT = "eam_deal_clicked"

        //Papa Dough
        const val REDEEM_REWARD_BALANCE_LESS_THAN_TEN = "balance less than ten"
        const val REDEEM_REWARD_BALANCE_LESS_THAN_ONE = "balance less than one"

        /**
         * Offer edit and remove events are split by where the choice was made, cart or rewards
         * screen, so each place logs its own name.
         */
        const val OFFER_EDIT_OPTION_CHOSEN_ON_CART = "update_offer_cart"
        const val OFFER_REMOVE_OPTION_CHOSEN_ON_CART = "remove_rewards_offer_cart"
        const val OFFER_REMOVE_OPTION_CHOSEN_ON_REWARDS_TAB = "remove_offer_rewards_screen"

        const val LOYALTY_OFFER_REDEEMED_EVENT = "offer_redeemed"
        const val LOYALTY_OFFER_REPLACED_EVENT = "replace_offer"

        const val REWARDS_APPLIED_EVENT = "loyalty_rewards_applied"
        const val REWARDS_REMOVED_EVENT = "loyalty_rewards_removed"

        const val REWARDS_FAQ_CLICKED_EVENT = "loyalty_rewards_faq"
        const val LOYALTY_INFO_MODAL_CONFIRM_EVENT = "info_modal_confirm"
        const val LOYALTY_INFO_MODAL_SKIP_EVENT = "info_modal_skip"

        const val LOYALTY_REDEEM_CODE_CLICKED = "redeem_code"
        const val LOYALTY_CODE_REDEMPTION_CONFIRMED = "code_redemption_confirmed"

        const val LOYALTY_VIEW_REWARDS_SCREEN = "rewards_screen_viewed"

        const val LOYALTY_VIEW_MY_REWARDS_CLICK_EVENT =
                "view_my_rewards_order_confirmation"

        const val LOYALTY_CLAIM_POINTS_REWARDS_SCREEN_CLICKED = "claim_points_rewards_screen"
        const val LOYALTY_REWARDS_OFFER_SCREEN_EVENT = "my_offers_rewards_screen"
        const val LOYALTY_REWARDS_EAM_SCREEN_EVENT = "my_early_access_menu_screen"

        const val LOYALTY_OFFER_MODEL_CLOSED_EVENT = "offer_modal_closed"
    }
}
