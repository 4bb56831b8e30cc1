/*
 * Inflates or wraps the stored-cards layout and keeps typed references to its add-payment button,
 * payments list and toolbar under a CoordinatorLayout root. Both inflate overloads lead to bind,
 * which looks up each child by id and builds an instance only when all three are found, so every
 * public field is non-null once an instance exists. A missing view ends in a NullPointerException
 * that names that view's resource.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollavel.android.R;
import com.sollavel.android.views.PJToolBar;

public final class ActivityStoredCardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addPaymentButton;

  @NonNull
  public final RecyclerView storedPayments;

  @NonNull
  public final PJToolBar toolBar;

  /**
   * Private, so bind is the only way to get an instance, and only after every view has been
   * checked.
   */
  private ActivityStoredCardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addPaymentButton, @NonNull RecyclerView storedPayments,
      @NonNull PJToolBar toolBar) {
    this.rootView = rootView;
    this.addPaymentButton = addPaymentButton;
    this.storedPayments = storedPayments;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoredCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoredCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater give the root layout params from the
    // parent without attaching it; attaching happens by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stored_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoredCardsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_payment_button;
      FloatingActionButton addPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentButton == null) {
        break missingId;
      }

      id = R.id.stored_payments;
      RecyclerView storedPayments = ViewBindings.findChildViewById(rootView, id);
      if (storedPayments == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStoredCardsBinding((CoordinatorLayout) rootView, addPaymentButton,
          storedPayments, toolBar);
    }
    // Turns the int id into its full resource name in package:type/entry form, so a missing
    // toolbar is reported with the entry tool_bar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
