/*
 * Declares the properties and checks that payment options share. Payments compare to each other
 * and are Serializable; the card-wallet types here return true from requiresNoValidation.
 */
package com.sollavel.android.payment

import androidx.annotation.DrawableRes
import java.io.Serializable

interface Payment : Comparable<Payment>, Serializable {

    val type: PaymentType

    val categoryId: Int

    val categoryName: String

    @get:DrawableRes
    val icon: Int

    val sortOrder: Int

    val maxPlanAheadDays: Int

    val isGuestAllowed: Boolean

    val isTipAllowed: Boolean

    fun isType(type: PaymentType): Boolean

    fun requiresNoValidation(): Boolean

    fun getSupportedInNcd(): Boolean

    fun setSupportedInNcd(value: Boolean)
}
