/*
 * Renders each destination as a row with a label, address lines, a primary badge and an order-type
 * icon, and forwards row taps to the presenter. The adapter keeps the list it is given;
 * onCreateViewHolder inflates a row binding and gives each holder the presenter. onBindViewHolder
 * hands the model at that position to bind. Because holders are recycled, bind sets every view on
 * each call.
 */
package com.sollavel.android.account.locations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.sollavel.android.R
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.ItemLocationManagmentBinding
import com.sollavel.android.databinding.LocationBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.utils.StringsUtil

class LocationManagementAdapter(
    private val data: List<DestinationModel>,
    private val presenter: LocationManagementContract.Presenter
) : RecyclerView.Adapter<LocationManagementAdapter.LocationStoreViewHolder>() {

    class LocationStoreViewHolder(
        val binding: ItemLocationManagmentBinding,
        private val presenter: LocationManagementContract.Presenter
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            destinationModel: DestinationModel
        ) {
            when {
                // Uses a generic label chosen by order type when there is no name or the name
                // repeats the address; for example, a carryout entry with a null name shows
                // carryout_location.
                destinationModel.locationName == null
                        || destinationModel.isSameLocationNameAndAddress -> {
                    binding.labelTextView.text = binding.root.context.getString(
                        if (destinationModel.orderType == OrderType.CARRYOUT) {
                            R.string.carryout_location
                        } else {
                            R.string.delivery_location
                        }
                    )
                }
                else -> binding.labelTextView.setText(destinationModel.locationName)
            }

            var address: String? = destinationModel.displayLineOne
            // Line two is appended after a space only when it has text; for example, "12 Main St"
            // and "Apt 4" give "12 Main St Apt 4".
            address = if (StringsUtil.isNotNullNorBlank(destinationModel.displayLineTwo)) {
                "$address ${destinationModel.displayLineTwo}"
            } else {
                address
            }
            binding.address1TextView.text = address
            // Line four has its own view, set to GONE when blank so it takes no space.
            if (StringsUtil.isNotNullNorBlank(destinationModel.addressLineFour)) {
                binding.address2TextView.visibility = View.VISIBLE
                binding.address2TextView.text = destinationModel.addressLineFour
            } else {
                binding.address2TextView.visibility = View.GONE
            }
            binding.primaryTextView.visibility =
                if (destinationModel.isPrimary) View.VISIBLE else View.GONE

            if (destinationModel.orderType == OrderType.CARRYOUT) {
                binding.orderTypeImage.setImageResourceSafely(R.drawable.ic_carryout)
                binding.orderTypeTextView.setText(R.string.carryout)
            } else {
                binding.orderTypeImage.setImageResourceSafely(R.drawable.ic_delivery)
                binding.orderTypeTextView.setText(R.string.delivery)
            }

            // Entries flagged isUniversityOrMillitry or with no store number lose the arrow, and
            // the same test disables the row just below.
            binding.arrowImageView.visibility =
                if (destinationModel.isUniversityOrMillitry ||
                    destinationModel.storeNumber == null
                ) {
                    View.GONE
                } else View.VISIBLE

            binding.root.isEnabled =
                !destinationModel.isUniversityOrMillitry && destinationModel.storeNumber != null

            // The listener is replaced on every bind, so a recycled holder always reports its
            // current model.
            binding.root.setOnClickListener({
                presenter.launchDetails(destinationModel)
            })
        }

        /**
         * When the view is an ImageView, the image is set through FullStory's
         * FS.Resources_setImageResource; otherwise it uses plain setImageResource.
         */
        private fun AppCompatImageView.setImageResourceSafely(resId: Int) {
            if (this is ImageView) {
                FS.Resources_setImageResource(this, resId)
            } else {
                this.setImageResource(resId)
            }
        }
    }

    lateinit var binding: LocationBinding
        private set

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: LocationStoreViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationStoreViewHolder {
        return LocationStoreViewHolder(
            ItemLocationManagmentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            presenter
        )
    }
}
