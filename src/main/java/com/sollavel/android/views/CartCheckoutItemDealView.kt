/*
 * Renders one deal in the cart checkout list as a header (title, pill, price, quantity, image,
 * issue text) followed by one nested CartCheckoutItemProductView for each product in the deal.
 * setDeal is the only public entry point: it fills the header first and then rebuilds the product
 * container, so binding the same view again replaces its earlier product rows instead of adding to
 * them. Colours, price text and pill text depend on whether the deal has a vendor reward id. A
 * struck-through original price appears only when a remote flag allows it and the original price
 * differs from the price shown.
 */
package com.sollavel.android.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.databinding.ItemCartCheckoutDealViewBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.order.OrderContract
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.StringsUtil
import java.math.BigDecimal

class CartCheckoutItemDealView : LinearLayout {

    /**
     * Inflated and attached to this layout in the constructor, and every setup method writes
     * through it.
     */
    var binding: ItemCartCheckoutDealViewBinding

    constructor(context: Context, attributeSet: AttributeSet?) :
            super(context, attributeSet) {
        binding = ItemCartCheckoutDealViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Shows the original price struck through only when the flag is on, the price is above zero,
     * displayedPrice is not blank and its formatted label differs from displayedPrice. If both
     * format to the same text, the row is hidden. The strike flag is ORed into the existing paint
     * flags, so the view keeps its other paint flags.
     */
    private fun displayOriginalPrice(originalPrice: BigDecimal, displayedPrice: String?) {
        var priceLabel = MoneyFormatter.format(originalPrice)
        if (LeanplumVariables.enableStrikethroughPricingOnCheckout &&
            originalPrice > BigDecimal.ZERO &&
            StringsUtil.isNotNullNorBlank(displayedPrice) && priceLabel != displayedPrice
        ) {
            binding.itemOriginalPrice.run {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = priceLabel
                visibility = View.VISIBLE
            }
        } else {
            binding.itemOriginalPrice.visibility = View.GONE
        }
    }

    private fun setUpCartItemDealView(
        deal: Deal,
        imageLoader: ImageLoader,
        compact: Boolean
    ) {
        binding.run {
            titleDeal.run {
                text = deal.title
                visibility = View.VISIBLE
            }
            specialText.run {
                visibility = View.VISIBLE
            }
            // Compact mode does not force price and quantity visible here. The quantity row is
            // still shown or hidden below by dealQuantity.
            if (!compact) {
                itemPrice.visibility = View.VISIBLE
                itemQty.visibility = View.VISIBLE
            }
            // Reward deals format the price with "Free" as MoneyFormatter's second argument and
            // use the primary colour and the offer pill text. Other deals pass an empty string and
            // use the secondary colour and the deal pill text.
            if (deal.hasVendorRewardId()) {
                itemPrice.run {
                    text = MoneyFormatter.format(deal.displayPrice, "Free")
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.primary
                        )
                    )
                }
                specialText.run {
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.primary
                        )
                    )
                    text = resources.getString(R.string.cart_offer_pill_text)
                }
            } else {
                itemPrice.run {
                    text = MoneyFormatter.format(deal.displayPrice, "")
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary
                        )
                    )
                }
                specialText.run {
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary
                        )
                    )
                    text = resources.getString(R.string.cart_deal_pill_text)
                }
            }
            // Reads back the text just set on itemPrice. The safe cast gives null when that text
            // is not a plain String, and a null displayed price hides the original price.
            displayOriginalPrice(deal.totalRMPPrice, itemPrice.text as? String)

            // A dealQuantity of 1 or less hides the quantity. For example, 2 shows the
            // deal_quantity string filled with 2.
            if (deal.dealQuantity > 1) {
                itemQty.visibility = View.VISIBLE
                itemQty.text = resources.getString(R.string.deal_quantity, deal.dealQuantity)
            } else {
                itemQty.visibility = View.GONE
            }
            imageLoader.loadImageIntoViewForList(
                deal.dealImage,
                cartItemImage
            )
            if (deal.issue != null) {
                cartItemIssueDescription.run {
                    text = deal.issue
                    visibility = View.VISIBLE
                }
            } else {
                cartItemIssueDescription.visibility = View.GONE
            }
        }
    }

    private fun setUpCartItemDealProducts(
        deal: Deal,
        imageLoader: ImageLoader,
        presenter: OrderContract.Presenter,
        compact: Boolean
    ) {
        // Clears the earlier rows so that repeated setDeal calls on a reused view do not stack
        // duplicate products.
        binding.dealProductContainer.removeAllViews()
        for (productViewModel in deal.dealProducts) {
            val cartItemDealProductView = CartCheckoutItemProductView(context, null)
            // The upsell category is looked up only when the product has a sku string. Otherwise
            // it stays null, and the product row then hides its upsell button.
            val upsellCategory = productViewModel.sku?.skuAsString?.let { presenter.getValidUpsellCategoryForSku(it) }
            // A non-null deal makes each product row hide its own image, overflow menu, price and
            // divider, so only the deal header shows those. The presenter's none-sauce override is
            // passed as the sauce text provider.
            cartItemDealProductView.setProduct(
                productViewModel, imageLoader,
                presenter, compact, deal, presenter.getNoneSauceOverride(binding.root.context),
                upsellCategory
            )
            binding.dealProductContainer.addView(cartItemDealProductView)
        }
    }

    fun setDeal(
        deal: Deal,
        imageLoader: ImageLoader,
        presenter: OrderContract.Presenter,
        compact: Boolean
    ) {
        setUpCartItemDealView(deal, imageLoader, compact)
        setUpCartItemDealProducts(deal, imageLoader, presenter, compact)
    }
}
