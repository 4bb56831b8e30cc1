/*
 * Renders one product row in the cart checkout list, either on its own or nested inside a deal
 * row. setProduct fills the title (with an optional legal-warning icon), the image, price and
 * quantity controls, then each customisation section (sides, toppings by section,
 * sauce/cheese/bake/cut instructions, modifications) and the upsell button. Most text sections go
 * through renderCustomizedInstructions, which hides its TextView when the text is blank. The deal,
 * compact and largeTitle arguments together decide which parts show. Details can be collapsed
 * behind a show-details button, and expanding them is recorded on the product model so the state
 * survives rebinding.
 */
package com.sollavel.android.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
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
import com.sollavel.android.databinding.ItemCartCheckoutProductViewBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.order.OrderContract
import com.sollavel.android.utils.Joiner
import com.sollavel.android.utils.MoreObjects
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.notifier.DialogAssistant
import javax.inject.Inject

class CartCheckoutItemProductView : LinearLayout {

    var binding: ItemCartCheckoutProductViewBinding
    /**
     * Bound onto layoutImageView inside the main binding, and gives access to the overflow menu
     * button.
     */
    private var cartItemMenuBinding: CartItemMenuBinding

    /**
     * Filled by the app component at the end of the constructor. It is used only by the title
     * click to show legal warnings.
     */
    @Inject
    lateinit var dialogAssistant: DialogAssistant

    @Inject
    lateinit var htmlFormatter: HtmlFormatter

    /**
     * Injection runs after inflation but still inside the constructor, so injected fields are set
     * before any setProduct call.
     */
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(
        context,
        attributeSet
    ) {
        binding = ItemCartCheckoutProductViewBinding.inflate(LayoutInflater.from(context), this,
            true)
        cartItemMenuBinding = CartItemMenuBinding.bind(binding.layoutImageView)
        SollaVelApp.get(context).applicationComponent.inject(this)
    }

    /**
     * Joins the non-null name and instruction with ", ". For example, name "Garlic" and
     * instruction "Light" give "Garlic, Light", and a null name gives "Light". When the
     * instruction equals the localized "none" string, the joined text is dropped: the result comes
     * from sauceTextProvider(skuAsString) if the override flag is on, and from the no_sauce string
     * otherwise.
     */
    private fun getSauceText(
        sauceName: String?,
        sauceInstruction: String?,
        skuAsString: String,
        sauceTextProvider: (String) -> String,
    ): String {
        var sauceText = Joiner.on(", ").skipNulls().join(listOf(sauceName, sauceInstruction)) ?: ""

        if (StringsUtil.isNotNullNorBlank(sauceInstruction) && sauceInstruction == context.getString(
                R.string.none
            )
        ) {
            return if (LeanplumVariables.enableSauceNameOverrides) {
                sauceTextProvider(skuAsString)
            } else {
                context.getString(R.string.no_sauce)
            }
        }

        return sauceText
    }

    /**
     * Null or blank text hides the view. Otherwise the view shows the section title, then ": ",
     * then the text.
     */
    private fun renderCustomizedInstructions(instructions: String?, view: TextView, @StringRes sectionTitleId: Int) {
        if (instructions == null || instructions.isBlank()) {
            view.visibility = View.GONE
            return
        }

        val sectionTitle = context.getString(sectionTitleId)
        val instruction = SpannableStringBuilder(sectionTitle).apply {
            append(": ").append(instructions)
        }
        view.text = instruction
        view.visibility = View.VISIBLE
    }

    private fun setDescription(product: ProductViewModel) {
        val sideChoices = Joiner.on(", ").join(product.sideChoices)
        renderCustomizedInstructions(sideChoices, binding.cartItemDescription, R.string.sides)
    }

