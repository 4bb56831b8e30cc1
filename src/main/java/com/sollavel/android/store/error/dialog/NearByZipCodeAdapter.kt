/*
 * Shows a fixed list of nearby stores in a RecyclerView, one row per StoreViewModel. Each row has
 * a map pin, an address, a store number and a status label. Tapping a row sends a store choice to
 * the shared NearByZipCodeContract.Presenter. Every view holder gets the adapter's context and
 * presenter, though rows are inflated from the parent's context.
 */
package com.sollavel.android.store.error.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.databinding.ItemNearByStoresBinding
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.MapMarkerBitmapFactory
class NearByZipCodeAdapter(
    private val context: Context,
    private val stores: List<StoreViewModel>,
    private val presenter: NearByZipCodeContract.Presenter
) : RecyclerView.Adapter<NearByZipCodeAdapter.StoreViewHolder>() {

    /**
     * The list passed in is read as is, and the adapter offers no way to replace it.
     */
    override fun getItemCount(): Int = stores.size

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val store: StoreViewModel = stores[position]
        holder.bind(store)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val binding = ItemNearByStoresBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoreViewHolder(context, binding, presenter)
    }

    class StoreViewHolder(
        private val context: Context,
        @VisibleForTesting val binding: ItemNearByStoresBinding,
        private val presenter: NearByZipCodeContract.Presenter
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(store: StoreViewModel) {
            binding.apply {
                // The pin bitmap is rebuilt on every bind from R.drawable.map_pin at map_pin_size
                // pixels with the store's mapPin.
                val size: Int = context.resources.getDimensionPixelSize(R.dimen.map_pin_size)
                val baseBitmapRes: Int = R.drawable.map_pin
                val bitmap: Bitmap = MapMarkerBitmapFactory.getBitmap(size, baseBitmapRes, store.mapPin, context)
                icon.setImageBitmap(bitmap)
                // A null addressLine1 shows an empty line instead of failing.
                addressLine1.text = StringsUtil.capitalizeWords(store.addressLine1 ?: "")
                cityState.text = addressLine1.context.getString(
                    R.string.city_state_zip_format,
                    store.city,
                    store.state,
                    store.zip
                )
                // The status label is hidden when deliveryOpen is true and shown when it is false.
                status.isGone = store.deliveryOpen
                storeId.text = storeId.context.getString(R.string.store_number, store.storeId)
                // choosing a store from the list
                root.setOnClickListener(View.OnClickListener {
                    // Passes false for treatAsLocalStore, so a store picked from this list is
                    // never treated as the local store.
                    presenter.chooseStore(store.storeId.toInt(), false)
                })
            }
        }
    }
}
