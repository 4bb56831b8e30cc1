/*
 * Drives an expandable list of saved locations where each group is one LocationData shown as an
 * address row. A group gets a single details child only once a StoreViewModel has been attached to
 * it. The owner passes the list in through setData and the click callbacks through setListener. It
 * then feeds in store lookups with setStoresData, which fills matching entries and refreshes the
 * list. Both view holders read the shared data list by group position and rebind their click
 * handlers on every bind, so each tap reaches the listener with the current position and entry.
 */
package com.sollavel.android.location.storesearch.carryout.saved

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.ItemSavedCarryoutAddressBinding
import com.sollavel.android.databinding.ItemSavedCarryoutDetailsBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.utils.StringsUtil

/**
 * context may be null; the address row then keeps whatever background colour its recycled view
 * already had, because the colour is only set when a context is present.
 */
class SavedLocationExpandableListAdapter(private val context: Context?) : BaseExpandableListAdapter() {
    /**
     * setData replaces this reference without copying, and setStoresData mutates the LocationData
     * entries in place, so the caller's own objects also receive the attached store.
     */
    private var data: List<LocationData>
    /**
     * setListener must be called before any row is tapped, or Kotlin throws
     * UninitializedPropertyAccessException when a click handler reads this property.
     */
    private lateinit var listener: SavedCarryoutStoreClickListener

