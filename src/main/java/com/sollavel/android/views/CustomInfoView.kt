/*
 * Shows a product's customization as labelled text rows: whole, first-section and second-section
 * toppings, and sauce, cheese, bake and cut instructions. setCustomizationInfo fills the toppings
 * and then the instructions. Each row goes through renderCustomizedInstructions, which hides the
 * row when its text is null or blank. Child views are looked up once in init from the inflated
 * custom_product_layout, and the HtmlFormatter is injected after that.
 */
package com.sollavel.android.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting

import com.sollavel.android.R
import com.sollavel.android.app.SollaVelApp
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.utils.Joiner
import com.sollavel.android.utils.StringsUtil

import javax.inject.Inject

class CustomInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    @Inject
    lateinit var htmlFormatter: HtmlFormatter
    private val customItemContainer: LinearLayout
    private val wholeToppings: TextView
    private val sectionOneToppings: TextView
    private val sectionTwoToppings: TextView
    /**
     * Public while the other rows are private, so callers can reach the sauce row directly.
     */
    val sauceInstructions: TextView
    private val cheeseInstructions: TextView
    private val bakeInstructions: TextView
    private val cutInstructions: TextView
    private val productModifications: TextView

    init {
        val view = inflate(context, R.layout.custom_product_layout, this)
        customItemContainer = view.findViewById(R.id.custom_item_container)
        wholeToppings = view.findViewById(R.id.custom_item_whole_toppings)
        sectionOneToppings = view.findViewById(R.id.custom_item_section_one_toppings)
        sectionTwoToppings = view.findViewById(R.id.custom_item_section_two_toppings)
        sauceInstructions = view.findViewById(R.id.sauce_instructions)
        cheeseInstructions = view.findViewById(R.id.cheese_instructions)
        bakeInstructions = view.findViewById(R.id.bake_instructions)
        cutInstructions = view.findViewById(R.id.cut_instructions)
        productModifications = view.findViewById(R.id.product_modifications)

        SollaVelApp.get(context).applicationComponent.inject(this)
    }

    /**
     * Label text, then ": ", then the value. Null or blank values hide the row with GONE, so empty
     * topping lists leave no bare label.
     */
    private fun renderCustomizedInstructions(customInstructions: String?, instructionTextView: TextView, @StringRes instructionNameString: Int) {
        if (StringsUtil.isNotNullNorBlank(customInstructions)) {
            val instructionName = context.getString(instructionNameString)
            val instruction = SpannableStringBuilder(instructionName)
            instruction.append(": ").append(customInstructions)
            instructionTextView.text = instruction
            instructionTextView.visibility = View.VISIBLE
        } else {
            instructionTextView.visibility = View.GONE
        }
    }

    /**
     * Sauce has three cases, checked in order. A customized sauce name wins, even over a default
     * instruction. Otherwise, in non-edit mode, a default instruction hides the row. Otherwise the
     * regular sauce name is used. isEdit only affects the second case.
     */
    private fun setInstructions(model: ProductViewModel, isEdit: Boolean) {
        if (model.customizedSauceName != null) {
            renderCustomizedInstructions(getSauceText(model.customizedSauceName, model.getInstructionDescription(InstructionGroup.SAUCE)),
                    sauceInstructions, R.string.sauce_instruction)
        } else if (!isEdit && model.isDefaultInstruction) {
            sauceInstructions.visibility = View.GONE
        } else {
            renderCustomizedInstructions(getSauceText(model.getSauceName(), model.getInstructionDescription(InstructionGroup.SAUCE)),
                    sauceInstructions, R.string.sauce_instruction)
        }
        renderCustomizedInstructions(model.getInstructionDescription(InstructionGroup.CHEESE),
                cheeseInstructions, R.string.cheese_instruction)
        renderCustomizedInstructions(model.getInstructionDescription(InstructionGroup.BAKE),
                bakeInstructions, R.string.bake_instruction)
        renderCustomizedInstructions(model.getInstructionDescription(InstructionGroup.CUT),
                cutInstructions, R.string.cut_instruction)
    }

    private fun setToppings(model: ProductViewModel) {
        renderCustomizedInstructions(Joiner.on(", ").join(model.getWholeToppings()),
                wholeToppings, R.string.whole)
        renderCustomizedInstructions(Joiner.on(", ").join(model.getSectionOneToppings()),
                sectionOneToppings, R.string.left)
        renderCustomizedInstructions(Joiner.on(", ").join(model.getSectionTwoToppings()),
                sectionTwoToppings, R.string.right)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getSauceText(sauceName: String?, sauceInstructionDescription: String?): String? {
        return if (StringsUtil.isNotNullNorBlank(sauceInstructionDescription) && sauceInstructionDescription == context.getString(R.string.none)) {
            if (LeanplumVariables.enableSauceNameOverrides && sauceName != null && !sauceName.isBlank()) {
                sauceName
            } else {
                context.getString(R.string.no_sauce)
            }
        } else {
            StringsUtil.defaultIfNullOrBlank(Joiner.on(", ").skipNulls().join(listOf(sauceName, sauceInstructionDescription)), null)
        }
    }

    /**
     * Fills the toppings before the instructions. isEdit is passed through only to the sauce
     * decision.
     */
    fun setCustomizationInfo(product: ProductViewModel, isEdit: Boolean) {
        setToppings(product)
        setInstructions(product, isEdit)
    }
}
