/*
 * Wraps the item_vehicle_color layout so callers can reach each of its views by field. The layout
 * is a ConstraintLayout with three AppCompatImageView children and a CustomFontTextView. Both
 * inflate overloads end in bind, which looks up the four ids in a fixed order. It either builds
 * the binding from all four or throws, naming the first id it could not find.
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

public final class ItemVehicleColorBinding implements ViewBinding {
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

  private ItemVehicleColorBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVehicleColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent.
    // The root is attached only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_vehicle_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleColorBinding bind(@NonNull View rootView) {
    // id is set only on a path that breaks out of the labeled block. The success path returns from
    // inside the block, so the code after it runs only when a view is missing.
    int id;
    missingId: {
      AppCompatImageView vehicleColor = ViewBindings.findChildViewById(rootView, R.id.vehicle_color);
      // Lookups stop at the first gap. For example, if vehicle_color_other and vehicle_color_text
      // were both missing, the error would name only vehicle_color_other.
      if (vehicleColor == null) {
        id = R.id.vehicle_color;
        break missingId;
      }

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

      // The cast requires the layout's top view to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after all four children were found.
      return new ItemVehicleColorBinding((ConstraintLayout) rootView, vehicleColor,
          vehicleColorOther, vehicleColorSelected, vehicleColorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
