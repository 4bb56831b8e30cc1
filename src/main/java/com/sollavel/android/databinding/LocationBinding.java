/*
 * Gives typed access to a location card: address lines, label, primary text, order-type text and
 * icon, a divider and an overflow button, all under a CardView root. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first one missing. destinationCard is not looked up: it is the root itself, so
 * destinationCard and getRoot return the same object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class LocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView addressLine1;

  @NonNull
  public final CustomFontTextView addressLine23;

  @NonNull
  public final CustomFontTextView addressLine4;

  @NonNull
  public final CardView destinationCard;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final ImageButton locationOverflow;

  @NonNull
  public final CustomFontTextView orderType;

  @NonNull
  public final ImageView orderTypeIcon;

  @NonNull
  public final CustomFontTextView primary;

  private LocationBinding(@NonNull CardView rootView, @NonNull CustomFontTextView addressLine1,
      @NonNull CustomFontTextView addressLine23, @NonNull CustomFontTextView addressLine4,
      @NonNull CardView destinationCard, @NonNull View divider, @NonNull CustomFontTextView label,
      @NonNull ImageButton locationOverflow, @NonNull CustomFontTextView orderType,
      @NonNull ImageView orderTypeIcon, @NonNull CustomFontTextView primary) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine23 = addressLine23;
    this.addressLine4 = addressLine4;
    this.destinationCard = destinationCard;
    this.divider = divider;
    this.label = label;
    this.locationOverflow = locationOverflow;
    this.orderType = orderType;
    this.orderTypeIcon = orderTypeIcon;
    this.primary = primary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent still supplies layout params, and is added
    // to parent by hand only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationBinding bind(@NonNull View rootView) {
    // Nine lookups run in order: three address lines, divider, label, overflow, order type, icon,
    // primary. id is set before each one, so if the label and the icon are both absent the message
    // names only label.
    int id;
    missingId: {
      id = R.id.address_line_1;
      CustomFontTextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.address_line_2_3;
      CustomFontTextView addressLine23 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine23 == null) {
        break missingId;
      }

      id = R.id.address_line_4;
      CustomFontTextView addressLine4 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine4 == null) {
        break missingId;
      }

      // This step cannot break out of the block; it reuses the root instead of searching, and
      // throws ClassCastException right here if the root is not a CardView.
      CardView destinationCard = (CardView) rootView;

      id = R.id.divider;
      // The divider is kept as a plain View, so any view type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      CustomFontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.location_overflow;
      ImageButton locationOverflow = ViewBindings.findChildViewById(rootView, id);
      if (locationOverflow == null) {
        break missingId;
      }

      id = R.id.order_type;
      CustomFontTextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_type_icon;
      ImageView orderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeIcon == null) {
        break missingId;
      }

      id = R.id.primary;
      CustomFontTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object already held as
      // destinationCard.
      return new LocationBinding((CardView) rootView, addressLine1, addressLine23, addressLine4,
          destinationCard, divider, label, locationOverflow, orderType, orderTypeIcon, primary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
