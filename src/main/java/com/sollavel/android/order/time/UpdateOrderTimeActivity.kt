/*
 * Lets the user choose between ordering now and ordering for a later date and time, and acts as
 * the passive view of an MVP pair. Button taps, date picker results and taps in the time grid go
 * to the injected presenter, which calls back into the View methods to switch modes, show the date
 * and available times, show errors and enable Save. initialize reads the checkout details and a
 * flag from the launching intent (normally built by getIntent) and passes them to
 * presenter.prePopulateData. When the presenter calls sendResultBack, the updated details go back
 * to the caller with RESULT_OK and the screen closes.
 */
package com.sollavel.android.order.time

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.ActivityUpdateOrderTimeBinding
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation
import com.sollavel.android.order.time.UpdateOrderTimeContract.Companion.KEY_DATA
import com.sollavel.android.order.time.UpdateOrderTimeContract.Companion.KEY_IS_ZERO_BALANCE_ORDER
import com.sollavel.android.store.error.dialog.PAOAvailableTimeAdapter
import com.sollavel.android.views.SollaVelSpinnerAdapter
import com.sollavel.android.views.models.GridSpacingItemDecoration
import com.sollavel.android.views.models.LocalTimeSpinnerItem
import com.sollavel.android.views.notifier.DialogAssistant
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalTime

