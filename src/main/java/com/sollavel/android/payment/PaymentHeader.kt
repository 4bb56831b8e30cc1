/*
 * An UNSUPPORTED payment entry that by default has no tips, allows guests, has an empty name and
 * zero plan-ahead days, and needs validation.
 */
package com.sollavel.android.payment

class PaymentHeader(override val isTipAllowed: Boolean = false,
                    override val isGuestAllowed: Boolean = true,
                    override var categoryName: String = "",
                    private val maxPlanAheadAOrderDays: Int = 0) : PaymentMethod(PaymentType.UNSUPPORTED, categoryName, maxPlanAheadAOrderDays) {

    override fun requiresNoValidation() = false
}
