/*
 * Holds the views of one inflated product card so a list adapter can set their text, visibility
 * and enabled state on each bind without looking them up again.
 */
package com.sollavel.android.menu.product

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.databinding.ProductListViewCardBinding

@Suppress("WeakerAccess")
class ProductListViewHolder(
    binding: ProductListViewCardBinding,
) : RecyclerView.ViewHolder(binding.root) {
    var titleTextView: AppCompatTextView
    var productCalories: AppCompatTextView
    var imageView: FixedRatioImageView
    var arrowIcon: View
    var ribbon: View
    val tagTitle: TextView
    val tagImageView: ImageView

    @get:VisibleForTesting
    val view: View get() = itemView

    init {
        titleTextView = binding.productTitle
        productCalories = binding.productCalories
        imageView = binding.productImage
        arrowIcon = binding.productArrowIcon
        // The last three fields come from the card's nested ribbon binding: ribbon is its root,
        // and the tag title and tag icon sit inside it.
        ribbon = binding.ribbon.root
        tagTitle = binding.ribbon.tagTitle
        tagImageView = binding.ribbon.tagImageView
    }
}
