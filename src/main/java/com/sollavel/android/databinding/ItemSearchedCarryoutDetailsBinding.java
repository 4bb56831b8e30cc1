/*
 * Wraps one inflated item_searched_carryout_details layout and exposes twenty-nine required views
 * as final fields. Twenty-eight of them are child views found by ID, and the container field is
 * the root itself. inflate builds the view tree and hands its root to bind, or a caller can run
 * bind directly on an existing view. bind checks each child in a fixed order and creates the
 * binding only when all of them exist. Otherwise it reports the first absent ID by resource name
 * in a NullPointerException. The object never changes after construction, and getRoot and
 * container always refer to the same ConstraintLayout.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

/**
 * Holds references only and never changes the views itself, so any update made through a field
 * shows at once in the displayed hierarchy.
 */
public final class ItemSearchedCarryoutDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind assigns it the very view it receives, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most text fields use the app's CustomFontTextView class; a layout view of another class under
   * one of these IDs makes bind throw ClassCastException at that assignment.
   */
  @NonNull
  public final CustomFontTextView addressLine1;

  @NonNull
  public final CustomFontTextView addressLine2;

  /**
   * bottomDivider and selector are typed as plain View, so they offer only View methods without a
   * further cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CustomFontTextView carryoutHours;

  /**
   * A Guideline draws nothing, yet bind treats it as required like every visible child.
   */
  @NonNull
  public final Guideline centerGuideline;

  /**
   * Holds the same object as rootView. bind assigns it from the root instead of looking it up,
   * because findChildViewById searches only descendants and would not return the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomFontTextView curbsideClosed;

  @NonNull
  public final CustomFontTextView curbsideText;

  @NonNull
  public final CustomFontTextView curbsideTimings;

  @NonNull
  public final CustomFontTextView deliveryHours;

  @NonNull
  public final CustomFontTextView deliveryTimings;

  /**
   * directionImage and infoImageView are plain ImageViews, so image changes go through the
   * standard ImageView methods.
   */
  @NonNull
  public final ImageView directionImage;

  @NonNull
  public final CustomFontTextView directionText;

  @NonNull
  public final CustomFontTextView distanceTextView;

  /**
   * futureOrderButton and pickUpButton are typed as the app's SollaVelButton; each must match that
   * class in the layout, or bind fails when it assigns them.
   */
  @NonNull
  public final SollaVelButton futureOrderButton;

  @NonNull
  public final ConstraintLayout futureOrderLayout;

  @NonNull
  public final CustomFontTextView inStoreClosed;

  @NonNull
  public final CustomFontTextView inStoreTimings;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final CustomFontTextView phoneText;

  @NonNull
  public final SollaVelButton pickUpButton;

  @NonNull
  public final ConstraintLayout pickUpLayout;

  @NonNull
  public final CustomFontTextView pinTextView;

  @NonNull
  public final View selector;

  @NonNull
  public final CustomFontTextView storeClosed;

  @NonNull
  public final CustomFontTextView storeNoTextView;

  @NonNull
  public final CustomFontTextView storeStatusText;

  /**
   * topLayout is the only LinearLayout field; the other container fields are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, so only bind can construct instances, and it does so only after every lookup has
   * returned non-null; arguments are stored as given, including the container alias of rootView.
   */
  private ItemSearchedCarryoutDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView addressLine1, @NonNull CustomFontTextView addressLine2,
      @NonNull View bottomDivider, @NonNull ConstraintLayout bottomLayout,
      @NonNull CustomFontTextView carryoutHours, @NonNull Guideline centerGuideline,
      @NonNull ConstraintLayout container, @NonNull CustomFontTextView curbsideClosed,
      @NonNull CustomFontTextView curbsideText, @NonNull CustomFontTextView curbsideTimings,
      @NonNull CustomFontTextView deliveryHours, @NonNull CustomFontTextView deliveryTimings,
      @NonNull ImageView directionImage, @NonNull CustomFontTextView directionText,
      @NonNull CustomFontTextView distanceTextView, @NonNull SollaVelButton futureOrderButton,
      @NonNull ConstraintLayout futureOrderLayout, @NonNull CustomFontTextView inStoreClosed,
      @NonNull CustomFontTextView inStoreTimings, @NonNull ImageView infoImageView,
      @NonNull CustomFontTextView phoneText, @NonNull SollaVelButton pickUpButton,
      @NonNull ConstraintLayout pickUpLayout, @NonNull CustomFontTextView pinTextView,
      @NonNull View selector, @NonNull CustomFontTextView storeClosed,
      @NonNull CustomFontTextView storeNoTextView, @NonNull CustomFontTextView storeStatusText,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.carryoutHours = carryoutHours;
    this.centerGuideline = centerGuideline;
    this.container = container;
    this.curbsideClosed = curbsideClosed;
    this.curbsideText = curbsideText;
    this.curbsideTimings = curbsideTimings;
    this.deliveryHours = deliveryHours;
    this.deliveryTimings = deliveryTimings;
    this.directionImage = directionImage;
    this.directionText = directionText;
    this.distanceTextView = distanceTextView;
    this.futureOrderButton = futureOrderButton;
    this.futureOrderLayout = futureOrderLayout;
    this.inStoreClosed = inStoreClosed;
    this.inStoreTimings = inStoreTimings;
    this.infoImageView = infoImageView;
    this.phoneText = phoneText;
    this.pickUpButton = pickUpButton;
    this.pickUpLayout = pickUpLayout;
    this.pinTextView = pinTextView;
    this.selector = selector;
    this.storeClosed = storeClosed;
    this.storeNoTextView = storeNoTextView;
    this.storeStatusText = storeStatusText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For bindings made by inflate, this is the root created during inflation.
    return rootView;
  }

  @NonNull
  public static ItemSearchedCarryoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater drops the root's layout parameters and the caller must
    // provide them when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchedCarryoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater create layout params for the root
    // suited to parent's type, while the attachment is done separately just below.
    View root = inflater.inflate(R.layout.item_searched_carryout_details, parent, false);
    // attachToParent true requires a non-null parent; addView appends the root as parent's last
    // child with the params made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchedCarryoutDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the failing ID after a break.
    int id;
    // Any break leaves this block and skips the constructor. The block ends normally only through
    // its return, so the code after it runs only on failure.
    missingId: {
      id = R.id.addressLine1;
      CustomFontTextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      // Example: with addressLine1 found but addressLine2 absent, id equals R.id.addressLine2 at
      // the break, so the message names addressLine2 and none of the remaining twenty-six IDs are
      // checked.
      id = R.id.addressLine2;
      CustomFontTextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.carryout_hours;
      CustomFontTextView carryoutHours = ViewBindings.findChildViewById(rootView, id);
      if (carryoutHours == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The lookups continue after the container assignment, which needs no null check because the
      // root was passed in as non-null.
      id = R.id.curbside_closed;
      CustomFontTextView curbsideClosed = ViewBindings.findChildViewById(rootView, id);
      if (curbsideClosed == null) {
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

      id = R.id.delivery_timings;
      CustomFontTextView deliveryTimings = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimings == null) {
        break missingId;
      }

      id = R.id.direction_image;
      ImageView directionImage = ViewBindings.findChildViewById(rootView, id);
      if (directionImage == null) {
        break missingId;
      }

      id = R.id.direction_text;
      CustomFontTextView directionText = ViewBindings.findChildViewById(rootView, id);
      if (directionText == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      CustomFontTextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.future_order_button;
      SollaVelButton futureOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (futureOrderButton == null) {
        break missingId;
      }

      id = R.id.future_order_layout;
      ConstraintLayout futureOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (futureOrderLayout == null) {
        break missingId;
      }

      id = R.id.in_store_closed;
      CustomFontTextView inStoreClosed = ViewBindings.findChildViewById(rootView, id);
      if (inStoreClosed == null) {
        break missingId;
      }

      id = R.id.in_store_timings;
      CustomFontTextView inStoreTimings = ViewBindings.findChildViewById(rootView, id);
      if (inStoreTimings == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.phoneText;
      CustomFontTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.pick_up_button;
      SollaVelButton pickUpButton = ViewBindings.findChildViewById(rootView, id);
      if (pickUpButton == null) {
        break missingId;
      }

      id = R.id.pick_up_layout;
      ConstraintLayout pickUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickUpLayout == null) {
        break missingId;
      }

      id = R.id.pinTextView;
      CustomFontTextView pinTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinTextView == null) {
        break missingId;
      }

      id = R.id.selector;
      View selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.store_closed;
      CustomFontTextView storeClosed = ViewBindings.findChildViewById(rootView, id);
      if (storeClosed == null) {
        break missingId;
      }

      id = R.id.storeNoTextView;
      CustomFontTextView storeNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNoTextView == null) {
        break missingId;
      }

      id = R.id.storeStatusText;
      CustomFontTextView storeStatusText = ViewBindings.findChildViewById(rootView, id);
      if (storeStatusText == null) {
        break missingId;
      }

      // topLayout is the last of the twenty-eight lookups; reaching the return means every child
      // was found.
      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again here; a root of another class would already
      // have failed at the container cast above.
      return new ItemSearchedCarryoutDetailsBinding((ConstraintLayout) rootView, addressLine1,
          addressLine2, bottomDivider, bottomLayout, carryoutHours, centerGuideline, container,
          curbsideClosed, curbsideText, curbsideTimings, deliveryHours, deliveryTimings,
          directionImage, directionText, distanceTextView, futureOrderButton, futureOrderLayout,
          inStoreClosed, inStoreTimings, infoImageView, phoneText, pickUpButton, pickUpLayout,
          pinTextView, selector, storeClosed, storeNoTextView, storeStatusText, topLayout);
    }
    // getResourceName converts the numeric ID to a name of the form package:id/entry, and throws
    // Resources.NotFoundException if the root's resources do not contain the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind or inflate directly, and no partly built binding
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
