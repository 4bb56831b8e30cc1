/*
 * Hosts the screen where a user picks an order date and time for a store, with an injected
 * presenter deciding what to show. A caller starts it through getIntent, which stores a PAOData
 * extra that onPostCreate reads back and hands to the presenter. The presenter then drives the
 * widgets through the View methods. User actions on the date button, time grid, save button and
 * picker dialog flow back as presenter calls. Saving ends in sendResultBack, which returns the
 * store id as an OK result and closes the screen.
 */
package com.sollavel.android.location.pao

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.ActivityPaoBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.order.customer.GuestInfoContract
import com.sollavel.android.store.error.dialog.PAOAvailableTimeAdapter
import com.sollavel.android.views.models.GridSpacingItemDecoration
import com.sollavel.android.views.notifier.DialogAssistant
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * Serves both as the presenter's view and as the listener for the date picker dialog it opens
 * itself.
 */
class PAOActivity : BaseInjectionActivity<PAOContract.Presenter>(), PAOContract.View,
    DatePickerDialog.OnDateSetListener {

    @Inject
    internal lateinit var dialogAssistant: DialogAssistant

    @Inject
    internal lateinit var presenter: PAOContract.Presenter

    @Inject
    internal lateinit var timeHelper: TimeHelper

    /**
     * Kept so onPause can dismiss the open dialog; null until showDatePicker first runs.
     */
    private var datePicker: DatePickerDialog? = null
    /**
     * Assigned in onMyCreate; the view methods that touch widgets read it, so they must not run
     * before that.
     */
    lateinit var binding: ActivityPaoBinding

    private fun setToolbar() {
        val toolBar = binding.toolBar
        setSupportActionBar(toolBar)
        // Finishing here skips setResult, so the caller receives RESULT_CANCELED and no store id.
        toolBar.setNavigationOnClickListener { finish() }
    }

    override fun findBridgeFragmentTagName(): String? {
        return GuestInfoContract::class.java.name
    }

    override fun inject() {
        injector.inject(this)
    }

    /**
     * DatePickerDialog reports the month zero-based (January is 0), and it is forwarded unchanged,
     * so any conversion is up to the presenter.
     */
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        presenter.planAheadOrderDateSelected(year, month, day)
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        // The binding must exist before setToolbar, which reads binding.toolBar.
        binding = ActivityPaoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
    }

    override fun onPause() {
        super.onPause()
        // Closes any open picker when the screen leaves the foreground; the next showDatePicker
        // builds a fresh dialog.
        datePicker?.dismiss()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The nullable cast gives null when the extra is missing but throws if the extra holds
        // another type.
        val data = intent.getSerializableExtra(PAOContract.KEY_DATA) as PAOData?
        if (data !== null) {
            presenter.setData(data)
        }
    }

    override fun promptUserForPlanAheadDate() {
        // Resets the button label and hides the time grid until a date is chosen.
        binding.selectDateBtn.setText(R.string.pao_select_date)
        binding.orderTimeRV.visibility = View.GONE
    }

    override fun retrieveAssociatedPresenterInstance(): PAOContract.Presenter {
        return presenter
    }

    override fun sendResultBack(storeId: Int) {
        // The store id travels under KEY_STORE_ID, the key the caller reads from the result.
        val data: Intent = Intent().apply {
            putExtra(PAOContract.KEY_STORE_ID, storeId)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    override fun setData(addressLine1: String, addressLine2: String, orderType: OrderType, storeId: Int) {
        binding.storeAddress1TextView.text = addressLine1
        binding.storeAddress2TextView.text = addressLine2
        // Identity check on the enum: CARRYOUT gets the store label, and every other order type
        // gets the delivery address label.
        val typeTarget = if (orderType !== OrderType.CARRYOUT) R.string.delivery_address else R.string.carryout_store
        binding.storeTextView.text = getString(typeTarget)

        // The copy is looked up by key and cast to String, which fails if the entry is missing or
        // holds another type.
        binding.descriptionView.text = LeanplumVariables.earlyFunnelPlanAhead[PAOContract.KEY_BODY_COPY] as String
        binding.selectDateBtn.setOnClickListener({ presenter.dateSelectorClicked() })

        binding.saveBtn.text = LeanplumVariables.earlyFunnelPlanAhead[PAOContract.KEY_BUTTON_COPY] as String
        // storeId is captured when setData runs, so saving always reports the id passed here.
        binding.saveBtn.setOnClickListener({ presenter.saveClicked(storeId) })
    }

    override fun setNoAvailablePlanAheadTimes() {
        binding.orderDateErrorView.visibility = View.VISIBLE
        binding.orderTimeRV.visibility = View.GONE
        binding.orderTimeErrorView.visibility = View.GONE
        binding.orderDateErrorView.setText(R.string.no_times_available)
    }

    override fun setPlanAheadAvailableTimes(availableTimes: List<LocalTime>, selectedTime: LocalTime?) {
        baseContext?.let {
            // Adds the 3-column spacing only once, so repeated calls do not stack gaps. Without a
            // base context no decoration is added, but the adapter is still set.
            if (binding.orderTimeRV.itemDecorationCount == 0) {
                binding.orderTimeRV.addItemDecoration(
                        GridSpacingItemDecoration(it,
                                                  3,
                                                  R.dimen.small_plus_four_margin))
            }
        }
        // A new adapter replaces the old one on every call, and a tapped time goes straight to the
        // presenter.
        binding.orderTimeRV.adapter = PAOAvailableTimeAdapter(availableTimes,
                                                              selectedTime,
                                                              presenter::planAheadOrderTimeSelected)
        binding.orderTimeErrorView.visibility = View.GONE
    }

    override fun setPlanAheadOrderDate(
        displayDate: DateTime
    ) {
        // Formats the date with a Joda pattern string taken from resources.
        binding.selectDateBtn.text = displayDate.toString(getString(R.string.pao_date_pattern))
        binding.selectDateBtn.setTextColor(resources.getColor(R.color.primary_variant))
        binding.orderTimeRV.visibility = View.VISIBLE
        binding.orderDateErrorView.visibility = View.GONE
    }

    override fun showDatePicker(minDate: DateTime, maxDate: DateTime, selectedDate: DateTime) {
        // Passing this as listener routes the chosen date to onDateSet.
        datePicker = dialogAssistant.getDatePicker(this, minDate, maxDate, selectedDate, this)
        datePicker?.show()
    }

    override fun showErrorMessage(messageId: Int) {
        userNotifier.notifyUserErrorWhiteDialog(this, supportFragmentManager, getString(messageId))
    }

    override fun showStoreTimezoneMessage(categoryName: String, days: Int, storeZone: String) {
        val message: String
        // Zero days uses its own string. Otherwise the plural form is picked by days, so with days
        // = 1 the "one" quantity receives categoryName and 1.
        if (days == 0) {
            message = resources.getString(R.string.plan_ahead_zero_day, categoryName)
        } else {
            message = resources.getQuantityString(R.plurals.plan_ahead_message,
                                                  days,
                                                  categoryName,
                                                  days)
        }
        binding.paymentMessageView.text = message

        // The zone note is only ever made visible here, never hidden, so an earlier note stays
        // visible after a later call with a matching zone.
        if (timeHelper.isDeviceInDifferentTimeZone(storeZone)) {
            binding.timeZoneMessageView.visibility = View.VISIBLE
            binding.timeZoneMessageView.text =
                getString(R.string.timeZone_message, storeZone)
        }
    }

    companion object {

        /**
         * Wraps paoData in a bundle under KEY_DATA, the key onPostCreate reads back.
         */
        fun getIntent(context: Context, paoData: PAOData): Intent {
            val intent = Intent(context, PAOActivity::class.java)
            val data = Bundle()
            data.putSerializable(PAOContract.KEY_DATA, paoData)
            intent.putExtras(data)
            return intent
        }
    }
}
