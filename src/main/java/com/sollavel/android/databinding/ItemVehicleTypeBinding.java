/*
 * Binds item_vehicle_type, whose ConstraintLayout root must hold the same four ids that
 * ItemVehicleColorBinding expects, under a different layout. The two inflate overloads differ only
 * in whether a parent is given. Each passes the new root to bind, which either returns a binding
 * with every field set or throws, naming the first missing id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemVehicleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vehicleColor;

  @NonNull
  public final AppCompatImageView vehicleColorOther;

  @NonNull
  public final AppCompatImageView vehicleColorSelected;

  @NonNull
  public final CustomFontTextView vehicleColorText;

  private ItemVehicleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vehicleColor, @NonNull AppCompatImageView vehicleColorOther,
      @NonNull AppCompatImageView vehicleColorSelected,
      @NonNull CustomFontTextView vehicleColorText) {
    this.rootView = rootView;
    this.vehicleColor = vehicleColor;
    this.vehicleColorOther = vehicleColorOther;
    this.vehicleColorSelected = vehicleColorSelected;
    this.vehicleColorText = vehicleColorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the addView below does the
    // attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_vehicle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all four checks one shared error exit. Each failed check records its
    // id and breaks out, while full success returns before the exit is reached.
    missingId: {
      AppCompatImageView vehicleColor = ViewBindings.findChildViewById(rootView, R.id.vehicle_color);
      if (vehicleColor == null) {
        id = R.id.vehicle_color;
        break missingId;
      }

      // Checks run in field order. For example, with vehicle_color present but vehicle_color_other
      // and vehicle_color_selected both absent, the message names vehicle_color_other.
      AppCompatImageView vehicleColorOther = ViewBindings.findChildViewById(rootView, R.id.vehicle_color_other);
      if (vehicleColorOther == null) {
        id = R.id.vehicle_color_other;
        break missingId;
      }

      AppCompatImageView vehicleColorSelected = ViewBindings.findChildViewById(rootView, R.id.vehicle_color_selected);
      if (vehicleColorSelected == null) {
        id = R.id.vehicle_color_selected;
        break missingId;
      }

      CustomFontTextView vehicleColorText = ViewBindings.findChildViewById(rootView, R.id.vehicle_color_text);
      if (vehicleColorText == null) {
        id = R.id.vehicle_color_text;
        break missingId;
      }

      return new ItemVehicleTypeBinding((ConstraintLayout) rootView, vehicleColor,
          vehicleColorOther, vehicleColorSelected, vehicleColorText);
    }
    // getResourceName turns the int id into a readable name, such as
    // com.sollavel.android:id/vehicle_color_text, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
