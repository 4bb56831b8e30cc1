package com.sollavel.android.service.model.v4

/**
 * Holds one loyalty history event: a Long date, text fields, two bar column strings and an expired
 * flag.
 */
data class LoyaltyHistoryPoint(
    val date: Long,
    val title: String,
    val eventName: String,
    val eventValue: String,
    val description: String,
    val barColumn1: String,
    val barColumn2: String,
    val expired: Boolean
) {
    companion object
}
