/*
 * Wraps one inflated item_saved_carryout_details layout and exposes its twenty required child
 * views as final fields, so callers need no repeated ID lookups. Callers get an instance through
 * inflate, which inflates the layout and hands the root to bind, or they call bind directly on a
 * view they already hold. bind resolves every child in a fixed order and builds the object only
 * when all of them are found. The first absent ID ends the search and is reported by resource name
 * in a NullPointerException. Once built, the binding and its fields never change, and getRoot
 * returns the same ConstraintLayout each time.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * Holds references only and never changes the views itself, so setting text, visibility or
 * listeners through these fields acts directly on the live view hierarchy.
 */
public final class ItemSavedCarryoutDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind sets it to the exact view it was given, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomDivider, selector and topDivider are typed as plain View, so only View methods are
   * available on them without a further cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CustomFontTextView carryoutHours;

  /**
   * A Guideline draws nothing, but it is still required here and is found and held like the
   * visible children.
   */
  @NonNull
  public final Guideline centerGuideline;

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

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ImageView directionImage;

  @NonNull
  public final CustomFontTextView directionText;

  /**
   * futureOrderButton and pickUpButton use the app's SollaVelButton class; if the layout declares
   * another class under those IDs, bind fails with a ClassCastException at the assignment.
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
  public final SollaVelButton pickUpButton;

  @NonNull
  public final ConstraintLayout pickUpLayout;

  @NonNull
  public final View selector;

  @NonNull
  public final CustomFontTextView storeClosed;

  @NonNull
  public final View topDivider;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null; the arguments are stored unchanged.
   */
  private ItemSavedCarryoutDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull CustomFontTextView carryoutHours,
      @NonNull Guideline centerGuideline, @NonNull CustomFontTextView curbsideClosed,
      @NonNull CustomFontTextView curbsideText, @NonNull CustomFontTextView curbsideTimings,
      @NonNull CustomFontTextView deliveryHours, @NonNull CustomFontTextView deliveryTimings,
      @NonNull ConstraintLayout detailLayout, @NonNull ImageView directionImage,
      @NonNull CustomFontTextView directionText, @NonNull SollaVelButton futureOrderButton,
      @NonNull ConstraintLayout futureOrderLayout, @NonNull CustomFontTextView inStoreClosed,
      @NonNull CustomFontTextView inStoreTimings, @NonNull SollaVelButton pickUpButton,
      @NonNull ConstraintLayout pickUpLayout, @NonNull View selector,
      @NonNull CustomFontTextView storeClosed, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.carryoutHours = carryoutHours;
    this.centerGuideline = centerGuideline;
    this.curbsideClosed = curbsideClosed;
    this.curbsideText = curbsideText;
    this.curbsideTimings = curbsideTimings;
    this.deliveryHours = deliveryHours;
    this.deliveryTimings = deliveryTimings;
    this.detailLayout = detailLayout;
    this.directionImage = directionImage;
    this.directionText = directionText;
    this.futureOrderButton = futureOrderButton;
    this.futureOrderLayout = futureOrderLayout;
    this.inStoreClosed = inStoreClosed;
    this.inStoreTimings = inStoreTimings;
    this.pickUpButton = pickUpButton;
    this.pickUpLayout = pickUpLayout;
    this.selector = selector;
    this.storeClosed = storeClosed;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For bindings built by inflate, this is the freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ItemSavedCarryoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater ignores the root's layout parameters; the caller
    // must supply them when it adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedCarryoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // that match parent's type, while the attachment itself is left to the next step.
    View root = inflater.inflate(R.layout.item_saved_carryout_details, parent, false);
    // attachToParent true requires a non-null parent; addView then appends the root as parent's
    // last child, keeping the params built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedCarryoutDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // A break leaves this block, skips the constructor and falls through to the error path; the
    // block can end normally only through its return.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Example: if bottom_divider is found but carryout_hours is absent, id holds
      // R.id.carryout_hours when the break runs, so the message names carryout_hours and no later
      // ID is tried.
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

      id = R.id.detailLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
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

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Every child is non-null here. The root is cast to ConstraintLayout, so a root of another
      // class throws ClassCastException even after every child has been found.
      return new ItemSavedCarryoutDetailsBinding((ConstraintLayout) rootView, bottomDivider,
          carryoutHours, centerGuideline, curbsideClosed, curbsideText, curbsideTimings,
          deliveryHours, deliveryTimings, detailLayout, directionImage, directionText,
          futureOrderButton, futureOrderLayout, inStoreClosed, inStoreTimings, pickUpButton,
          pickUpLayout, selector, storeClosed, topDivider);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, and
    // throws Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to whoever called bind or inflate; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
