/*
 * Renders one Deal as a checkout cart row. inflate builds the row binding and a second binding
 * over the deal view's first child. render then fills both from the current content: it passes the
 * deal to the deal view, sets the visibility of the overflow and add controls, and wires an
 * overflow popup whose choices go to the order presenter and to loyalty analytics. inflate must
 * run before render because both bindings are lateinit.
 */
package com.sollavel.android.order.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollavel.android.R
import com.sollavel.android.app.Feature
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.databinding.ItemCartCheckoutDealBinding
import com.sollavel.android.databinding.ItemCartCheckoutDealViewBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.loyalty.LoyaltyAnalytics
import com.sollavel.android.order.OrderContract
import com.sollavel.android.orderdetail.OrderDetailContract
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.PopUpMenuInflater
import com.sollavel.android.views.renderer.BaseRenderer
import javax.inject.Inject

class CartCheckoutDealRenderer @Inject constructor(
    private val imageLoader: ImageLoader,
    private val popUpMenuInflater: PopUpMenuInflater,
    private val presenter: OrderContract.Presenter,
    private val pastOrderPresenter: OrderDetailContract.Presenter,
    private val bounceCop: BounceCop,
    private val loyaltyAnalytics: LoyaltyAnalytics
) : BaseRenderer<Deal>(Deal::class.java) {

    lateinit var binding: ItemCartCheckoutDealBinding
    lateinit var dealViewBinding: ItemCartCheckoutDealViewBinding

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = ItemCartCheckoutDealBinding.inflate(inflater, parent, false)
        // Binds the inner layout through the first child of cartItemDealView, so that view's first
        // child must be the deal view layout.
        dealViewBinding = ItemCartCheckoutDealViewBinding.bind(binding.cartItemDealView.getChildAt(0))
        setFlatElevationIfNeeded(binding.root)
        return binding.root
    }

    override fun render() {
        val deal = content
        binding.cartItemDealView.setDeal(
            deal,
            imageLoader,
            presenter,
            isReadOnly
        )
        // INVISIBLE keeps the overflow's space in read-only rows, so the row layout does not shift
        // the way it would with GONE.
        dealViewBinding.dealItemOverflow.visibility = if (isReadOnly) View.INVISIBLE else View.VISIBLE
        // The switcher is shown only when both checks pass: items must be addable and the feature
        // check must accept the deal id, converted to Long. Otherwise it is GONE and takes no
        // space.
        dealViewBinding.addDealSwitcher.visibility = if (isItemsAddable && Feature.isSpecialDealShown(deal.dealId.toLong())) View.VISIBLE else View.GONE
        val menu = popUpMenuInflater.createPopupMenu(
            R.menu.cart_product_overfow_menu,
            context,
            dealViewBinding.dealItemOverflow,
            bounceCop
        )
        // Edit is offered only for configurable deals, and is both hidden and disabled otherwise.
        menu.menu.findItem(R.id.edit_item).apply {
            isVisible = content.isConfigurable()
            isEnabled = content.isConfigurable()
        }
        // Quantity editing is never offered for deals.
        menu.menu.findItem(R.id.edit_quantity).apply {
            isVisible = false
            isEnabled = false
        }
        val addDealButton = dealViewBinding.addDealButton
        // Adding goes through the past-order presenter rather than the order presenter that
        // handles edit and remove.
        addDealButton.setOnClickListener({ pastOrderPresenter.addToCart(deal) })
        // Any menu item other than edit_item is treated as remove. Analytics fire only for deals
        // with a vendorRewardId. Returning true marks the click as handled.
        menu.setOnMenuItemClickListener { item ->
            if (R.id.edit_item == item.itemId) {
                if (deal.vendorRewardId != null) {
                    loyaltyAnalytics.onOfferEditOptionChosenOnCart()
                }
                presenter.editDeal(deal)
            } else {
                if (deal.vendorRewardId != null) {
                    loyaltyAnalytics.onOfferRemoveOptionChosenOnCart()
                }
                presenter.removeFromCart(deal.shopCartItemId)
            }
            true
        }
    }
}
