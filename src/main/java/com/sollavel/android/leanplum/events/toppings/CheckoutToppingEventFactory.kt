/*
 * Contract for building the checkout event for one topping.
 */
package com.sollavel.android.leanplum.events.toppings

import com.sollavel.android.leanplum.events.LeanplumEvent

interface CheckoutToppingEventFactory {
    fun newCheckoutToppingEvent(topping: String): LeanplumEvent
}
