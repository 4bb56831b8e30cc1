/*
 * Gives typed access to the views of the add-vehicle layout, along the same inflate-then-bind path
 * as FragmentAccountBinding. inflate loads R.layout.fragment_add_new_vehicle and passes its root
 * to bind. bind finds each required child by id in a fixed order and constructs the binding only
 * when all of them were found. scrollView is not searched for: it is the root itself, so rootView
 * and scrollView always refer to the same NestedScrollView. A missing child stops bind with a
 * NullPointerException naming the first absent id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;

public final class FragmentAddNewVehicleBinding implements ViewBinding {
  /**
   * Same object as scrollView; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout curbsideContainer;

  @NonNull
  public final RecyclerView recyclerViewVehicleColor;

  @NonNull
  public final RecyclerView recyclerViewVehicleType;

  /**
   * Taken from the root rather than from a child lookup, so it can never cause a missing-view
   * failure.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomFontTextView vehicleColorLableText;

  @NonNull
  public final CustomFontTextView vehicleColorRequirdText;

  @NonNull
  public final ImageView vehicleColorTickImg;

  @NonNull
  public final CustomFontTextView vehicleMakeLabelText;

  @NonNull
  public final CustomFontEditText vehicleMakeModel;

  @NonNull
  public final CustomFontTextView vehicleMakeRequiredText;

  @NonNull
  public final ImageView vehicleMakeTickImg;

  @NonNull
  public final CustomFontTextInputLayout vehicleModelInputLayout;

  @NonNull
  public final CustomFontTextView vehicleTypeLableText;

  @NonNull
  public final CustomFontTextView vehicleTypeRequirdText;

  @NonNull
  public final ImageView vehicleTypeTickImg;

  private FragmentAddNewVehicleBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout curbsideContainer,
      @NonNull RecyclerView recyclerViewVehicleColor,
      @NonNull RecyclerView recyclerViewVehicleType, @NonNull NestedScrollView scrollView,
      @NonNull CustomFontTextView vehicleColorLableText,
      @NonNull CustomFontTextView vehicleColorRequirdText,
      @NonNull ImageView vehicleColorTickImg, @NonNull CustomFontTextView vehicleMakeLabelText,
      @NonNull CustomFontEditText vehicleMakeModel,
      @NonNull CustomFontTextView vehicleMakeRequiredText,
      @NonNull ImageView vehicleMakeTickImg,
      @NonNull CustomFontTextInputLayout vehicleModelInputLayout,
      @NonNull CustomFontTextView vehicleTypeLableText,
      @NonNull CustomFontTextView vehicleTypeRequirdText, @NonNull ImageView vehicleTypeTickImg) {
    this.rootView = rootView;
    this.curbsideContainer = curbsideContainer;
    this.recyclerViewVehicleColor = recyclerViewVehicleColor;
    this.recyclerViewVehicleType = recyclerViewVehicleType;
    this.scrollView = scrollView;
    this.vehicleColorLableText = vehicleColorLableText;
    this.vehicleColorRequirdText = vehicleColorRequirdText;
    this.vehicleColorTickImg = vehicleColorTickImg;
    this.vehicleMakeLabelText = vehicleMakeLabelText;
    this.vehicleMakeModel = vehicleMakeModel;
    this.vehicleMakeRequiredText = vehicleMakeRequiredText;
    this.vehicleMakeTickImg = vehicleMakeTickImg;
    this.vehicleModelInputLayout = vehicleModelInputLayout;
    this.vehicleTypeLableText = vehicleTypeLableText;
    this.vehicleTypeRequirdText = vehicleTypeRequirdText;
    this.vehicleTypeTickImg = vehicleTypeTickImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the account binding. The inflater is told not to attach, so it returns the
   * layout root, and a non-null parent only supplies LayoutParams. If attachToParent is true with
   * a null parent, the call fails at addView.
   */
  @NonNull
  public static FragmentAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_new_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several are missing: curbsideContainer is
   * checked first and vehicleTypeTickImg last.
   */
  @NonNull
  public static FragmentAddNewVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.curbsideContainer;
      ConstraintLayout curbsideContainer = ViewBindings.findChildViewById(rootView, id);
      if (curbsideContainer == null) {
        break missingId;
      }

      // The RecyclerView ids are snake_case (recycler_view_vehicle_color,
      // recycler_view_vehicle_type), unlike the camelCase fields they fill.
      id = R.id.recycler_view_vehicle_color;
      RecyclerView recyclerViewVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVehicleColor == null) {
        break missingId;
      }

      id = R.id.recycler_view_vehicle_type;
      RecyclerView recyclerViewVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVehicleType == null) {
        break missingId;
      }

      // This cast runs partway through the lookups. If the root is not a NestedScrollView,
      // ClassCastException is thrown here even when views checked later are also missing, while a
      // missing view among the three checked above still ends in NullPointerException. In the
      // account binding the cast comes only after every lookup.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.vehicleColorLableText;
      CustomFontTextView vehicleColorLableText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColorLableText == null) {
        break missingId;
      }

      id = R.id.vehicleColorRequirdText;
      CustomFontTextView vehicleColorRequirdText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColorRequirdText == null) {
        break missingId;
      }

      id = R.id.vehicleColorTickImg;
      ImageView vehicleColorTickImg = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColorTickImg == null) {
        break missingId;
      }

      id = R.id.vehicleMakeLabelText;
      CustomFontTextView vehicleMakeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMakeLabelText == null) {
        break missingId;
      }

      id = R.id.vehicleMakeModel;
      CustomFontEditText vehicleMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMakeModel == null) {
        break missingId;
      }

      id = R.id.vehicleMakeRequiredText;
      CustomFontTextView vehicleMakeRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMakeRequiredText == null) {
        break missingId;
      }

      id = R.id.vehicleMakeTickImg;
      ImageView vehicleMakeTickImg = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMakeTickImg == null) {
        break missingId;
      }

      id = R.id.vehicleModelInputLayout;
      CustomFontTextInputLayout vehicleModelInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModelInputLayout == null) {
        break missingId;
      }

      id = R.id.vehicleTypeLableText;
      CustomFontTextView vehicleTypeLableText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeLableText == null) {
        break missingId;
      }

      id = R.id.vehicleTypeRequirdText;
      CustomFontTextView vehicleTypeRequirdText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeRequirdText == null) {
        break missingId;
      }

      id = R.id.vehicleTypeTickImg;
      ImageView vehicleTypeTickImg = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTickImg == null) {
        break missingId;
      }

      // rootView is cast again here; because it is the same object as scrollView, both fields hold
      // one view.
      return new FragmentAddNewVehicleBinding((NestedScrollView) rootView, curbsideContainer,
          recyclerViewVehicleColor, recyclerViewVehicleType, scrollView, vehicleColorLableText,
          vehicleColorRequirdText, vehicleColorTickImg, vehicleMakeLabelText, vehicleMakeModel,
          vehicleMakeRequiredText, vehicleMakeTickImg, vehicleModelInputLayout,
          vehicleTypeLableText, vehicleTypeRequirdText, vehicleTypeTickImg);
    }
    // As in the account binding, only the first absent id is named, in the resource's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
