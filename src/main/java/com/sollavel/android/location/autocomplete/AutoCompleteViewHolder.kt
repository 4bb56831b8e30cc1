/*
 * Holds one suggestion row's two text lines from its binding. The view property exposes itemView
 * for tests, which use it to trigger row clicks.
 */
package com.sollavel.android.location.autocomplete

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.databinding.AutoCompleteListViewBinding

class AutoCompleteViewHolder(binding: AutoCompleteListViewBinding) : RecyclerView.ViewHolder(binding.root) {
    var addressLine1: AppCompatTextView = binding.addressLine1
    var addressLine2: AppCompatTextView = binding.addressLine2

    @get:VisibleForTesting
    val view: View
        get() = itemView
}
