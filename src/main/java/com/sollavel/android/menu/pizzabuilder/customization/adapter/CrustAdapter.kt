/*
 * Lists the crust choices under a label row, with the current crust checked and coloured. show()
 * must supply the list and the current crust before binding; until then the adapter reports zero
 * rows. When a crust lacks a size or an available modification, a click on it shows the
 * presenter's alert. Otherwise the click asks the presenter to refresh the rows of the old and new
 * crust, stores the new one and reports the change.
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
import com.sollavel.android.menu.product.Crust

class CrustAdapter(
    private val presenter: PizzaBuilderCustomizationContract.Presenter,
    private val context: Context
) : BaseAdapter(context) {
    private var crustList: List<Crust>? = null
    private var currentCrust: Crust? = null

    /**
     * One extra row is counted for the label, so 3 crusts give 4 rows; a null list gives 0.
     */
    override fun getItemCount(): Int = crustList?.let {
        it.size + 1
    } ?: 0

    override fun getItemViewHolder(parent: ViewGroup): PizzaBuilderBaseItemHolder {
        return PizzaBuilderBaseItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.pizza_builder_base_view_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            (holder as PizzaBuilderBaseLabelHolder).labelView.text =
                context.getString(R.string.crust_label)
            return
        }
        // The index is shifted past the label, so position 1 binds crustList[0].
        val crust = crustList?.get(position - 1)
        val holder = holder as PizzaBuilderBaseItemHolder
        holder.itemRadioButton.text = crust?.name
        holder.textItemViewPicker.visibility = View.GONE

        // Rows are matched by id, and both branches set the checked state and colours, so a
        // recycled holder keeps nothing from a row it showed before.
        if (currentCrust?.id == crust?.id) {
            holder.itemRadioButton.setTextColor(selectedTextColor)
            holder.itemRadioButton.isChecked = true
            holder.itemCalorie.setTextColor(selectedTextColor)
        } else {
            holder.itemRadioButton.setTextColor(unselectedTextColor)
            holder.itemCalorie.setTextColor(unselectedTextColor)
            holder.itemRadioButton.isChecked = false
        }

        holder.topView.setOnClickListener(View.OnClickListener {
            crust!!.let crust@{ selectedCrust ->
                if (!presenter.crustSelectedHasSize(selectedCrust) ||
                    !presenter.isProductModificationAvailableForCrust(selectedCrust)) {
                    presenter.showUserSelectionAlertCrust(selectedCrust)
                    return@crust
                }
                // Position 0 holds the label, so each crust's adapter position is its index plus one
                for ((index, item) in crustList!!.withIndex()) {
                    // Only the previously current crust and the clicked one are refreshed, matched
                    // by name. With the current crust at index 0 and a click on index 2, positions
                    // 1 and 3 are refreshed.
                    if (item.name != currentCrust?.name && item.name != selectedCrust.name) continue
                    presenter.notifyCrustAdapterChanged(index + 1)
                }
                // The new crust is stored before crustChanged, so the presenter is handed the
                // crust that was just picked.
                currentCrust = selectedCrust
                presenter.crustChanged(currentCrust!!, context.getString(R.string.none))
            }
        })
    }


    fun show(
        crustList: List<Crust>,
        currentCrust: Crust
    ) {
        this.crustList = crustList
        this.currentCrust = currentCrust
    }
}
