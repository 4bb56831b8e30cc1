/*
 * Shows a row of tip percentages, each with its computed amount, and tracks which one is picked.
 * tipsList maps each percentage string to a selected flag in insertion order, so a key's place in
 * the map is its adapter position. onBindViewHolder draws each row as selected or not and wires a
 * click that toggles it. Changes are reported to tipInteractionListener, which also supplies the
 * subtotal that amounts are computed from, so it must be set before any row is bound.
 */
package com.sollavel.android.checkout.tips

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.sollavel.android.R
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.MoneyFormatter.format
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomFontTextView
import java.math.BigDecimal

class QuickTipAdapter : RecyclerView.Adapter<QuickTipAdapter.TipsViewHolder>() {

    /**
     * lateinit and set through setTipInteractionListener; reading it earlier throws.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    lateinit var tipInteractionListener: TipInteractionListener

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var tipsList: LinkedHashMap<String, Boolean> = LinkedHashMap()

    private val bounceCop = BounceCop()

    /**
     * Turns a percentage key into an amount: "15" divided by 100 is 0.15, and a subtotal of 20.00
     * gives 3.0000 before formatting, after which the dollar sign is stripped. A key that is not a
     * decimal number makes BigDecimal throw.
     */
    private fun calculateTip(percentage: String): String {
        val subtotal = tipInteractionListener.orderSubtotal
        val percentageAsDecimal = BigDecimal(percentage)
        val bigHundred = BigDecimal.valueOf(100L)
        val divide = percentageAsDecimal.divide(bigHundred)

        return MoneyFormatter.stripDollarSign(
            format(
                subtotal.multiply(
                    divide
                )
            )
        )
    }

    private fun inflate(parent: ViewGroup): TipsViewHolder {
        return TipsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_quicktip, parent, false))
    }

    /**
     * Marks the row as chosen both in its colours and in tipsList; the text colours are set only
     * for non-null views.
     */
    private fun select(view: LinearLayout, percentageTextView: CustomFontTextView?, amountTextView: CustomFontTextView?, tipKey: String) {
        view.setBackgroundResource(R.drawable.ripple_green_circle_dark_highlight)
        percentageTextView?.setTextColor(ContextCompat.getColor(view.context, R.color.txt_on_primary))
        amountTextView?.setTextColor(ContextCompat.getColor(view.context, R.color.txt_on_primary))
        tipsList[tipKey] = true
    }

    /**
     * Restores the unselected look and clears the flag for this key.
     */
    private fun unselect(view: LinearLayout, percentageTextView: CustomFontTextView?, amountTextView: CustomFontTextView?, tipKey: String) {
        view.setBackgroundResource(R.drawable.ripple_white_circle_grey_highlight)
        percentageTextView?.setTextColor(ContextCompat.getColor(view.context, R.color.txt_on_surface))
        amountTextView?.setTextColor(ContextCompat.getColor(view.context, R.color.papa_grey))
        tipsList[tipKey] = false
    }

    /**
     * Clears only the first selected tip in key order and returns its position so the caller can
     * refresh that row, or null when nothing was selected.
     */
    internal fun clearTips(): Int? {
        val filteredSelectedItems = tipsList.filterValues { it }
        var i: Int? = null
        val iterator = filteredSelectedItems.iterator()
        if (iterator.hasNext()) {
            val (key) = iterator.next()
            tipsList[key] = false
            i = tipsList.keys.indexOf(key)
        }
        return i
    }

    override fun getItemCount(): Int {
        return tipsList.size
    }

    /**
     * Returns the first selected percentage key in key order, or null when none is selected.
     */
    internal fun getSelectedTip(): String? {
        val filteredSelectedItems = tipsList.filterValues { it }
        var selectedTip: String? = null

        val iterator = filteredSelectedItems.iterator()
        if (iterator.hasNext()) {
            selectedTip = iterator.next().key
        }

        return selectedTip
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TipsViewHolder, position: Int) {
        holder.quickTipPercentageField.text = tipsList.keys.elementAt(position) + "%"
        // The already stripped amount from calculateTip is passed through format again for the
        // displayed text.
        holder.quickTipAmountField.text = format(calculateTip(tipsList.keys.elementAt(position)))

        // The key comes from the map itself, so the lookup finds a value and the cast to Boolean
        // holds.
        if (tipsList[tipsList.keys.elementAt(position)] as Boolean) {
            select(holder.quicktipContainer, holder.quickTipPercentageField, holder.quickTipAmountField, tipsList.keys.elementAt(position))
        } else {
            unselect(holder.quicktipContainer, holder.quickTipPercentageField, holder.quickTipAmountField, tipsList.keys.elementAt(position))
        }

        holder.quicktipContainer
                .setOnClickListener(
                        bounceCop.watchThisClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // Clicking a selected tip deselects it. Clicking any other tip
                                // first clears every selected one and reports each position, then
                                // selects the clicked one and reports its key and amount.
                                if (tipsList[tipsList.keys.elementAt(position)] as Boolean) {
                                    unselect(v as LinearLayout, holder.quickTipPercentageField, holder.quickTipAmountField, tipsList.keys.elementAt(position))
                                    tipInteractionListener.onTipDeselected(position)
                                } else {
                                    // The loop walks a filtered copy, so changing flags in
                                    // tipsList does not disturb it; only values change, so key
                                    // order and positions stay the same.
                                    val filteredSelectedItems = tipsList.filterValues { it }
                                    for ((key) in filteredSelectedItems) {
                                        tipsList[key] = false
                                        tipInteractionListener.onTipDeselected(tipsList.keys.indexOf(key))
                                    }
                                    select(v as LinearLayout, holder.quickTipPercentageField, holder.quickTipAmountField, tipsList.keys.elementAt(position))
                                    tipInteractionListener.onTipSelected(tipsList.keys.elementAt(position), calculateTip(tipsList.keys.elementAt(position)))
                                }
                                // Reached at the end of both branches.
                                bounceCop.actionCompleted()
                            }
                        })
                )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipsViewHolder {
        return inflate(parent)
    }

    /**
     * Sends each selected tip again, with its amount recomputed from the listener's current
     * subtotal.
     */
    fun reapplyTips() {
        val filteredSelectedItems = tipsList.filterValues { it }
        filteredSelectedItems.forEach { (key) ->
            tipInteractionListener.onTipSelected(key, calculateTip(key))
        }
    }

    internal fun setTipInteractionListener(interactionListener: TipInteractionListener) {
        tipInteractionListener = interactionListener
    }

    /**
     * Adds each tip as unselected. A tip already present is reset to false but keeps its place,
     * and keys not in the list are kept.
     */
    internal fun setTips(tips: List<String>) {
        for (tip in tips) {
            tipsList[tip] = false
        }
    }

    class TipsViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        @BindView(R.id.quicktip_container)
        lateinit var quicktipContainer: LinearLayout

        @BindView(R.id.quicktip_percentage)
        lateinit var quickTipPercentageField: CustomFontTextView

        @BindView(R.id.quicktip_amount)
        lateinit var quickTipAmountField: CustomFontTextView

        /**
         * Fills the three lateinit fields from itemView, so they are set before any row is bound.
         */
        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
