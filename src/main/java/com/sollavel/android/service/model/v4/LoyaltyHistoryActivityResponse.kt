/*
 * Holds loyalty history events for a date range, with a flag for whether earlier events exist.
 */
package com.sollavel.android.service.model.v4

data class LoyaltyHistoryActivityResponse(
    val startDate: String?,
    val endDate: String?,
    val hasEarlierEvents: Boolean,
    val events: List<LoyaltyHistoryPoint>
) {
    companion object
}
