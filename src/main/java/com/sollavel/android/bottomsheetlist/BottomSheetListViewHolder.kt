/*
 * Holds the row views that BottomSheetListViewAdapter writes to, each looked up once by id when
 * the row is inflated. Title, checkmark and subtitle are non-null, so every row layout must
 * contain them or creating the holder fails. The three tag views are nullable, which lets tagless
 * layouts leave them out.
 */
package com.sollavel.android.bottomsheetlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.R

import java.io.Serializable

/**
 * A holder used to display modifications in a recycler view
 */
class BottomSheetListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Serializable {
    /**
     * Exposes itemView under another name for tests; it returns the same object.
     */
    @get:VisibleForTesting
    val view: View
        get() = itemView
    var titleTextView: AppCompatTextView = itemView.findViewById(R.id.titleTextView)
    var selectedCheckmark: AppCompatImageView = itemView.findViewById(R.id.selectedCheckmark)
    var subTitleTextView: AppCompatTextView = itemView.findViewById(R.id.subTitleTextView)
    var tagTextView: TextView? = itemView.findViewById(R.id.tagTitle)
    var tagImageView: ImageView? = itemView.findViewById(R.id.tagImageView)
    var tagView: View? = itemView.findViewById(R.id.tagView)
}
