/*
 * Binds the activity_profile_payment_methods layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find. The alert section is kept
 * as its own PaymentRemovedAlertBinding, built from the view found under payment_removed_alert.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

/**
 * Instances come only from bind through the private constructor, so a binding never exists with a
 * field left null.
 */
public final class ActivityProfilePaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SollaVelButton addPaymentBtn;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView noPaymentsIcon;

  @NonNull
  public final CustomFontTextView noPaymentsMessage;

  @NonNull
  public final LinearLayout noSavedPayments;

  /**
   * This is a nested binding rather than a view, so the alert's children are reached through its
   * fields.
   */
  @NonNull
  public final PaymentRemovedAlertBinding paymentRemovedAlert;

  @NonNull
  public final RecyclerView savedPaymentMethodRecycler;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProfilePaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SollaVelButton addPaymentBtn, @NonNull AppBarLayout appbar,
      @NonNull ImageView noPaymentsIcon, @NonNull CustomFontTextView noPaymentsMessage,
      @NonNull LinearLayout noSavedPayments, @NonNull PaymentRemovedAlertBinding paymentRemovedAlert,
      @NonNull RecyclerView savedPaymentMethodRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addPaymentBtn = addPaymentBtn;
    this.appbar = appbar;
    this.noPaymentsIcon = noPaymentsIcon;
    this.noPaymentsMessage = noPaymentsMessage;
    this.noSavedPayments = noSavedPayments;
    this.paymentRemovedAlert = paymentRemovedAlert;
    this.savedPaymentMethodRecycler = savedPaymentMethodRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout root that bind needs; the parent still supplies layout
    // params. If attachToParent is true and parent is null, addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePaymentMethodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view.
    // findChildViewById searches the children of rootView, not rootView itself.
    missingId: {
      id = R.id.addPaymentBtn;
      SollaVelButton addPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.no_payments_icon;
      ImageView noPaymentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentsIcon == null) {
        break missingId;
      }

      id = R.id.no_payments_message;
      CustomFontTextView noPaymentsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentsMessage == null) {
        break missingId;
      }

      id = R.id.no_saved_payments;
      LinearLayout noSavedPayments = ViewBindings.findChildViewById(rootView, id);
      if (noSavedPayments == null) {
        break missingId;
      }

      id = R.id.payment_removed_alert;
      View paymentRemovedAlert = ViewBindings.findChildViewById(rootView, id);
      if (paymentRemovedAlert == null) {
        break missingId;
      }
      // The alert is wrapped only after the null check above, so bind here never receives null.
      PaymentRemovedAlertBinding binding_paymentRemovedAlert = PaymentRemovedAlertBinding.bind(paymentRemovedAlert);

      id = R.id.saved_payment_method_recycler;
      RecyclerView savedPaymentMethodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedPaymentMethodRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityProfilePaymentMethodsBinding((ConstraintLayout) rootView, addPaymentBtn,
          appbar, noPaymentsIcon, noPaymentsMessage, noSavedPayments, binding_paymentRemovedAlert,
          savedPaymentMethodRecycler, toolbar);
    }
    // This is reached only by a break. For example, with no toolbar child, id is still
    // R.id.toolbar, getResourceName gives its full name ending in id/toolbar, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
