/*
 * Holds references to each view of a store search row. Each view is looked up once, when the
 * holder is built, so binding does not search the view tree again. The row layout must contain
 * every id: a missing one makes findViewById return null, and construction then fails on these
 * non-null fields.
 */
package com.sollavel.android.location.storesearch.carryout.nearby

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R

class StoreListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Exposes itemView for tests.
     */
    @get:VisibleForTesting
    val view: View
        get() = itemView
    var addressOneTv: TextView = itemView.findViewById(R.id.address_line_1)
    var cityStateZip: TextView = itemView.findViewById(R.id.city_state_zip)
    var distance: TextView = itemView.findViewById(R.id.distance)
    var storeId: TextView = itemView.findViewById(R.id.store_id)
    var mapPin: TextView = itemView.findViewById(R.id.map_pin)
    var mapPinClick: View = itemView.findViewById(R.id.map_pin_clicker_view)
    var openingHours: TextView = itemView.findViewById(R.id.opening_hours)
    var closed: TextView = itemView.findViewById(R.id.closed)
    val hoursInfo: LinearLayout = itemView.findViewById(R.id.hours_info)
    val statusCodeMessage: TextView = itemView.findViewById(R.id.status_message)
    val infoIcon: ImageView = itemView.findViewById(R.id.info_icon)

}
