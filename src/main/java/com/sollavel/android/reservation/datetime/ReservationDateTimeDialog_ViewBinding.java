/*
 * Binds the reservation date/time dialog's date picker, time area, time list, year and date
 * labels, and both buttons into its fields, then nulls them on unbind. The caller supplies the
 * root view to search.
 */
package com.sollavel.android.reservation.datetime;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class ReservationDateTimeDialog_ViewBinding implements Unbinder {
  private ReservationDateTimeDialog target;

  @UiThread
  public ReservationDateTimeDialog_ViewBinding(ReservationDateTimeDialog target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", DatePicker.class);
    // The time picker is fetched as a plain View, so only its presence at that id is checked, not
    // its class.
    target.timePicker = Utils.findRequiredView(source, R.id.time_picker, "field 'timePicker'");
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.rejectButton, "field 'rejectButton'", Button.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptButton, "field 'acceptButton'", Button.class);
    // The times list must be a RecyclerView; any other widget at that id makes the lookup throw.
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", RecyclerView.class);
    target.timePickerYear = Utils.findRequiredViewAsType(source, R.id.year, "field 'timePickerYear'", TextView.class);
    target.timePickerDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'timePickerDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationDateTimeDialog target = this.target;
    // Because target is cleared before the fields are nulled, any later unbind throws here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
    target.timePicker = null;
    target.rejectButton = null;
    target.acceptButton = null;
    target.times = null;
    target.timePickerYear = null;
    target.timePickerDate = null;
  }
}
