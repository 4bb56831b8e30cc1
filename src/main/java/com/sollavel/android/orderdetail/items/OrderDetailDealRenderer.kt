/*
 * Renders one deal row of the order detail list. It inflates the deal layout, decides whether the
 * add button is shown, wires that button to the presenter and hands the deal to the deal view.
 * inflate must run before render, because render reads the binding that inflate sets.
 */
package com.sollavel.android.orderdetail.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollavel.android.app.Feature
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.databinding.PastOrderDealBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.orderdetail.OrderDetailContract
import com.sollavel.android.views.renderer.BaseRenderer
import javax.inject.Inject

class OrderDetailDealRenderer @Inject constructor(
    private val imageLoader: ImageLoader,
    private val orderDetailPresenter: OrderDetailContract.Presenter
) : BaseRenderer<
    Deal
    >(
    Deal::class.java
) {
    @Suppress("LateinitUsage")
    lateinit var binding: PastOrderDealBinding

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = PastOrderDealBinding.inflate(inflater, parent, false)
        setFlatElevationIfNeeded(binding.root)
        return binding.root
    }

    override fun render() {
        val deal = content
        // Deals from past orders go through a separate feature check from other deals; both checks
        // take the deal id converted to a Long.
        val shouldDealBeAddable = if (deal.isFromPastOrders) {
            Feature.isSpecialDealShownInPastOrders(deal.dealId.toLong())
        } else {
            Feature.isSpecialDealShown(deal.dealId.toLong())
        }

        // Both conditions must hold. For example, if items are addable but the past-order feature
        // check returns false, the button is GONE.
        binding.pastOrderDeal.binding.addDealButton.visibility =
            if (isItemsAddable && shouldDealBeAddable) View.VISIBLE else View.GONE
        // The listener captures this deal, so when a recycled row is rebound, its click adds the
        // deal now shown.
        binding.pastOrderDeal.binding.addDealButton.setOnClickListener(View.OnClickListener { orderDetailPresenter.addToCart(deal) })

        // Read-only mode is passed on as isLeadView.
        binding.pastOrderDeal.setDeal(
            deal = deal,
            isLeadView = isReadOnly,
            imageLoader = imageLoader,
            sauceTextProvider = orderDetailPresenter.getNoneSauceOverride(binding.root.context)
        )
    }
}
