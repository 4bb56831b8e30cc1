/*
 * Renders one upsell dialog row for a product group: its image, title, a price line, an optional
 * tag, an add button and a quantity picker. The row's quantity lives in the bound
 * UpsellDialogItemRenderable. Picker changes and taps on the upsell text write straight into that
 * content. canAddItem is then told whether this row now has a nonzero quantity. render fills the
 * views from the content and then installs the listeners, so listeners never act on a row that has
 * not been bound.
 */
package com.sollavel.android.order.upsell.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollavel.android.databinding.ItemDialogCartUpsellBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.order.upsell.dialog.model.UpsellDialogItemRenderable
import com.sollavel.android.views.QuantityNumberPicker
import com.sollavel.android.views.renderer.BaseRenderer

class UpsellProductGroupRenderable(
        private val imageLoader: ImageLoader,
        private val canAddItem: (Boolean) -> Unit,
        maxAllowedItems: Int,
        private val calorieFormatter: CalorieFormatter,
        private val presenter: UpsellDialogContract.Presenter
) : BaseRenderer<UpsellDialogItemRenderable>(UpsellDialogItemRenderable::class.java) {
    /** Falls back to 1 when the given maximum is not positive. */
    private val maxAllowedItems = if (maxAllowedItems > 0) maxAllowedItems else 1

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        return ItemDialogCartUpsellBinding
                .inflate(inflater, parent, false)
                .root
    }

    override fun render() {
        // Binds to rootView, the layout that inflate produced, instead of inflating a new one.
        val view = ItemDialogCartUpsellBinding.bind(rootView)
        val item = content.productGroup

        imageLoader.loadImageIntoViewForList(item.imageUrl, view.upsellImageView)
        view.upsellTitleTextView.text = item.title
        val builder = StringBuilder()
        builder.append(item.defaultDisplayPrice)

        // Calories are appended only when the presenter returns a product for the default SKU and
        // the formatter returns non-null; otherwise the line is the price alone.
        presenter.getProduct(item.defaultSku)?.let { product ->
            calorieFormatter.formatCalories(product.calories, "")?.let { calories ->
                builder.append(" $calories")
            }
        }
        view.upsellPriceTextView.text = builder.toString()

        when {
            TextUtils.isEmpty(item.tag) -> {
                view.tagContainer.tagTitle.visibility = View.GONE
                view.tagContainer.tagImageView.visibility = View.GONE
            }
            else -> {
                view.tagContainer.tagTitle.text = item.tag
                view.tagContainer.tagTitle.visibility = View.VISIBLE
                view.tagContainer.tagImageView.visibility = View.VISIBLE
            }
        }

        when {
            // A positive quantity shows the secondary state and zero shows the primary one,
            // matching what the quantity listener does later.
            content.quantity > 0 -> view.addBtnLayout.showSecondary()
            else -> view.addBtnLayout.showPrimary()
        }

        view.quantityPicker.apply {
            setMinValue(0)
            // The bounds are set before the value, so the quantity is applied against the range 0
            // to maxAllowedItems.
            setMaxValue(maxAllowedItems)
            value = content.quantity
        }

        // Listeners are attached again on every render and capture this binding and the current
        // content.
        setupListeners(view)
    }

    private fun setupListeners(view: ItemDialogCartUpsellBinding) {
        view.quantityPicker.setQuantityChangeListener(object :
                QuantityNumberPicker.QuantityChangeListener {
            override fun onQuantityChange(newQuantity: Int) {
                content.quantity = newQuantity
                // Zero switches back to the primary state and reports false; any other value makes
                // sure the secondary state shows and reports true.
                if (newQuantity == 0) {
                    canAddItem.invoke(false)
                    view.addBtnLayout.showPrimary()
                } else {
                    if (view.addBtnLayout.isShowingPrimary()) {
                        view.addBtnLayout.showSecondary()
                    }
                    canAddItem.invoke(true)
                }
            }
        })

        // Tapping the upsell text starts the row at quantity 1 and sets the picker, the content
        // and the button state together.
        view.upsellText.setOnClickListener(View.OnClickListener {
            view.addBtnLayout.showSecondary()
            view.quantityPicker.value = 1
            content.quantity = 1
            canAddItem.invoke(true)
        })
    }
}
