/*
 * Binds one ProductGroup into a menu card for the category grid: title, image, an optional price,
 * an optional tag ribbon, and a price-area gradient that depends on whether a price is actually
 * shown. Private extension properties on the card binding wrap the raw title, price and ribbon
 * views. The renderer methods run in order: inflate creates the views and stores the binding,
 * hookListeners wires taps to the presenter, and render fills the views from the current content.
 */
package com.sollavel.android.menu.product

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.databinding.ProductGroupCardBinding
import com.sollavel.android.databinding.ProductGroupMenuItemBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.renderer.BaseRenderer

private var ProductGroupCardBinding.title: CharSequence?
    set(value) = productGroupTitle.setText(value)
    get() = productGroupTitle.text

private var ProductGroupCardBinding.price: CharSequence?
    set(value) = productGroupPrice.setText(value)
    get() = productGroupPrice.text

/**
 * Setting the ribbon visibility changes both the tag text and its image together; the getter reads
 * only the text view.
 */
private var ProductGroupCardBinding.ribbonVisibility: Int
    set(value) {
        layoutNewRibbon.tagTitle.visibility = value
        layoutNewRibbon.tagImageView.visibility = value
    }
    get() = layoutNewRibbon.tagTitle.visibility

private var ProductGroupCardBinding.ribbonText: String?
    set(value) = layoutNewRibbon.tagTitle.setText(value)
    get() = layoutNewRibbon.tagTitle.text as String

class ProductGroupRenderer(
        private val presenter: ProductGroupPresenter,
        private val imageLoader: ImageLoader
) : BaseRenderer<ProductGroup>(ProductGroup::class.java) {
    lateinit var binding: ProductGroupCardBinding
    /**
     * The fragment sets this before the renderer is registered; when false, render blanks the
     * price and the light gradient is used.
     */
    var showPrice: Boolean = true

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    // The card binding is bound onto the root of the menu item wrapper layout
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
        ProductGroupMenuItemBinding.inflate(inflater, parent, false).apply {
            // The binding field is replaced on every inflate, so it always refers to the views
            // this instance last created.
            binding = ProductGroupCardBinding.bind(root)
        }.root

    override fun hookListeners(rootView: View) {
        binding.productGroupTitle.setOnClickListener {
            // content is read when the tap happens, not when the listener is set, so the tap
            // reports whichever group is bound at that moment.
            presenter.productGroupTapped(content)
        }
        binding.productGroupImage.setOnClickListener {
            presenter.productGroupTapped(content)
        }
    }

    override fun render() {
        val productGroup: ProductGroup = content
        with(binding) {
            title = productGroup.title
            val imageUrl = productGroup.imageUrl
            imageLoader.loadImageIntoViewForList(imageUrl, productGroupImage)
            // Hidden prices become an empty string rather than hiding the price view.
            price = if (showPrice) productGroup.defaultDisplayPrice else ""
            // A null or empty tag removes the ribbon; any other tag is shown as its text.
            if (productGroup.tag.isNullOrEmpty()) {
                ribbonVisibility = View.GONE
            } else {
                ribbonText = productGroup.tag
                ribbonVisibility = View.VISIBLE
            }
            configurePriceBackground()
        }
    }

    private fun ProductGroupCardBinding.configurePriceBackground() {
        var drawable: Drawable?

        if (showPrice && StringsUtil.isNotNullNorBlank(content.defaultDisplayPrice)) {
            // The regular gradient needs both showPrice and a non-blank price; for example,
            // showPrice true with a price of "  " still gets the light gradient.
            drawable = ContextCompat.getDrawable(productGroupPrice.context, R.drawable.product_group_card_gradient)
        } else {
            drawable = ContextCompat.getDrawable(productGroupPrice.context, R.drawable.product_group_card_light_gradient)
        }
        productGroupPrice.background = drawable
    }

}
