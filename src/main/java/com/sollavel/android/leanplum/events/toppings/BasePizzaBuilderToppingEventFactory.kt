/*
 * Logs a topping placement choice straight to analytics instead of returning an event. Subclasses
 * supply only the event name, so every topping category sends the same two parameters and the same
 * placement labels.
 */
package com.sollavel.android.leanplum.events.toppings

import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Event
import com.sollavel.android.cart.Pizza

abstract class BasePizzaBuilderToppingEventFactory(
    private val analytics: Analytics
) : PizzaBuilderToppingEventFactory {
    abstract fun getPlacementSelectedEventName(): String
    
    override fun newToppingPlacementSelectedEvent(
        topping: String,
        placement: Pizza.Placement
    ) {
        // "Amount" holds the placement label and "Topping" holds the raw name. For example, RIGHT
        // with "Mushroom" sends Amount=Right and Topping=Mushroom under the subclass's event name,
        // and any other placement is sent as Unknown.
        val event = Event(
            getPlacementSelectedEventName(),
            AnalyticsParametersBuilder()
                .putString("Amount", placement.toppingPlacementEventValue)
                .putString("Topping", topping)
        )
        analytics.logEvent(event)
    }
    
    private val Pizza.Placement.toppingPlacementEventValue
        get() = when (this) {
            Pizza.Placement.LEFT -> "Left"
            Pizza.Placement.WHOLE -> "Whole"
            Pizza.Placement.RIGHT -> "Right"
            else -> "Unknown"
        }
}
