/*
 * Renders one cart line item from a ProductViewModel: its title with an optional legal-warning
 * icon, its image, price and quantity, and one labelled row each for sides, toppings, sauce,
 * cheese, bake, cut and product modifications. Callers pass everything through setProduct, which
 * sets visibility from the readOnly, deal and isMiniCart flags. It then fills the rows through
 * renderCustomizedInstructions, the helper that shows or hides each row. Details stay collapsed
 * behind a show-details control until tapped, and the tap is recorded on the model so a later
 * setProduct call with the same model opens them directly.
 */
package com.sollavel.android.views

import android.content.Context
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.sollavel.android.R
import com.sollavel.android.app.SollaVelApp
import com.sollavel.android.cart.items.CombinedLegalWarnings
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.databinding.CartItemMenuBinding
import com.sollavel.android.databinding.CartitemProductLayoutBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.order.OrderContract
import com.sollavel.android.utils.Joiner
import com.sollavel.android.utils.MoreObjects
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.notifier.DialogAssistant

import javax.inject.Inject

/**
 * context is nullable in the signature, but init dereferences it with !!, so constructing the view
 * with null throws.
 */
class CartItemProductView constructor(context: Context?, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Set by the injection in init and used only by the title click listener to show the combined
     * legal warnings.
     */
    @Inject
    lateinit var dialogAssistant: DialogAssistant

    @Inject
    lateinit var htmlFormatter: HtmlFormatter

    /**
     * Property initializers run before init, so both bindings exist by the time injection happens.
     */
    val binding: CartitemProductLayoutBinding = CartitemProductLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Binds the menu layout's views from the same inflated root rather than inflating again, which
     * gives access to the overflow control.
     */
    val cartItemMenuBinding: CartItemMenuBinding = CartItemMenuBinding.bind(binding.root)

    init {
        SollaVelApp.get(context!!).applicationComponent.inject(this)
    }

    /**
     * When the description is non-blank and equals the R.string.none text, the result is
     * l(skuAsString) if the sauce-name override flag is on, and otherwise the R.string.no_sauce
     * text. In all other cases name and description are joined with ", ", so "Marinara" and
     * "Light" give "Marinara, Light", and a blank result becomes null, which hides the row.
     */
    private fun getSauceText(sauceName: String?, sauceInstructionDescription: String?, skuAsString: String, l: (skuAsString: String) -> String): String? {
        return if (StringsUtil.isNotNullNorBlank(sauceInstructionDescription) && sauceInstructionDescription == context.getString(R.string.none))
            if (LeanplumVariables.enableSauceNameOverrides) {
                l(skuAsString)
            } else {
                context.getString(R.string.no_sauce)
            }
        else
            StringsUtil.defaultIfNullOrBlank(Joiner.on(", ").skipNulls().join(listOf(sauceName, sauceInstructionDescription)), null)
    }

    /**
     * Shows the label from instructionNameString, then ": ", then the text. Null or blank text
     * hides the row with GONE, so an empty joined list collapses the row instead of leaving a bare
     * label.
     */
    private fun renderCustomizedInstructions(customInstructions: String?, instructionTextView: TextView, @StringRes instructionNameString: Int) {
        if (StringsUtil.isNotNullNorBlank(customInstructions)) {
            val instructionName = context.getString(instructionNameString)
            val instruction = SpannableStringBuilder(instructionName)
            instruction.append(": ").append(customInstructions)

            instructionTextView.apply {
                text = instruction
                visibility = View.VISIBLE
            }
        } else {
            instructionTextView.visibility = View.GONE
        }
    }

    private fun setDescription(model: ProductViewModel) {
        // An empty side list joins to empty text, which hides the row.
        val sides = Joiner.on(", ").join(model.getSideChoices())
        renderCustomizedInstructions(sides, binding.cartItemDescription, R.string.sides)
    }

    private fun setInstructions(model: ProductViewModel, l: (s: String) -> String) {
        renderCustomizedInstructions(getSauceText(model.getSauceName(),
                model.getInstructionDescription(InstructionGroup.SAUCE), model.sku.skuAsString, l),
                binding.sauceInstructions, R.string.sauce_instruction)
        renderCustomizedInstructions(model.getInstructionDescription(InstructionGroup.CHEESE),
                binding.cheeseInstructions, R.string.cheese_instruction)
        renderCustomizedInstructions(model.getInstructionDescription(InstructionGroup.BAKE),
                binding.bakeInstructions, R.string.bake_instruction)
        renderCustomizedInstructions(model.getInstructionDescription(InstructionGroup.CUT),
                binding.cutInstructions, R.string.cut_instruction)
    }

    private fun setProductModifications(model: ProductViewModel) {
        val modificationNamesWithLabel = model.getSelectedProductModificationNamesWithLabel()
        // An empty map hides the row and returns before any text is built.
        if (modificationNamesWithLabel.isEmpty()) {
            binding.modificationInstructions.visibility = View.GONE
            return
        } else {
            binding.modificationInstructions.visibility = View.VISIBLE
        }

        // Each entry becomes one "key: value" line. delimiter is empty before the first entry and
        // a newline before each later one, so {Crust=Thin, Size=Large} yields "Crust: Thin\nSize:
        // Large" with no leading or trailing newline. Line order follows the map's key iteration.
        val stringBuilder = StringBuilder()
        var delimiter = ""
        for (key in modificationNamesWithLabel.keys) {
            stringBuilder.append(delimiter)
            stringBuilder.append(key)
            stringBuilder.append(": ")
            stringBuilder.append(modificationNamesWithLabel[key])
            delimiter = "\n"
        }
        binding.modificationInstructions.text = stringBuilder
    }

    private fun setToppings(model: ProductViewModel) {
        // Whole, first-section and second-section toppings each get their own row, labelled with
        // the R.string.whole, left and right texts.
        val wholeToppings = Joiner.on(", ").join(model.getWholeToppings())
        renderCustomizedInstructions(wholeToppings, binding.cartItemWholeToppings, R.string.whole)
        val sectionOneToppings = Joiner.on(", ").join(model.getSectionOneToppings())
        renderCustomizedInstructions(sectionOneToppings, binding.cartItemSectionOneToppings, R.string.left)
        val sectionTwoToppings = Joiner.on(", ").join(model.getSectionTwoToppings())
        renderCustomizedInstructions(sectionTwoToppings, binding.cartItemSectionTwoToppings, R.string.right)
    }

    private fun showProductDetails(model: ProductViewModel) {
        // Recorded on the model so that the next setProduct with this model shows the details
        // directly instead of the show-details control.
        model.setDetailsVisible(true)
        binding.layoutProductDetails.visibility = View.VISIBLE
        binding.layoutProductDetails.animate().translationY(binding.layoutProductDetails.height.toFloat())
        binding.showDetails.visibility = View.GONE
    }

    /**
     * Overload for the regular cart; it forwards isMiniCart as false.
     */
    fun setProduct(product: ProductViewModel, imageLoader: ImageLoader?, upSellHandler: OrderContract.Presenter?, readOnly: Boolean, deal: Deal?, sauceTextProvider: (skuAsString: String) -> String) {
        setProduct(product, imageLoader, upSellHandler, readOnly, deal, false, sauceTextProvider)
    }

    /**
     * readOnly suppresses the upsell, the show-details control, the warning icon and the overflow
     * menu. A non-null deal hides the image, the overflow menu and the price. readOnly combined
     * with isMiniCart restyles the title and hides the price. The four row setters at the end run
     * whatever the flags are.
     */
    fun setProduct(product: ProductViewModel, imageLoader: ImageLoader?, upSellHandler: OrderContract.Presenter?, readOnly: Boolean, deal: Deal?, isMiniCart: Boolean, sauceTextProvider: (skuAsString: String) -> String) {
        if (upSellHandler != null && !readOnly) {
            binding.upSellView.setUPSellData(product, deal, upSellHandler)
        }
        // Details open at once when the item is read-only, when hideDetails() is true, or when the
        // user already expanded them on this model. Otherwise the show-details control waits for a
        // tap.
        if (readOnly || product.hideDetails() || product.isDetailsVisible) {
            binding.showDetails.visibility = View.GONE
            binding.layoutProductDetails.visibility = View.VISIBLE
        } else {
            binding.showDetails.setOnClickListener { showProductDetails(product) }
        }

        val itemTitle = SpannableStringBuilder()

        itemTitle.append(MoreObjects.defaultIfNull(product.title, ""))
        val legalWarnings = product.legalWarnings
        // The warning icon and the tap-to-read dialog are added only to editable items that have
        // at least one legal warning.
        if (!legalWarnings.isEmpty() && !readOnly) {
            // The spacer characters are covered by the warning icon span
            itemTitle.append(ICON_SPACER)
            ContextCompat.getDrawable(context, R.drawable.ic_error_black_24dp)?.let {
                it.setColorFilter(ContextCompat.getColor(context, R.color.primary), PorterDuff.Mode.SRC_ATOP)
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                // ICON_SPACER holds three characters, so the range from length - 2 to length - 1
                // covers only the middle one and leaves a space on each side of the icon. Bounds
                // are set first because ImageSpan draws the drawable at its bounds.
                itemTitle.setSpan(ImageSpan(it, ImageSpan.ALIGN_BOTTOM), itemTitle.length - 2, itemTitle.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.itemTitle.isEnabled = true
            binding.itemTitle.setOnClickListener {
                // Warnings are combined when the title is tapped, from the product's warnings at
                // that moment.
                val combinedWarnings = CombinedLegalWarnings(product.legalWarnings).combinedWarningForProduct
                dialogAssistant.showInformationDialog(context, context.getString(R.string.for_your_information), combinedWarnings, null)
            }
        }

        if (readOnly && isMiniCart) {
            // getDimension returns pixels, hence the COMPLEX_UNIT_PX unit. Only read-only
            // mini-cart items get this size and the custom font.
            binding.itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_15))
            CustomTextViewHelper.setFont(binding.itemTitle, CustomTextViewHelper.Font.PAPASANS)
        }

        if (deal == null) {
            binding.cartItemImage.visibility = View.VISIBLE
            // With a null imageLoader the image view is shown but nothing is loaded into it.
            imageLoader?.loadImageIntoView(product.imageUrlSuffix, binding.cartItemImage)
        } else {
            binding.cartItemImage.visibility = View.GONE
        }

        cartItemMenuBinding.cartItemOverflow.visibility = if (deal == null && !readOnly) View.VISIBLE else View.GONE
        binding.itemTitle.text = itemTitle

        // Price and quantity appear for items without a deal unless the item is both read-only and
        // in the mini cart. Every other case hides the whole price layout.
        if (deal == null && (!readOnly || !isMiniCart)) {
            binding.itemPrice.text = product.displayPrice
            // Quantity shows only above one, so 3 is formatted into R.string.quantity while 1
            // hides the field.
            if (product.quantity > 1) {
                binding.cartItemQuantity.visibility = View.VISIBLE
                binding.cartItemQuantity.text = context.getString(R.string.quantity, product.quantity)
            } else {
                binding.cartItemQuantity.visibility = View.GONE
            }
        } else {
            binding.priceLayout.visibility = View.GONE
        }

        setDescription(product)
        setToppings(product)
        setInstructions(product, sauceTextProvider)
        setProductModifications(product)
    }

    companion object {

        /**
         * Three characters reserved at the end of the title. The icon span replaces the middle
         * one.
         */
        const val ICON_SPACER = "   "
    }
}
