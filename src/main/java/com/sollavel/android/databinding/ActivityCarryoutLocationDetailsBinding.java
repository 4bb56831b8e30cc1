/*
 * Binds the views of the carryout location details layout to typed, final fields, so callers can
 * reach each one without looking it up again. Both inflate overloads inflate the layout and pass
 * its root to bind. bind can also be called directly on a root inflated some other way. It looks
 * up each required child by id in a fixed order and passes them all to the private constructor.
 * The first id that cannot be found ends the lookup with a NullPointerException that names it, so
 * any instance that is returned has every field set. The root itself is also stored as
 * storeMapContainer, so that field and getRoot return the same object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

/**
 * Holds one reference for each required view. Every field is final and assigned once in the
 * constructor, so the binding reflects the view tree as it was when bind ran; a view added or
 * swapped in afterwards is not picked up.
 */
public final class ActivityCarryoutLocationDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. It holds the
   * same object that the constructor later stores in storeMapContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView addressOneTv;

  @NonNull
  public final CustomFontTextView addressTwoTv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final CustomFontTextView carryoutHours;

  /**
   * The Guideline fields point at ConstraintLayout guide views. They are looked up like any other
   * child, so the layout must keep them under these ids or bind fails.
   */
  @NonNull
  public final Guideline carryoutMapGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final CustomFontTextView curbsideClosed;

  @NonNull
  public final LinearLayout curbsideHoursContainer;

  @NonNull
  public final CustomFontTextView curbsideText;

  @NonNull
  public final CustomFontTextView curbsideTimings;

  @NonNull
  public final CustomFontTextView deliveryHours;

  @NonNull
  public final LinearLayout deliveryHoursContainer;

  @NonNull
  public final CustomFontTextView deliveryTimings;

  @NonNull
  public final SollaVelButton directionsButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CustomFontTextView inStoreClosed;

  @NonNull
  public final LinearLayout inStoreHoursContainer;

  @NonNull
  public final CustomFontTextView inStoreText;

  @NonNull
  public final CustomFontTextView inStoreTimings;

  /**
   * Although it is named for a fragment, this field is typed as a FrameLayout. The binding gives
   * only the container view, not any fragment placed inside it.
   */
  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final SollaVelButton orderCarryout;

  @NonNull
  public final ConstraintLayout orderCarryoutOrderbuttonLayout;

  @NonNull
  public final SollaVelButton paoButton;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final CustomFontTextView phoneText;

  @NonNull
  public final FrameLayout primaryFragmentContainer;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final SollaVelButton removeCarryout;

  @NonNull
  public final LinearLayout storeAddressContainer;

  @NonNull
  public final CustomFontTextView storeClosed;

  @NonNull
  public final CustomFontTextView storeId;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind casts the root into both
   * arguments. A change made through either reference affects the one view.
   */
  @NonNull
  public final ConstraintLayout storeMapContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor stores the references as given and does no checks of its own.
   */
  private ActivityCarryoutLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView addressOneTv, @NonNull CustomFontTextView addressTwoTv,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout btnLayout,
      @NonNull CustomFontTextView carryoutHours, @NonNull Guideline carryoutMapGuideline,
      @NonNull Guideline centerGuideline, @NonNull CustomFontTextView curbsideClosed,
      @NonNull LinearLayout curbsideHoursContainer, @NonNull CustomFontTextView curbsideText,
      @NonNull CustomFontTextView curbsideTimings, @NonNull CustomFontTextView deliveryHours,
      @NonNull LinearLayout deliveryHoursContainer, @NonNull CustomFontTextView deliveryTimings,
      @NonNull SollaVelButton directionsButton, @NonNull View divider,
      @NonNull CustomFontTextView inStoreClosed, @NonNull LinearLayout inStoreHoursContainer,
      @NonNull CustomFontTextView inStoreText, @NonNull CustomFontTextView inStoreTimings,
      @NonNull FrameLayout mapFragment, @NonNull SollaVelButton orderCarryout,
      @NonNull ConstraintLayout orderCarryoutOrderbuttonLayout, @NonNull SollaVelButton paoButton,
      @NonNull LinearLayout phoneContainer, @NonNull CustomFontTextView phoneText,
      @NonNull FrameLayout primaryFragmentContainer, @NonNull ProgressBar progressIndicator,
      @NonNull SollaVelButton removeCarryout, @NonNull LinearLayout storeAddressContainer,
      @NonNull CustomFontTextView storeClosed, @NonNull CustomFontTextView storeId,
      @NonNull ConstraintLayout storeMapContainer) {
    this.rootView = rootView;
    this.addressOneTv = addressOneTv;
    this.addressTwoTv = addressTwoTv;
    this.appBar = appBar;
    this.btnLayout = btnLayout;
    this.carryoutHours = carryoutHours;
    this.carryoutMapGuideline = carryoutMapGuideline;
    this.centerGuideline = centerGuideline;
    this.curbsideClosed = curbsideClosed;
    this.curbsideHoursContainer = curbsideHoursContainer;
    this.curbsideText = curbsideText;
    this.curbsideTimings = curbsideTimings;
    this.deliveryHours = deliveryHours;
    this.deliveryHoursContainer = deliveryHoursContainer;
    this.deliveryTimings = deliveryTimings;
    this.directionsButton = directionsButton;
    this.divider = divider;
    this.inStoreClosed = inStoreClosed;
    this.inStoreHoursContainer = inStoreHoursContainer;
    this.inStoreText = inStoreText;
    this.inStoreTimings = inStoreTimings;
    this.mapFragment = mapFragment;
    this.orderCarryout = orderCarryout;
    this.orderCarryoutOrderbuttonLayout = orderCarryoutOrderbuttonLayout;
    this.paoButton = paoButton;
    this.phoneContainer = phoneContainer;
    this.phoneText = phoneText;
    this.primaryFragmentContainer = primaryFragmentContainer;
    this.progressIndicator = progressIndicator;
    this.removeCarryout = removeCarryout;
    this.storeAddressContainer = storeAddressContainer;
    this.storeClosed = storeClosed;
    this.storeId = storeId;
    this.storeMapContainer = storeMapContainer;
  }

  /**
   * The return type is narrowed to ConstraintLayout instead of ViewBinding's View, so callers can
   * use layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent,
   * and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityCarryoutLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarryoutLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed while attachToRoot is forced to false. This lets the parent build
    // LayoutParams from the root's layout_ attributes without attaching it. Inflating with
    // attachment would return the parent instead, so attaching by hand below keeps the layout root
    // as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_carryout_location_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself, so it works on any view whose tree matches this layout. Each required
   * id is searched for among rootView's descendants through ViewBindings.findChildViewById and
   * checked for null before the next lookup.
   */
  @NonNull
  public static ActivityCarryoutLocationDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The labeled block lets each null check jump straight to the error path with break. Only a
    // full pass reaches the return inside it, so falling out of the block always means that a
    // lookup failed.
    missingId: {
      // The order of lookups matters only for the error message. For example, if both
      // address_one_tv and store_id are absent, the check for address_one_tv breaks first, id
      // still holds that value, and the exception names only address_one_tv.
      id = R.id.address_one_tv;
      CustomFontTextView addressOneTv = ViewBindings.findChildViewById(rootView, id);
      if (addressOneTv == null) {
        break missingId;
      }

      id = R.id.address_two_tv;
      CustomFontTextView addressTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTwoTv == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.carryout_hours;
      CustomFontTextView carryoutHours = ViewBindings.findChildViewById(rootView, id);
      if (carryoutHours == null) {
        break missingId;
      }

      id = R.id.carryout_map_guideline;
      Guideline carryoutMapGuideline = ViewBindings.findChildViewById(rootView, id);
      if (carryoutMapGuideline == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.curbside_closed;
      CustomFontTextView curbsideClosed = ViewBindings.findChildViewById(rootView, id);
      if (curbsideClosed == null) {
        break missingId;
      }

      id = R.id.curbside_hours_container;
      LinearLayout curbsideHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (curbsideHoursContainer == null) {
        break missingId;
      }

      id = R.id.curbside_text;
      CustomFontTextView curbsideText = ViewBindings.findChildViewById(rootView, id);
      if (curbsideText == null) {
        break missingId;
      }

      id = R.id.curbside_timings;
      CustomFontTextView curbsideTimings = ViewBindings.findChildViewById(rootView, id);
      if (curbsideTimings == null) {
        break missingId;
      }

      id = R.id.delivery_hours;
      CustomFontTextView deliveryHours = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHours == null) {
        break missingId;
      }

      id = R.id.delivery_hours_container;
      LinearLayout deliveryHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHoursContainer == null) {
        break missingId;
      }

      id = R.id.delivery_timings;
      CustomFontTextView deliveryTimings = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimings == null) {
        break missingId;
      }

      id = R.id.directions_button;
      SollaVelButton directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.in_store_closed;
      CustomFontTextView inStoreClosed = ViewBindings.findChildViewById(rootView, id);
      if (inStoreClosed == null) {
        break missingId;
      }

      id = R.id.in_store_hours_container;
      LinearLayout inStoreHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (inStoreHoursContainer == null) {
        break missingId;
      }

      id = R.id.in_store_text;
      CustomFontTextView inStoreText = ViewBindings.findChildViewById(rootView, id);
      if (inStoreText == null) {
        break missingId;
      }

      id = R.id.in_store_timings;
      CustomFontTextView inStoreTimings = ViewBindings.findChildViewById(rootView, id);
      if (inStoreTimings == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.order_carryout;
      SollaVelButton orderCarryout = ViewBindings.findChildViewById(rootView, id);
      if (orderCarryout == null) {
        break missingId;
      }

      id = R.id.order_carryout_orderbutton_layout;
      ConstraintLayout orderCarryoutOrderbuttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderCarryoutOrderbuttonLayout == null) {
        break missingId;
      }

      id = R.id.paoButton;
      SollaVelButton paoButton = ViewBindings.findChildViewById(rootView, id);
      if (paoButton == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_text;
      CustomFontTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.primary_fragment_container;
      FrameLayout primaryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.remove_carryout;
      SollaVelButton removeCarryout = ViewBindings.findChildViewById(rootView, id);
      if (removeCarryout == null) {
        break missingId;
      }

      id = R.id.store_address_container;
      LinearLayout storeAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressContainer == null) {
        break missingId;
      }

      id = R.id.store_closed;
      CustomFontTextView storeClosed = ViewBindings.findChildViewById(rootView, id);
      if (storeClosed == null) {
        break missingId;
      }

      id = R.id.store_id;
      CustomFontTextView storeId = ViewBindings.findChildViewById(rootView, id);
      if (storeId == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. A root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view error.
      ConstraintLayout storeMapContainer = (ConstraintLayout) rootView;

      // This cast repeats the one above, so rootView and storeMapContainer end up holding the same
      // object.
      return new ActivityCarryoutLocationDetailsBinding((ConstraintLayout) rootView, addressOneTv,
          addressTwoTv, appBar, btnLayout, carryoutHours, carryoutMapGuideline, centerGuideline,
          curbsideClosed, curbsideHoursContainer, curbsideText, curbsideTimings, deliveryHours,
          deliveryHoursContainer, deliveryTimings, directionsButton, divider, inStoreClosed,
          inStoreHoursContainer, inStoreText, inStoreTimings, mapFragment, orderCarryout,
          orderCarryoutOrderbuttonLayout, paoButton, phoneContainer, phoneText,
          primaryFragmentContainer, progressIndicator, removeCarryout, storeAddressContainer,
          storeClosed, storeId, storeMapContainer);
    }
    // Reached only after a break. getResourceName turns the int still held in id into its full
    // resource name in package:type/entry form, so a missing store_id produces a message ending in
    // id/store_id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned, which keeps the @NonNull
    // annotations on the fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
