/*
 * Describes one selectable product modification, with its code, name, calories, price, sort order
 * and tag text, shown as a spinner item. Instances compare by value over their ten constructor
 * values, sort by sortOrder, and build display labels. Those labels choose between text from
 * LeanplumVariables and labels the caller passes in. The enabled flag and modificationTypeId are
 * mutable state set after construction and are kept out of equality and hashing.
 */
package com.sollavel.android.menu.product

import android.content.Context

import com.sollavel.android.R
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.models.SpinnerItem

import java.io.Serializable

@Suppress("WeakerAccess")
class ProductModificationModel(
    val modificationCode: String?,
    val name: String?,
    val calories: Double?,
    val price: String?,
    val sortOrder: Int?,
    private val displayAsCrustType: Boolean?,
    val iconTagText: String?,
    private val eamFlag: Boolean?,
    val modificationTypeName: String? = "",
    val crustFocusImage: String,
) : Serializable,
    Comparable<ProductModificationModel>,
    SpinnerItem {
    /**
     * Starts empty and changes only through setModificationTypeId, which ignores null, so once a
     * value is set it can be replaced but never cleared.
     */
    var modificationTypeId: String = ""
        private set

    /**
     * Mutable spinner state that defaults to false; equals and hashCode ignore it, so toggling it
     * never changes whether two models match.
     */
    private var isEnabled: Boolean = false

    override fun isEnabled(): Boolean = isEnabled

    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    /**
     * A null displayAsCrustType reads as false.
     */
    val isDisplayAsCrustType: Boolean
        get() = displayAsCrustType == true

    /**
     * A null eamFlag reads as false.
     */
    override fun isEAM(): Boolean = eamFlag ?: false

    override fun getTagText(): String? = iconTagText

    override fun isCenteredText(): Boolean = false

    override fun isPrompt(): Boolean = false

    /**
     * Requires the exact same runtime class and then compares every constructor value in turn,
     * returning false at the first mismatch.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false
        // One must be careful when extending a class that represents a value
        // and also overrides equals. If that is the case we must check that the
        // class of the passed in object is exactly the same as the class of "this".
        // If the classes are not equal, then the objects are not equal even if
        // all the members have the same value.
        if (modificationCode != (o as? ProductModificationModel)?.modificationCode) return false
        if (name != (o as? ProductModificationModel)?.name) return false
        // Two null calorie values match and exactly one null is a mismatch; otherwise both numbers
        // must be equal as doubles.
        if (if (calories == null) {
                (o as? ProductModificationModel)?.calories != null
            } else {
                (o as? ProductModificationModel)?.calories == null ||
                    calories.toDouble() != (o as? ProductModificationModel)?.calories?.toDouble()
            }
        ) {
            return false
        }
        if (price != (o as? ProductModificationModel)?.price) return false
        if (sortOrder != (o as? ProductModificationModel)?.sortOrder) return false
        if (displayAsCrustType != (o as? ProductModificationModel)?.displayAsCrustType) return false
        if (iconTagText != (o as? ProductModificationModel)?.iconTagText) return false
        if (eamFlag != (o as? ProductModificationModel)?.eamFlag) return false
        if (modificationTypeName != (o as? ProductModificationModel)?.modificationTypeName) return false
        return crustFocusImage == (o as? ProductModificationModel)?.crustFocusImage
    }

    /**
     * Returns an empty string unless the truncated calorie count is positive. The verb and label
     * from LeanplumVariables win when both are non-blank; otherwise the caller's plusLabel and
     * calorieLabel are used, and if neither pair is usable the result is still empty.
     */
    fun getCalorieLabel(
        context: Context,
        plusLabel: String,
        calorieLabel: String,
    ): String {
        // toInt truncates toward zero, so 150.9 becomes 150, and 0.4 becomes 0, which gives no
        // label.
        val calories = calories?.toInt() ?: 0

        if (calories > 0) {
            var text = ""

            if (StringsUtil.isNotNullNorBlank(LeanplumVariables.builderCalorieToppingVerb) &&
                StringsUtil.isNotNullNorBlank(LeanplumVariables.builderCalorieToppingLabel)
            ) {
                text = context.getString(R.string.topping_calories_plus, LeanplumVariables.builderCalorieToppingVerb, calories, LeanplumVariables.builderCalorieToppingLabel)
            } else if (StringsUtil.isNotNullNorBlank(plusLabel) && StringsUtil.isNotNullNorBlank(calorieLabel)) {
                text = context.getString(R.string.topping_calories, calories, plusLabel, calorieLabel)
            }

            return text
        }

        return ""
    }

    /**
     * Returns an empty string unless showCrustModifierInfo is on. It picks the format from which
     * of price and calories are present: both gives a combined price and calorie line, a price
     * with exactly zero calories gives the price alone, and calories with no price gives the same
     * calorie text as getCalorieLabel.
     */
    fun getPriceCalorieLabel(
        context: Context,
        plusLabel: String?,
        calorieLabel: String?,
    ): String {
        val calories = calories?.toInt() ?: 0

        var text = ""

        if (LeanplumVariables.showCrustModifierInfo) {
            if (StringsUtil.isNotNullNorBlank(price) && calories > 0) {
                if (StringsUtil.isNotNullNorBlank(LeanplumVariables.builderCalorieToppingVerb) &&
                    StringsUtil.isNotNullNorBlank(LeanplumVariables.builderCalorieToppingLabel)
                ) {
                    text = context.getString(R.string.subtitle_price_calories_plus, price, LeanplumVariables.builderCalorieToppingVerb, calories, LeanplumVariables.builderCalorieToppingLabel)
                } else if (StringsUtil.isNotNullNorBlank(plusLabel) && StringsUtil.isNotNullNorBlank(calorieLabel)) {
                    text = context.getString(R.string.subtitle_price_calories, price, calories, plusLabel, calorieLabel)
                }
            } else if (StringsUtil.isNotNullNorBlank(price) && calories == 0) {
                text = context.getString(R.string.subtitle_price, price)
            } else if (calories > 0) {
                if (StringsUtil.isNotNullNorBlank(LeanplumVariables.builderCalorieToppingVerb) &&
                    StringsUtil.isNotNullNorBlank(LeanplumVariables.builderCalorieToppingLabel)
                ) {
                    text = context.getString(R.string.topping_calories_plus, LeanplumVariables.builderCalorieToppingVerb, calories, LeanplumVariables.builderCalorieToppingLabel)
                } else if (StringsUtil.isNotNullNorBlank(plusLabel) && StringsUtil.isNotNullNorBlank(calorieLabel)) {
                    text = context.getString(R.string.topping_calories, calories, plusLabel, calorieLabel)
                }
            }
        }

        return text
    }

    override fun info(): String {
        return name ?: ""
    }

    override fun toString(): String {
        return name ?: ""
    }

    /**
     * compareValues orders a null sortOrder before any number, and two equal orders return 0.
     */
    override fun compareTo(other: ProductModificationModel): Int {
        return compareValues(sortOrder, other.sortOrder)
    }

    /**
     * Combines the same fields that equals compares, in the same order, multiplying by 31 at each
     * step; each null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = modificationCode?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (calories?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (sortOrder ?: 0)
        result = 31 * result + (displayAsCrustType?.hashCode() ?: 0)
        result = 31 * result + (iconTagText?.hashCode() ?: 0)
        result = 31 * result + (eamFlag?.hashCode() ?: 0)
        result = 31 * result + (modificationTypeName?.hashCode() ?: 0)
        result = 31 * result + crustFocusImage.hashCode()
        return result
    }

    /**
     * A null argument leaves the current id unchanged.
     */
    fun setModificationTypeId(modificationTypeId: String?) {
        if (modificationTypeId != null) {
            this.modificationTypeId = modificationTypeId
        }
    }

    companion object {
        const val NONE = "None"

        /**
         * Each call builds a new placeholder whose code and name are both "None", with zero
         * calories and sort order, an empty price and no tag. Any two of them are equal under
         * equals.
         */
        fun getNone(): ProductModificationModel {
            return ProductModificationModel(
                NONE,
                NONE,
                0.0,
                "",
                0,
                false,
                null,
                false,
                "",
                "",
            )
        }

        /**
         * Prefixes the type id, so "42" becomes "ANY_42".
         */
        fun getAnyModificationCode(modificationTypeId: String): String {
            return "ANY_$modificationTypeId"
        }
    }
}
