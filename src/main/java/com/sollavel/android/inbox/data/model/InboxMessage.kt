/*
 * Holds one inbox entry; its two helpers treat a null or blank promo code or deal id as absent, so
 * "  " counts as none.
 */
package com.sollavel.android.inbox.data.model

import java.util.Date

data class InboxMessage(
    val id: String,
    val title: String? = "",
    val message: String? = "",
    val timestamp: Date? = Date(),
    val promoCode: String? = null,
    val dealId: String? = null,
    val isRead: Boolean? = false
) {
    fun hasDeal(): Boolean = dealId != null && !dealId.isBlank()
    fun hasPromo(): Boolean = promoCode != null && !promoCode.isBlank()
}
