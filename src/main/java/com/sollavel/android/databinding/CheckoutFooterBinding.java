/*
 * Gives typed references to the views of the checkout footer layout. inflate builds the view tree
 * from R.layout.checkout_footer and passes its root to bind. bind looks up each required child by
 * ID, wraps the nested pay_with_google view in a GpayButtonBinding, and builds the instance only
 * after every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.RobotoButton;

public final class CheckoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout checkoutActionContainer;

  @NonNull
  public final ProgressBar checkoutProgressIndicator;

  @NonNull
  public final BetterViewSwitcher checkoutViewSwitcher;

  @NonNull
  public final RobotoButton completeAction;

  /**
   * This is the same object as rootView, because bind casts the root once and stores it in both
   * fields.
   */
  @NonNull
  public final LinearLayout footerContainer;

  /**
   * This is a nested binding rather than a raw view; its getRoot() returns the included layout's
   * RelativeLayout.
   */
  @NonNull
  public final GpayButtonBinding payWithGoogle;

  private CheckoutFooterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout checkoutActionContainer, @NonNull ProgressBar checkoutProgressIndicator,
      @NonNull BetterViewSwitcher checkoutViewSwitcher, @NonNull RobotoButton completeAction,
      @NonNull LinearLayout footerContainer, @NonNull GpayButtonBinding payWithGoogle) {
    this.rootView = rootView;
    this.checkoutActionContainer = checkoutActionContainer;
    this.checkoutProgressIndicator = checkoutProgressIndicator;
    this.checkoutViewSwitcher = checkoutViewSwitcher;
    this.completeAction = completeAction;
    this.footerContainer = footerContainer;
    this.payWithGoogle = payWithGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself rather than the parent,
    // while still using the parent for layout params. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.checkout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFooterBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first child that was
    // not found. For example, if complete_action is absent, the exception reports that ID and the
    // later lookups never run.
    int id;
    missingId: {
      id = R.id.checkout_action_container;
      FrameLayout checkoutActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutActionContainer == null) {
        break missingId;
      }

      id = R.id.checkout_progress_indicator;
      ProgressBar checkoutProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (checkoutProgressIndicator == null) {
        break missingId;
      }

      id = R.id.checkout_view_switcher;
      BetterViewSwitcher checkoutViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (checkoutViewSwitcher == null) {
        break missingId;
      }

      id = R.id.complete_action;
      RobotoButton completeAction = ViewBindings.findChildViewById(rootView, id);
      if (completeAction == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException if the layout's root is not
      // a LinearLayout.
      LinearLayout footerContainer = (LinearLayout) rootView;

      id = R.id.pay_with_google;
      View payWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (payWithGoogle == null) {
        break missingId;
      }
      // GpayButtonBinding.bind casts the found view to RelativeLayout, so a different view type
      // under pay_with_google fails here.
      GpayButtonBinding binding_payWithGoogle = GpayButtonBinding.bind(payWithGoogle);

      return new CheckoutFooterBinding((LinearLayout) rootView, checkoutActionContainer,
          checkoutProgressIndicator, checkoutViewSwitcher, completeAction, footerContainer,
          binding_payWithGoogle);
    }
    // This line is reached only through break missingId; getResourceName turns the numeric ID into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
