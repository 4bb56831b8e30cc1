/*
 * Binds nearby stores into the same row layout and holder as the choose-store list, and forwards
 * taps to the nearby-location presenter. setData replaces the list and redraws all rows, and
 * getItemCount and onBindViewHolder then read that list. Unlike the choose-store list, it does not
 * branch on status codes and shows carryout hours for every store. Its row click goes through a
 * BounceCop wrapper.
 */
package com.sollavel.android.location.storesearch.carryout.nearby

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop

class NearbyStoreListAdapter constructor(
        private val context: Context,
        private val presenter: NearbyLocationContractor.Presenter,
        private val bounceCop: BounceCop) : RecyclerView.Adapter<StoreListViewHolder>() {

    /**
     * Empty until setData runs, so no rows show before then.
     */
    private var stores: List<StoreViewModel> = listOf()

    fun setData(stores: List<StoreViewModel>) {
        this.stores = stores
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StoreListViewHolder, position: Int) {
        val store = stores[position]
        val storeId = store.storeId
        holder.addressOneTv.text = StringsUtil.capitalizeWords(store.addressLine1 ?: "")
        holder.infoIcon.visibility = View.VISIBLE
        holder.cityStateZip.text = context.getString(R.string.city_state_zip_format,
                store.city, store.state, store.zip)
        // A null, zero or negative distance hides the label.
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
        holder.openingHours.text = store.carryoutHoursDetails
        // Closed shows only when delivery and carryout are both not open; deliveryOpen true with
        // carryoutOpen false keeps it hidden.
        holder.closed.visibility = if (!store.deliveryOpen && !store.carryoutOpen) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.mapPinClick.setOnClickListener { presenter.storeMapPinTapped(storeId) }

        // The row listener is wrapped by bounceCop, and actionCompleted is called right after the
        // presenter is told of the tap.
        holder.itemView.setOnClickListener(bounceCop.watchThisClickListener(View.OnClickListener {
            presenter.storeRowTapped(storeId, false)
            bounceCop.actionCompleted()
        }))

        holder.infoIcon.setOnClickListener { presenter.searchStores(storeId) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.choose_store_search_list_row, parent, false)
        return StoreListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return stores.size
    }

}
