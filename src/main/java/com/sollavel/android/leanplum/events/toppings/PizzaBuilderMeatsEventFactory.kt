/*
 * Sends meat topping placement events through the shared base factory under the meat event name.
 */
package com.sollavel.android.leanplum.events.toppings

import com.sollavel.android.analytics.Analytics

class PizzaBuilderMeatsEventFactory(
        analytics: Analytics
) : BasePizzaBuilderToppingEventFactory(analytics) {
    override fun getPlacementSelectedEventName(): String =
        "Pizza Builder Meat Topping Placement"
}