class UpdateOrderTimeActivity : BaseInjectionActivity<UpdateOrderTimeContract.Presenter>(),
        UpdateOrderTimeContract.View,
        DatePickerDialog.OnDateSetListener {

    /**
     * Assigned in onMyCreate; every view callback reads it, so none of them may run earlier or the
     * lateinit access throws.
     */
    lateinit var binding: ActivityUpdateOrderTimeBinding
    @Inject
    internal lateinit var presenter: UpdateOrderTimeContract.Presenter
    @Inject
    internal lateinit var timeHelper: TimeHelper
    @Inject
    internal lateinit var dialogAssistant: DialogAssistant
    /**
     * Kept so onPause can dismiss it; each showDatePicker call replaces it with a new dialog.
     */
    private var datePicker: DatePickerDialog? = null

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityUpdateOrderTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolBar()
    }

    /**
     * Listeners only forward to the presenter; the visible state changes when the presenter calls
     * back into the View methods.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        with(binding) {
            orderASAPButton.setOnClickListener(View.OnClickListener { presenter.orderingForNow() })
            orderLaterButton.setOnClickListener(View.OnClickListener { presenter.orderingForLater() })
            selectDateBtn.setOnClickListener(View.OnClickListener { presenter.dateSelectorClicked() })
            saveBtn.setOnClickListener(View.OnClickListener { presenter.saveButtonClicked() })
        }
    }

    private fun setUpToolBar() {
        with(binding) {
            shadowView.visibility = View.GONE
            setSupportActionBar(toolbar)
            toolbar.navigationIcon = ContextCompat.getDrawable(this@UpdateOrderTimeActivity, R.drawable.ic_arrow_back_black)
            // Leaves without calling setResult, so the caller gets the default canceled result.
            toolbar.setNavigationOnClickListener { finish() }
        }
    }

    /**
     * Overridden so the toolbar back arrow and sendResultBack both play the same exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.right_out_animation)
    }

    override fun retrieveAssociatedPresenterInstance(): UpdateOrderTimeContract.Presenter = presenter

    override fun inject() {
        injector.inject(this)
    }

    override fun findBridgeFragmentTagName(): String = UpdateOrderTimeContract::class.java.name

    override fun initialize() {

        // If the details extra is missing, prePopulateData is never called and the layout stays in
        // its inflated default state; the flag defaults to false.
        val checkoutOrderDetailsInformation = intent.getParcelableExtra<CheckoutOrderDetailsInformation>(KEY_DATA)
        val showNextAvailableTime = intent.getBooleanExtra(KEY_IS_ZERO_BALANCE_ORDER, false)
        checkoutOrderDetailsInformation?.let {
            presenter.prePopulateData(it, showNextAvailableTime)
        }
    }

    override fun sendResultBack(checkoutOrderDetailsInformation: CheckoutOrderDetailsInformation) {
        val intent = Intent()
        // The same KEY_DATA key carries the details in and out, so the caller reads the result
        // with the key it used to launch.
        intent.putExtra(KEY_DATA, checkoutOrderDetailsInformation)
        setResult(RESULT_OK, intent)

        finish()
    }

    /**
     * Also resets the date button to its prompt text, since no valid date is selected.
     */
    override fun showDateError() {
        binding.orderDateErrorView.setText(R.string.plan_ahead_no_date_error)
        binding.orderDateErrorView.visibility = View.VISIBLE
        binding.selectDateBtn.setText(R.string.pao_select_date)
    }

    override fun showTimeError() {
        // The time error stays hidden while the date error is visible, so only one message shows;
        // calling showDateError and then showTimeError leaves only the date message.
        if (binding.orderDateErrorView.visibility != View.VISIBLE) {
            binding.orderTimeErrorView.setText(R.string.plan_ahead_no_time_error)
            binding.orderTimeErrorView.visibility = View.VISIBLE
            binding.selectDateBtn.setText(R.string.pao_select_date)
        }
    }

    /**
     * Puts the no-times message in the date error view, which also keeps showTimeError from
     * showing anything while it is visible.
     */
    override fun setNoAvailablePlanAheadTimes() {
        with(binding) {
            orderTimeRV.visibility = View.GONE
            orderDateErrorView.visibility = View.VISIBLE
            orderDateErrorView.setText(R.string.no_times_available)
        }
    }

    private fun createSpinnerAdapter(list: List<LocalTimeSpinnerItem>): SollaVelSpinnerAdapter<LocalTimeSpinnerItem> = SollaVelSpinnerAdapter(this, list, R.layout.spinner_green_item, R.layout.spinner_bold_popup_item)

    /**
     * Reverses setNoAvailablePlanAheadTimes: it shows the grid again and hides the date error,
     * with the date formatted by the pattern from resources.
     */
    override fun setPlanAheadOrderDate(displayDate: DateTime) {
        with(binding) {
            selectDateBtn.text = displayDate.toString(getString(R.string.pao_date_pattern))
            selectDateBtn.setTextColor(resources.getColor(R.color.primary_variant))
            orderTimeRV.visibility = View.VISIBLE
            orderDateErrorView.visibility = View.GONE
        }
    }

    /**
     * Disables ASAP, swaps the open and closed labels and shows when the store opens.
     */
    override fun setPlanAheadToOnlyAllowOrderLater(openDate: String, openTime: String, orderType: OrderType) {
        with(binding) {
            orderASAPButton.isEnabled = false
            storeOpenTextView.visibility = View.GONE
            storeClosedTextView.visibility = View.VISIBLE
            asapDescTextVew.text = getString(R.string.store_opens_message, openDate, openTime)
            // The simulated tap checks the later option through the button's own handling; the
            // presenter is then notified directly.
            orderLaterButton.performClick()
            presenter.orderingForLater()
        }
    }

    /**
     * minDate and maxDate bound the dates the user can pick; the choice arrives in onDateSet.
     */
    override fun showDatePicker(minDate: DateTime, maxDate: DateTime, selectedDate: DateTime) {
        datePicker = dialogAssistant.getDatePicker(this, minDate, maxDate, selectedDate, this)
        datePicker?.show()
    }

    override fun setPlanAheadAvailableTimes(availableTimes: List<LocalTime>, time: LocalTime?) {

        // The time grid has three columns; the spacing decoration is added only once
        baseContext?.let {
            // A null adapter marks the first call; without this check each refresh would add
            // another decoration and the spacing would stack.
            if (binding.orderTimeRV.adapter == null) {
                binding.orderTimeRV.addItemDecoration(
                        GridSpacingItemDecoration(it, 3, R.dimen.medium_margin))
            }
        }

        with(binding) {
            // A new adapter is built on every call; a tapped time goes straight to
            // presenter.planAheadOrderTimeSelected through the method reference.
            orderTimeRV.adapter = PAOAvailableTimeAdapter(
                    availableTimes,
                    time,
                    this@UpdateOrderTimeActivity.presenter::planAheadOrderTimeSelected)

            // Scrolls so the suggested time is visible when there is one.
            time?.let {
                binding.orderTimeRV.scrollToPosition(availableTimes.indexOf(it))
            }

            orderTimeErrorView.visibility = View.GONE
        }
    }

    override fun setTitleText(titleRes: Int) {
        binding.toolbarTitle.text = getString(titleRes)
    }

    /**
     * Both modes hide the time grid; it appears again only after setPlanAheadOrderDate.
     */
    override fun showOrderForNow() {
        with(binding) {
            orderASAPButton.isChecked = true
            orderLaterButton.isChecked = false
            selectDateBtn.visibility = View.GONE
            orderTimeRV.visibility = View.GONE
        }
    }

    override fun selectOrderForLater() {
        // Goes through the button's click handling so the listener from onPostCreate notifies the
        // presenter, as if the user had tapped it.
        binding.orderLaterButton.performClick()
    }

    override fun promptUserForPlanAheadDate() {
        binding.selectDateBtn.setText(R.string.pao_select_date)
        binding.orderTimeRV.visibility = View.GONE
    }

    override fun showOrderForLater() {
        with(binding) {
            orderASAPButton.isChecked = false
            orderLaterButton.isChecked = true
            selectDateBtn.visibility = View.VISIBLE
            orderTimeRV.visibility = View.GONE
        }
    }

    override fun setSaveButtonEnable(enabled: Boolean) {
        binding.saveBtn.isEnabled = enabled
    }

    override fun showOrderLaterMessage(name: String, days: Int, storeTimeZone: String?) {
        // A value of 0 uses its own string. Otherwise the plural form is chosen by days, with name
        // and days as format arguments; for example, 2 selects the plural form and fills in 2.
        val estimatedTimeString: String = if (days == 0) {
            resources.getString(R.string.plan_ahead_zero_day, name)
        } else {
            resources.getQuantityString(R.plurals.plan_ahead_message, days, name, days)
        }

        // The time zone note is added after a blank line only when a store zone is given and the
        // device's zone differs from it.
        val resultMsg = if (storeTimeZone != null && timeHelper.isDeviceInDifferentTimeZone(storeTimeZone)) {
            StringBuilder(estimatedTimeString)
                    .append("\n \n")
                    .append(getString(R.string.timeZone_message, storeTimeZone)).toString()
        } else {
            estimatedTimeString
        }
        binding.orderLaterDescTextVew.text = resultMsg
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Passed on as received; DatePickerDialog reports a zero-based month, where 0 is January.
        presenter.planAheadOrderDateSelected(year, month, dayOfMonth)
    }

    /**
     * Closes the date dialog when the activity leaves the foreground; the next showDatePicker call
     * builds a new one.
     */
    override fun onPause() {
        super.onPause()
        datePicker?.dismiss()
    }

    companion object {
        fun getIntent(context: Context, checkoutOrderDetails: CheckoutOrderDetailsInformation?, showNextAvailableTime: Boolean): Intent {
            val intent = Intent(context, UpdateOrderTimeActivity::class.java)
            // A null argument is replaced by a default instance, so initialize always finds
            // KEY_DATA in intents built here and calls prePopulateData.
            val checkoutOrderDetailsInfo = checkoutOrderDetails ?: CheckoutOrderDetailsInformation()
            intent.putExtra(KEY_DATA, checkoutOrderDetailsInfo)
            intent.putExtra(KEY_IS_ZERO_BALANCE_ORDER, showNextAvailableTime)
            return intent
        }
    }
}