    private fun setInstructions(
        product: ProductViewModel,
        sauceTextProvider: (String) -> String,
    ) {
        val sauceText = getSauceText(
            product.sauceName,
            product.getInstructionDescription(InstructionGroup.SAUCE),
            product.sku.skuAsString,
            sauceTextProvider
        )
        renderCustomizedInstructions(sauceText, binding.sauceInstructions, R.string.sauce_instruction)

        val cheese = product.getInstructionDescription(InstructionGroup.CHEESE)
        renderCustomizedInstructions(cheese, binding.cheeseInstructions, R.string.cheese_instruction)

        val bake = product.getInstructionDescription(InstructionGroup.BAKE)
        renderCustomizedInstructions(bake, binding.bakeInstructions, R.string.bake_instruction)

        val cut = product.getInstructionDescription(InstructionGroup.CUT)
        renderCustomizedInstructions(cut, binding.cutInstructions, R.string.cut_instruction)
    }

    /**
     * Writes each modification as "key: value" on its own line. The delimiter is empty before the
     * first entry, so there is no leading newline. For example, {A=x, B=y} gives "A: x\nB: y" in
     * the map's key order.
     */
    private fun setProductModifications(product: ProductViewModel) {
        val instructions = product.selectedProductModificationNamesWithLabel
        if (instructions.isEmpty()) {
            binding.modificationInstructions.visibility = View.GONE
        } else {
            binding.modificationInstructions.visibility = View.VISIBLE
            val message = StringBuilder()
            var delimiter = ""
            for (key in instructions.keys) {
                message.append(delimiter)
                message.append(key)
                message.append(": ")
                message.append(instructions[key])
                delimiter = "\n"
            }
            binding.modificationInstructions.text = message
        }
    }

    /**
     * Whole, left-section and right-section toppings each get their own line, and an empty list
     * hides its line.
     */
    private fun setToppings(product: ProductViewModel) {
        val wholeToppings = Joiner.on(", ").join(product.wholeToppings)
        renderCustomizedInstructions(wholeToppings, binding.cartItemWholeToppings, R.string.whole)

        val sectionOneToppings = Joiner.on(", ").join(product.sectionOneToppings)
        renderCustomizedInstructions(sectionOneToppings, binding.cartItemSectionOneToppings, R.string.left)

        val sectionTwoToppings = Joiner.on(", ").join(product.sectionTwoToppings)
        renderCustomizedInstructions(sectionTwoToppings, binding.cartItemSectionTwoToppings, R.string.right)
    }

    /**
     * A null or blank category hides the button. Otherwise a click sends that category to
     * presenter.showCartUpsell, and the label comes from the remote variables.
     */
    private fun setUpsellSidesButton(presenter: OrderContract.Presenter, upsellCategory: String?) {
        val upsellText = binding.upsellText

        if (upsellCategory.isNullOrBlank()) {
            upsellText.visibility = View.GONE
        } else {
            upsellText.setOnClickListener(View.OnClickListener {
                presenter.showCartUpsell(upsellCategory)
            })
            upsellText.text = LeanplumVariables.getCartUpSellButtonText(upsellText.context)
            upsellText.visibility = View.VISIBLE
        }
    }

    /**
     * Setting the flag on the model makes the next setProduct keep the details expanded, because
     * that check reads isDetailsVisible.
     */
    private fun showProductDetails(product: ProductViewModel) {
        product.isDetailsVisible = true
        binding.layoutProductDetails.visibility = View.VISIBLE
        binding.showDetails.visibility = View.GONE
    }

    fun setProduct(
        product: ProductViewModel,
        imageLoader: ImageLoader,
        presenter: OrderContract.Presenter,
        compact: Boolean,
        deal: Deal?,
        sauceTextProvider: (String) -> String,
        upsellCategory: String? = null
    ) {
        // Convenience overload that always uses a normal-size title.
        setProduct(
            product, imageLoader, presenter, compact,
            deal, false, sauceTextProvider, upsellCategory
        )
    }

