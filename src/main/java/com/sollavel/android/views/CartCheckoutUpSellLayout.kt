/*
 * Builds a horizontal strip of upsell chips for one cart item. setUPSellData reads comma-separated
 * config from LeanplumVariables that sets offer order, modification codes and which offers show a
 * price, then clears the inner row. For each offer that passes its checks, it gets a fresh
 * BetterViewSwitcher from getUpSellView and passes it to a helper. The helper sets the text and
 * the selected or unselected look, sends clicks to the Presenter, and shows the secondary child
 * while that item's request is in progress. The strip stays visible only while at least one chip
 * is visible.
 */
package com.sollavel.android.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

import com.sollavel.android.R
import com.sollavel.android.cart.CartRepositoryHelper
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.order.OrderContract.Presenter

class CartCheckoutUpSellLayout : HorizontalScrollView {
    /**
     * Row that holds every chip. It is set in the three-argument constructor, which the other two
     * constructors delegate to, so it exists before any method uses it.
     */
    private lateinit var mainLayout: LinearLayout

    constructor(context: Context) : this(context, null)

    /**
     * The selected state comes from the presenter, not the model. Unselected text gets the price
     * after a space when showPrice is true, so name "X" with price "1.00" reads "X 1.00". A null
     * name leaves the chip's text and look as inflated.
     */
    private fun addESCToView(product: ProductViewModel, deal: Deal?, productModificatio: ProductModificationModel, presenter: Presenter, upSellView: BetterViewSwitcher, showPrice: Boolean) {
        val shopCartItemId = product.shopCartItemId
        if (presenter.isModificationUpsellSelectedFromCart(shopCartItemId, productModificatio.modificationCode)) {
            productModificatio.name?.let { select(upSellView, it) }
        } else if (showPrice) {
            productModificatio.name?.let { unSelect(upSellView, "$it ${productModificatio.price}") }
        } else {
            productModificatio.name?.let { unSelect(upSellView, it) }
        }

        // A null modification code makes the click do nothing, but the chip stays shown.
        upSellView.setOnClickListener({
            if (productModificatio.modificationCode != null) {
                presenter.modificationUpSellClicked(product, productModificatio, deal)
            }
        })

        // Progress is tracked per shopCartItemId, so every ESC chip of the same item switches to
        // its secondary child together.
        if (presenter.isEscUpSellInProgress(shopCartItemId)) {
            upSellView.showSecondary()
        } else {
            upSellView.showPrimary()
        }
    }

    private fun addExtraCheeseToView(product: ProductViewModel, presenter: Presenter, topptingId: Long, upSellView: BetterViewSwitcher, deal: Deal?) {
        // The tag tells the click handler whether extra cheese is being added (true) or removed (false)
        if (CartRepositoryHelper.hasExtraCheeseTopping(product, topptingId)) {
            // Cheese already on the product shows as selected only when the presenter says it was
            // chosen from the cart. Otherwise the chip is hidden, so hideIfNoViewVisible can hide
            // the whole strip if this was its only chip.
            if (presenter.isToppingSelectedFromCart(product.shopCartItemId, topptingId)) {
                select(upSellView, LeanplumVariables.toppingPromotionAddText)
                upSellView.tag = java.lang.Boolean.FALSE
            } else {
                upSellView.visibility = View.GONE
            }
        } else if (presenter.isToppingCanBeAdded(product, topptingId)) {
            unSelect(upSellView, LeanplumVariables.toppingPromotionAddText)
            upSellView.tag = java.lang.Boolean.TRUE
        } else {
            upSellView.visibility = View.GONE
        }

        upSellView.setOnClickListener({
            val isAdding = it.tag as Boolean
            presenter.updateExtraCheese(product, isAdding, topptingId, deal)
        })

        if (presenter.isUpdatingExtraCheeseInProgress(product.shopCartItemId)) {
            upSellView.showSecondary()
        } else {
            upSellView.showPrimary()
        }
    }

    private fun addPapaSizeToView(product: ProductViewModel, deal: Deal?, presenter: Presenter, upSellView: BetterViewSwitcher, addPrice: Boolean) {

        // The selected text never includes a price. Only the unselected text can carry one,
        // through getPapaSizeDescription.
        if (product.isPapaSized) {
            select(upSellView, context.getString(R.string.papa_size_it_description_without_price, product.papaSizeCrustName))
        } else {
            unSelect(upSellView, getPapaSizeDescription(product, addPrice))
        }

        // isPapaSized is read when the click happens and inverted, so each click asks for the
        // opposite of the current state. Deal items go through papaSizeDealItem so the presenter
        // also receives the deal.
        upSellView.setOnClickListener({
            if (deal != null) {
                presenter.papaSizeDealItem(product, deal, !product.isPapaSized)
            } else {
                presenter.papaSize(product, !product.isPapaSized)
            }
        })

        if (presenter.isPapaSizingInProgress(product.shopCartItemId)) {
            upSellView.showSecondary()
        } else {
            upSellView.showPrimary()
        }
    }

    private fun getMargin(size: Float): Int {
        // Converts dp to pixels using the display density and truncates the result, so 8dp at
        // density 2.0 gives 16px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, context.resources.displayMetrics).toInt()
    }

    private fun getPapaSizeDescription(product: ProductViewModel, addPrice: Boolean): String {
        return if (addPrice) {
            context.getString(R.string.papa_size_it_description, product.papaSizeCrustName, product.formattedPapaSizePrice)
        } else {
            context.getString(R.string.papa_size_it_description_without_price, product.papaSizeCrustName)
        }
    }

