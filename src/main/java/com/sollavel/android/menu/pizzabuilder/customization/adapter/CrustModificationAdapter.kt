/*
 * Lists crust modifications under a label row. availableModifications decides which rows appear,
 * and applicableModifications decides which rows show calorie or price text and which clicks are
 * accepted. show() supplies all state; while the available list is empty, the adapter has zero
 * rows. A click on an applicable modification is reported to the presenter with the previous
 * selection and then becomes the selection. A click on any other one asks the presenter for an
 * alert and leaves the selection as it is.
 */
package com.sollavel.android.menu.pizzabuilder.customization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderBaseItemHolder
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderBaseLabelHolder
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationContract
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.utils.StringsUtil

class CrustModificationAdapter(
    private val presenter: PizzaBuilderCustomizationContract.Presenter,
    private val context: Context
) : BaseAdapter(context) {
    private var availableModifications = emptyList<ProductModificationModel>()
    private var applicableModifications = emptyList<ProductModificationModel>()
    private var labelText: String? = null
    /**
     * Until show() replaces it, the selection is the modification that getNone returns.
     */
    private var selectedModification = ProductModificationModel.getNone()
    private var plusLabel: String? = null
    private var calorieLabel: String? = null
    private var modificationTypeId: String? = null

    private fun handleModificationClick(modification: ProductModificationModel, view: View) {
        if (getEnabledModification(modification) != null){
            // Both presenter calls are skipped when modificationTypeId is null. In the accepted
            // case the selection still changes.
            modificationTypeId?.let {
                presenter.onCrustModificationChanged(
                    modification,
                    selectedModification,
                    it
                )
            }
            // This is set after the presenter call, so the presenter receives the previous
            // selection as its second argument.
            selectedModification = modification
        } else {
            modificationTypeId?.let {
                presenter.showAlertForDisabledCrustModification(
                    modification,
                    selectedModification,
                    it

                )
            }
        }
    }

    /**
     * A linear search by modificationCode. It returns the applicable entry, not the argument, and
     * binding reads that entry's calorie and price labels. It returns null when no code matches,
     * so an empty applicable list makes every row unavailable.
     */
    private fun getEnabledModification(modification: ProductModificationModel): ProductModificationModel? {
        applicableModifications.forEach {
            if (it.modificationCode == modification.modificationCode) {
                return it
            }
        }
        return null
    }

    private fun showCalories(label: String?, view: TextView) {
        // A null or blank label hides the calorie view, so no empty text line is left in the row.
        if (StringsUtil.isNotNullNorBlank(label)) {
            view.text = label
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = when {
        // The label row is counted too, so 3 modifications give 4 rows. An empty list gives 0,
        // which hides the label as well.
        availableModifications.isNotEmpty() -> availableModifications.size + LABEL_COUNT
        else -> 0
    }

    override fun getItemViewHolder(parent: ViewGroup): PizzaBuilderBaseItemHolder {
        return PizzaBuilderBaseItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.pizza_builder_base_view_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index = position - LABEL_COUNT
        // An index of -1 means position 0, the label row. Its text falls back to the string
        // resource when labelText is null or blank.
        if (index == -1) {
            val str = StringsUtil.defaultIfNullOrBlank(labelText,
                    context.getString(R.string.crust_modification))
            (holder as PizzaBuilderBaseLabelHolder).labelView.text = str
            return
        }
        val modification = availableModifications[index]
        val baseHolder = holder as PizzaBuilderBaseItemHolder

        baseHolder.itemRadioButton.text = modification.name
        // Each row is first reset to unchecked and unselected colours, because holders are
        // recycled. The branches below only mark the selected row.
        baseHolder.itemRadioButton.isChecked = false
        baseHolder.itemRadioButton.setTextColor(unselectedTextColor)
        baseHolder.itemCalorie.setTextColor(unselectedTextColor)

        // The "None" row never shows calories. It is checked only when the current selection is
        // also "None".
        if (modification.modificationCode == "None") {
            baseHolder.topView.isEnabled = true
            baseHolder.itemCalorie.visibility = View.GONE
            if (selectedModification.modificationCode == modification.modificationCode) {
                baseHolder.itemRadioButton.setTextColor(selectedTextColor)
                baseHolder.itemRadioButton.isChecked = true
            }
        } else {
            val appliedModification = getEnabledModification(modification)
            appliedModification?.let {
                baseHolder.topView.isEnabled = true

                // The flag chooses a label with price and calories or one with calories only. Null
                // labels are passed on as empty strings.
                if (LeanplumVariables.showCrustModifierInfo){
                    showCalories(
                        it.getPriceCalorieLabel(
                            context,
                            plusLabel ?: "",
                            calorieLabel ?: ""
                        ),
                        baseHolder.itemCalorie
                    )
                } else{
                    showCalories(
                        it.getCalorieLabel(
                            context,
                            plusLabel ?: "",
                            calorieLabel ?: ""
                        ),
                        baseHolder.itemCalorie
                    )
                }

                if (selectedModification.modificationCode == modification.modificationCode) {
                    baseHolder.itemRadioButton.isChecked = true
                    baseHolder.itemRadioButton.setTextColor(selectedTextColor)
                    baseHolder.itemCalorie.setTextColor(selectedTextColor)
                }
            } ?: run {
                // A modification that is not applicable still gets an enabled, clickable row with
                // calories hidden. Its click takes the alert path in handleModificationClick.
                baseHolder.topView.isEnabled = true
                baseHolder.itemCalorie.visibility = View.GONE
            }
        }

        // The listener is set again on every bind, so a recycled holder captures this row's
        // modification.
        baseHolder.topView.setOnClickListener(View.OnClickListener { view ->
            handleModificationClick(modification, view)
        })
    }

    /**
     * Replaces all adapter state at once. It triggers no redraw itself.
     */
    fun show(
        modificationTypeId: String?,
        labelText: String?,
        availableModifications: List<ProductModificationModel>,
        applicableModifications: List<ProductModificationModel>,
        selected: ProductModificationModel,
        plusLabel: String?,
        calorieLabel: String?
    ) {
        this.availableModifications = availableModifications
        this.applicableModifications = applicableModifications
        this.labelText = labelText
        this.selectedModification = selected
        this.plusLabel = plusLabel
        this.calorieLabel = calorieLabel
        this.modificationTypeId = modificationTypeId
    }
}
