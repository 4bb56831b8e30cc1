/*
 * Binds one store list row layout, rooted in a LinearLayout, to typed references for its twelve
 * child views: text views, plain and AppCompat image views, and a FrameLayout. Both inflate
 * overloads inflate the row and optionally attach it to a parent, then pass it to bind. bind finds
 * each child by id under the root in a fixed order and throws on the first id it cannot find. The
 * private constructor only stores those references, so each instance's fields point into the one
 * row it was bound from.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ChooseStoreListRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so a row root of another
   * type throws a ClassCastException once every lookup has passed.
   */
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
  public final AppCompatImageView infoIcon;

  @NonNull
  public final CustomFontTextView mapPin;

  @NonNull
  public final FrameLayout mapPinClickerView;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final CustomFontTextView openingHours;

  @NonNull
  public final ImageView orderType;

  @NonNull
  public final ImageView phoneButton;

  @NonNull
  public final CustomFontTextView storeId;

  /**
   * Stores references only. No checks happen here, since bind, its only caller in this class,
   * rejects missing views first.
   */
  private ChooseStoreListRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView addressLine1, @NonNull CustomFontTextView cityStateZip,
      @NonNull CustomFontTextView closed, @NonNull CustomFontTextView distance,
      @NonNull AppCompatImageView infoIcon, @NonNull CustomFontTextView mapPin,
      @NonNull FrameLayout mapPinClickerView, @NonNull CustomFontTextView message,
      @NonNull CustomFontTextView openingHours, @NonNull ImageView orderType,
      @NonNull ImageView phoneButton, @NonNull CustomFontTextView storeId) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.cityStateZip = cityStateZip;
    this.closed = closed;
    this.distance = distance;
    this.infoIcon = infoIcon;
    this.mapPin = mapPin;
    this.mapPinClickerView = mapPinClickerView;
    this.message = message;
    this.openingHours = openingHours;
    this.orderType = orderType;
    this.phoneButton = phoneButton;
    this.storeId = storeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the row gets no container layout params and is not
   * attached.
   */
  @NonNull
  public static ChooseStoreListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called. A null
   * parent is fine only with false.
   */
  @NonNull
  public static ChooseStoreListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater, but attaching is set to false, so layout params come
    // from parent while addView below does the attaching.
    View root = inflater.inflate(R.layout.choose_store_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resource ids use snake_case and map to camelCase fields, for example R.id.address_line_1 to
   * addressLine1 and R.id.map_pin_clicker_view to mapPinClickerView. Lookups run top to bottom, so
   * when both closed and store_id are missing only closed is reported.
   */
  @NonNull
  public static ChooseStoreListRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.address_line_1;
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

      // R.id.message is also looked up by the curbside dialog binding. The search here covers only
      // views under this row's root, so a view with that id elsewhere is never returned.
      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.opening_hours;
      CustomFontTextView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.order_type;
      ImageView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.phone_button;
      ImageView phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.store_id;
      CustomFontTextView storeId = ViewBindings.findChildViewById(rootView, id);
      if (storeId == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view.
      return new ChooseStoreListRowBinding((LinearLayout) rootView, addressLine1, cityStateZip,
          closed, distance, infoIcon, mapPin, mapPinClickerView, message, openingHours, orderType,
          phoneButton, storeId);
    }
    // Converts the failing int id to its full resource name, package:id/entry, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