    private fun hideIfNoViewVisible() {
        // Only direct children of mainLayout are checked. With no children, none() is true, so the
        // strip is hidden.
        if ((0 until mainLayout.childCount).none { mainLayout.getChildAt(it).visibility == View.VISIBLE }) {
            visibility = View.GONE
        }
    }

    /**
     * A check icon before the text and a green border mark the offer as applied. unSelect sets a
     * plus icon and a grey border instead.
     */
    private fun select(view: BetterViewSwitcher, description: String) {
        val box = view.findViewById<TextView>(R.id.upsellText)
        box.text = description
        box.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(view.context, R.drawable.ic_check), null, null, null)
        view.background = ResourcesCompat.getDrawable(view.resources, R.drawable.border_green_round_rect, null)
    }

    // For a deal item, papa size is offered only if the deal has an id that is not in the excluded list
    private fun shouldShowPapaSize(product: ProductViewModel, deal: Deal?): Boolean {
        var shouldShowPapaSize = true
        // Entries are compared as strings with dealId.toString(), so "12,34" excludes deals 12 and
        // 34. A deal whose id is null gives false.
        val dealsToExclude = LeanplumVariables.papaSizeExcludeFromDealIds.split(",").toTypedArray()
        deal?.let {
            shouldShowPapaSize = deal.dealId?.let {
                dealId -> !dealsToExclude.contains(dealId.toString()) && product.isEligibleForPapaSize
            } ?: false
        } ?: run {
            shouldShowPapaSize = product.isEligibleForPapaSize
        }
        return shouldShowPapaSize
    }

    private fun unSelect(view: BetterViewSwitcher, description: String) {
        val box = view.findViewById<TextView>(R.id.upsellText)
        box.text = description
        box.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(view.context, R.drawable.ic_green_plus_circle), null, null, null)
        view.background = ResourcesCompat.getDrawable(view.resources, R.drawable.border_grey_round_rect, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Passing this as the root attaches the inflated layout to the scroll view. The strip
        // starts hidden until a chip is added.
        mainLayout = View.inflate(context, R.layout.layout_item_cart_upsell, this).findViewById(R.id.upSellLayout)
        visibility = View.GONE
    }

    @VisibleForTesting
    fun createUpSellView(): BetterViewSwitcher {
        // The chip is inflated without a parent so it stays unattached until getUpSellView adds
        // it. The 8dp end margin spaces neighbouring chips.
        @SuppressLint("InflateParams")
        val view: BetterViewSwitcher = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
            (it as LayoutInflater).inflate(R.layout.item_upsell_view, null)
        } as BetterViewSwitcher

        val param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        param.setMargins(0, 0, getMargin(8f), 0)
        view.layoutParams = param
        return view
    }

    @VisibleForTesting
    fun getUpSellView(): BetterViewSwitcher {
        // Making the strip visible on each add lets it reappear after an earlier call hid it.
        visibility = View.VISIBLE

        val view = createUpSellView()
        mainLayout.addView(view)

        view.visibility = View.VISIBLE
        return view
    }

    fun setUPSellData(product: ProductViewModel, deal: Deal?, presenter: Presenter) {
        // The order of this list sets the order of the chips. Entries that match none of the when
        // branches add nothing. Only the modification list drops trailing empty strings, so an
        // empty setting yields no codes instead of one empty code.
        val upsells = LeanplumVariables.orderForCartUpsell.split(",")
        val modificationCode = LeanplumVariables.modificationsForCartUpsell.split(",")
            .dropLastWhile { it.isEmpty() }.toTypedArray().asList()
        val showPriceFor = LeanplumVariables.displayPriceForCartUpsell.split(",")

        // Clearing first keeps repeated calls on the same layout from stacking chips.
        mainLayout.removeAllViews()

        upsells.forEach { upSell ->
            when (upSell) {
                LeanplumVariables.ESC -> {
                    modificationCode.forEach { modificationCode ->
                        val addPrice = showPriceFor.contains(LeanplumVariables.ESC)
                        // getUpSellView runs only when the presenter returns data, so a code with
                        // no data adds no empty chip. Each code that has data gets its own chip.
                        presenter.getESCUpSellData(product, modificationCode)?.let { productModification ->
                            addESCToView(product, deal, productModification, presenter, getUpSellView(), addPrice)
                        }
                    }
                }
                LeanplumVariables.EXTRA_CHEESE -> {
                    val topptingId = CartRepositoryHelper.getToppingId()
                    val productHasCheeseInHideList = presenter.productHasCheeseInHideList(product)
                    // Extra cheese is offered only for a pizza that has no half or double portion
                    // of this topping, whose category is enabled in the config, and whose cheese
                    // is not on the presenter's hide list.
                    if (product.isPizza && !CartRepositoryHelper.hasHalfOrDoubleExtraTopping(product.pizza, topptingId) && CartRepositoryHelper.isCategoryIdContainsInLeanplum(product.pizza) && !productHasCheeseInHideList) {
                        addExtraCheeseToView(product, presenter, topptingId, getUpSellView(), deal)
                    }
                }
                LeanplumVariables.PAPA_SIZE -> {
                    val addPrice = showPriceFor.contains(LeanplumVariables.PAPA_SIZE)
                    // Without a deal this follows the product's eligibility alone.
                    val showPapaSize = shouldShowPapaSize(product, deal)
                    if (showPapaSize) {
                        addPapaSizeToView(product, deal, presenter, getUpSellView(), addPrice)
                    }
                }
            }
        }
        // Hide the whole strip when no added upsell view is visible. The constructor starts it hidden,
        // and getUpSellView makes it visible again whenever a view is added.
        hideIfNoViewVisible()
    }
}
