/*
 * Builds the Leanplum events for pizza builder choices other than topping placement. Each method
 * returns a new event and does not send it, so the caller decides when it is logged. The
 * add-to-cart event has no parameters. Each update event attaches the chosen values as string
 * parameters under fixed keys.
 */
package com.sollavel.android.leanplum.events.toppings

import com.sollavel.android.leanplum.events.LeanplumEvent
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent

class PizzaBuilderEventFactory {
    fun newAddToCartTappedEvent(): LeanplumEvent {
        return SimpleLeanplumEvent("Pizza Builder Add To Cart")
    }

    fun newBakeUpdatedEvent(bakeType: String): LeanplumEvent {
        return ParameterizedLeanplumEvent("Pizza Builder Update Bake")
                .withParam("Bake", bakeType)
    }

    fun newCheeseAmountUpdatedEvent(cheeseAmount: String): LeanplumEvent {
        return ParameterizedLeanplumEvent("Pizza Builder Update Cheese")
                .withParam("Cheese", cheeseAmount)
    }

    /**
     * Crust and size go into one event as two separate parameters, not two events.
     */
    fun newCrustAndSizeUpdatedEvent(crust: String, size: String): LeanplumEvent {
        return ParameterizedLeanplumEvent("Pizza Builder Update Crust & Size")
                .withParam("Crust", crust)
                .withParam("Size", size)
    }

    fun newCutUpdatedEvent(cutType: String): LeanplumEvent {
        return ParameterizedLeanplumEvent("Pizza Builder Update Cut")
                .withParam("Cut", cutType)
    }

    /**
     * Sauce type and amount are likewise sent together in one event.
     */
    fun newSauceUpdatedEvent(sauceType: String, amount: String): LeanplumEvent {
        return ParameterizedLeanplumEvent("Pizza Builder Update Sauce")
                .withParam("Sauce", sauceType)
                .withParam("Amount", amount)
    }
}
