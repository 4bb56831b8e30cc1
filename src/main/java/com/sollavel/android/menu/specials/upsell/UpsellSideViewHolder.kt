/*
 * Caches the views of one side card: image, title, price, the quantity and side spinners, the add
 * label and the switcher around the add button. Each is looked up once by id when the holder is
 * created. The properties are var, so they can be reassigned later, and view returns the row root
 * for tests.
 */
package com.sollavel.android.menu.specials.upsell

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.menu.product.FixedRatioImageView
import com.sollavel.android.views.BetterViewSwitcher

class UpsellSideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var imgViewUpsell: FixedRatioImageView = itemView.findViewById(R.id.sides_card_image)
    var titleTextView: AppCompatTextView = itemView.findViewById(R.id.sides_card_title)
    var priceTextView: AppCompatTextView = itemView.findViewById(R.id.sides_card_price)
    var quantitySpinner: AppCompatSpinner = itemView.findViewById(R.id.qty_spinner)
    var sideSpinner: AppCompatSpinner = itemView.findViewById(R.id.sides_spinner)
    var addUpsell: AppCompatTextView = itemView.findViewById(R.id.add_sides)
    var betterViewSwitcher: BetterViewSwitcher = itemView.findViewById(R.id.add_button_view_switcher)

    @get:VisibleForTesting
    val view: View
        get() {
            return itemView
        }
}
