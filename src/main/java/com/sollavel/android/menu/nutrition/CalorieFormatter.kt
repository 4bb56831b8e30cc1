/*
 * Builds a calorie line from a calorie count, the menu's calories label and a serving label. The
 * ProductInfo and Int overloads both end in the String overload, which returns null when the count
 * is null or the menu or its label is missing or blank.
 */
package com.sollavel.android.menu.nutrition

import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.utils.StringsUtil

import javax.inject.Inject

class CalorieFormatter @Inject constructor(private val menuRepository: MenuRepository) {

    fun format(caloric: ProductInfo): String? {
        return formatCalories(caloric.getCalorieNumber(), StringsUtil.defaultIfNullOrBlank(caloric.getServingLabel(), ""))
    }

    fun formatCalories(calories: Int?, servingLabel: String?): String? {
        return formatCalories(calories?.toString(), servingLabel)
    }

    /**
     * Example: calories "250", label "Cal" and serving "/slice" give "250 Cal/slice". No space is
     * put before the serving label, and a null serving becomes an empty string.
     */
    fun formatCalories(calories: String?, servingLabel: String?): String? {
        val menu = menuRepository.getMenu()
        val caloriesLabel = menu?.getCaloriesLabel()
        val servingSize = StringsUtil.defaultIfNullOrBlank(servingLabel, "")

        if (calories != null && StringsUtil.isNotNullNorBlank(caloriesLabel)) {
            return String.format("%s %s%s", calories, caloriesLabel, servingSize)
        } else {
            return null
        }
    }
}
