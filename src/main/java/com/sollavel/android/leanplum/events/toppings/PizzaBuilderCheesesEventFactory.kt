/*
 * Sends cheese topping placement events through the shared base factory under the cheese event
 * name.
 */
package com.sollavel.android.leanplum.events.toppings

import com.sollavel.android.analytics.Analytics

class PizzaBuilderCheesesEventFactory(
        analytics: Analytics
) : BasePizzaBuilderToppingEventFactory(analytics) {
    override fun getPlacementSelectedEventName(): String =
        "Pizza Builder Cheese Topping Placement"
}
