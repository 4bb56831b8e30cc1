/*
 * Renders one product row of the order detail list. It passes the product to the cart item view
 * with the read-only flag and the presenter's sauce text function, then sets up the add button.
 * inflate must run first, because render uses the binding it sets.
 */
package com.sollavel.android.orderdetail.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.databinding.ItemOrderDetailProductBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.orderdetail.OrderDetailContract
import com.sollavel.android.views.renderer.BaseRenderer
import javax.inject.Inject

open class OrderDetailProductRenderer @Inject constructor(
    private val imageLoader: ImageLoader,
    private val orderDetailPresenter: OrderDetailContract.Presenter
) : BaseRenderer<ProductViewModel>(ProductViewModel::class.java) {
    @Suppress("LateinitUsage")
    lateinit var binding: ItemOrderDetailProductBinding

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = ItemOrderDetailProductBinding.inflate(inflater, parent, false)
        setFlatElevationIfNeeded(binding.root)
        return binding.root
    }

    override fun render() {
        val product = content
        binding.cartItemProductView.setProduct(
            product,
            imageLoader,
            null,
            isReadOnly,
            null,
            true,
            orderDetailPresenter.getNoneSauceOverride(context)
        )
        binding.cartItemProductView.binding.addProductButton.apply {
            visibility = if (isItemsAddable) View.VISIBLE else View.GONE
            // The listener is set even when the button is GONE. It captures this product, so a
            // rebound recycled row adds the product now shown.
            this.setOnClickListener(View.OnClickListener { orderDetailPresenter.addToCart(product) })
        }
        // The price is hidden only in addable mode; when items are not addable, this method leaves
        // the price visibility unchanged.
        if (isItemsAddable) {
            binding.cartItemProductView.binding.priceLayout.visibility = View.GONE
        }
    }
}
