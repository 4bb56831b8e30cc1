/*
 * Holds the ten text strings the loyalty cart screen shows and fills numbers into them. A nested
 * Factory builds an instance by calling ConfigurationHelper.getDynamicMessage once per field,
 * passing the messages map, a key constant and a paired default text. The two member functions
 * then do plain string replacement on the stored templates. One of them picks the singular or
 * plural indicator title by count. Instances are immutable, so one built from a messages map can
 * be formatted from as often as needed.
 */
package com.sollavel.android.service.model.v2

import com.sollavel.android.configuration.ConfigurationHelper

/**
 * The last three properties default to an empty string, so direct construction may omit them;
 * Factory.create always passes all ten.
 */
data class LoyaltyCartScreenInfo(
        val pointIndicatorTitle: String,
        val pointIndicatorTitlePlural: String,
        val pointDescription: String,
        val rewardTitle: String,
        val rewardDescription: String,
        val rewardButton: String,
        val pointIndicatorCompleteTitle: String,
        val pointsWithEstimatedPointsDescription: String = "",
        val guestDescription: String = "",
        val congrtzDescription: String = ""
) {
    /**
     * Keeps only the helper and caches nothing about messages, so each create call reads the given
     * map afresh.
     */
    class Factory(private val configHelper: ConfigurationHelper) {
        /**
         * Every field is resolved the same way, by one getDynamicMessage call with its matching
         * KEY_ and VALUE_ pair, so adding a property means adding a pair below and a line here.
         */
        fun create(messages: Map<String, String>): LoyaltyCartScreenInfo {
            return LoyaltyCartScreenInfo(
                    pointIndicatorTitle = configHelper.getDynamicMessage(messages, KEY_POINT_INDICATOR_TITLE, VALUE_POINT_INDICATOR_TITLE),
                    pointIndicatorTitlePlural = configHelper.getDynamicMessage(messages, KEY_POINT_INDICATOR_TITLE_PLURAL, VALUE_POINT_INDICATOR_TITLE_PLURAL),
                    pointDescription = configHelper.getDynamicMessage(messages, KEY_POINT_DESCRIPTION, VALUE_POINT_DESCRIPTION),
                    rewardTitle = configHelper.getDynamicMessage(messages, KEY_REWARD_TITLE, VALUE_REWARD_TITLE),
                    rewardDescription = configHelper.getDynamicMessage(messages, KEY_REWARD_DESCRIPTION, VALUE_REWARD_DESCRIPTION),
                    rewardButton = configHelper.getDynamicMessage(messages, KEY_REWARD_BUTTON, VALUE_REWARD_BUTTON),
                    pointIndicatorCompleteTitle = configHelper.getDynamicMessage(messages, KEY_POINT_INDICATOR_COMPLETE_TITLE, VALUE_POINT_INDICATOR_COMPLETE_TITLE),
                    pointsWithEstimatedPointsDescription = configHelper.getDynamicMessage(messages, KEY_POINTS_WITH_ESTIMATED_POINTS_DESCRIPTION, VALUE_POINTS_WITH_ESTIMATED_POINTS_DESCRIPTION),
                    guestDescription = configHelper.getDynamicMessage(messages, KEY_GUEST_DESCRIPTION, VALUE_GUEST_DESCRIPTION),
                    congrtzDescription = configHelper.getDynamicMessage(messages, KEY_CONGRATZ, VALUE_CONGRATZ)
            )
        }

        /**
         * Keys and texts are private and paired by name, but not always by property name:
         * KEY_CONGRATZ and VALUE_CONGRATZ feed congrtzDescription, and the key for
         * pointsWithEstimatedPointsDescription uses the onclick path.
         */
        companion object {
            private const val KEY_POINT_INDICATOR_TITLE = "m.loyalty.cart.point.indicator.title"
            /**
             * The backslash before the dollar sign stops Kotlin from reading it as a string
             * template, so the text holds a literal dollar sign.
             */
            private const val VALUE_POINT_INDICATOR_TITLE = "%@ more point and you've got your next \$10 in Crust Cash."

            private const val KEY_POINT_INDICATOR_TITLE_PLURAL = "m.loyalty.cart.point.indicator.title.plural"
            private const val VALUE_POINT_INDICATOR_TITLE_PLURAL = "%@ more points and you've got your next \$10 in Crust Cash."

            private const val KEY_POINT_DESCRIPTION = "m.loyalty.cart.point.description"
            private const val VALUE_POINT_DESCRIPTION = "Includes points earned for this purchase. Points/Rewards deposited 24 hours following order completion."

            private const val KEY_REWARD_TITLE = "m.loyalty.cart.reward.title"
            private const val VALUE_REWARD_TITLE = "My Crust Cash"

            private const val KEY_REWARD_DESCRIPTION = "m.loyalty.cart.reward.description"
            private const val VALUE_REWARD_DESCRIPTION = "Click below to apply your Crust Cash to today's Order"

            private const val KEY_REWARD_BUTTON = "m.loyalty.cart.reward.button"
            private const val VALUE_REWARD_BUTTON = "Use Crust Cash"

            private const val KEY_POINT_INDICATOR_COMPLETE_TITLE = "m.loyalty.cart.point.indicator.complete.title"
            private const val VALUE_POINT_INDICATOR_COMPLETE_TITLE = "Congrats! This purchase will earn you your next \$10 in Crust Cash. Now comes the fun part."

            private const val KEY_POINTS_WITH_ESTIMATED_POINTS_DESCRIPTION = "m.loyalty.cart.reward.onclick.point.description"
            private const val VALUE_POINTS_WITH_ESTIMATED_POINTS_DESCRIPTION = "Gain %@ points with this order. %@ more points and receive \$10 in Crust Cash."

            private const val KEY_GUEST_DESCRIPTION = "m.loyalty.cart.reward.onclick.signin.description"
            private const val VALUE_GUEST_DESCRIPTION = "Login or create account to earn points on your order. For every 75 point you will get \$10 in Crust Cash"

            private const val KEY_CONGRATZ = "m.loyalty.cart.reward.onclick.congrats.description"
            private const val VALUE_CONGRATZ = "This purchase will earn you your next \$10 in Crust Cash!"
        }
    }

    // Fills the "{0}" and "{1}" placeholders of the estimated points text.
    fun getDescriptionWithGain(gain: Int, moreNeeded: Int): String {
        // Replacement is literal and hits every occurrence. With gain 5 and moreNeeded 20, "Gain
        // {0}, {1} to go" becomes "Gain 5, 20 to go", and a template without these tokens comes
        // back unchanged.
        return pointsWithEstimatedPointsDescription.replace("{0}", gain.toString())
            .replace("{1}", moreNeeded.toString())
    }

    /**
     * Only a count of exactly 1 selects the singular title, while 0, negatives and 2 or more use
     * the plural one. For example, count 3 turns "{0} more points" into "3 more points".
     */
    fun getPointsIndicatorTitlePluralized(count: Int): String {
        return if (count == 1) {
            pointIndicatorTitle.replace("{0}", count.toString())
        } else {
            pointIndicatorTitlePlural.replace("{0}", count.toString())
        }
    }
}
