/*
 * Holds the title and price text views of one deal card, looked up once at construction, and
 * exposes the row's root view to tests through view.
 */
package com.sollavel.android.menu.specials.upsell

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R

class UpsellDealViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleTextView: AppCompatTextView = itemView.findViewById(R.id.deal_title)
    val priceTextView: AppCompatTextView = itemView.findViewById(R.id.deal_price)

    @get:VisibleForTesting
    val view: View
        get() {
            return itemView
        }
}
