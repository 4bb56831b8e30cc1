/*
 * Binds one saved delivery location row: four text views and two image views under a
 * ConstraintLayout root. inflate creates the row from
 * R.layout.fragment_delivery_saved_location_item and hands it to bind, which resolves all six
 * children by id in a fixed order. bind also accepts a row inflated elsewhere, provided its root
 * is a ConstraintLayout and all six ids exist.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class FragmentDeliverySavedLocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView addressLine1;

  @NonNull
  public final CustomFontTextView addressLine2;

  @NonNull
  public final CustomFontTextView cityState;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final CustomFontTextView locationName;

  @NonNull
  public final ImageView primaryImageView;

  private FragmentDeliverySavedLocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView addressLine1, @NonNull CustomFontTextView addressLine2,
      @NonNull CustomFontTextView cityState, @NonNull ImageView infoImageView,
      @NonNull CustomFontTextView locationName, @NonNull ImageView primaryImageView) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.cityState = cityState;
    this.infoImageView = infoImageView;
    this.locationName = locationName;
    this.primaryImageView = primaryImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverySavedLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is returned unattached and its root layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverySavedLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_saved_location_item, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverySavedLocationItemBinding bind(@NonNull View rootView) {
    // id is updated before each findChildViewById call. If addressLine2 is missing, for instance,
    // the break happens with id equal to R.id.addressLine2 and that name appears in the message.
    int id;
    missingId: {
      id = R.id.addressLine1;
      CustomFontTextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      CustomFontTextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.cityState;
      CustomFontTextView cityState = ViewBindings.findChildViewById(rootView, id);
      if (cityState == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.locationName;
      CustomFontTextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.primaryImageView;
      ImageView primaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (primaryImageView == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise, after
      // every child lookup has already succeeded.
      return new FragmentDeliverySavedLocationItemBinding((ConstraintLayout) rootView, addressLine1,
          addressLine2, cityState, infoImageView, locationName, primaryImageView);
    }
    // Reached only by break; the resource name comes from the root's Resources so the message
    // shows a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
