/*
 * Shows address suggestions in a RecyclerView and passes the one the user taps to the presenter.
 * The list is filled through setAutoCompleteAddressModels. Each bind styles a row either as the
 * custom-address entry or as a normal two-line address. The second line of a normal row loses its
 * last comma-separated part.
 */
package com.sollavel.android.location.autocomplete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.databinding.AutoCompleteListViewBinding
import com.sollavel.android.location.storesearch.delivery.AddressSearchContract
import com.sollavel.android.utils.MoreObjects
import java.util.regex.Pattern

class AutoCompleteRecyclerAdapter(
        private val context: Context,
        private val presenter: AddressSearchContract.Presenter
) : RecyclerView.Adapter<AutoCompleteViewHolder>() {

    /**
     * Owned by the adapter. Its contents are copied in from callers and never shared.
     */
    private var predictiveAddressModels: ArrayList<PredictiveAddressModel> = ArrayList()

    fun getItem(position: Int): PredictiveAddressModel {
        return predictiveAddressModels[position]
    }

    override fun getItemCount(): Int {
        return predictiveAddressModels.size
    }

    /**
     * Replaces the contents in place. Nothing here tells the RecyclerView about the change, so the
     * caller must notify the adapter before new rows appear.
     */
    fun setAutoCompleteAddressModels(predictiveAddressModels: List<PredictiveAddressModel>) {
        this.predictiveAddressModels.clear()
        this.predictiveAddressModels.addAll(predictiveAddressModels)
    }

    override fun onBindViewHolder(holder: AutoCompleteViewHolder, position: Int) {
        val predictiveAddressModel: PredictiveAddressModel = predictiveAddressModels[position]
        // Rows are found by this exact text, so a change in case or wording sends the row down the
        // normal branch.
        if (predictiveAddressModel.primaryText == "Enter a Custom Address") {
            holder.addressLine1.setTextColor(ContextCompat.getColor(context, R.color.primary))
            holder.addressLine1.setText(MoreObjects.firstNonNull(predictiveAddressModel.primaryText, ""))
            holder.addressLine2.setVisibility(View.GONE)
        } else {
            holder.addressLine1.setText(MoreObjects.firstNonNull(predictiveAddressModel.primaryText, ""))
            holder.addressLine2.setText(removeCountry(predictiveAddressModel.secondaryText))
            holder.addressLine1.setTextColor(ContextCompat.getColor(context, R.color.txt_on_bkgrnd_variant))
            holder.addressLine2.setVisibility(View.VISIBLE)
        }
        // Set again on every bind so a reused holder reports the model now at this position.
        holder.view.setOnClickListener(View.OnClickListener { handleAddressClick(this, predictiveAddressModel, it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoCompleteViewHolder {
        val binding: AutoCompleteListViewBinding = AutoCompleteListViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return AutoCompleteViewHolder(binding)
    }

    companion object {

        private val EVERYTHING_AFTER_COMMA = Pattern.compile(",[^,]*$")

        private fun handleAddressClick(adapter: AutoCompleteRecyclerAdapter, model: PredictiveAddressModel, view: View) {
            adapter.presenter.onAddressSelected(model)
        }

        /**
         * Removes the last comma and all text after it. For example, "Springfield, IL, USA"
         * becomes "Springfield, IL". Text without a comma is unchanged, and null gives an empty
         * string.
         */
        private fun removeCountry(text: CharSequence?) = if (text != null) EVERYTHING_AFTER_COMMA.matcher(text.toString()).replaceFirst("") else ""
    }
}
