@file:JvmName("LoyaltyHistoryFragmentKt")

package com.sollavel.android.menu.loyalty.history

import com.sollavel.android.R
import com.sollavel.android.service.model.v4.LoyaltyHistoryPoint
import java.util.Locale
import java.util.regex.Pattern

private val ICON_POINTS = R.drawable.points_earned
private val ICON_REWARDS = R.drawable.reward_dollar
private val ICON_SCHEDULE = R.drawable.schedule_clock
private val ICON_PLACEHOLDER = R.drawable.reward_history_unknown_event_trophy_icon

/**
 * Defines the mapping between Loyalty History event types and the specific icon drawable identifier value.
 * @param this@getIcon The loyalty history point event model instance from which to get the icon.
 * @return The specific resource identifier for the drawable representing the icon.
 */
fun LoyaltyHistoryPoint.getIcon(): Int {
    // Locale.ROOT keeps the lowercase match independent of the device locale.
    val eventName = eventName.lowercase(Locale.ROOT)
    val eventValue = eventValue.lowercase(Locale.ROOT)

    // Pattern 1 needs a dollar amount with two decimals after "($", such as "($5.00)". Pattern 2
    // needs a negative amount with optional cents, such as "-$5" or "-$5.00".
    val valuePattern1 = Pattern.compile("^\\(\\$[0-9]+(\\.[0-9][0-9])\\)?$")
    val valuePattern2 = Pattern.compile("^\\-\\$[0-9]+(\\.[0-9][0-9])?$")

    // Names compare after lowercasing, so "CheckIn" maps like "checkin". Anything unmatched,
    // including other redemption values, falls to the placeholder.
    return when {
        eventName == "checkin" -> ICON_POINTS
        eventName == "rewardcredit" && expired -> ICON_SCHEDULE
        eventName == "rewardcredit" && !expired -> ICON_REWARDS
        eventName == "redemption" && valuePattern2.matcher(eventValue).matches() -> ICON_POINTS
        eventName == "redemption" && valuePattern1.matcher(eventValue).matches() -> ICON_REWARDS
        else -> ICON_PLACEHOLDER
    }
}

/**
 * Defines the mapping between Loyalty History event types and the specific color identifier value.
 * @param this@iconColorTint The loyalty history point event model instance from which to determine the correct color identifier.
 * @return The specific resource identifier for the color in integer format.
 */
fun LoyaltyHistoryPoint.iconColorTint(): Int {
    val eventName = eventName.lowercase(Locale.ROOT)
    val eventValue = eventValue.lowercase(Locale.ROOT)

    val valuePattern1 = Pattern.compile("^\\(\\$[0-9]+(\\.[0-9][0-9])\\)?$")
    val valuePattern2 = Pattern.compile("^\\-\\$[0-9]+(\\.[0-9][0-9])?$")

    // Only check-ins and unexpired reward credits get the primary tint. Every other case,
    // including all redemptions, is grey.
    return when {
        eventName == "checkin" -> R.color.primary
        eventName == "rewardcredit" && expired -> R.color.papa_grey
        eventName == "rewardcredit" && !expired -> R.color.primary
        eventName == "redemption" && valuePattern2.matcher(eventValue).matches() -> R.color.papa_grey
        eventName == "redemption" && valuePattern1.matcher(eventValue).matches() -> R.color.papa_grey
        else -> R.color.papa_grey
    }
}
