/*
 * Holds the views of one specials card so a RecyclerView adapter can fill them without searching
 * the layout again; each view is looked up once from itemView when the holder is built.
 */
package com.sollavel.android.cart

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R

class SpecialsCartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var titleTextView: AppCompatTextView
    var imageView: AppCompatImageView
    var mismatchedOrderTypeTextView: AppCompatTextView
    var tagTitle: TextView
    var tagImageView: ImageView
    var price: AppCompatTextView

    /**
     * Exposes the bound itemView to tests under a shorter name; it returns the same view object.
     */
    @get:VisibleForTesting
    val view: View
        get() = itemView

    init {
        titleTextView = itemView.findViewById(R.id.special_card_title)
        imageView = itemView.findViewById(R.id.special_card_image)
        price = itemView.findViewById(R.id.special_card_price)
        mismatchedOrderTypeTextView = itemView.findViewById(R.id.mismatched_order_type)

        tagTitle = itemView.findViewById(R.id.tagTitle)
        tagImageView = itemView.findViewById(R.id.tagImageView)
    }
}
