/*
 * Wraps the reservation time picker layout, a RelativeLayout with date and year text views, a date
 * panel and a RecyclerView of times. It is inflated on its own through inflate or bound inside
 * another layout, as the datetime dialog binding does by calling bind on its included time_picker
 * view. bind checks the four children in order and only builds the binding when all exist.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ReservationTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView date;

  @NonNull
  public final LinearLayout datePanel;

  @NonNull
  public final RecyclerView times;

  @NonNull
  public final CustomFontTextView year;

  private ReservationTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView date, @NonNull LinearLayout datePanel,
      @NonNull RecyclerView times, @NonNull CustomFontTextView year) {
    this.rootView = rootView;
    this.date = date;
    this.datePanel = datePanel;
    this.times = times;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so the same bind step runs in both cases;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.reservation_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationTimePickerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.date;
      CustomFontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_panel;
      LinearLayout datePanel = ViewBindings.findChildViewById(rootView, id);
      if (datePanel == null) {
        break missingId;
      }

      id = R.id.times;
      RecyclerView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.year;
      CustomFontTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The RelativeLayout cast matches the declared root type; a different root type would fail
      // here with ClassCastException.
      return new ReservationTimePickerBinding((RelativeLayout) rootView, date, datePanel, times,
          year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If year is the only missing child, date, date_panel and times are found first and the
    // message names year.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
