/*
 * Gives typed access to the views of the cart_checkout_item_address_time layout. These cover the
 * address lines, store details, order type and time, carryout and delivery option rows, the edit
 * buttons and a distance warning. inflate always ends in bind, which looks up all twenty-five ids
 * beneath the root in the same order as the fields. Only when every one exists does bind pass them
 * to the private constructor. On the first missing id it throws a NullPointerException carrying
 * that id's resource name, so nothing is returned half-filled. The root is not looked up but cast
 * to ConstraintLayout.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class CartCheckoutItemAddressTimeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same root bind searched, so every field below
   * was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView addressLineOneView;

  @NonNull
  public final CustomFontTextView addressLineTwoView;

  /**
   * A ConstraintLayout Group sets visibility on the views it references, so toggling this one
   * shows or hides several carryout views together.
   */
  @NonNull
  public final Group carryoutOptionsGroup;

  @NonNull
  public final LinearLayout cartAddressContainer;

  @NonNull
  public final CustomFontTextView cityStateView;

  /**
   * The same kind of helper as carryoutOptionsGroup, for the delivery option views.
   */
  @NonNull
  public final Group deliveryOptionsGroup;

  @NonNull
  public final CustomFontTextView distanceWarningText;

  /**
   * Typed as plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerCarryoutOptions;

  @NonNull
  public final CustomFontTextView driverInstructionsView;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView editDOBtn;

  @NonNull
  public final CustomFontTextView labelCarryoutOptions;

  @NonNull
  public final CustomFontTextView labelOrderOptions;

  @NonNull
  public final CustomFontTextView labelOrderTime;

  /**
   * These RelativeLayout rows are held alongside the Groups, and bind requires the rows and the
   * Groups alike.
   */
  @NonNull
  public final RelativeLayout layCarryoutOptions;

  @NonNull
  public final RelativeLayout layDeliveryOptions;

  @NonNull
  public final CustomFontTextView locationNameView;

  @NonNull
  public final CustomFontTextView orderTypeView;

  @NonNull
  public final CustomFontTextView storeIdView;

  @NonNull
  public final CustomFontTextView storeStateView;

  @NonNull
  public final CustomFontTextView valueCarryoutOption;

  @NonNull
  public final CustomFontTextView valueDeliveryOption;

  @NonNull
  public final CustomFontTextView valueOrderTime;

  @NonNull
  public final CustomFontTextView vehicleDetailView;

  /**
   * Takes twenty-five views plus the root. Many share CustomFontTextView or Group, so a reordered
   * argument in bind would still compile but assign the wrong view to a field.
   */
  private CartCheckoutItemAddressTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView addressLineOneView,
      @NonNull CustomFontTextView addressLineTwoView, @NonNull Group carryoutOptionsGroup,
      @NonNull LinearLayout cartAddressContainer, @NonNull CustomFontTextView cityStateView,
      @NonNull Group deliveryOptionsGroup, @NonNull CustomFontTextView distanceWarningText,
      @NonNull View divider, @NonNull View dividerCarryoutOptions,
      @NonNull CustomFontTextView driverInstructionsView, @NonNull ImageView editBtn,
      @NonNull ImageView editDOBtn, @NonNull CustomFontTextView labelCarryoutOptions,
      @NonNull CustomFontTextView labelOrderOptions, @NonNull CustomFontTextView labelOrderTime,
      @NonNull RelativeLayout layCarryoutOptions, @NonNull RelativeLayout layDeliveryOptions,
      @NonNull CustomFontTextView locationNameView, @NonNull CustomFontTextView orderTypeView,
      @NonNull CustomFontTextView storeIdView, @NonNull CustomFontTextView storeStateView,
      @NonNull CustomFontTextView valueCarryoutOption,
      @NonNull CustomFontTextView valueDeliveryOption, @NonNull CustomFontTextView valueOrderTime,
      @NonNull CustomFontTextView vehicleDetailView) {
    this.rootView = rootView;
    this.addressLineOneView = addressLineOneView;
    this.addressLineTwoView = addressLineTwoView;
    this.carryoutOptionsGroup = carryoutOptionsGroup;
    this.cartAddressContainer = cartAddressContainer;
    this.cityStateView = cityStateView;
    this.deliveryOptionsGroup = deliveryOptionsGroup;
    this.distanceWarningText = distanceWarningText;
    this.divider = divider;
    this.dividerCarryoutOptions = dividerCarryoutOptions;
    this.driverInstructionsView = driverInstructionsView;
    this.editBtn = editBtn;
    this.editDOBtn = editDOBtn;
    this.labelCarryoutOptions = labelCarryoutOptions;
    this.labelOrderOptions = labelOrderOptions;
    this.labelOrderTime = labelOrderTime;
    this.layCarryoutOptions = layCarryoutOptions;
    this.layDeliveryOptions = layDeliveryOptions;
    this.locationNameView = locationNameView;
    this.orderTypeView = orderTypeView;
    this.storeIdView = storeIdView;
    this.storeStateView = storeStateView;
    this.valueCarryoutOption = valueCarryoutOption;
    this.valueDeliveryOption = valueDeliveryOption;
    this.valueOrderTime = valueOrderTime;
    this.vehicleDetailView = vehicleDetailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCheckoutItemAddressTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root and must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCheckoutItemAddressTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params, but attachToRoot is false so the returned view is this
    // layout's root, which bind needs. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.cart_checkout_item_address_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCheckoutItemAddressTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      // Each lookup result is assigned to a declared type. An id whose view is of another class
      // throws ClassCastException here rather than the missing-view error below.
      id = R.id.addressLineOneView;
      CustomFontTextView addressLineOneView = ViewBindings.findChildViewById(rootView, id);
      if (addressLineOneView == null) {
        break missingId;
      }

      id = R.id.addressLineTwoView;
      CustomFontTextView addressLineTwoView = ViewBindings.findChildViewById(rootView, id);
      if (addressLineTwoView == null) {
        break missingId;
      }

      id = R.id.carryoutOptionsGroup;
      Group carryoutOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (carryoutOptionsGroup == null) {
        break missingId;
      }

      // The id is spelled cart_address_container while the field is cartAddressContainer, so
      // searching the layout for the field name will not find this view.
      id = R.id.cart_address_container;
      LinearLayout cartAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartAddressContainer == null) {
        break missingId;
      }

      id = R.id.cityStateView;
      CustomFontTextView cityStateView = ViewBindings.findChildViewById(rootView, id);
      if (cityStateView == null) {
        break missingId;
      }

      id = R.id.deliveryOptionsGroup;
      Group deliveryOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsGroup == null) {
        break missingId;
      }

      id = R.id.distanceWarningText;
      CustomFontTextView distanceWarningText = ViewBindings.findChildViewById(rootView, id);
      if (distanceWarningText == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so any view class with this id passes; only the view's absence stops
      // bind.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerCarryoutOptions;
      View dividerCarryoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (dividerCarryoutOptions == null) {
        break missingId;
      }

      id = R.id.driverInstructionsView;
      CustomFontTextView driverInstructionsView = ViewBindings.findChildViewById(rootView, id);
      if (driverInstructionsView == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.editDOBtn;
      ImageView editDOBtn = ViewBindings.findChildViewById(rootView, id);
      if (editDOBtn == null) {
        break missingId;
      }

      id = R.id.labelCarryoutOptions;
      CustomFontTextView labelCarryoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (labelCarryoutOptions == null) {
        break missingId;
      }

      id = R.id.labelOrderOptions;
      CustomFontTextView labelOrderOptions = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderOptions == null) {
        break missingId;
      }

      id = R.id.labelOrderTime;
      CustomFontTextView labelOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderTime == null) {
        break missingId;
      }

      id = R.id.layCarryoutOptions;
      RelativeLayout layCarryoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layCarryoutOptions == null) {
        break missingId;
      }

      id = R.id.layDeliveryOptions;
      RelativeLayout layDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (layDeliveryOptions == null) {
        break missingId;
      }

      id = R.id.locationNameView;
      CustomFontTextView locationNameView = ViewBindings.findChildViewById(rootView, id);
      if (locationNameView == null) {
        break missingId;
      }

      id = R.id.orderTypeView;
      CustomFontTextView orderTypeView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeView == null) {
        break missingId;
      }

      id = R.id.storeIdView;
      CustomFontTextView storeIdView = ViewBindings.findChildViewById(rootView, id);
      if (storeIdView == null) {
        break missingId;
      }

      id = R.id.storeStateView;
      CustomFontTextView storeStateView = ViewBindings.findChildViewById(rootView, id);
      if (storeStateView == null) {
        break missingId;
      }

      id = R.id.valueCarryoutOption;
      CustomFontTextView valueCarryoutOption = ViewBindings.findChildViewById(rootView, id);
      if (valueCarryoutOption == null) {
        break missingId;
      }

      id = R.id.valueDeliveryOption;
      CustomFontTextView valueDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (valueDeliveryOption == null) {
        break missingId;
      }

      id = R.id.valueOrderTime;
      CustomFontTextView valueOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (valueOrderTime == null) {
        break missingId;
      }

      id = R.id.vehicleDetailView;
      CustomFontTextView vehicleDetailView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailView == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The arguments must follow the
      // constructor's parameter order exactly.
      return new CartCheckoutItemAddressTimeBinding((ConstraintLayout) rootView,
          addressLineOneView, addressLineTwoView, carryoutOptionsGroup, cartAddressContainer,
          cityStateView, deliveryOptionsGroup, distanceWarningText, divider, dividerCarryoutOptions,
          driverInstructionsView, editBtn, editDOBtn, labelCarryoutOptions, labelOrderOptions,
          labelOrderTime, layCarryoutOptions, layDeliveryOptions, locationNameView, orderTypeView,
          storeIdView, storeStateView, valueCarryoutOption, valueDeliveryOption, valueOrderTime,
          vehicleDetailView);
    }
    // id is the last one assigned, which is the first one missing in check order. For instance, if
    // editBtn and vehicleDetailView are both absent, the error names editBtn. Once editBtn is
    // present, the next run reports vehicleDetailView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
