/*
 * Shows address suggestions in a two-line ArrayAdapter list. It keeps its own list instead of the
 * ArrayAdapter storage, so getCount and getItem must both read predictiveAddressModels or rows and
 * positions would not agree.
 */
package com.sollavel.android.location.autocomplete

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.sollavel.android.R
import com.sollavel.android.utils.MoreObjects
import java.util.regex.Pattern

class AutocompleteAdapter(context: Context) : ArrayAdapter<PredictiveAddressModel>(context, R.layout.simple_expandable_list_item_2, android.R.id.text1) {
    private val predictiveAddressModels: ArrayList<PredictiveAddressModel> = ArrayList<PredictiveAddressModel>()
    override fun getCount(): Int {
        return predictiveAddressModels.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The superclass inflates or reuses the row and writes text1 from getItem. The next lines
        // then overwrite that text.
        val view: View = super.getView(position, convertView, parent)
        val data: PredictiveAddressModel = getItem(position)
        val firstLine: TextView = view.findViewById(android.R.id.text1)
        val secondLine: TextView = view.findViewById(android.R.id.text2)
        firstLine.setText(MoreObjects.firstNonNull<String?>(data.primaryText, ""))
        val url: CharSequence? = data.secondaryText
        // For example, "Springfield, IL, USA" becomes "Springfield, IL". A null value shows as
        // empty.
        val cleanedUrl: String = removeCountry(url)
        secondLine.setTypeface(null, Typeface.BOLD)
        secondLine.setText(cleanedUrl)
        return view
    }

    /**
     * Changes only the backing list. The caller must call notifyDataSetChanged for the dropdown to
     * show the new items.
     */
    fun setAutoCompleteAddressModels(predictiveAddressModels: List<PredictiveAddressModel>) {
        this.predictiveAddressModels.clear()
        this.predictiveAddressModels.addAll(predictiveAddressModels)
    }

    override fun getItem(position: Int): PredictiveAddressModel {
        return predictiveAddressModels[position]
    }

    companion object {
        private val EVERYTHING_AFTER_COMMA = Pattern.compile(",[^,]*$")
        private fun removeCountry(text: CharSequence?): String {
            return if (text != null) EVERYTHING_AFTER_COMMA.matcher(text.toString()).replaceFirst("") else ""
        }
    }
}
