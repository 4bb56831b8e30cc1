/*
 * Holds one reward history entry as an immutable value; the data class supplies equality, hashing
 * and copy.
 */
package com.sollavel.android.service.model.v4

data class RewardHistoryPoint(
    val date: Long,
    val title: String,
    val eventName: String,
    val eventValue: String,
    val description: String,
    val barColumn1: String,
    val barColumn2: String
) {
    companion object
}
