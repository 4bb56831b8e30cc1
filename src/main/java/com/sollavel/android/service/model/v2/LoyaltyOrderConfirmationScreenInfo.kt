/*
 * Holds the loyalty texts for the order confirmation screen. The nested Factory builds them
 * through one ConfigurationHelper.getDynamicMessage call per field, each with a key and a default
 * text. A method then picks the singular or plural earned-points text by count.
 */
package com.sollavel.android.service.model.v2

import com.sollavel.android.configuration.ConfigurationHelper

data class LoyaltyOrderConfirmationScreenInfo(
        val title: String,
        val earnedRewards: String,
        val earnedRewardsPlural: String,
        val earnedRewardDescription: String
) {
    class Factory(private val configHelper: ConfigurationHelper) {
        /**
         * Builds a fresh instance from the given map on each call, and the factory keeps no state
         * beyond the helper.
         */
        fun create(messages: Map<String, String>): LoyaltyOrderConfirmationScreenInfo {
            return LoyaltyOrderConfirmationScreenInfo(
                    title = configHelper.getDynamicMessage(messages, KEY_TITLE, VALUE_TITLE),
                    earnedRewards = configHelper.getDynamicMessage(messages, KEY_EARNED_REWARDS, VALUE_EARNED_REWARDS),
                    earnedRewardsPlural = configHelper.getDynamicMessage(messages, KEY_EARNED_REWARDS_PLURAL, VALUE_EARNED_REWARDS_PLURAL),
                    earnedRewardDescription = configHelper.getDynamicMessage(messages, KEY_EARNED_REWARD_DESCRIPTION, VALUE_EARNED_REWARD_DESCRIPTION)
            )
        }

        companion object {
            private const val KEY_TITLE = "m.loyalty.order.confirmation.earn.point.title"
            private const val VALUE_TITLE = "This order will earn"

            private const val KEY_EARNED_REWARDS = "m.loyalty.order.confirmation.earn.point.rewards"
            private const val VALUE_EARNED_REWARDS = "%@ Reward point"

            private const val KEY_EARNED_REWARDS_PLURAL = "m.loyalty.order.confirmation.earn.point.rewards.plural"
            private const val VALUE_EARNED_REWARDS_PLURAL = "%@ Reward points"

            private const val KEY_EARNED_REWARD_DESCRIPTION = "m.loyalty.order.confirmation.reward.description"
            private const val VALUE_EARNED_REWARD_DESCRIPTION = "Points are awarded within 24 hours following your order completion"
        }
    }

    /**
     * Unlike the cart indicator, which is singular only at exactly 1, this treats any count of 1
     * or less as singular. A count of 0 gives earnedRewards with "0" in place of every "{0}",
     * while 2 gives earnedRewardsPlural with "2".
     */
    fun getEarnedRewardsPluralized(count: Int): String {
        return if (count <= 1) {
            earnedRewards.replace("{0}", count.toString())
        } else {
            earnedRewardsPlural.replace("{0}", count.toString())
        }
    }
}
