/*
 * Shows a row of quick-tip bubbles, each with a percentage and a dollar amount, and highlights the
 * selected one. Tapping a bubble only forwards its amount to the listener given at construction.
 * Selection changes only when refreshTipAmountBubble is later called with an amount, which marks
 * the matching bubbles and redraws the list. setTips replaces the whole list and redraws it.
 */
package com.sollavel.android.order.tip

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.databinding.ItemCartCheckoutTipBinding
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomFontTextView

class CartCheckoutTipAdapter(private val tipBubbleClickListener: TipBubbleClickListener) : RecyclerView.Adapter<CartCheckoutTipAdapter.TipsViewHolder>() {

    /**
     * This is the only source for binding, counting and selection state, so any change made to it
     * directly shows up only after a notify call.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var tipsList: MutableList<TipModel> = ArrayList()
    private val bounceCop = BounceCop()

    class TipsViewHolder(binding : ItemCartCheckoutTipBinding) : RecyclerView.ViewHolder(binding.root) {
        var quickTipContainer: LinearLayout = binding.quicktipContainer
        var quickTipPercentageField: CustomFontTextView = binding.quicktipPercentage
        var quickTipAmountField: CustomFontTextView = binding.quicktipAmount
    }

    private fun inflate(viewGroup: ViewGroup): TipsViewHolder {
        return TipsViewHolder(ItemCartCheckoutTipBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    fun getItem(position: Int): TipModel {
        return tipsList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipsViewHolder {
        return inflate(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TipsViewHolder, position: Int) {
        val tipModel: TipModel = tipsList[position]
        holder.quickTipPercentageField.text = tipModel.percent
        holder.quickTipAmountField.text = "$ " + tipModel.tipAmount
        holder.quickTipContainer.isSelected = tipModel.isSelected
        if (tipModel.isSelected) {
            holder.quickTipPercentageField.setTextColor(ContextCompat.getColor(holder.quickTipPercentageField.context, R.color.txt_on_primary))
            holder.quickTipAmountField.setTextColor(ContextCompat.getColor(holder.quickTipAmountField.context, R.color.txt_on_primary))
        } else {
            holder.quickTipPercentageField.setTextColor(ContextCompat.getColor(holder.quickTipPercentageField.context, R.color.tab_active))
            holder.quickTipAmountField.setTextColor(ContextCompat.getColor(holder.quickTipAmountField.context, R.color.txt_on_surface))
        }
        // The lambda captures this row's tipModel, so it reports the amount bound at this
        // position. It does not change isSelected itself.
        holder.quickTipContainer.setOnClickListener({
            tipBubbleClickListener.onTipBubbleClicked(tipModel.tipAmount)
            bounceCop.actionCompleted()
        })
    }

    override fun getItemCount(): Int {
        return tipsList.size
    }

    /**
     * Returns the percent of the first selected tip with "%" removed, so "15%" gives "15". Returns
     * null when no tip is selected, including when the list is empty.
     */
    internal fun getSelectedTip(): String? {
        for (t in tipsList) if (t.isSelected) return t.percent.replace("%", "")
        return null
    }

    /**
     * Matches tips by numeric value, so "5" selects a tip whose amount is "5.00". If several tips
     * share that value, all of them are selected. A blank amount clears every selection. The
     * return value tells whether any tip matched.
     */
    internal fun refreshTipAmountBubble(tipAmount: String): Boolean {
        var hit = false
        for (t in tipsList) {
            if (!tipAmount.isBlank() && t.tipAmount.toDouble() == tipAmount.toDouble() ) {
                t.isSelected = true
                hit = true
                continue
            }
            t.isSelected = false
        }
        // Redraws every row, since any number of bubbles may have changed selection.
        notifyDataSetChanged()
        return hit
    }

    internal fun setTips(tips: List<TipModel>) {
        tipsList.clear()
        tipsList.addAll(tips)
        notifyDataSetChanged()
    }
}
