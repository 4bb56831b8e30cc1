/*
 * Read-only product facts; CalorieFormatter reads the calorie number and serving label from them.
 */
package com.sollavel.android.menu.nutrition

interface ProductInfo {

    fun getCalorieNumber(): Int?
    fun getDisplayPrice(): String?
    fun getDescription(): String?
    fun getServingLabel(): String?

}
