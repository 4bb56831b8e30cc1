/*
 * Binds the reservation date and time picker dialog layout, whose LinearLayout root holds accept
 * and reject buttons, a platform DatePicker and an included time picker section. The included
 * section is not exposed as a raw view but wrapped in its own ReservationTimePickerBinding, so
 * callers reach its date, year and times views through timePicker. bind looks up the four ids in
 * order and hands the included part to the nested binding's bind.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.SollaVelButton;

public final class ReservationDatetimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SollaVelButton acceptButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final SollaVelButton rejectButton;

  @NonNull
  public final ReservationTimePickerBinding timePicker;

  private ReservationDatetimePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SollaVelButton acceptButton, @NonNull DatePicker datePicker,
      @NonNull SollaVelButton rejectButton, @NonNull ReservationTimePickerBinding timePicker) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.datePicker = datePicker;
    this.rejectButton = rejectButton;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationDatetimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationDatetimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.reservation_datetime_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationDatetimePickerDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.acceptButton;
      SollaVelButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      SollaVelButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.time_picker;
      // Fetched as a plain View because the nested binding does its own cast; the included layout
      // root must be a RelativeLayout.
      View timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }
      // This call can throw its own NullPointerException for a child missing inside the included
      // layout, such as times, before this method's own error path is reached.
      ReservationTimePickerBinding binding_timePicker = ReservationTimePickerBinding.bind(timePicker);

      return new ReservationDatetimePickerDialogBinding((LinearLayout) rootView, acceptButton,
          datePicker, rejectButton, binding_timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only failures among the four outer ids land here, named by the resource name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
