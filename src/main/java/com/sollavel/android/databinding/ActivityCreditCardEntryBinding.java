/*
 * Gives typed access to the credit card entry layout's views, including a NewCreditCardView, a
 * save-card checkbox, a footer button, a toolbar and a plain View. inflate builds
 * R.layout.activity_credit_card_entry and hands the root to bind, which checks eight ids in field
 * order. The included alert is stored as its own PaymentRemovedAlertBinding, not as a plain view.
 * Binding stops at the first missing id with a NullPointerException naming it.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.payment.NewCreditCardView;
import com.sollavel.android.views.CustomFontCheckBox;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

public final class ActivityCreditCardEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SollaVelButton completeSection;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final NewCreditCardView newCreditCardView;

  /**
   * Holds the nested binding for the layout included under payment_removed_alert rather than that
   * view itself.
   */
  @NonNull
  public final PaymentRemovedAlertBinding paymentRemovedAlert;

  @NonNull
  public final CustomFontCheckBox saveCardCheckbox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final View topLine;

  private ActivityCreditCardEntryBinding(@NonNull LinearLayout rootView,
      @NonNull SollaVelButton completeSection, @NonNull LinearLayout footerContainer,
      @NonNull NewCreditCardView newCreditCardView, @NonNull PaymentRemovedAlertBinding paymentRemovedAlert,
      @NonNull CustomFontCheckBox saveCardCheckbox, @NonNull ScrollView scrollView,
      @NonNull PJToolBar toolBar, @NonNull View topLine) {
    this.rootView = rootView;
    this.completeSection = completeSection;
    this.footerContainer = footerContainer;
    this.newCreditCardView = newCreditCardView;
    this.paymentRemovedAlert = paymentRemovedAlert;
    this.saveCardCheckbox = saveCardCheckbox;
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
  public static ActivityCreditCardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_credit_card_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardEntryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id in id.
    int id;
    // Eight lookups run in field order; if both complete_section and top_line are absent, only
    // complete_section is named.
    missingId: {
      id = R.id.complete_section;
      SollaVelButton completeSection = ViewBindings.findChildViewById(rootView, id);
      if (completeSection == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.new_credit_card_view;
      NewCreditCardView newCreditCardView = ViewBindings.findChildViewById(rootView, id);
      if (newCreditCardView == null) {
        break missingId;
      }

      id = R.id.payment_removed_alert;
      // Typed as a plain View because only its presence is checked here; the nested bind resolves
      // the views inside it.
      View paymentRemovedAlert = ViewBindings.findChildViewById(rootView, id);
      if (paymentRemovedAlert == null) {
        break missingId;
      }
      // The nested bind sits outside the missingId handling, so any exception it throws leaves
      // this method unchanged, before save_card_checkbox is looked up.
      PaymentRemovedAlertBinding binding_paymentRemovedAlert = PaymentRemovedAlertBinding.bind(paymentRemovedAlert);

      id = R.id.save_card_checkbox;
      CustomFontCheckBox saveCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (saveCardCheckbox == null) {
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

      // The root must be a LinearLayout to match getRoot's return type; otherwise this cast throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityCreditCardEntryBinding((LinearLayout) rootView, completeSection,
          footerContainer, newCreditCardView, binding_paymentRemovedAlert, saveCardCheckbox,
          scrollView, toolBar, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
