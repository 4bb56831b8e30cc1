/*
 * Holds direct references to the views of one upsell card, taken once from its binding so the
 * adapter can fill the title, price, image, click target and offer ribbon without repeated
 * lookups.
 */
package com.sollavel.android.order.upsell

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.databinding.ProductGroupCardBinding

class UpsellViewHolder(binding: ProductGroupCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val title: TextView = binding.productGroupTitle
    val price: TextView = binding.productGroupPrice
    val image: ImageView = binding.productGroupImage
    val card: View = binding.productGroupCard
    val tagTitle: TextView = binding.layoutNewRibbon.tagTitle
    val tagImageView: ImageView = binding.layoutNewRibbon.tagImageView
}
