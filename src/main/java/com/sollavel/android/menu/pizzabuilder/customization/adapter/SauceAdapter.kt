/*
 * Drives a list of sauce choices: a label row followed by one radio row per sauce, where only the
 * selected sauce's row shows an amount picker built from the instruction list. show() loads the
 * sauces, the current sauce and instruction, and the instruction names, and must run before any
 * row is bound because currentSauce and instructions are lateinit. Tapping a row or changing the
 * picker only updates the adapter's own selection and reports it to the presenter. The adapter
 * itself triggers no redraw.
 */
package com.sollavel.android.menu.pizzabuilder.customization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.menu.Sauce
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderBaseItemHolder
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderBaseLabelHolder
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationContract
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.TextItemViewPicker
import com.sollavel.android.utils.MoreCollections

class SauceAdapter(private val presenter: PizzaBuilderCustomizationContract.Presenter, context: Context, private val bounceCop: BounceCop) : BaseAdapter(context) {
    private lateinit var instructions: List<Instruction>
    private var noneInstruction: Instruction? = null
    private var sauces: MutableList<Sauce> = ArrayList()
    private var currentInstruction: Instruction? = null
    private lateinit var currentSauce: Sauce
    private var instructionValues: ArrayList<String> = ArrayList()

    /**
     * True when the current sauce's id equals the id of the none instruction, so choosing that
     * sauce hides the amount picker.
     */
    private val isNoneSelected: Boolean
        get() {
            return noneInstruction != null && currentSauce.id == noneInstruction!!.id
        }

    // Row 0 is the label, so a non-empty list gets one extra row
    override fun getItemCount(): Int = if (sauces.size == 0) 0 else sauces.size + 1

    override fun getItemViewHolder(parent: ViewGroup): PizzaBuilderBaseItemHolder =
            PizzaBuilderBaseItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.pizza_builder_base_view_list_item, parent, false))

    /**
     * Only replaces state. The caller is responsible for refreshing the list afterwards.
     */
    fun show(sauces: List<Sauce>, currentSauce: Sauce, instructions: List<Instruction>, currentInstruction: Instruction?, noneInstruction: Instruction?) {
        this.sauces.clear()
        this.sauces.addAll(sauces)
        this.currentInstruction = currentInstruction
        this.noneInstruction = noneInstruction
        this.currentSauce = currentSauce
        this.instructions = instructions
        instructionValues.clear()
        // The names are kept in the same order as instructions, so a picker position can be used
        // directly as an index into instructions.
        for (instruction in this.instructions) {
            instructionValues.add(instruction.name)
        }
    }

    private fun setInstruction(picker: TextItemViewPicker, sauce: Sauce) {
        // The picker only appears on the selected sauce's row, only when that sauce is not the
        // none choice, and only when there is at least one instruction.
        if (sauce.id == currentSauce.id && !isNoneSelected && !MoreCollections.isNullOrEmpty(instructions)) {
            picker.visibility = View.VISIBLE
            // If no instruction is current, an empty name is passed as the selection.
            picker.setItems(instructionValues, currentInstruction?.name ?: "")
            picker.setTextItemChangeListener(object : TextItemViewPicker.TextItemChangeListener {
                override fun onTextItemChange(position: Int) {
                    val instruction = instructions[position]
                    presenter.sauceAmountChanged(instruction)
                    currentInstruction = instruction
                }
            })
        } else {
            picker.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            val customizationLabel = holder as PizzaBuilderBaseLabelHolder
            customizationLabel.labelView.text = customizationLabel.labelView.context.getString(R.string.sauce)
        } else {
            // Shift by one to skip the label row: position 1 maps to sauces[0].
            val sauce = sauces[position - 1]
            val itemHolder = holder as PizzaBuilderBaseItemHolder
            itemHolder.itemRadioButton.text = sauce.title

            setSauceState(itemHolder.itemRadioButton, currentSauce.id == sauce.id)
            setInstruction(itemHolder.textItemViewPicker, sauce)

            itemHolder.topView.setOnClickListener(bounceCop.watchThisClickListener(View.OnClickListener {
                // Taken before currentSauce changes. If the old sauce is not in the list, indexOf
                // gives -1 and the previous position sent becomes 0.
                val oldPosition = sauces.indexOf(currentSauce)
                currentSauce = sauce
                // A newly picked sauce starts with its default amount
                currentInstruction = instructions.firstOrNull { it.isDefault }

                // Reports both adapter positions (new and old, each offset by one for the label)
                // and sends the none instruction in place of the amount when the picked sauce is
                // the none choice.
                presenter.sauceChanged(sauce, position, if (isNoneSelected) noneInstruction else currentInstruction, oldPosition + 1)
                bounceCop.actionCompleted()
            }))
        }
    }

    private fun setSauceState(button: RadioButton, isSelected: Boolean) {
        button.isChecked = isSelected
        button.setTextColor(if (isSelected) selectedTextColor else unselectedTextColor)
    }
}
