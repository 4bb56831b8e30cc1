/*
 * A dialog that walks the user through choosing a date and then a time, leaving every decision to
 * an injected presenter. newInstance stores a date string and optional start and end times as
 * fragment arguments. onActivityCreated reads these, along with two format patterns from
 * resources, and passes them to presenter.init. The View methods (initDatePicker, initTimePicker,
 * showDatePicker, showTimePicker) are how the presenter drives the screen. Button taps and date
 * changes go straight back to the presenter, and the dialog keeps no selection state of its own.
 */
package com.sollavel.android.reservation.datetime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.sollavel.android.R
import com.sollavel.android.databinding.ReservationDatetimePickerDialogBinding
import com.sollavel.android.mvp.MvpDialogFragment
import com.sollavel.android.utils.autoCleaned
import javax.inject.Inject

class ReservationDateTimeDialog : MvpDialogFragment<ReservationDateTimeContract.Presenter?>(), ReservationDateTimeContract.`View`,
    DatePicker.OnDateChangedListener {
  @Inject
  lateinit var presenter: ReservationDateTimeContract.Presenter

  /**
   * Only onCreateView assigns this, so every method that reads it must run after the view exists.
   */
  var binding: ReservationDatetimePickerDialogBinding by autoCleaned()
    private set

  override fun inject() {
    injector.inject(this)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val dateFormat = getString(R.string.time_picker_year_pattern)
    val timeFormat = getString(R.string.time_picker_date_pattern)
    // With no arguments, all three values are null and reach presenter.init as null.
    val date: String? = arguments?.getString(DATE)
    val startTime: String? = arguments?.getString(START_TIME)
    val endTime: String? = arguments?.getString(END_TIME)
    presenter.init(dateFormat, timeFormat, date, startTime, endTime)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = ReservationDatetimePickerDialogBinding.inflate(inflater, container, false)
    // Back presses and outside taps cannot dismiss the dialog, so it can only be left through the
    // two buttons, which report to the presenter.
    isCancelable = false
    return binding.getRoot()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both buttons always send the same presenter calls, whichever picker is showing, so the
    // presenter tells the steps apart through datePickerDisplayed and timePickerDisplayed.
    binding.rejectButton.setOnClickListener(View.OnClickListener { presenter.rejectTapped() })
    binding.acceptButton.setOnClickListener(View.OnClickListener { presenter.acceptTapped() })
  }

  override fun initDatePicker(
      year: Int,
      month: Int,
      day: Int,
      month2: Int,
      day2: Int,
      minDate: Long,
      maxDate: Long
  ) {
    // minDate and maxDate are epoch milliseconds. init then sets the shown date, with a zero-based
    // month (0 is January), and registers this dialog as the change listener.
    binding.datePicker.setMinDate(minDate)
    binding.datePicker.setMaxDate(maxDate)
    binding.datePicker.init(year, month, day, this)
  }

  override fun initTimePicker(year: String, date: String, timePickerItemList: List<TimePickerItem>) {
    binding.timePicker.year.text = year
    binding.timePicker.date.text = date
    // Each call builds a new adapter over the given list, which replaces the previous adapter and
    // its tracked selection.
    binding.timePicker.times.setAdapter(TimePickerAdapter(presenter, timePickerItemList))
  }

  override fun showDatePicker() {
    binding.datePicker.visibility = View.VISIBLE
    binding.timePicker.root.visibility = View.GONE
    binding.acceptButton.setText(R.string.select_time)
    binding.rejectButton.setText(R.string.cancel)
    // Called after the visibility and labels change, so the presenter learns which step is on
    // screen.
    presenter.datePickerDisplayed()
  }

  override fun showTimePicker() {
    binding.timePicker.root.visibility = View.VISIBLE
    binding.datePicker.visibility = View.GONE
    binding.acceptButton.setText(R.string.select)
    binding.rejectButton.setText(R.string.back)
    presenter.timePickerDisplayed()
  }

  override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
    // month is zero-based as DatePicker reports it. The call fires on each change while the
    // listener is registered.
    presenter.dateSelected(year, month, day)
  }

  companion object {
    private const val DATE = "date"
    private const val START_TIME = "startTime"
    private const val END_TIME = "endTime"

    /**
     * The date string is required, while startTime and endTime may be null and are stored as null.
     */
    @JvmStatic
    fun newInstance(
        dateString: String,
        startTime: String?,
        endTime: String?
    ): ReservationDateTimeDialog {
      val args = Bundle()
      args.putString(DATE, dateString)
      args.putString(START_TIME, startTime)
      args.putString(END_TIME, endTime)
      val instance = ReservationDateTimeDialog()
      instance.setArguments(args)
      return instance
    }
  }
}
