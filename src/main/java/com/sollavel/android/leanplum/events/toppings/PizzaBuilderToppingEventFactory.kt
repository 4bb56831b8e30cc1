/*
 * Contract for reporting which part of the pizza a topping covers.
 */
package com.sollavel.android.leanplum.events.toppings

import com.sollavel.android.cart.Pizza

interface PizzaBuilderToppingEventFactory {
    fun newToppingPlacementSelectedEvent(topping: String, placement: Pizza.Placement)
}
