/*
 * Binds a list of saved destinations into RecyclerView rows, one row per DestinationModel.
 * onCreateViewHolder inflates the row binding, and ViewHolder caches its views. onBindViewHolder
 * fills in the text, hides empty address lines and icons, and wires up the clicks. Row taps and
 * info-icon taps go to the optional listener, and they do nothing when the listener is null.
 */
package com.sollavel.android.location.storesearch

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.FragmentDeliverySavedLocationItemBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.utils.StringsUtil
class LocationsListViewAdapter(private val listener: OnItemSelectedListener?)
    : RecyclerView.Adapter<LocationsListViewAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var destinationModels: List<DestinationModel> = emptyList()

    override fun getItemCount(): Int {
        return destinationModels.size
    }

    /**
     * Stores the given list by reference. The rows on screen change only when the RecyclerView
     * rebinds, which this method does not trigger.
     */
    fun setData(destinationModels: List<DestinationModel>) {
        this.destinationModels = destinationModels
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val destinationModel = destinationModels[position]

        // A real name is shown only when it is present and differs from the address; otherwise a
        // generic label by order type is used. For example, a carryout entry whose name equals its
        // address shows the carryout_location string.
        if (destinationModel.locationName != null && !destinationModel.isSameLocationNameAndAddress()) {
            holder.locationName.text = destinationModel.locationName
        } else {
            holder.locationName.text = holder.locationName.context.getString(
                    if (destinationModel.orderType == OrderType.CARRYOUT) R.string.carryout_location
                    else R.string.delivery_location)
        }
        holder.addressLineOne.text = destinationModel.displayLineOne

        //Hide line two when null or blank
        if (StringsUtil.isNotNullNorBlank(destinationModel.displayLineTwo)) {
            holder.addressLineTwo.visibility = View.VISIBLE
            holder.addressLineTwo.text = destinationModel.displayLineTwo
        } else {
            holder.addressLineTwo.visibility = View.GONE
        }

        //Hide the city/state line when null or blank
        if (StringsUtil.isNotNullNorBlank(destinationModel.addressLineFour)) {
            holder.cityState.visibility = View.VISIBLE
            holder.cityState.text = destinationModel.addressLineFour
        } else {
            holder.cityState.visibility = View.GONE
        }

        // Toggle the primary address icon
        holder.primaryImageView.visibility =
                if (destinationModel.isPrimary) View.VISIBLE else View.GONE

        // Toggle our information button
        holder.infoImageView.visibility =
                if (destinationModel.isUniversityOrMillitry || destinationModel.storeNumber == null) View.GONE else View.VISIBLE

        // Both listeners are set again on every bind because holders are recycled, and each
        // closure captures the model for the current position. This adapter always passes false
        // for refreshHeader.
        holder.itemView.setOnClickListener(View.OnClickListener {
            listener?.onItemSelected(destinationModel, false)
        })

        holder.infoImageView.setOnClickListener(View.OnClickListener {
            listener?.onInfoIconClicked(destinationModel)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: FragmentDeliverySavedLocationItemBinding =
                FragmentDeliverySavedLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    /**
     * Looks up the row's views once per holder, so rebinding a recycled row reuses them.
     */
    class ViewHolder constructor(binding: FragmentDeliverySavedLocationItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        internal var locationName: TextView = binding.locationName
        internal var addressLineOne: TextView = binding.addressLine1
        internal var addressLineTwo: TextView = binding.addressLine2
        internal var cityState: TextView = binding.cityState
        internal var primaryImageView: ImageView = binding.primaryImageView
        internal var infoImageView: ImageView = binding.infoImageView
    }
}
