/*
 * A composite checkout row that shows the destination address, store number, order type, order
 * time, and delivery or carryout options. It inflates its own binding and registers with the app
 * component on construction. The caller pushes state into it through setters and update methods.
 * setOrderType must run before clicks do anything, because it attaches every click listener that
 * forwards taps to the order presenter. valueOrderTime's text and color are written by
 * setNoOrderTimeSelected, setStoreAvailability and updateOrderTimeText, so whichever runs last
 * decides what is shown.
 */
package com.sollavel.android.order.time

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.app.SollaVelApp
import com.sollavel.android.cart.OrderType
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.checkout.carryoutoptions.VehicleColor
import com.sollavel.android.databinding.CartCheckoutItemAddressTimeBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.order.OrderContract
import com.sollavel.android.order.time.model.DeliveryOptionsModel
import com.sollavel.android.utils.StringsUtil

class CartCheckoutAddressAndTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: CartCheckoutItemAddressTimeBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = CartCheckoutItemAddressTimeBinding.inflate(inflater, this, true)
        // Injection runs after the binding exists, so the view hierarchy is ready whenever the app
        // component is injected.
        SollaVelApp.get(context).applicationComponent.inject(this)
    }

    fun setAddress(destinationModel: DestinationModel) {
        binding.apply {
            // Blank or null location names hide the name row. Line one is always written, while
            // lines two and four show only when non-blank.
            if (StringsUtil.isNullOrBlank(destinationModel.locationName)) {
                locationNameView.visibility = View.GONE
            } else {
                locationNameView.text = destinationModel.locationName
                locationNameView.visibility = View.VISIBLE
            }
            addressLineOneView.text = destinationModel.displayLineOne

            if (StringsUtil.isNotNullNorBlank(destinationModel.displayLineTwo)) {
                addressLineTwoView.visibility = View.VISIBLE
                addressLineTwoView.text = destinationModel.displayLineTwo
            } else {
                addressLineTwoView.visibility = View.GONE
            }
            if (StringsUtil.isNotNullNorBlank(destinationModel.addressLineFour)) {
                cityStateView.visibility = View.VISIBLE
                cityStateView.text = destinationModel.addressLineFour
            } else {
                cityStateView.visibility = View.GONE
            }
        }
    }

    /**
     * Disabling these views stops their click listeners from firing, though the views and
     * listeners stay in place.
     */
    fun setChildEnabled(enabled: Boolean) {
        binding.apply {
            orderTypeView.isEnabled = enabled
            valueOrderTime.isEnabled = enabled
            layDeliveryOptions.isEnabled = enabled
            layCarryoutOptions.isEnabled = enabled
        }
    }

    fun setNoOrderTimeSelected() {
        binding.apply {
            valueOrderTime.text = context.getString(R.string.select_order_time)
            valueOrderTime.setTextColor(ContextCompat.getColor(context, R.color.secondary))
        }
    }

    fun setOrderType(
        orderType: OrderType,
        presenter: OrderContract.Presenter
    ) {
        binding.apply {
            // Any order type other than DELIVERY gets the carryout icon.
            @DrawableRes val iconResource = if (orderType === OrderType.DELIVERY) {
                R.drawable.ic_search_delivery_icon
            } else {
                R.drawable.carryout_small
            }
            // Sets the order-type icon at the start and a chevron at the end, with no top or
            // bottom drawables.
            orderTypeView.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(context, iconResource), null,
                    AppCompatResources.getDrawable(context, R.drawable.ic_chevron_right_black_24dp), null)
            orderTypeView.text = context.getString(orderType.nameResourceId)

            // Listeners are replaced on every call, so repeated calls never stack handlers.
            orderTypeView.setOnClickListener({
                presenter.changeStoreClicked()
            })

            valueOrderTime.setOnClickListener({ _: View? -> presenter.updateTimeClicked() })
            layCarryoutOptions.setOnClickListener({ presenter.updateCarryoutOptionsClicked() })
            layDeliveryOptions.setOnClickListener({ presenter.updateDeliveryOptionsClicked() })

            labelOrderTime.text = context.getString(
                    if (orderType === OrderType.DELIVERY) R.string.delivery_time
                    else R.string.carryout_time
            )
            deliveryOptionsGroup.visibility = if (orderType === OrderType.DELIVERY) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Carryout options follow the presenter's curbside flag rather than the order type, so
            // they can show alongside delivery options. updateCarryoutOptions may later override
            // this visibility.
            carryoutOptionsGroup.visibility = if (presenter.isCurbsideEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Both the label and the value of the order time hide when the store does not allow
            // PAO. Each line asks the presenter separately.
            labelOrderTime.visibility = if (presenter.isPaoAllowedOnStore()) View.VISIBLE else View.GONE
            valueOrderTime.visibility = if (presenter.isPaoAllowedOnStore()) View.VISIBLE else View.GONE
        }
    }

    fun setStoreAvailability(
        available: Boolean,
        skipTimeText: Boolean
    ) {
        binding.apply {
            storeStateView.visibility = if (available) View.VISIBLE else View.GONE
            // With skipTimeText set, the current time text and color are kept, for example a time
            // already written by updateOrderTimeText. Otherwise an available store prompts for a
            // time in the secondary color, and an unavailable one shows the ASAP text in the
            // primary color.
            if (!skipTimeText) {
                valueOrderTime.text = context.getString(
                        if (available) R.string.select_order_time else R.string.order_asap
                )
                valueOrderTime.setTextColor(ContextCompat.getColor(context,
                        if (available) R.color.secondary else R.color.primary))
            }
        }
    }

    fun setStoreId(storeId: Int) {
        binding.storeIdView.apply {
            // The store number is formatted into a string resource, and the view is made visible,
            // since it may start hidden.
            text = context.getString(R.string.store_number, storeId)
            visibility = View.VISIBLE
        }
    }

    fun updateCarryoutOptions(carryoutOptionData: CarryoutOptionsData, visibility: Int) {
        binding.apply {
            // The caller's visibility value replaces whatever setOrderType chose for the carryout
            // group.
            carryoutOptionsGroup.visibility = visibility
            valueCarryoutOption.text = carryoutOptionData.carryoutOptions

            if (StringsUtil.isNotNullNorBlank(carryoutOptionData.vehicleMake)) {
                vehicleDetailView.visibility = View.VISIBLE
                // The color is prefixed unless it equals the OTHER color name. For example, a
                // color of Blue with make Sedan shows "Blue Sedan", while OTHER with Sedan shows
                // just "Sedan". A blank make hides the detail row whatever the color.
                if (carryoutOptionData.vehicleColor != VehicleColor.OTHER.colorName) {
                    vehicleDetailView.text = carryoutOptionData.vehicleColor + " " + carryoutOptionData.vehicleMake
                } else {
                    vehicleDetailView.text = carryoutOptionData.vehicleMake
                }
            } else {
                vehicleDetailView.visibility = View.GONE
            }
        }
    }

    fun updateDeliveryOptions(deliveryOptionsModel: DeliveryOptionsModel) {
        binding.apply {
            // When no-contact delivery is off, the label comes from the Leanplum variable rather
            // than a string resource.
            valueDeliveryOption.text = if (deliveryOptionsModel.isNoContactDelivery) {
                context.getString(R.string.delivery_no_contact_label)
            } else {
                LeanplumVariables.checkoutDoorDeliveryLabel
            }

            // Null driver notes leave the instructions view as it was. It is shown when notes
            // arrive, but nothing here hides it again.
            deliveryOptionsModel.driverNotes?.let {
                driverInstructionsView.visibility = View.VISIBLE
                driverInstructionsView.text = it
            }
        }
    }

    fun updateOrderTimeText(time: String) {
        binding.apply {
            valueOrderTime.text = time
            // A chosen time is drawn in the primary color, while the prompt in
            // setNoOrderTimeSelected uses the secondary color.
            valueOrderTime.setTextColor(ContextCompat.getColor(context, R.color.primary))
        }
    }
}
