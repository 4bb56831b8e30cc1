/*
 * Drives a list of crust sizes: a label row followed by one radio row per available size, with the
 * amount picker always hidden. show() stores the available sizes, the applicable sizes and the
 * current size. Tapping a row checks the size against the applicable list by id. If it is
 * applicable, the presenter is asked to refresh the old and new rows and is told the new size; if
 * not, an alert is requested and the selection stays as it was.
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
import com.sollavel.android.menu.product.CrustSize

class SizeAdapter(private val presenter: PizzaBuilderCustomizationContract.Presenter, private val context: Context) : BaseAdapter(context) {
    private var selectedSize: CrustSize? = null
    private var availableSizes: List<CrustSize>? = null
    private var applicableSizes: List<CrustSize>? = null

    override fun getItemCount(): Int = when {
        // A null list yields no rows, but an empty list still yields 1 row, the label.
        availableSizes != null -> availableSizes!!.size + 1
        else -> 0
    }

    fun show(availableSizes: List<CrustSize>, applicableSizes: List<CrustSize>, currentCrustSize: CrustSize) {
        this.availableSizes = availableSizes
        this.applicableSizes = applicableSizes
        selectedSize = currentCrustSize
    }

    override fun getItemViewHolder(parent: ViewGroup): PizzaBuilderBaseItemHolder =
            PizzaBuilderBaseItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.pizza_builder_base_view_list_item, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            val customizationLabel = holder as PizzaBuilderBaseLabelHolder
            customizationLabel.labelView.text = context.getString(R.string.size_label)
        } else {
            val size: CrustSize? = if (availableSizes != null) availableSizes!![position - 1] else null
            val itemHolder = holder as PizzaBuilderBaseItemHolder
            itemHolder.itemRadioButton.text = size?.name
            itemHolder.textItemViewPicker.visibility = View.GONE

            // Selection is matched by id here, while the click handler below matches rows by name.
            if (selectedSize?.id == size?.id) {
                itemHolder.itemRadioButton.isChecked = true
                itemHolder.itemRadioButton.setTextColor(selectedTextColor)
            } else {
                itemHolder.itemRadioButton.isChecked = false
                // Only unselected rows re-enable topView here; selected rows keep whatever enabled
                // state they already had.
                itemHolder.topView.isEnabled = true
                itemHolder.itemRadioButton.setTextColor(unselectedTextColor)
            }
            itemHolder.topView.setOnClickListener(View.OnClickListener {
                if (size != null) {
                    if (isApplicable(size)) {
                        if (availableSizes != null) {
                            // Example: sizes [S, M, L] with S selected and L tapped gives
                            // notifications for positions 1 and 3. Every entry whose name matches
                            // is notified.
                            for ((index, availableSize) in availableSizes!!.withIndex()) {
                                if (availableSize.name == selectedSize?.name || availableSize.name == size.name) {
                                    // Adapter positions are shifted by one for the label row
                                    presenter.notifySizeAdapterChanged(index + 1)
                                }
                            }
                        }
                        // Updated after the notifications loop so that the loop can still find the
                        // previously selected row by its name.
                        selectedSize = size
                        presenter.sizeChanged(size, context.getString(R.string.none))
                    } else {
                        presenter.showUserSelectionAlertFromCustomization(size)
                    }
                }
            })
        }
    }

    /**
     * Matches by id against applicableSizes. A null list, or no match, returns false, which sends
     * the tap to the alert branch.
     */
    private fun isApplicable(size: CrustSize): Boolean {
        if (applicableSizes != null) {
            for (applicableSize in applicableSizes!!) {
                if (size.id == applicableSize.id) {
                    return true
                }
            }
        }
        return false
    }
}