    init {
        data = emptyList()
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the list itself after
     * replacing the data.
     */
    fun setData(data: List<LocationData>) {
        this.data = data
    }

    fun setListener(listener: SavedCarryoutStoreClickListener) {
        this.listener = listener
    }

    /**
     * childPosition is ignored because a group's only child is its store, which is null until one
     * has been looked up.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): StoreViewModel? {
        return data[groupPosition].storeViewModel
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Inflates only when no recycled view is given, otherwise reusing the holder kept in the
     * view's tag; details are bound only while the group's store is present.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean,
                              convertView: View?, child: ViewGroup): View {
        val view: View
        val detailedViewHolder: DetailedViewHolder
        if (convertView == null) {
            val detailsBinding = ItemSavedCarryoutDetailsBinding.inflate(LayoutInflater.from(child.getContext()), child, false)
            view = detailsBinding.getRoot()
            detailedViewHolder = DetailedViewHolder(detailsBinding)
            view.tag = detailedViewHolder
        } else {
            view = convertView
            detailedViewHolder = convertView.tag as DetailedViewHolder
        }
        val storeViewModel = getChild(groupPosition, 0)
        if (storeViewModel != null) {
            detailedViewHolder.bindData(groupPosition, data[groupPosition])
        }
        return view
    }

    /**
     * Gives one child when the store is known and zero otherwise, so no details row can show
     * before setStoresData has filled the entry.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (getChild(groupPosition, 0) != null) 1 else 0
    }

    override fun getGroup(groupPosition: Int): LocationData {
        return data[groupPosition]
    }

    override fun getGroupCount(): Int {
        return data.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val view: View
        val addressViewHolder: AddressViewHolder
        if (convertView == null) {
            val binding = ItemSavedCarryoutAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            view = binding.getRoot()
            addressViewHolder = AddressViewHolder(binding)
            view.tag = addressViewHolder
        } else {
            view = convertView
            addressViewHolder = convertView.tag as AddressViewHolder
        }
        addressViewHolder.bindData(groupPosition, isExpanded)
        return view
    }

    /**
     * Returns the store's status message only when the status makes the store unusable for this
     * entry's order type. For example, status CARRYOUT_ONLY on a delivery entry yields the
     * message, while the same status on a carryout entry yields null.
     */
    private fun getStoreError(groupPosition: Int): String? {
        // Exits with null when no store is attached, which is what lets the !! below hold.
        val storeViewModel: StoreViewModel? = getGroup(groupPosition).storeViewModel ?: return null
        val isDelivery: Boolean = isDelivery(groupPosition)
        val storeErrorMessage: String? = storeViewModel!!.statusCodeMessage
        var errorMessage: String? = null
        if (storeErrorMessage != null && isStoreUnAvailable(storeViewModel, isDelivery)) {
            errorMessage = storeErrorMessage
        }
        return errorMessage
    }

    private fun isDelivery(groupPosition: Int): Boolean {
        val data = data[groupPosition]
        // === compares references, so this is true only when orderType is the very DELIVERY
        // object.
        return data.destinationModel.orderType === OrderType.DELIVERY
    }

    /**
     * TEMP_UNAVAILABLE and NOT_AVAILABLE block both order types, CARRYOUT_ONLY blocks delivery
     * entries and DELIVERY_ONLY blocks carryout entries. && binds tighter than ||, so each
     * order-type check pairs only with its own status.
     */
    private fun isStoreUnAvailable(storeViewModel: StoreViewModel, isDelivery: Boolean): Boolean {
        return storeViewModel.statusCode == "TEMP_UNAVAILABLE"
                || storeViewModel.statusCode == "NOT_AVAILABLE"
                || isDelivery && storeViewModel.statusCode == "CARRYOUT_ONLY"
                || !isDelivery && storeViewModel.statusCode == "DELIVERY_ONLY"
    }

    /**
     * Ids are plain positions that shift whenever the list changes, so they cannot be stable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Attaches the store to every entry whose storeNumber equals the store's id, so duplicate
     * saved locations for one store all get it. With no match nothing changes, but the list is
     * still refreshed.
     */
    fun setStoresData(storeData: StoreViewModel) {
        for (data in data) {
            if (data.destinationModel.storeNumber == storeData.getStoreId()) {
                data.storeViewModel = storeData
            }
        }
        notifyDataSetChanged()
    }

    inner class AddressViewHolder(@get:VisibleForTesting  val binding: ItemSavedCarryoutAddressBinding) {
        fun bindData(groupPosition: Int, isExpanded: Boolean) {
            // Expanded rows get a different background colour from collapsed ones.
            if (isExpanded) {
                if (context != null) {
                    binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.saved_locations_background))
                }
            } else {
                if (context != null) {
                    binding.container.setBackgroundColor(ContextCompat.getColor(context, R.color.background_variant))
                }
            }
            val destinationModel = data[groupPosition].destinationModel
            val isDelivery = isDelivery(groupPosition)
            binding.addressLine1.setText(destinationModel.displayLineOne)
            if (StringsUtil.isNotNullNorBlank(destinationModel.displayLineTwo)) {
                binding.addressLine2.setVisibility(View.VISIBLE)
                binding.addressLine2.setText(destinationModel.displayLineTwo)
            } else {
                binding.addressLine2.setVisibility(View.GONE)
            }
            if (StringsUtil.isNotNullNorBlank(destinationModel.addressLineFour)) {
                binding.cityState.setVisibility(View.VISIBLE)
                binding.cityState.setText(destinationModel.addressLineFour)
            } else {
                binding.cityState.setVisibility(View.GONE)
            }
            if (destinationModel.isPrimary) {
                binding.primaryImageView.setVisibility(View.VISIBLE)
            } else {
                binding.primaryImageView.setVisibility(View.GONE)
            }
            // The selector and store error appear only for an expanded group with a loaded store;
            // in every other case the divider shows instead.
            if (getChild(groupPosition, 0) != null && isExpanded) {
                binding.selector.setVisibility(View.VISIBLE)
                binding.divider.setVisibility(View.GONE)
                val errorTextView = binding.storeErrorText
                updateStoreErrorMessageView(groupPosition, errorTextView)
            } else {
                binding.selector.setVisibility(View.GONE)
                binding.divider.setVisibility(View.VISIBLE)
                binding.storeErrorText.setVisibility(View.GONE)
            }
            val storeViewModel = getChild(groupPosition, 0)
            // The phone text shows only when the group is expanded and its store has deliveryOpen
            // set and a phone number.
            if (shouldCallButton(groupPosition) && isExpanded) {
                binding.phoneText.setVisibility(View.VISIBLE)
            } else {
                binding.phoneText.setVisibility(View.GONE)
            }
            // The handler looks up the store again at click time, so a store attached after
            // binding is used; with no store or no number it does nothing.
            binding.phoneText.setOnClickListener({ view: View? ->
                val model = getChild(groupPosition, 0) ?: return@setOnClickListener
                val number = model.phoneNumber ?: return@setOnClickListener
                listener.onCallButtonClicked(number)
            })
            binding.phoneText.setText(storeViewModel?.phoneNumber ?: "")
            // Delivery entries get the pencil icon and open delivery details, while carryout
            // entries get the info icon and toggle the group the same way the container does.
            binding.infoImageView.setImageDrawable(AppCompatResources.getDrawable(binding.getRoot().getContext(), if (isDelivery) R.drawable.ic_pencil_black else R.drawable.ic_icon_info))
            // The icon is hidden for university or military addresses and for entries without a
            // store number.
            binding.infoImageView.setVisibility(if (((destinationModel.isUniversityOrMillitry || (destinationModel.storeNumber == null)))) View.GONE else View.VISIBLE)
            binding.infoImageView.setOnClickListener({ view ->
                if (isDelivery) {
                    listener.launchDeliveryStoreDetails(destinationModel)
                } else {
                    infoIconClickedCarryout(groupPosition, data[groupPosition], isExpanded)
                }
            })
            // Handlers capture groupPosition and isExpanded from this bind; each bind on a
            // recycled view replaces them, so they match the row currently shown.
            binding.container.setOnClickListener({ view -> containerClicked(groupPosition, data[groupPosition], isExpanded) })
        }

