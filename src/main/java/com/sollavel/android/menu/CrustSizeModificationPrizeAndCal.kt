/*
 * Pairs a price with a calorie count for a crust-size modification.
 */
package com.sollavel.android.menu

import java.math.BigDecimal

data class CrustSizeModificationPrizeAndCal(val price: BigDecimal, val calories: Double) {
    companion object
}
