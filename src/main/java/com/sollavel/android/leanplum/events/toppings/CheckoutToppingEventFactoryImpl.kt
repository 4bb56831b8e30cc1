/*
 * Builds a checkout event with no parameters, whose name includes the topping title.
 */
package com.sollavel.android.leanplum.events.toppings

import com.sollavel.android.leanplum.events.LeanplumEvent
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent

class CheckoutToppingEventFactoryImpl : CheckoutToppingEventFactory {
    /**
     * For example, "Olives" gives the event name "Topping Olives".
     */
    override fun newCheckoutToppingEvent(toppingTitle: String): LeanplumEvent =
        SimpleLeanplumEvent("Topping %s".format(toppingTitle))
}