        private fun shouldCallButton(groupPosition: Int): Boolean {
            val child = getChild(groupPosition, 0)
            return child != null && child.deliveryOpen && child.phoneNumber != null
        }

        private fun infoIconClickedCarryout(position: Int, data: LocationData, isExpanded: Boolean) {
            val storeViewModel = data.storeViewModel
            // Collapse if expanded; otherwise expand if store details are already there,
            // or search for the store details.
            if (isExpanded) {
                listener.collapsedDetails(position)
            } else if (storeViewModel == null) {
                listener.searchStores(data, position)
            } else {
                listener.expandDetails(position)
            }
        }

        private fun updateStoreErrorMessageView(groupPosition: Int, textView: TextView) {
            val temporarilyUnavailableMessage = getStoreError(groupPosition)
            if (StringsUtil.isNullOrBlank(temporarilyUnavailableMessage)) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = temporarilyUnavailableMessage
            }
        }

        /**
         * Mirrors infoIconClickedCarryout, so tapping anywhere on a carryout row behaves like
         * tapping its info icon.
         */
        private fun containerClicked(position: Int, data: LocationData, isExpanded: Boolean) {
            val storeViewModel = data.storeViewModel
            if (isExpanded) {
                listener.collapsedDetails(position)
            } else {
                if (storeViewModel == null) {
                    listener.searchStores(data, position)
                } else {
                    listener.expandDetails(position)
                }
            }
        }
    }

    /**
     * Binds the details row of one group and does nothing when no store is attached.
     */
    inner class DetailedViewHolder(@get:VisibleForTesting  val binding: ItemSavedCarryoutDetailsBinding) {
        fun bindData(groupPosition: Int, locationData: LocationData) {
            val storeViewModel = locationData.storeViewModel
            if (storeViewModel == null) {
                return
            }
            val isDelivery = isDelivery(groupPosition)
            // Hours and open/closed labels are shown only for carryout entries; delivery entries
            // hide the whole detail layout.
            if (!isDelivery) {
                binding.detailLayout.setVisibility(View.VISIBLE)
                updateStoreTiming(binding.inStoreTimings, storeViewModel.isValidCarryoutTime, storeViewModel.carryoutHoursDetails)
                updateStoreTiming(binding.deliveryTimings, storeViewModel.isValidDeliveryTime, storeViewModel.deliveryHoursDetails)
                val curbsideHourDetails = storeViewModel.curbsideHourDetails
                // The curbside section appears only when the curbside hours text is non-empty;
                // with null or empty text all three curbside views are hidden.
                if (curbsideHourDetails != null && curbsideHourDetails.length != 0) {
                    binding.curbsideTimings.setVisibility(View.VISIBLE)
                    binding.curbsideText.setVisibility(View.VISIBLE)
                    //Hide the label if DUPU feature on leanplum is disabled
                    if (!storeViewModel.isValidCurbsideTime) {
                        binding.curbsideClosed.setVisibility(View.VISIBLE)
                    } else {
                        // With a valid curbside time, the closed label hides when
                        // hideAndroidDUPUStatus is set or curbside is enabled; an invalid time,
                        // handled just above, always shows it.
                        binding.curbsideClosed.setVisibility(if (LeanplumVariables.hideAndroidDUPUStatus || storeViewModel.isCurbsideEnabled()) View.GONE else View.VISIBLE)
                    }
                    updateStoreTiming(binding.curbsideTimings, storeViewModel.isValidCurbsideTime, storeViewModel.curbsideHourDetails)
                    binding.curbsideText.setText(binding.getRoot().getContext().getString(R.string.driveup_pickup_text))
                } else {
                    binding.curbsideTimings.setVisibility(View.GONE)
                    binding.curbsideText.setVisibility(View.GONE)
                    binding.curbsideClosed.setVisibility(View.GONE)
                }
                // storeClosed reflects delivery and inStoreClosed reflects carryout;
                // updateStoreStatus decides which label each gets.
                updateStoreStatus(binding.storeClosed, storeViewModel.isValidDeliveryTime, storeViewModel.deliveryOpen)
                updateStoreStatus(binding.inStoreClosed, storeViewModel.isValidCarryoutTime, storeViewModel.isCarryoutAvailable)
            } else {
                binding.detailLayout.setVisibility(View.GONE)
            }
            // A store that is unusable for this order type loses both the select and the
            // plan-ahead actions. Otherwise plan-ahead appears only when allowPlanAheadOrderFlag
            // is set.
            val isUnAvailable = isStoreUnAvailable(storeViewModel, isDelivery(groupPosition))
            if (isUnAvailable) {
                binding.pickUpLayout.setVisibility(View.GONE)
                binding.futureOrderLayout.setVisibility(View.GONE)
            } else {
                binding.pickUpLayout.setVisibility(View.VISIBLE)
                binding.futureOrderLayout.setVisibility(if (storeViewModel.allowPlanAheadOrderFlag) View.VISIBLE else View.GONE)
            }
            // These listeners read data[groupPosition] when tapped, so they act on whichever entry
            // holds that position at that moment.
            binding.futureOrderLayout.setOnClickListener({ view -> listener.onPAOButtonClicked(data[groupPosition]) })
            binding.pickUpButton.setText(binding.getRoot().getContext().getString(getPickUPButtonText(storeViewModel, groupPosition)))
            binding.pickUpLayout.setOnClickListener({ view -> listener.onSelectStoreClicked(data[groupPosition].destinationModel) })
            // The directions query joins addressLineOne and addressLineTwo with a comma, rather
            // than using the display lines shown in the address row.
            binding.directionImage.setOnClickListener({ view ->
                listener.onDirectionsClicked(data[groupPosition].destinationModel.addressLineOne
                        + "," + data[groupPosition].destinationModel.addressLineTwo)
            })
        }

        /**
         * An open delivery store gets deliver_to_this_location and a carryout-available store gets
         * carryout_from_this_store; every other case gets view_menu.
         */
        private fun getPickUPButtonText(storeViewModel: StoreViewModel, groupposition: Int): Int {
            val isDelivery = isDelivery(groupposition)
            if (isDelivery) {
                return if ((storeViewModel.deliveryOpen)) R.string.deliver_to_this_location else R.string.view_menu
            }
            return if ((storeViewModel.isCarryoutAvailable())) R.string.carryout_from_this_store else R.string.view_menu
        }

        /**
         * Shows the hours only when the text is not blank and the time is valid; if either check
         * fails the view is hidden.
         */
        private fun updateStoreTiming(textView: TextView, validTime: Boolean, openingHours: String) {
            if (StringsUtil.isNotNullNorBlank(openingHours) && validTime) {
                textView.text = openingHours
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }

        /**
         * An invalid time shows the unavailable label regardless of field. A valid time shows the
         * closed label only when field is false, so validTime true with field true hides the view.
         */
        private fun updateStoreStatus(textView: TextView, validTime: Boolean, field: Boolean) {
            if ((!validTime)) {
                textView.text = textView.getContext().getString(R.string.unavailable)
                textView.visibility = View.VISIBLE
            } else {
                textView.text = textView.getContext().getString(R.string.closed)
                textView.visibility = if (field) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * storeViewModel starts null and is filled by setStoresData. Because it is a var in a data
     * class, it takes part in equals and hashCode, so an entry's equality changes once a store is
     * attached.
     */
    data class LocationData(val destinationModel: DestinationModel, var storeViewModel: StoreViewModel? = null)

    /**
     * Every user action in the list goes through these callbacks; the adapter never expands or
     * collapses groups itself and leaves that to the implementer.
     */
    interface SavedCarryoutStoreClickListener {
        fun onPAOButtonClicked(locationData: LocationData)
        fun collapsedDetails(position: Int)
        fun expandDetails(position: Int)
        /**
         * Called when a collapsed group without a store is tapped; the store only appears in the
         * list once it reaches setStoresData.
         */
        fun searchStores(data: LocationData, position: Int)
        fun onSelectStoreClicked(destinationModel: DestinationModel)
        fun onCallButtonClicked(phoneNumber: String)

        /**
         * Launches the carryout store details for the given location.
         */
        fun launchCarryoutStoreDetails(locationData: LocationData)

        fun launchDeliveryStoreDetails(model: DestinationModel)
        fun onDirectionsClicked(address: String)
    }
}
