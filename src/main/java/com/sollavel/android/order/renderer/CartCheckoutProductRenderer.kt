/*
 * Renders one ProductViewModel as a checkout cart row. inflate creates the row binding and a
 * binding over its product view. render passes the product to that view, along with an upsell
 * category that the presenter looks up by SKU. It then builds an overflow popup whose edit entry
 * depends on whether the product group is single-click and on whether the product is a priority
 * product. Menu choices are routed to the order presenter's remove or edit calls.
 */
package com.sollavel.android.order.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollavel.android.R
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.databinding.CartItemMenuBinding
import com.sollavel.android.databinding.ItemCartCheckoutProductBinding
import com.sollavel.android.databinding.ItemCartCheckoutProductViewBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.order.OrderContract
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.PopUpMenuInflater
import com.sollavel.android.views.renderer.BaseRenderer
import javax.inject.Inject

class CartCheckoutProductRenderer @Inject constructor(
        private val imageLoader: ImageLoader,
        private val presenter: OrderContract.Presenter,
        private val bounceCop: BounceCop,
        private val popUpMenuInflater: PopUpMenuInflater,
        private val menuRepository: MenuRepository
    ) : BaseRenderer<ProductViewModel>(ProductViewModel::class.java) {

    lateinit var binding: ItemCartCheckoutProductBinding
        private set
    private lateinit var productViewBinding: ItemCartCheckoutProductViewBinding

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = ItemCartCheckoutProductBinding.inflate(inflater, parent, false)
        productViewBinding = ItemCartCheckoutProductViewBinding.bind(binding.cartItemProductView)
        setFlatElevationIfNeeded(binding.root)
        return binding.root
    }

    override fun render() {
        val cartProduct = content
        // With no SKU, no upsell category is looked up and null is passed to setProduct.
        val sku = cartProduct.sku?.skuAsString
        val validUpsellCategory = sku?.let { presenter.getValidUpsellCategoryForSku(it) }
        binding.cartItemProductView.setProduct(
            cartProduct,
            imageLoader,
            presenter,
            isReadOnly,
            null,
            sauceTextProvider = presenter.getNoneSauceOverride(binding.root.context),
            upsellCategory = validUpsellCategory
        )
        // The overflow button is reached by binding the cart item menu layout onto
        // layoutImageView.
        val overflow = CartItemMenuBinding.bind(productViewBinding.layoutImageView).cartItemOverflow
        val menu = popUpMenuInflater.createPopupMenu(
                R.menu.cart_product_overfow_menu,
                context,
                overflow,
            bounceCop)

        // Products added with a single click have nothing to edit
        val canEdit: Boolean = if (menuRepository.menu == null) {
            // With no menu loaded, editing is allowed by default.
            true
        } else {
            // Editing is blocked only when the menu is found, the SKU's product group is found,
            // and that group is single-click. A missing menu, SKU or group yields true.
            menuRepository.getMenu()?.let {
                val productGroup = sku?.let { skuString -> it.findProductGroupBySku(skuString) }
                return@let productGroup?.let {
                    !it.isSingleClickAddToCart
                } ?: true
            } ?: true
        }
        // Priority products are never editable, whatever canEdit says.
        menu.menu.findItem(R.id.edit_item).also { item ->
            item.isVisible = !cartProduct.isPapaPriorityProduct && canEdit
            item.isEnabled = !cartProduct.isPapaPriorityProduct && canEdit
        }
        // Quantity editing is never offered from this menu.
        menu.menu.findItem(R.id.edit_quantity).isVisible = false
        menu.setOnMenuItemClickListener { item ->
            val id = cartProduct.shopCartItemId
            // Item ids other than remove and edit do nothing, but the click is still reported as
            // handled.
            when (item.itemId) {
                R.id.remove_item -> {
                    presenter.removeFromCart(id)
                }
                R.id.edit_item -> {
                    presenter.editProduct(cartProduct)
                }
            }
            true
        }
        // Price is hidden when items are addable. Nothing here makes it visible again in the other
        // case.
        if (isItemsAddable) {
            productViewBinding.priceLayout.visibility = View.GONE
        }
    }
}
