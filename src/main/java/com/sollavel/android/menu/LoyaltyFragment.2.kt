package com.sollavel.android.menu

import android.view.View
import com.sollavel.android.R
import com.sollavel.android.service.model.v4.RewardHistoryPoint
import org.joda.time.DateTime

/**
 * Matching ignores case; unknown event names get the placeholder icon.
 */
fun RewardHistoryPoint.icon(): Int {
    val name = eventName.lowercase()
    val value = eventValue.lowercase()

    return when {
        name == "rewardcredit" -> R.drawable.ic_history_rewards
        name == "checkin" -> R.drawable.ic_history_points
        name == "reward" && value == "+item" -> R.drawable.ic_history_items
        name == "reward" && value != "+item" -> R.drawable.ic_history_points
        name == "redemption" && value == "(item)" -> R.drawable.ic_history_items
        name == "redemption" && value != "(item)" -> R.drawable.ic_history_rewards
        else -> R.drawable.ic_placeholder
    }
}

fun RewardHistoryPoint.colorTint() = when (eventName.lowercase()) {
    "rewardcredit", "checkin", "reward" -> R.color.primary
    else -> R.color.papa_grey
}

/**
 * The eventValue parameter is shown, not the property; "reward" rows show only the trophy.
 */
fun RewardHistoryPoint.value(eventValue: String): String {
    // 0x1F3C6 is the trophy emoji
    return when (eventName.lowercase()) {
        "rewardcredit" ->
            "%s %s".format(eventValue, String(Character.toChars(0x1F3C6)))
        "reward" ->
            "%s %s".format("", String(Character.toChars(0x1F3C6)))
        else -> eventValue
    }
}

/**
 * Uses the device's time zone as it is at each call.
 */
fun Long.toDateTime(): DateTime = DateTime(this, DateTime.now().zone)

/**
 * Formatted in the device zone, through toDateTime.
 */
fun Long.toShortDateString(): String = toDateTime().toString("MM/dd/YY")

private val ICON_PLACEHOLDER: Int = R.drawable.ic_placeholder
private val ICON_POINTS: Int = R.drawable.ic_history_points
private val ICON_ITEMS: Int = R.drawable.ic_history_items
private val ICON_REWARDS: Int = R.drawable.ic_history_rewards

/**
 * GONE also frees the view's layout space, unlike INVISIBLE.
 */
fun View.makeVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
