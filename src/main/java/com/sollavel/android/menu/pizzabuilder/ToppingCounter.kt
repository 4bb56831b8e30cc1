/*
 * Holds three fixed topping counts: left half, right half and whole pizza.
 */
package com.sollavel.android.menu.pizzabuilder

class ToppingCounter(val leftTopping: Int, val rightTopping: Int, val wholeTopping: Int)
