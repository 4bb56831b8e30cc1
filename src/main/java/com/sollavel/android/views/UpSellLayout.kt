/*
 * Builds a horizontally scrolling row of upsell options for one cart product. The order of the
 * options and whether each shows a price come from comma-separated strings in LeanplumVariables.
 * setUPSellData clears the row, then for each identifier creates a BetterViewSwitcher chip through
 * getUpSellView and hands it to the add method for that kind. That method asks the presenter for
 * the item's state, sets the label, icon and border through select or unSelect, wires a click back
 * to the presenter, and shows the secondary view while the presenter reports that item's update in
 * progress. The row starts GONE, becomes visible once a chip is added, and is hidden again when no
 * chip is left visible.
 */
package com.sollavel.android.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

import com.sollavel.android.R
import com.sollavel.android.cart.CartContract
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.product.ProductModificationModel

import java.util.Collections

/**
 * Creates Up sell view which displays Extra Super Cheese(ESC) and Papa Sizing.
 * Controls Visibility based on values fetched from leanplum
 * **/
class UpSellLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HorizontalScrollView(context, attrs,
        defStyleAttr) {
    /**
     * Holds one chip per upsell option; set once in init and emptied at the start of each
     * setUPSellData call.
     */
    private lateinit var mainLayout: LinearLayout

    init {
        // View.inflate with this as parent attaches the layout to this view, so upSellLayout is
        // found inside it.
        val view = View.inflate(context, R.layout.layout_item_cart_upsell, this)
        mainLayout = view.findViewById(R.id.upSellLayout)
        // Stays hidden until getUpSellView adds a chip.
        visibility = View.GONE
    }

    /** Check weather ESC needs to be added to cart or removed.
     * Decides whether check mark view to be shown or not for ESC in up sell view
     * **/
    private fun addESCToView(product: ProductViewModel, deal: Deal?, modificationModel: ProductModificationModel, presenter: CartContract.Presenter, rootView: BetterViewSwitcher, showPrice: Boolean) {
        // An already selected modification gets a checked chip with the bare name. Otherwise the
        // chip offers it, with the price appended after one space when showPrice is set. A null
        // name leaves the label as inflated.
        if (presenter.isModificationUpsellSelectedFromCart(product.shopCartItemId, modificationModel.modificationCode)) {
            modificationModel.name?.let { select(rootView, it) }
        } else {
            if (showPrice) {
                modificationModel.name?.let {
                    val textToBeDisplayed = it + " " + modificationModel.price
                    unSelect(rootView, textToBeDisplayed)

                }
            } else {

                modificationModel.name?.let {
                    unSelect(rootView, it)
                }
            }
        }
        // One handler serves both adding and removing; the presenter decides which from the cart
        // state.
        rootView.setOnClickListener {
            presenter.modificationUpSellClicked(product, modificationModel, deal)
        }
        // The secondary view is shown while the presenter reports an update running for this cart
        // line.
        if (presenter.isEscUpSellInProgress(product.shopCartItemId))
            rootView.showSecondary() else
            rootView.showPrimary()
    }

    /**
     * Extra Cheese should only be displayed for product(Pizza) which doesn't have ESC double or half
     * **/
    private fun addExtraCheeseToView(model: ProductViewModel, presenter: CartContract.Presenter, toppingId: Long, rootView: BetterViewSwitcher, deal: Deal?) {
        // The tag records what a click does: false removes the topping already on the pizza, true
        // adds it, and the click handler reads it back as Boolean. The chip is hidden when the
        // topping is present but not selected from the cart, or absent and not allowed to be
        // added.
        if (hasExtraCheeseTopping(model, toppingId)) {
            if (!presenter.isToppingSelectedFromCart(model.shopCartItemId, toppingId)) {
                rootView.visibility = View.GONE
            } else {
                select(rootView, LeanplumVariables.toppingPromotionAddText)
                rootView.tag = false
            }

        } else {
            if (!presenter.isToppingCanBeAdded(model, toppingId)) {
                rootView.visibility = View.GONE
            } else {
                unSelect(rootView, LeanplumVariables.toppingPromotionAddText)
                rootView.tag = true
            }
        }
        rootView.setOnClickListener {
            presenter.updateExtraCheese(model, it.tag as Boolean, toppingId, deal)
        }


        // Same in-progress switch as the other chip kinds, keyed on this cart line.
        if (presenter.isUpdatingExtraCheeseInProgress(model.shopCartItemId))
            rootView.showSecondary() else
            rootView.showPrimary()

    }

    /**
     * Displays Papa Size in upsell
     * **/
    private fun addPapaSizeToView(product: ProductViewModel, deal: Deal?, presenter: CartContract.Presenter, rootView: BetterViewSwitcher, showPrice: Boolean) {
        // A papa-sized product shows a checked chip without price; otherwise the description,
        // priced or not, comes from getPapaSizeDescription.
        if (product.isPapaSized) {
            select(rootView, context.getString(R.string.papa_size_it_description_without_price,
                    product.papaSizeCrustName))
        } else {
            unSelect(rootView, getPapaSizeDescription(product, showPrice) ?: "")
        }

        // The toggle target is read from product at click time, so clicking a papa-sized product
        // asks to undo it. Deal items go through the deal-specific presenter call.
        rootView.setOnClickListener {
            if (deal == null) {
                presenter.papaSize(product, !product.isPapaSized)
            } else {
                presenter.papaSizeDealItem(product, deal, !product.isPapaSized)
            }
        }

        if (presenter.isPapaSizingInProgress(product.shopCartItemId))
            rootView.showSecondary() else
            rootView.showPrimary()
    }

    /**
     * Converts dp to pixels for the current screen, e.g. 8dp at density 2.0 gives 16px; toInt
     * drops any fraction.
     */
    private fun getMargin(DPValue: Float): Int {
        val r = context.resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DPValue,
                r.displayMetrics).toInt()
    }

    private fun getPapaSizeDescription(product: ProductViewModel, showPrice: Boolean): String? {
        return if (showPrice)
            context.getString(R.string.papa_size_it_description,
                    product.papaSizeCrustName, product.formattedPapaSizePrice) else
            context.getString(R.string.papa_size_it_description_without_price,
                    product.papaSizeCrustName)
    }

    /**
     * True if the topping appears on the whole pizza or on either half; addExtraCheeseToView uses
     * this to choose between remove and add.
     */
    private fun hasExtraCheeseTopping(model: ProductViewModel, toppingId: Long): Boolean {
        return model.pizza?.selectedWholeToppings!!.contains(toppingId) ||
                model.pizza?.selectedRightToppings!!.contains(toppingId) ||
                model.pizza?.selectedLeftToppings!!.contains(toppingId)
    }

    /**
     * Whether the topping is on one half of the pizza or more than once on the whole pizza.
     */
    private fun hasHalfOrDoubleExtraTopping(model: ProductViewModel, toppingId: Long): Boolean {
        // For example, whole toppings holding the id twice give a count of 2 and return true, so
        // setUPSellData skips the extra cheese chip. One whole entry with no half entries gives
        // false.
        return model.pizza?.selectedRightToppings!!.contains(toppingId) ||
                model.pizza?.selectedLeftToppings!!.contains(toppingId) ||
                Collections.frequency(model.pizza?.selectedWholeToppings, toppingId) > 1

    }

    private fun hideIfNoViewVisible() {
        // Also true when no chip was added, since the range is then empty. It runs after all chips
        // are added, so chips hidden by addExtraCheeseToView count as not visible.
        if ((0 until mainLayout.childCount).none { mainLayout.getChildAt(it).visibility == View.VISIBLE })
            visibility = View.GONE
    }

    private fun isCategoryIdContainsInLeanplum(product: ProductViewModel): Boolean {
        // Entries are matched as exact strings, e.g. "3,7" matches type id 7, but in "3, 7" the
        // entry keeps its leading space and does not.
        return LeanplumVariables.toppingPromotionCategoryTypeIds
                .split(",")
                .contains(product.sku!!.productTypeId.toString())
    }

    /**
     * Marks a chip as chosen: check icon on the left of the label and a green border.
     */
    private fun select(rootView: BetterViewSwitcher, labelText: String) {
        val labelView = rootView.findViewById<TextView>(R.id.upsellText)
        labelView.text = labelText
        labelView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(rootView.context,
                R.drawable.ic_check), null, null, null)
        rootView.background = ResourcesCompat.getDrawable(rootView.resources, R.drawable.border_green_round_rect, null)
    }

    /**
     * Marks a chip as offered: plus icon on the left of the label and a grey border.
     */
    private fun unSelect(rootView: BetterViewSwitcher, labelText: String) {
        val labelView = rootView.findViewById<TextView>(R.id.upsellText)
        labelView.text = labelText
        labelView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(rootView.context,
                R.drawable.ic_green_plus_circle), null, null, null)
        rootView.background = ResourcesCompat.getDrawable(rootView.resources, R.drawable.border_grey_round_rect, null)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createUpSellView(): BetterViewSwitcher {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val rootView = inflater!!.inflate(R.layout.item_upsell_view, null) as BetterViewSwitcher
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, getMargin(8F), 0)
        rootView.layoutParams = layoutParams
        return rootView
    }

    fun getToppingId(): Long {
        var toppingId: Long = 0
        try {
            // Only the first entry of the comma list is used, e.g. "12,40" gives 12. A first entry
            // that is not a number leaves the value at 0.
            toppingId = LeanplumVariables.toppingPromotionIds.split(",")[0].toLong()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        return toppingId
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getUpSellView(): BetterViewSwitcher? {
        // Makes the whole row visible before the chip is added; hideIfNoViewVisible may hide it
        // again at the end.
        visibility = View.VISIBLE
        val rootView = createUpSellView()
        mainLayout.addView(rootView)
        rootView.visibility = View.VISIBLE
        return rootView
    }

    fun setUPSellData(product: ProductViewModel, deal: Deal?, presenter: CartContract.Presenter) {
        // The regex split with dropLastWhile removes trailing empty entries, e.g. "A,B," gives A
        // and B. The other two lists use a plain split.
        val modificationCodes = LeanplumVariables.modificationsForCartUpsell.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Lists the identifiers whose chips should show a price; each branch checks it with
        // contains against its own constant.
        val upSellAttrs = LeanplumVariables.displayPriceForCartUpsell.split(",")

        // Clears chips from any earlier call, so repeated calls rebuild the row instead of
        // appending to it.
        mainLayout.removeAllViews()
        // Chips appear in the order of this list. An unknown identifier matches no branch and adds
        // nothing, and an identifier listed twice adds its chips twice.
        LeanplumVariables.orderForCartUpsell.split(",").forEach { identifier ->
            when (identifier) {

                // Adds one chip per modification code for which the presenter returns data; a null
                // result adds nothing.
                ESC -> modificationCodes.forEach {
                    val showPrice = upSellAttrs.contains(ESC)
                    presenter.getESCUpSellData(product, it)?.let {
                        val switcher = getUpSellView()
                        if (switcher != null) {
                            addESCToView(product, deal, it, presenter, switcher, showPrice)
                        }

                    }


                }
                Companion.EXTRA_CHEESE -> {
                    val toppingId = getToppingId()
                    // Extra cheese is offered only for pizzas without half or double amounts of
                    // the topping and whose product type id is listed.
                    if (product.isPizza && !hasHalfOrDoubleExtraTopping(product, toppingId) && isCategoryIdContainsInLeanplum(product)) {
                        val switcher = getUpSellView()
                        if (switcher != null) {
                            addExtraCheeseToView(product, presenter, toppingId, switcher, deal)
                        }

                    }

                }
                PAPA_SIZE -> {
                    val showPrice = upSellAttrs.contains(PAPA_SIZE)
                    // Products not eligible for papa sizing get no chip at all.
                    if (product.isEligibleForPapaSize) {
                        val switcher = getUpSellView()
                        if (switcher != null) {
                            addPapaSizeToView(product, deal, presenter, switcher, showPrice)
                        }
                    }
                }
            }
        }
        // Must run after the loop, so the row stays visible only if at least one chip was added
        // and not hidden.
        hideIfNoViewVisible()
    }

    companion object {
        /**
         * The values are compared against entries of the order and price lists, so they must match
         * those strings exactly.
         */
        private const val ESC = "modificationsForCartUpsell"
        private const val EXTRA_CHEESE = "extraCheese"
        private const val PAPA_SIZE = "papaSize"
    }


}
