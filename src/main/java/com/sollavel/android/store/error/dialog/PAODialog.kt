/*
 * Dialog fragment that acts as the view for choosing a plan-ahead order date and time, with a
 * presenter driving it. newInstance puts the PAOData and an optional destination into the
 * arguments and keeps the listener in a field. onActivityCreated hands the data to the presenter,
 * which calls back into the View methods here to fill in the address, date, time grid and error
 * states. The date button opens a picker whose result goes back to the presenter. Time taps go
 * through the adapter to presenter.planAheadOrderTimeSelected. Save goes to presenter.saveClicked,
 * which ends in onDateSavedSuccessfully, where the listener is told and the dialog closes.
 */
package com.sollavel.android.store.error.dialog

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.sollavel.android.R
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.DialogPaoBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.mvp.MvpDialogFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.models.GridSpacingItemDecoration
import com.sollavel.android.views.notifier.DialogAssistant
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.parceler.Parcels

class PAODialog : MvpDialogFragment<PAODialogContract.Presenter>(), PAODialogContract.View, DatePickerDialog.OnDateSetListener {

    /**
     * Assigned in onCreateView; every View method reads it, so the presenter must not call them
     * before the view is created.
     */
    var binding: DialogPaoBinding by autoCleaned<DialogPaoBinding>()
        private set

    @Inject
    internal lateinit var dialogAssistant: DialogAssistant

    @Inject
    internal lateinit var timeHelper: TimeHelper

    @Inject
    lateinit var presenter: PAODialogContract.Presenter

    /**
     * Holds the most recent picker from showDatePicker; each call replaces it.
     */
    private var datePicker: DatePickerDialog? = null
    private lateinit var listener: PAODialogListener

