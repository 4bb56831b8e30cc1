/*
 * Shows one deal in an order detail. The view inflates its layout into itself. setDeal then fills
 * the title and image, and builds one CartItemProductView row for each product in the deal. The
 * image loader and the sauce text function are passed in on each call and are not kept as state.
 */
package com.sollavel.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.databinding.PastordersDealViewBinding
import com.sollavel.android.images.ImageLoader

class OrderDetailDealView(context: Context, attrs: AttributeSet) : LinearLayout(
    context, attrs
) {
    val binding: PastordersDealViewBinding = PastordersDealViewBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    private fun setUpCartItemDealProducts(
        deal: Deal, isLeadView: Boolean,
        getSauceText: ((String) -> String)
    ) {
        // Clearing first means a second setDeal call shows only the new deal's rows instead of
        // appending them to the old ones.
        binding.dealProductContainer.removeAllViews()

        val cartItemDealProducts = deal.dealProducts

        for (cartItem in cartItemDealProducts) {
            val cartItemProductView = CartItemProductView(context)
            cartItemProductView.setProduct(
                cartItem,
                null, null,
                isLeadView,
                deal,
                getSauceText
            )
            binding.dealProductContainer.addView(cartItemProductView)
        }
    }

    private fun setUpCartItemDealView(deal: Deal, imageLoader: ImageLoader) {
        binding.titleDeal.text = deal.title
        binding.titleDeal.visibility = VISIBLE

        imageLoader.loadImageIntoView(
            deal.dealImage,
            binding.cartItemImage
        )
    }

    fun setDeal(
        deal: Deal,
        isLeadView: Boolean,
        imageLoader: ImageLoader,
        sauceTextProvider: ((String) -> String)
    ) {
        // Fills the header first and then the product rows; both steps read only the given deal.
        setUpCartItemDealView(deal, imageLoader)
        setUpCartItemDealProducts(
            deal, isLeadView,
            sauceTextProvider
        )
    }
}
