/*
 * Supplies the raw card fields, all as strings, that CreditCardValidator checks one by one.
 */
package com.sollavel.android.payment

interface CreditCardDetails {

    fun getNameOnCard(): String

    fun getCardNumber(): String

    fun getExpirationMonth(): String

    fun getExpirationYear(): String

    fun getSecurityCode(): String

    fun getPostalCode(): String
}
