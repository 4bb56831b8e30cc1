/*
 * Shows store search results as expandable rows in a RecyclerView and reports taps on them to a
 * listener. setData swaps in the list and redraws every row. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder passes the store at that position to the holder's bind. bind fills
 * the address, hours and status labels, resets the row to collapsed and sets click handlers that
 * forward the store's data to the listener given to the adapter. Each status label comes from an
 * ordered if/else chain over the status code and the open and soon flags, and the first matching
 * branch wins.
 */
package com.sollavel.android.location.storesearch.carryout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.BuildConfig
import com.sollavel.android.R
import com.sollavel.android.databinding.ItemSearchedCarryoutDetailsBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.Country
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.Utils
import com.sollavel.android.utils.Utils.collapse
import com.sollavel.android.utils.Utils.expand

/**
 * Adapter holding the current store list and the one listener that every created holder shares, so
 * each row's taps reach the same callbacks.
 */
class SearchLocationExpandableAdapter(private val listener: com.sollavel.android.location.storesearch.carryout.SearchLocationExpandableAdapter.SearchedCarryoutStoreClickListener) : RecyclerView.Adapter<com.sollavel.android.location.storesearch.carryout.SearchLocationExpandableAdapter.SearchLocationViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until setData is called. Only setData replaces it.
     */
    private var stores: List<StoreViewModel> = emptyList()

    /**
     * Holders are reused across positions, so bind must set every view state it can change. Click
     * handlers are reassigned on each bind, so they always act on the most recently bound store.
     */
    class SearchLocationViewHolder(@get:VisibleForTesting val binding: ItemSearchedCarryoutDetailsBinding, private val listener: com.sollavel.android.location.storesearch.carryout.SearchLocationExpandableAdapter.SearchedCarryoutStoreClickListener) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        private fun bindAddress(binding: ItemSearchedCarryoutDetailsBinding, store: StoreViewModel) {
            val context: Context = binding.getRoot().getContext()

            binding.addressLine1.setText(StringsUtil.capitalizeWords(store.getAddressLine1() ?: ""))
            binding.addressLine2.setText(
                context.getString(
                    R.string.city_state_zip_format, store.getCity(),
                    store.getState(),
                    store.getZip()
                )
            )
            val distance = store.getDistance()
            // A null distance or one of 0 or less hides the label. For example, 2.5 shows it,
            // while 0.0 sets it to GONE.
            if (distance != null && distance.toDouble() > 0.0) {
                binding.distanceTextView.setVisibility(View.VISIBLE)
                // The kilometre format is used only when the store has a location whose country
                // equals the Canada code. Otherwise, including when the location is null, the
                // default distance format is used.
                binding.distanceTextView.setText(if (store.getStoreLocation() != null && store.getStoreLocation().country == Country.CANADA.code) context.getString(
                    R.string.distance_format_km, distance
                ) else context.getString(R.string.distance_format, distance))
            } else {
                binding.distanceTextView.setVisibility(View.GONE)
            }
            binding.storeNoTextView.setText(context.getString(R.string.store_number, store.getStoreId()))
            // The store number is visible only in builds where BuildConfig.ENABLE_DEBUG_TOOLS is
            // true.
            binding.storeNoTextView.setVisibility(if (BuildConfig.ENABLE_DEBUG_TOOLS) View.VISIBLE else View.GONE)
            binding.pinTextView.setText(store.getMapPin())
            // The phone text is written only for carryout-capable stores and cleared otherwise.
            // The expand handler reveals it only when that text is non-blank.
            if (store.isCarryoutAvailable()) {
                binding.phoneText.setText(store.getPhoneNumber() ?: "")
            } else {
                binding.phoneText.setText("")
            }
        }

        // Fills the carryout, delivery and optional curbside hours and their status labels, then
        // sets the pickup button text and shows or hides the pickup and plan-ahead sections.
        private fun bindTimeDetails(
            binding: ItemSearchedCarryoutDetailsBinding,
            store: StoreViewModel
        ) {
            // The hours text appears only when the matching valid-time flag is true and the hours
            // string is not blank.
            updateStoreTiming(binding.inStoreTimings, store.isValidCarryoutTime(), store.getCarryoutHoursDetails())
            updateStoreTiming(binding.deliveryTimings, store.isValidDeliveryTime(), store.getDeliveryHoursDetails())
            updateCarryoutStatusView(binding, store)
            updateDeliveryStatusView(binding, store)
            // Curbside hours, label and status appear only for a non-null, non-empty curbside
            // hours string. Otherwise all three are set to GONE so a reused row keeps no earlier
            // curbside state.
            if (store.getCurbsideHourDetails() != null && !store.getCurbsideHourDetails().isEmpty()) {
                binding.curbsideTimings.setVisibility(View.VISIBLE)
                binding.curbsideText.setVisibility(View.VISIBLE)
                updateCurbsideStatusView(binding, store)
                updateStoreTiming(
                    binding.curbsideTimings,
                    store.isValidCurbsideTime(),
                    store.getCurbsideHourDetails()
                )
                binding.curbsideText.setText(binding.getRoot().getContext().getString(R.string.driveup_pickup_text))
            } else {
                binding.curbsideTimings.setVisibility(View.GONE)
                binding.curbsideText.setVisibility(View.GONE)
                binding.curbsideClosed.setVisibility(View.GONE)
            }
            // The same availability test drives this label and the flag sent to onStoreRowTapped.
            // A carryout store whose status is TEMP_UNAVAILABLE gets the view-menu text.
            binding.pickUpButton.setText(
                binding.getRoot().getContext().getString(
                    if (isStoreAvailableForCarryOut(store)) R.string.carryout_from_this_store else R.string.view_menu
                )
            )
            // A TEMP_UNAVAILABLE store hides both order sections. Otherwise pickup is shown, and
            // the plan-ahead section appears only when the store allows plan-ahead orders.
            if (("TEMP_UNAVAILABLE" == store.getStatusCode())) {
                binding.pickUpLayout.setVisibility(View.GONE)
                binding.futureOrderLayout.setVisibility(View.GONE)
            } else {
                binding.pickUpLayout.setVisibility(View.VISIBLE)
                binding.futureOrderLayout.setVisibility(if (store.getAllowPlanAheadOrderFlag()) View.VISIBLE else View.GONE)
            }
        }

        // True only when carryout is available and the status code is not TEMP_UNAVAILABLE.
        private fun isStoreAvailableForCarryOut(store: StoreViewModel): Boolean {
            return (store.isCarryoutAvailable() && "TEMP_UNAVAILABLE" != store.getStatusCode())
        }

        // Branch order decides the label. For example, a store with a valid carryout time,
        // carryout open and status DELIVERY_ONLY shows "closed", because the third branch matches
        // before the open branches. An invalid carryout time shows "unavailable" whatever the
        // status code.
        private fun updateCarryoutStatusView(
            binding: ItemSearchedCarryoutDetailsBinding,
            store: StoreViewModel
        ) {
            if (!store.isValidCarryoutTime()) {
                updateStatusToUnavailable(binding.inStoreClosed)
            } else if (store.getStatusCode() == "TEMP_UNAVAILABLE") {
                updateStatusToTempClosed(binding.inStoreClosed)
            } else if ((!store.getCarryoutOpen() && !store.isCarryoutOpeningSoon()) || "DELIVERY_ONLY"
                    .equals(store.getStatusCode())
            ) {
                updateStatusToClosed(binding.inStoreClosed)
            } else if (!store.getCarryoutOpen() && store.isCarryoutOpeningSoon()) {
                updateStatusToOpenSoon(binding.inStoreClosed)
            } else if (store.getCarryoutOpen() && !store.isCarryoutClosingSoon()) {
                updateStatusToAvailable(binding.inStoreClosed)
            } else if (store.getCarryoutOpen() && store.isCarryoutClosingSoon()) {
                updateStatusToCloseSoon(binding.inStoreClosed)
            }
        }

        // Works like the carryout chain but uses curbside flags. When the hideAndroidDUPUStatus
        // flag is set, the label is hidden, but only after the validity check, so an invalid
        // curbside time still shows "unavailable". Both CARRYOUT_ONLY and DELIVERY_ONLY count as
        // closed here.
        private fun updateCurbsideStatusView(
            binding: ItemSearchedCarryoutDetailsBinding,
            store: StoreViewModel
        ) {
            if (!store.isValidCurbsideTime()) {
                updateStatusToUnavailable(binding.curbsideClosed)
            } else if (LeanplumVariables.hideAndroidDUPUStatus) {
                binding.curbsideClosed.setVisibility(View.GONE)
            } else if ((store.getStatusCode() == "TEMP_UNAVAILABLE")) {
                updateStatusToTempClosed(binding.curbsideClosed)
            } else if ((!store.isCurbsideEnabled() && !store.isCurbsideOpeningSoon()) || "CARRYOUT_ONLY"
                    .equals(store.getStatusCode()) || "DELIVERY_ONLY".equals(store.getStatusCode())
            ) {
                updateStatusToClosed(binding.curbsideClosed)
            } else if (!store.isCurbsideEnabled() && store.isCurbsideOpeningSoon()) {
                updateStatusToOpenSoon(binding.curbsideClosed)
            } else if (store.isCurbsideEnabled() && !store.isCurbsideClosingSoon()) {
                updateStatusToAvailable(binding.curbsideClosed)
            } else if (store.isCurbsideEnabled() && store.isCurbsideClosingSoon()) {
                updateStatusToCloseSoon(binding.curbsideClosed)
            }
        }

        // Works like the carryout chain but uses delivery flags. Here only CARRYOUT_ONLY forces
        // "closed". For example, a delivery-open store with status DELIVERY_ONLY reaches
        // "available" or "close soon".
        private fun updateDeliveryStatusView(
            binding: ItemSearchedCarryoutDetailsBinding,
            store: StoreViewModel
        ) {
            if (!store.isValidDeliveryTime()) {
                updateStatusToUnavailable(binding.storeClosed)
            } else if ((store.getStatusCode() == "TEMP_UNAVAILABLE")) {
                updateStatusToTempClosed(binding.storeClosed)
            } else if (((!store.getDeliveryOpen() && !store.isDeliveryOpeningSoon()) || "CARRYOUT_ONLY".equals(
                    store.getStatusCode()
                ))
            ) {
                updateStatusToClosed(binding.storeClosed)
            } else if (!store.getDeliveryOpen() && store.isDeliveryOpeningSoon()) {
                updateStatusToOpenSoon(binding.storeClosed)
            } else if (store.getDeliveryOpen() && !store.isDeliveryClosingSoon()) {
                updateStatusToAvailable(binding.storeClosed)
            } else if (store.getDeliveryOpen() && store.isDeliveryClosingSoon()) {
                updateStatusToCloseSoon(binding.storeClosed)
            }
        }

        // Each of the six label helpers makes the view visible and sets one string and one colour.
        // Available uses primary; close soon and open soon use tertiary; closed, temp closed and
        // unavailable use secondary_variant.
        private fun updateStatusToAvailable(view: TextView) {
            view.setVisibility(View.VISIBLE)
            view.setText(binding.getRoot().getContext().getString(R.string.available))
            view.setTextColor(
                ContextCompat.getColor(
                    binding.getRoot().getContext(),
                    R.color.primary
                )
            )
        }

        // Uses the same tertiary colour as open soon, so only the text tells these two states
        // apart.
        private fun updateStatusToCloseSoon(view: TextView) {
            view.setVisibility(View.VISIBLE)
            view.setText(binding.getRoot().getContext().getString(R.string.close_soon))
            view.setTextColor(
                ContextCompat.getColor(
                    binding.getRoot().getContext(),
                    R.color.tertiary
                )
            )
        }

        // Shares secondary_variant with temp closed and unavailable.
        private fun updateStatusToClosed(view: TextView) {
            view.setVisibility(View.VISIBLE)
            view.setText(binding.getRoot().getContext().getString(R.string.closed))
            view.setTextColor(
                ContextCompat.getColor(
                    binding.getRoot().getContext(),
                    R.color.secondary_variant
                )
            )
        }

        private fun updateStatusToOpenSoon(view: TextView) {
            view.setVisibility(View.VISIBLE)
            view.setText(binding.getRoot().getContext().getString(R.string.open_soon))
            view.setTextColor(
                ContextCompat.getColor(
                    binding.getRoot().getContext(),
                    R.color.tertiary
                )
            )
        }

        // Reached whenever the status code is TEMP_UNAVAILABLE and the validity check before it
        // passes.
        private fun updateStatusToTempClosed(view: TextView) {
            view.setVisibility(View.VISIBLE)
            view.setText(binding.getRoot().getContext().getString(R.string.temp_closed))
            view.setTextColor(
                ContextCompat.getColor(
                    binding.getRoot().getContext(),
                    R.color.secondary_variant
                )
            )
        }

        // In each status chain this is checked first, so an invalid time hides every other state.
        private fun updateStatusToUnavailable(view: TextView) {
            view.setVisibility(View.VISIBLE)
            view.setText(binding.getRoot().getContext().getString(R.string.unavailable))
            view.setTextColor(
                ContextCompat.getColor(
                    binding.getRoot().getContext(),
                    R.color.secondary_variant
                )
            )
        }

        // Sets the one summary label shown on the collapsed row, checking TEMP_UNAVAILABLE first
        // and then the channel-only codes. For example, with carryout closed, not opening soon,
        // delivery open and no special code, the fifth branch fails because delivery is open, the
        // sixth fails because nothing is opening soon, and the last branch shows "online ordering
        // available".
        private fun updateStoreCollapsedStatus(
            binding: ItemSearchedCarryoutDetailsBinding,
            store: StoreViewModel
        ) {
            if ((store.getStatusCode() == "TEMP_UNAVAILABLE")) {
                updateStatusToTempClosed(binding.storeStatusText)
            } else if (store.getCarryoutOpen() && "CARRYOUT_ONLY".equals(store.getStatusCode())) {
                binding.storeStatusText.setVisibility(View.VISIBLE)
                binding.storeStatusText.setText(binding.getRoot().getContext().getString(R.string.carryout_only))
                binding.storeStatusText.setTextColor(
                    ContextCompat.getColor(
                        binding.getRoot().getContext(),
                        R.color.primary
                    )
                )
            } else if (store.getDeliveryOpen() && "DELIVERY_ONLY".equals(store.getStatusCode())) {
                binding.storeStatusText.setVisibility(View.VISIBLE)
                binding.storeStatusText.setText(binding.getRoot().getContext().getString(R.string.delivery_only))
                binding.storeStatusText.setTextColor(
                    ContextCompat.getColor(
                        binding.getRoot().getContext(),
                        R.color.primary
                    )
                )
            } else if (store.getCarryoutOpen() && store.isCarryoutClosingSoon()) {
                binding.storeStatusText.setVisibility(View.VISIBLE)
                // The fourth and fifth whitespace-separated words of the carryout hours fill the message
                binding.storeStatusText.setText(
                    binding.getRoot().getContext().getString(R.string.carryout_close_soon,
                        store.getCarryoutHoursDetails()
                            .split("\\s".toRegex())[3],
                        store.getCarryoutHoursDetails()
                            .split("\\s".toRegex())[4])
                )
                // Closing soon uses the tertiary colour, the same as the detailed close-soon
                // label.
                binding.storeStatusText.setTextColor(
                    ContextCompat.getColor(
                        binding.getRoot().getContext(),
                        R.color.tertiary
                    )
                )
            } else if (!store.getCarryoutOpen() && !store.getDeliveryOpen() && !store.isCarryoutOpeningSoon()) {
                // Reached only when carryout and delivery are both closed and carryout is not
                // opening soon.
                updateStatusToClosed(binding.storeStatusText)
            } else if (!store.getCarryoutOpen() && store.isCarryoutOpeningSoon()) {
                binding.storeStatusText.setVisibility(View.VISIBLE)
                // The first two whitespace-separated words of the carryout hours fill the message
                binding.storeStatusText.setText(
                    binding.getRoot().getContext().getString(R.string.carryout_open_soon,
                        store.getCarryoutHoursDetails()
                            .split("\\s".toRegex())[0],
                        store.getCarryoutHoursDetails()
                            .split("\\s".toRegex())[1])
                )
                // Opening soon uses tertiary, like the closing-soon message above.
                binding.storeStatusText.setTextColor(
                    ContextCompat.getColor(
                        binding.getRoot().getContext(),
                        R.color.tertiary
                    )
                )
            } else if ((store.getCarryoutOpen() && !store.isCarryoutClosingSoon()) || store.getDeliveryOpen()) {
                binding.storeStatusText.setVisibility(View.VISIBLE)
                binding.storeStatusText.setText(binding.getRoot().getContext().getString(R.string.online_ordering_available))
                binding.storeStatusText.setTextColor(
                    ContextCompat.getColor(
                        binding.getRoot().getContext(),
                        R.color.primary
                    )
                )
            }
        }

        // Shared by the carryout, delivery and curbside hours. A blank string hides the view even
        // when the time is valid.
        private fun updateStoreTiming(view: TextView, isValidTime: Boolean, hours: String) {
            if (StringsUtil.isNotNullNorBlank(hours) && isValidTime) {
                view.setText(hours)
                view.setVisibility(View.VISIBLE)
            } else {
                view.setVisibility(View.GONE)
            }
        }

        // bindAddress runs before the tap handler is set, so the phone text the handler reads is
        // already current for this store.
        fun bind(store: StoreViewModel) {
            bindAddress(binding, store)
            bindTimeDetails(binding, store)
            updateStoreCollapsedStatus(binding, store)

            // The collapsed look: no selector, the plain background, no phone line.
            fun showCollapsed() {
                // Hides the selector, restores the plain background and hides the phone line. Both
                // the bind reset and the collapse tap call this.
                binding.selector.setVisibility(View.GONE)
                binding.container.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.getRoot()
                            .getContext(), R.color.background_variant
                    )
                )
                binding.phoneText.setVisibility(View.GONE)
            }

            // Each bind starts the row collapsed
            binding.bottomLayout.setVisibility(View.GONE)
            showCollapsed()

            // Tapping the row toggles the expanded details
            binding.getRoot().setOnClickListener(View.OnClickListener { view ->
                val visibility: Int = binding.bottomLayout.getVisibility()
                if (visibility == View.GONE) {
                    // Expanding shows the selector, switches to the saved-locations background and
                    // may reveal the phone line.
                    binding.bottomLayout.expand()
                    binding.selector.setVisibility(View.VISIBLE)
                    binding.container.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.getRoot()
                                .getContext(), R.color.saved_locations_background
                        )
                    )
                    // An empty phone text stays hidden. This covers stores without carryout, whose
                    // text bindAddress cleared.
                    binding.phoneText.setVisibility(if (StringsUtil.isNotNullNorBlank(binding.phoneText.getText())) View.VISIBLE else View.GONE)
                } else {
                    // Collapsing runs the same reset as a fresh bind.
                    binding.bottomLayout.collapse()
                    showCollapsed()
                }
            })

            // The store id is converted to Int before it is passed to the listener.
            binding.pinTextView.setOnClickListener(View.OnClickListener { view: View? ->
                listener.onStoreMapPinTapped(
                    store.getStoreId().toInt()
                )
            })

            // Availability is recomputed on each tap from the bound store and matches the button
            // text chosen in bindTimeDetails.
            binding.pickUpLayout.setOnClickListener(View.OnClickListener { view: View? ->
                listener.onStoreRowTapped(
                    store,
                    isStoreAvailableForCarryOut(store)
                )
            })
            // Sends the store's phone number as is, not the text shown in phoneText.
            binding.phoneText.setOnClickListener(View.OnClickListener { view: View? ->
                listener.onCallButtonClicked(
                    store.getPhoneNumber()
                )
            })

            // This section is visible only when plan-ahead orders are allowed and the store is not
            // TEMP_UNAVAILABLE, as set in bindTimeDetails.
            binding.futureOrderLayout.setOnClickListener(View.OnClickListener { view: View? ->
                listener.onPAOButtonClicked(
                    store
                )
            })

            // The query is the two shown address lines joined by a comma and a space, for example
            // street text, then ", ", then the city, state and zip line.
            binding.directionImage.setOnClickListener(View.OnClickListener { view: View? ->
                listener.onDirectionsClicked(
                    binding.addressLine1.getText()
                        .toString() + ", " + binding.addressLine2.getText()
                )
            })
        }
    }

    override fun getItemCount(): Int {
        // Counts the list last given to setData.
        return stores.size
    }

    /**
     * Keeps the caller's list reference without copying it, and notifyDataSetChanged redraws every
     * row instead of diffing.
     */
    fun setData(stores: List<StoreViewModel>) {
        this.stores = stores
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: com.sollavel.android.location.storesearch.carryout.SearchLocationExpandableAdapter.SearchLocationViewHolder,
        position: Int
    ) {
        // The position indexes straight into the current list, so it must come from the same list
        // that getItemCount reported.
        holder.bind(stores.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): com.sollavel.android.location.storesearch.carryout.SearchLocationExpandableAdapter.SearchLocationViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself. The parent is
        // still passed so layout params are taken from it.
        val binding: ItemSearchedCarryoutDetailsBinding = ItemSearchedCarryoutDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return SearchLocationViewHolder(binding, listener)
    }

    /**
     * Implemented by the screen that owns the adapter. Every holder calls these from its click
     * handlers with data from the store it last bound.
     */
    interface SearchedCarryoutStoreClickListener {
        fun onStoreRowTapped(store: StoreViewModel, isAvailableForCarryOut: Boolean)

        fun onStoreMapPinTapped(storeID: Int)

        fun onPAOButtonClicked(store: StoreViewModel)

        fun onCallButtonClicked(phoneNo: String)

        fun onDirectionsClicked(addressText: String)
    }
}