    override fun retrieveAssociatedPresenterInstance(): PAODialogContract.Presenter {
        return presenter
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreateView, so the binding already exists when the
        // presenter reacts to its data. KEY_DATA must hold a PAOData or the cast throws.
        arguments?.let { presenter.setPAOData(it.getSerializable(KEY_DATA) as PAOData) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPaoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The window animation is set on each start, because the window exists only once the
        // dialog is shown.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val displayRectangleWidth = displayMetrics.widthPixels
        var width = displayRectangleWidth
        val height = displayMetrics.heightPixels

        if (dialog != null && dialog.window != null) {
            // The offsets are raw pixels, not dp: on a 1080×1920 screen the window becomes 900
            // wide and 1600 tall.
            val offset = 90 * 2
            width -= offset
            val verticalOffset = 160 * 2
            dialog.window!!.setLayout(width, height - verticalOffset)
        }

        if (dialog != null) {
            // A transparent window background means only the inflated layout's own drawing is
            // visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun setData(addressLine1: String, addressLine2: String, orderType: OrderType, buttonCopy: String?, storeOpen: Boolean) {
        binding.storeAddress1TextView.text = addressLine1
        binding.storeAddress2TextView.text = addressLine2
        // The header shows a store label for carryout and an address label for every other order
        // type.
        binding.storeTextView.text = getString(if (orderType === OrderType.CARRYOUT) R.string.carryout_store else R.string.delivery_address)
        // The body copy comes from a Leanplum variable map, keyed by whether the store is open;
        // the value is cast to String.
        binding.descriptionView.text = LeanplumVariables.earlyFunnelPlanAhead.get(if (storeOpen) PAODialogContract.KEY_STORE_OPEN_BODY_COPY else PAODialogContract.KEY_BODY_COPY) as String
        binding.selectDateBtn.setOnClickListener(View.OnClickListener { presenter.dateSelectorClicked() })
        binding.saveBtn.setOnClickListener(View.OnClickListener { presenter.saveClicked() })
        // When buttonCopy is null, the save button keeps the label from the layout.
        buttonCopy?.let { binding.saveBtn.text = it }
        binding.closeButton.setOnClickListener(View.OnClickListener { dismiss() })
    }

    override fun setPlanAheadAvailableTime(availableTimes: List<LocalTime>, selectedTime: LocalTime?) {
        context?.let {
            // The adapter is replaced on every call, so this null check adds the 3-column spacing
            // decoration only once; adding it again would stack the spacing. With no context, no
            // decoration is added.
            if (binding.orderTimeRV.adapter == null) {
                binding.orderTimeRV.addItemDecoration(GridSpacingItemDecoration(it, 3, R.dimen.small_plus_four_margin))
            }
        }
        // A new adapter resets the row selection to selectedTime.
        binding.orderTimeRV.adapter = PAOAvailableTimeAdapter(availableTimes, selectedTime, presenter::planAheadOrderTimeSelected)
        // Scrolls the grid so the preselected time is in view.
        selectedTime?.let { binding.orderTimeRV.scrollToPosition(availableTimes.indexOf(it)) }

        binding.orderTimeErrorView.visibility = View.GONE
    }

    override fun setPlanAheadOrderDate(displayDate: DateTime) {
        // The date format comes from a string resource.
        binding.selectDateBtn.text = displayDate.toString(getString(R.string.pao_date_pattern))
        binding.selectDateBtn.setTextColor(resources.getColor(R.color.primary_variant))
        binding.orderTimeRV.visibility = View.VISIBLE
        // This undoes promptUserForPlanAheadDate, showing the time grid again and hiding the date
        // error.
        binding.orderDateErrorView.visibility = View.GONE
    }

    override fun showDatePicker(minDate: DateTime, maxDate: DateTime, selectedDate: DateTime) {
        // The fragment passes itself as the OnDateSetListener, so the picked date arrives in
        // onDateSet.
        datePicker = dialogAssistant
            .getDatePicker(requireContext(), minDate, maxDate, selectedDate, this)

        datePicker?.show()
    }

    override fun showErrorMessage(errorMessageId: Int) {
        userNotifier.notifyUserErrorWhiteDialog(
            requireContext(),
            parentFragmentManager,
            getString(errorMessageId))
    }

    override fun promptUserForPlanAheadDate() {
        // Until a date is chosen, the time grid is hidden and the date error is shown in its
        // place.
        binding.orderDateErrorView.visibility = View.VISIBLE
        binding.orderTimeRV.visibility = View.GONE
    }

    override fun promptUserForPlanAheadTime() {
        binding.orderTimeErrorView.visibility = View.VISIBLE
    }

    override fun promptNoPlanAheadTimes() {
        binding.orderDateErrorView.visibility = View.VISIBLE
        binding.orderTimeRV.visibility = View.GONE
        binding.orderTimeErrorView.visibility = View.GONE
        // The date error view is reused to show the no-times text.
        binding.orderDateErrorView.setText(R.string.no_times_available)
    }

    override fun showStoreTimezoneMessage(categoryName: String, planAheadDays: Int, storeTimeZoneId: String) {
        val message: String

        // Zero days uses a separate, non-plural string. Otherwise the plural form is chosen by the
        // count: for 3 days the plural for 3 is picked and formatted with categoryName and 3.
        if (planAheadDays == 0) {
            message = resources.getString(R.string.plan_ahead_zero_day, categoryName)
        } else {
            message =
                resources.getQuantityString(R.plurals.plan_ahead_message, planAheadDays, categoryName, planAheadDays)
        }
        binding.paymentMessageView.text = message

        val deviceInDifferentTimeZone = timeHelper.isDeviceInDifferentTimeZone(storeTimeZoneId)
        // The time zone line is only made visible here and never hidden, so its default visibility
        // comes from the layout.
        if (deviceInDifferentTimeZone) {
            binding.timeZoneMessageView.visibility = View.VISIBLE
            binding.timeZoneMessageView.text = getString(R.string.timeZone_message, storeTimeZoneId)
        }
    }

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month is zero-based, as DatePicker reports it, and is passed on unchanged.
        presenter.planAheadOrderDateSelected(year, month, dayOfMonth)
    }

    override fun onDateSavedSuccessfully(storeId: Int) {
        // listener is set only by newInstance and is not kept in the arguments. After recreation the
        // parent fragment or activity is used if it implements the listener. The destination is
        // null when none was passed in.
        val target = if (::listener.isInitialized) listener else (parentFragment as? PAODialogListener ?: activity as? PAODialogListener)
        target?.onPAODateChange(storeId, Parcels.unwrap<DestinationModel>(arguments?.getParcelable<Parcelable>(KEY_DESTINATION)))
        // The dialog closes even when no listener was found.
        dismiss()
    }

    /**
     * Implemented by whoever must react once a date and time are saved for a store.
     */
    interface PAODialogListener {
        fun onPAODateChange(storeId: Int, newDestination: DestinationModel?)
    }

    companion object {
        private const val KEY_DATA = "data"
        private const val KEY_DESTINATION = "destination"

        @JvmStatic
        fun newInstance(paoData: PAOData, destination: DestinationModel? = null, listener: PAODialogListener): PAODialog {
            val args = Bundle()
            // PAOData is stored as Serializable and is read back in onActivityCreated.
            args.putSerializable(KEY_DATA, paoData)
            // The destination is wrapped with Parceler so it fits in a Bundle; with no destination
            // the key is left out.
            destination?.let { args.putParcelable(KEY_DESTINATION, Parcels.wrap(it)) }

            val dialog = PAODialog()
            dialog.arguments = args
            dialog.listener = listener
            return dialog
        }
    }
}
