/*
 * Holds the four texts of the loyalty reward screen. The nested Factory fills each one by calling
 * ConfigurationHelper.getDynamicMessage with the messages map, its key constant and a default
 * text. The class offers no formatting of its own.
 */
package com.sollavel.android.service.model.v2

import com.sollavel.android.configuration.ConfigurationHelper

data class LoyaltyRewardScreenInfo(
        val title: String,
        val description1: String,
        val description2: String,
        val pointsAwayDescription: String
) {
    class Factory(private val configHelper: ConfigurationHelper) {
        /**
         * Field order here matches the constructor, and each property has its own KEY_ and VALUE_
         * pair below. Renaming a key changes the key that getDynamicMessage is given for that
         * field.
         */
        fun create(messages: Map<String, String>): LoyaltyRewardScreenInfo {
            return LoyaltyRewardScreenInfo(
                    title = configHelper.getDynamicMessage(messages, KEY_TITLE, VALUE_TITLE),
                    description1 = configHelper.getDynamicMessage(messages, KEY_DESCRIPTION_ONE, VALUE_DESCRIPTION_ONE),
                    description2 = configHelper.getDynamicMessage(messages, KEY_DESCRIPTION_TWO, VALUE_DESCRIPTION_TWO),
                    pointsAwayDescription = configHelper.getDynamicMessage(messages, KEY_POINTS_AWAY_DESCRIPTION, VALUE_POINTS_AWAY_DESCRIPTION)
            )
        }

        companion object {
            private const val KEY_TITLE = "m.loyalty.reward.title"
            private const val VALUE_TITLE = "My Crust Cash"

            private const val KEY_DESCRIPTION_ONE = "m.loyalty.reward.description1"
            private const val VALUE_DESCRIPTION_ONE = "Earn 1pt for every \$1.00 spent."

            private const val KEY_DESCRIPTION_TWO = "m.loyalty.reward.description2"
            private const val VALUE_DESCRIPTION_TWO = "Earn \$10 of Crust Cash when you reach 75 points."

            /**
             * Unlike the cart and confirmation classes, this class has no method that substitutes
             * a count into this text.
             */
            private const val KEY_POINTS_AWAY_DESCRIPTION = "m.loyalty.reward.points.away.description"
            private const val VALUE_POINTS_AWAY_DESCRIPTION = "%@ more to your next \$10"
        }
    }
}
