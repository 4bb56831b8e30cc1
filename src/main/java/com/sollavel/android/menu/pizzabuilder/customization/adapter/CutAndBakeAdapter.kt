/*
 * Lists either bake or cut instructions, chosen by isBake, as radio rows below a heading row at
 * position 0. show() stores the instruction list and current selection; until it runs the list is
 * empty. Tapping a row first reports the adapter position of the previously selected instruction
 * to the listener, then makes the tapped instruction current and passes it with its position to
 * the presenter. Rows with a tooltip description get a button that asks the listener to show the
 * hint.
 */
package com.sollavel.android.menu.pizzabuilder.customization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderBaseItemHolder
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderBaseLabelHolder
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationContract
import com.sollavel.android.menu.product.Instruction

class CutAndBakeAdapter(private val presenter: PizzaBuilderCustomizationContract.Presenter,
                        private val context: Context,
                        private val isBake: Boolean)
    : BaseAdapter(context) {

    /**
     * Receives the previous-selection positions and tooltip requests; null until setListener is
     * called, in which case those calls are skipped.
     */
    private var cutOrBakeListener: CutAndBakeClickListener? = null
    private var bakeInstructions: List<Instruction>? = null
    private var currentInstruction: Instruction? = null

    interface CutAndBakeClickListener {
        fun onBakeChanged(position: Int)
        fun onCutChanged(position: Int)
        fun showHintView(hintView: View, message: String, type: String, isBake: Boolean)
    }

    override fun getItemViewHolder(parent: ViewGroup): PizzaBuilderBaseItemHolder {
        return PizzaBuilderBaseItemHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.pizza_builder_base_view_list_item, parent, false))
    }

    override fun getItemCount(): Int {
        // One extra row for the heading, so three instructions give four rows; zero before show()
        // sets a list.
        return if (bakeInstructions != null) bakeInstructions!!.size + 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            (holder as PizzaBuilderBaseLabelHolder).labelView.text =
                    context.getString(if (isBake) R.string.bake else R.string.cut)
        } else {
            // Adapter positions are one past list indexes because of the heading row.
            val instruction = if (bakeInstructions != null) bakeInstructions!![position - 1] else null
            val itemHolder = holder as PizzaBuilderBaseItemHolder
            itemHolder.itemRadioButton.text = instruction?.name
            itemHolder.textItemViewPicker.visibility = View.GONE
            val message = instruction?.tooltipDescription
            // The tooltip button is hidden when the instruction has no description or an empty
            // one.
            if (instruction == null || message == null || message.isEmpty()) {
                itemHolder.tooltipButton.visibility = View.GONE
            } else {
                itemHolder.tooltipButton.visibility = View.VISIBLE
                itemHolder.tooltipButton.setOnClickListener(View.OnClickListener {
                    val type = instruction.name
                    cutOrBakeListener?.showHintView(itemHolder.tooltipButton, instruction.tooltipDescription.toString(), type, isBake)
                })
            }

            // Selection is matched by instruction id, and the radio text colour follows the
            // checked state.
            if (currentInstruction?.id == instruction?.id) {
                itemHolder.itemRadioButton.setTextColor(selectedTextColor)
                itemHolder.itemRadioButton.isChecked = true
            } else {
                itemHolder.itemRadioButton.setTextColor(unselectedTextColor)
                itemHolder.itemRadioButton.isChecked = false
            }

            itemHolder.topView.setOnClickListener(View.OnClickListener {
                val instructions = bakeInstructions
                if (instructions != null) {
                    // Notify the listener of the position of the previously selected instruction
                    instructions.forEachIndexed { index, result ->
                        if (result.name == currentInstruction?.name) {
                            // index + 1 turns the list index into the adapter position of the old
                            // selection.
                            if (isBake) {
                                cutOrBakeListener?.onBakeChanged(index + 1)
                            } else {
                                cutOrBakeListener?.onCutChanged(index + 1)
                            }
                        }
                    }

                    // The new current instruction is stored before the presenter is told, so later
                    // binds check the tapped row.
                    currentInstruction = instruction
                    if (isBake) {
                        instruction?.let { presenter.bakeChanged(it, position) }
                    } else {
                        instruction?.let { presenter.cutChanged(it, position) }
                    }
                }
            })
        }
    }

    fun setListener(listener: CutAndBakeClickListener) {
        cutOrBakeListener = listener
    }

    /**
     * Only stores the values; rows change only when the adapter is next notified.
     */
    fun show(instructions: List<Instruction>, currentInstruction: Instruction) {
        this.bakeInstructions = instructions
        this.currentInstruction = currentInstruction
    }
}
