/*
 * Binds the views of the choose_store_search_list_row layout, whose root is a LinearLayout with
 * eleven required child views, to typed fields. inflate creates the layout and passes the new root
 * to bind. bind looks up each child by ID in a fixed order and either builds the binding or
 * throws, naming the first missing ID. getRoot returns the LinearLayout the binding was made from.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ChooseStoreSearchListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView addressLine1;

  @NonNull
  public final CustomFontTextView cityStateZip;

  @NonNull
  public final CustomFontTextView closed;

  @NonNull
  public final CustomFontTextView distance;

  @NonNull
  public final LinearLayout hoursInfo;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final CustomFontTextView mapPin;

  @NonNull
  public final FrameLayout mapPinClickerView;

  @NonNull
  public final CustomFontTextView openingHours;

  @NonNull
  public final CustomFontTextView statusMessage;

  @NonNull
  public final CustomFontTextView storeId;

  private ChooseStoreSearchListRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView addressLine1, @NonNull CustomFontTextView cityStateZip,
      @NonNull CustomFontTextView closed, @NonNull CustomFontTextView distance,
      @NonNull LinearLayout hoursInfo, @NonNull AppCompatImageView infoIcon,
      @NonNull CustomFontTextView mapPin, @NonNull FrameLayout mapPinClickerView,
      @NonNull CustomFontTextView openingHours, @NonNull CustomFontTextView statusMessage,
      @NonNull CustomFontTextView storeId) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.cityStateZip = cityStateZip;
    this.closed = closed;
    this.distance = distance;
    this.hoursInfo = hoursInfo;
    this.infoIcon = infoIcon;
    this.mapPin = mapPin;
    this.mapPinClickerView = mapPinClickerView;
    this.openingHours = openingHours;
    this.statusMessage = statusMessage;
    this.storeId = storeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseStoreSearchListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseStoreSearchListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the row itself rather than the parent, so bind
    // gets the row's root. A parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.choose_store_search_list_row, parent, false);
    // Attaching is done by hand afterwards, so a true flag with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseStoreSearchListRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Labeled block: a missing view breaks out to the error path below and skips the constructor
    // call at the end of the block.
    missingId: {
      id = R.id.address_line_1;
      // Searches the children of rootView for this ID and returns null when none matches.
      CustomFontTextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.city_state_zip;
      CustomFontTextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      id = R.id.closed;
      CustomFontTextView closed = ViewBindings.findChildViewById(rootView, id);
      if (closed == null) {
        break missingId;
      }

      id = R.id.distance;
      CustomFontTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.hours_info;
      LinearLayout hoursInfo = ViewBindings.findChildViewById(rootView, id);
      if (hoursInfo == null) {
        break missingId;
      }

      id = R.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.map_pin;
      CustomFontTextView mapPin = ViewBindings.findChildViewById(rootView, id);
      if (mapPin == null) {
        break missingId;
      }

      id = R.id.map_pin_clicker_view;
      FrameLayout mapPinClickerView = ViewBindings.findChildViewById(rootView, id);
      if (mapPinClickerView == null) {
        break missingId;
      }

      id = R.id.opening_hours;
      CustomFontTextView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.status_message;
      CustomFontTextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.store_id;
      CustomFontTextView storeId = ViewBindings.findChildViewById(rootView, id);
      if (storeId == null) {
        break missingId;
      }

      // Reached only when all eleven lookups above have succeeded.
      return new ChooseStoreSearchListRowBinding((LinearLayout) rootView, addressLine1, cityStateZip,
          closed, distance, hoursInfo, infoIcon, mapPin, mapPinClickerView, openingHours,
          statusMessage, storeId);
    }
    // Produces the full resource name, in the form "com.sollavel.android:id/store_id".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every view field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
