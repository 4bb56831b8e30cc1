/*
 * Sends veggie topping placement events through the shared base factory under the veggie event
 * name.
 */
package com.sollavel.android.leanplum.events.toppings

import com.sollavel.android.analytics.Analytics

class PizzaBuilderVeggiesEventFactory(
        analytics: Analytics
) : BasePizzaBuilderToppingEventFactory(analytics) {
    override fun getPlacementSelectedEventName(): String =
        "Pizza Builder Veggie Topping Placement"
}
