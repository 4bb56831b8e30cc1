/*
 * Shows a list of stores in a RecyclerView for picking one, and sends taps on a row, its map pin
 * or its info icon to the presenter. setData swaps in a new list and redraws every row.
 * getItemCount and onBindViewHolder read that same list, so positions always index into the latest
 * data. Each row is a StoreListViewHolder inflated from the choose-store row layout. Binding fills
 * the row's views and sets its listeners again, because holders are reused for other positions.
 */
package com.sollavel.android.location.storesearch.carryout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.location.storesearch.carryout.nearby.StoreListViewHolder
import com.sollavel.android.utils.StringsUtil

class ChooseStoreListAdapter constructor(
        private val context: Context,
        private val presenter: ChooseStoreActivityContract.Presenter) : RecyclerView.Adapter<StoreListViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var stores: List<StoreViewModel> = listOf()

    fun setData(stores: List<StoreViewModel>) {
        this.stores = stores
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StoreListViewHolder, position: Int) {
        val store = stores[position]
        val storeId = store.storeId
        // A missing first address line becomes an empty string before capitalizing.
        holder.addressOneTv.text = StringsUtil.capitalizeWords(store.addressLine1 ?: "")
        holder.infoIcon.visibility = View.VISIBLE
        holder.cityStateZip.text = context.getString(R.string.city_state_zip_format,
                store.city, store.state, store.zip)
        // A null distance, or one of 0 or less, hides the label; for example 2.4 shows it and 0
        // hides it.
        store.distance?.let {
            if (it.toDouble() > 0) {
                holder.distance.visibility = View.VISIBLE
                holder.distance.text = context.getString(R.string.distance_format, store.distance)
            } else {
                holder.distance.visibility = View.GONE
            }
        } ?: run { holder.distance.visibility = View.GONE }

        holder.storeId.text = context.getString(R.string.store_number, store.storeId)
        holder.mapPin.text = store.mapPin

        // Restricted stores show their status message instead of the opening hours
        when (store.statusCode) {
            "TEMP_UNAVAILABLE",
            "DELIVERY_ONLY",
            "CARRYOUT_ONLY" -> {
                holder.hoursInfo.visibility = View.GONE
                holder.statusCodeMessage.visibility = View.VISIBLE
                holder.statusCodeMessage.text = store.statusCodeMessage
            }
            else -> {
                holder.statusCodeMessage.visibility = View.GONE
                holder.hoursInfo.visibility = View.VISIBLE
                holder.openingHours.text = store.carryoutHoursDetails
                // The closed label follows carryout, whose hours it stands beside.
                holder.closed.visibility = if (store.isCarryoutAvailable) View.GONE else View.VISIBLE
            }
        }


        // Listeners are set again on each bind, so a reused holder reports the store at its new
        // position, not the one it showed before.
        holder.itemView.setOnClickListener {
            presenter.storeRowTapped(store.storeId, false)
        }

        holder.mapPinClick.setOnClickListener {
            presenter.storeMapPinTapped(storeId)
        }

        holder.infoIcon.setOnClickListener {
            presenter.searchStores(storeId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.choose_store_search_list_row, parent, false)
        return StoreListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return stores.size
    }

}
