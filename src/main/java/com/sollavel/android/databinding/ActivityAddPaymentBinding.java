/*
 * Connects the activity_add_payment layout to typed fields. inflate builds the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up ten child views by id and throws
 * at the first absent one. One of the ten, payment_removed_alert, is an included layout, so it is
 * wrapped in its own PaymentRemovedAlertBinding before being stored. The remaining views are
 * stored as found, with the root cast to LinearLayout.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.payment.NewCreditCardView;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

public final class ActivityAddPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SollaVelButton deleteButton;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final NewCreditCardView newCreditCardView;

  /**
   * Holds a nested binding instead of a View, so the views inside the included alert are reached
   * through this object's fields.
   */
  @NonNull
  public final PaymentRemovedAlertBinding paymentRemovedAlert;

  @NonNull
  public final SollaVelButton saveCard;

  @NonNull
  public final ProgressBar saveCardProgressIndicator;

  @NonNull
  public final BetterViewSwitcher saveCardViewSwitcher;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PJToolBar toolBar;

  /**
   * Typed as plain View because bind does nothing with it beyond checking that it exists.
   */
  @NonNull
  public final View topLine;

  private ActivityAddPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull SollaVelButton deleteButton, @NonNull RelativeLayout footerContainer,
      @NonNull NewCreditCardView newCreditCardView,
      @NonNull PaymentRemovedAlertBinding paymentRemovedAlert, @NonNull SollaVelButton saveCard,
      @NonNull ProgressBar saveCardProgressIndicator,
      @NonNull BetterViewSwitcher saveCardViewSwitcher, @NonNull ScrollView scrollView,
      @NonNull PJToolBar toolBar, @NonNull View topLine) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.footerContainer = footerContainer;
    this.newCreditCardView = newCreditCardView;
    this.paymentRemovedAlert = paymentRemovedAlert;
    this.saveCard = saveCard;
    this.saveCardProgressIndicator = saveCardProgressIndicator;
    this.saveCardViewSwitcher = saveCardViewSwitcher;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching happens below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names the missing view.
    int id;
    // The order of these checks decides which id is reported. For example, if scroll_view is
    // missing, id holds R.id.scroll_view, and tool_bar and top_line are not searched for.
    missingId: {
      id = R.id.delete_button;
      SollaVelButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.new_credit_card_view;
      NewCreditCardView newCreditCardView = ViewBindings.findChildViewById(rootView, id);
      if (newCreditCardView == null) {
        break missingId;
      }

      // Only the include's root view is checked at this step; its inner views are left to
      // PaymentRemovedAlertBinding.bind.
      id = R.id.payment_removed_alert;
      View paymentRemovedAlert = ViewBindings.findChildViewById(rootView, id);
      if (paymentRemovedAlert == null) {
        break missingId;
      }
      // The nested bind runs before save_card and the later lookups, so any exception it raises is
      // thrown before those views are looked up.
      PaymentRemovedAlertBinding binding_paymentRemovedAlert = PaymentRemovedAlertBinding.bind(paymentRemovedAlert);

      id = R.id.save_card;
      SollaVelButton saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }

      id = R.id.save_card_progress_indicator;
      ProgressBar saveCardProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (saveCardProgressIndicator == null) {
        break missingId;
      }

      id = R.id.save_card_view_switcher;
      BetterViewSwitcher saveCardViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (saveCardViewSwitcher == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityAddPaymentBinding((LinearLayout) rootView, deleteButton, footerContainer,
          newCreditCardView, binding_paymentRemovedAlert, saveCard, saveCardProgressIndicator,
          saveCardViewSwitcher, scrollView, toolBar, topLine);
    }
    // Converts the failing id into its resource name so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
