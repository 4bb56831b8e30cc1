package com.sollavel.android.utils

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDelegate
import com.google.common.base.Joiner
import com.sollavel.android.R
import com.sollavel.android.cart.Pizza
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.Topping
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.ProductGroup
import java.util.Locale

object Utils {
    private const val DEFAULT_ANIMATION_DURATION: Long = 250

    /**
     * Collapses this view with an animation and hides it when done.
     *
     * @param duration The animation duration in milliseconds
     */
    fun View.collapse(duration: Long = DEFAULT_ANIMATION_DURATION) {
        val view = this
        // The height is read once, when the animation starts, so it comes from the last layout
        // pass. If the view has not been measured yet, it is 0.
        val actualHeight = view.measuredHeight
        val animation: Animation = object : Animation() {
            public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // The height is not restored here. expand() measures the view again before showing
                // it.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    // With actualHeight 200 and interpolatedTime 0.25, the height becomes 200 - 50
                    // = 150.
                    view.layoutParams.height = actualHeight - (actualHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }
        }
        animation.duration = duration
        view.startAnimation(animation)
    }

    /**
     * Expands this view with an animation.
     *
     * @param duration The animation duration in milliseconds
     */
    fun View.expand(duration: Long = DEFAULT_ANIMATION_DURATION): Animation {
        val view = this
        // expand the view
        // Before 'expanding' the view, grab the final height of the view, so
        // it knows where it's going
        val v = view.parent as View
        // The width is fixed to the parent's width and the height is left unspecified, so
        // measuredHeight is the full content height at that width.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Remember the height
        val actualHeight = view.measuredHeight
        view.visibility = View.VISIBLE
        // The view starts at one pixel tall and grows from there.
        view.layoutParams.height = 1

        // Now create an animation that will set it 'expanding'
        val animation: Animation = object : Animation() {
            public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // The first frame is skipped, so the height stays at one pixel.
                if (interpolatedTime == 0f) {
                    return
                }
                // The last frame switches to WRAP_CONTENT, so later content changes still resize
                // the view.
                view.layoutParams.height =
                    if (interpolatedTime == 1f) LinearLayout.LayoutParams.WRAP_CONTENT else (actualHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }
        animation.duration = duration
        view.startAnimation(animation)
        return animation
    }

    fun filterStoreIfCarryoutAvailable(stores: List<StoreViewModel>): List<StoreViewModel> {
        val filtered = ArrayList<StoreViewModel>()
        for (storeViewModel in stores) {
            // A store is kept only when both deliveryOpen and isCarryoutAvailable are true. Input
            // order is preserved.
            val isAvailableStore = storeViewModel.deliveryOpen && storeViewModel.isCarryoutAvailable
            if (isAvailableStore) filtered.add(storeViewModel)
        }
        // Assign a map pin character ('A', 'B', ...) to each store, then keep at most three.
        val formatted = ArrayList<StoreViewModel>(filtered.size)
        // Pins are assigned before the cut to three, so the kept stores always get A, B and C.
        // This changes the passed-in view models.
        var mapPinCharacter = 'A'
        for (storeViewModel in filtered) {
            storeViewModel.mapPin = mapPinCharacter.toString()
            mapPinCharacter++
            formatted.add(storeViewModel)
        }

        return formatted.take(3)
    }

    /**
     * Returns the formatted total calories of a pizza, or null when there are none.
     * Calories of the product group's default toppings are taken off the pizza's calories,
     * and the calories of the placed toppings are added. When toppings sit on the left or
     * right half only, the value is shown either as a range (left - right) if
     * [LeanplumVariables.showRangeForBuilderCal] is true, or else as the larger of both sides.
     */
    fun getCalories(
        pizza: Pizza,
        productGroup: ProductGroup,
        menuRepository: MenuRepository,
        calorieFormatter: CalorieFormatter
    ): String? {
        var totalCalories = pizza.calories
        var leftCalories = 0
        var rightCalories = 0

        // If the menu or a topping is missing, 0 is subtracted. The crust size id is used as the
        // base ingredient size.
        productGroup.defaultToppingIds?.forEach { defaultToppingId ->
            totalCalories -= menuRepository.menu?.getToppingById(defaultToppingId)?.getCaloriesByBaseIngredientSize(
                pizza.crustSize.id.toInt()
            ) ?: 0
        }

        for (toppingPlacement in pizza.toppingPlacements) {
            val toppingId: Long = toppingPlacement.key

            val topping: Topping? = menuRepository.menu?.getToppingById(toppingId)

            val toppingCalories = topping?.getCaloriesByBaseIngredientSize(pizza.crustSize.id.toInt())

            if (toppingCalories != null) {
                val optimizedToppingPlacement = toppingPlacement.value
                when (optimizedToppingPlacement.placement) {
                    // Half toppings are counted apart from the whole pizza and multiplied by their
                    // quantity.
                    Pizza.Placement.LEFT -> leftCalories += toppingCalories * optimizedToppingPlacement.quantity
                    Pizza.Placement.RIGHT -> rightCalories += toppingCalories * optimizedToppingPlacement.quantity
                    else -> totalCalories += toppingCalories * optimizedToppingPlacement.quantity
                }
            }
        }


        // Subtracting default toppings can make totalCalories zero or negative. When every sum is
        // at most 0, the result is null.
        if (totalCalories > 0 || leftCalories > 0 || rightCalories > 0) {

            val calorieText: String = when {

                (leftCalories != 0 || rightCalories != 0) -> {
                    // With a total of 1000, left 120 and right 80, the range is "1120 - 1080".
                    // Otherwise the value is 1120.
                    if (LeanplumVariables.showRangeForBuilderCal) {
                        val leftText = totalCalories + leftCalories
                        val rightText = totalCalories + rightCalories
                        "$leftText - $rightText"
                    } else {
                        totalCalories += when {
                            leftCalories > rightCalories -> leftCalories
                            else -> rightCalories
                        }
                        totalCalories.toString()
                    }
                }

                else -> totalCalories.toString()
            }
            return calorieFormatter.formatCalories(
                calorieText,
                pizza.crustSize.servingLabel
            )
        }
        return null
    }

    @JvmStatic
    fun getAutoEDealPrice(crustSize: CrustSize, selectedModificationCodes: MutableList<String>): String? {
        val sku = crustSize.sku
        // The fourth "-" part of the sku is the size key. A sku with fewer parts throws
        // IndexOutOfBoundsException.
        val componentSize = sku.split("-")[3]
        // The caller's list is sorted in place, so the joined key does not depend on selection
        // order.
        selectedModificationCodes.sort()
        val selectedModificationCodesJoiner = Joiner.on("_").join(selectedModificationCodes)
        val map = crustSize.getLtoPricingMap(selectedModificationCodesJoiner)
        var price: String? = null
        // Returns null when the map is empty or has no entry for the size.
        if (map.isNotEmpty()) {
            if (map.containsKey(componentSize)) {
                price = map[componentSize]
            }
        }
        return price
    }

    @JvmStatic
    fun getUIMode(context: Context): Int {
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK, so only the night bits are kept.
        return context.applicationContext.resources.configuration.uiMode and 0x30
    }

    fun getCustomizeTabsList(context: Context): List<String> {
        // Locale.ROOT keeps the lowercasing the same on every device locale.
        return listOf(
            context.getString(R.string.base).lowercase(Locale.ROOT),
            context.getString(R.string.cheeses).lowercase(Locale.ROOT),
            context.getString(R.string.meats).lowercase(Locale.ROOT),
            context.getString(R.string.veggies).lowercase(Locale.ROOT)
        )
    }

    /***
     * @param context
     *
     * @return true if UI mode should be Dark Theme
     */
    fun isDarkModeEnabled(context: Context): Boolean {
        val os_uiMode = getUIMode(context)
        val cor = AppCompatDelegate.getDefaultNightMode()
        // MODE_NIGHT_YES always means dark. The system flag counts only under FOLLOW_SYSTEM, and
        // every other mode means not dark.
        return cor == AppCompatDelegate.MODE_NIGHT_YES ||
            cor == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM && os_uiMode == Configuration.UI_MODE_NIGHT_YES
    }
}