    fun setProduct(
        product: ProductViewModel,
        imageLoader: ImageLoader,
        presenter: OrderContract.Presenter,
        compact: Boolean,
        deal: Deal?,
        largeTitle: Boolean,
        sauceTextProvider: (String) -> String,
        upsellCategory: String? = null
    ) {
        // Upsell data is bound only in the full, non-compact layout.
        if (!compact) {
            binding.upSellView.setUPSellData(product, deal, presenter)
        }

        // Details are expanded when the row is compact, when the product hides its details, or
        // when the row was already expanded. Otherwise the details collapse behind a button that
        // expands them.
        if (compact || product.hideDetails() || product.isDetailsVisible) {
            binding.showDetails.visibility = View.GONE
            binding.layoutProductDetails.visibility = View.VISIBLE
        } else {
            binding.showDetails.run {
                this.setOnClickListener(View.OnClickListener {
                    showProductDetails(product)
                })
                visibility = View.VISIBLE
            }
            binding.layoutProductDetails.visibility = View.GONE
        }

        val builder = SpannableStringBuilder()
        builder.append(MoreObjects.defaultIfNull(product.title, ""))

        val legalWarnings = product.legalWarnings
        if (legalWarnings.isNotEmpty() && !compact) {
            // Three spaces are appended and the span covers only the middle one. For example, a
            // 5-character title becomes 8 characters, and the icon sits at index 6 to 7.
            builder.append(ICON_SPACER)
            val divider = ContextCompat.getDrawable(context, R.drawable.ic_circle_warning)
            if (divider != null) {
                // An ImageSpan draws its drawable at the drawable's bounds, so the intrinsic size
                // is set first.
                divider.setBounds(0, 0, divider.intrinsicWidth, divider.intrinsicHeight)
                // The warning icon takes the place of the middle spacer character
                builder.setSpan(
                    ImageSpan(divider, DynamicDrawableSpan.ALIGN_BOTTOM),
                    builder.length - 2,
                    builder.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Makes the title clickable. A click merges all the product's legal warnings into one
            // text and shows it in an information dialog titled for_your_information.
            binding.itemTitle.apply {
                isEnabled = true
                this.setOnClickListener(View.OnClickListener {
                    val view = this@CartCheckoutItemProductView
                    val combinedWarnings = CombinedLegalWarnings(product.legalWarnings).combinedWarningForProduct
                    view.dialogAssistant.showInformationDialog(view.context, view.context.getString(
                        R.string.for_your_information), combinedWarnings, null)
                })
            }
        }

        // largeTitle takes effect only together with compact: the title text size is set in pixels
        // from text_size_15 and the font is changed.
        if (compact && largeTitle) {
            binding.itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_15))
            CustomTextViewHelper.setFont(binding.itemTitle, CustomTextViewHelper.Font.PAPASANS)
        }

        // A standalone product shows its own image. Inside a deal the image is hidden, because the
        // deal header already shows the deal image.
        if (deal == null) {
            binding.cartItemImage.run {
                visibility = View.VISIBLE
                imageLoader.loadImageIntoView(product.imageUrlSuffix, this)
            }
        } else {
            binding.cartItemImage.visibility = View.GONE
        }

        // The overflow menu appears only for a standalone product in the full layout.
        cartItemMenuBinding.cartItemOverflow.visibility =
            if (deal == null && !compact) View.VISIBLE else View.GONE
        binding.itemTitle.text = builder
        // A standalone product shows its price unless it is compact with a large title. For
        // example, compact with largeTitle false still shows the price. Rows inside a deal hide
        // the price layout and the divider.
        if (deal == null && (!compact || !largeTitle)) {
            binding.itemPrice.text = product.displayPrice

            // Priority products hide the quantity control. Other products show their quantity, and
            // a tap on it asks the presenter to change the quantity.
            if (product.isPapaPriorityProduct) {
                binding.cartItemQuantity.visibility = View.GONE
            } else {
                binding.cartItemQuantity.run {
                    this.setOnClickListener(View.OnClickListener {
                        presenter.changeQuantityClicked(product)
                    })
                    visibility = View.VISIBLE
                    text =
                        context.getString(R.string.cart_checkout_quantity, product.quantity)
                }
            }
        } else {
            binding.priceLayout.visibility = View.GONE
            binding.dividerView.visibility = View.GONE
        }

        // The detail sections are rendered last, and each one hides itself when it has nothing to
        // show.
        setDescription(product)
        setToppings(product)
        setInstructions(product, sauceTextProvider)
        setProductModifications(product)
        setUpsellSidesButton(presenter, upsellCategory)
    }

    companion object {

        /**
         * The middle space is replaced by the warning icon, which leaves one space on each side of
         * it.
         */
        const val ICON_SPACER = "   "
    }
}
