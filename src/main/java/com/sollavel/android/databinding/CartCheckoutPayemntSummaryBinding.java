/*
 * Binds the checkout payment-summary views to typed fields, using the caller's parent as root
 * instead of a separately inflated view. inflate adds the layout's views straight into parent,
 * then bind finds seven required children beneath that parent by ID. If any one child is absent,
 * bind throws with that child's resource name. Because the root is the parent, getRoot hands back
 * the caller's own container.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class CartCheckoutPayemntSummaryBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the caller's parent, so it may hold other
   * views besides these seven.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomFontTextView deliveryFeeDisclaimer;

  @NonNull
  public final LinearLayout giftCardsContainer;

  @NonNull
  public final CustomFontTextView grandTotal;

  @NonNull
  public final LinearLayout grandTotalContainer;

  @NonNull
  public final CustomFontTextView grandTotalLabel;

  @NonNull
  public final LinearLayout paymentDetailsCard;

  @NonNull
  public final LinearLayout paymentDetailsContainer;

  private CartCheckoutPayemntSummaryBinding(@NonNull View rootView,
      @NonNull CustomFontTextView deliveryFeeDisclaimer,
      @NonNull LinearLayout giftCardsContainer, @NonNull CustomFontTextView grandTotal,
      @NonNull LinearLayout grandTotalContainer, @NonNull CustomFontTextView grandTotalLabel,
      @NonNull LinearLayout paymentDetailsCard,
      @NonNull LinearLayout paymentDetailsContainer) {
    this.rootView = rootView;
    this.deliveryFeeDisclaimer = deliveryFeeDisclaimer;
    this.giftCardsContainer = giftCardsContainer;
    this.grandTotal = grandTotal;
    this.grandTotalContainer = grandTotalContainer;
    this.grandTotalLabel = grandTotalLabel;
    this.paymentDetailsCard = paymentDetailsCard;
    this.paymentDetailsContainer = paymentDetailsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCheckoutPayemntSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with a message naming
    // the argument before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the layout's views to it, which is
    // why bind then runs on parent and not on a returned view.
    inflater.inflate(R.layout.cart_checkout_payemnt_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static CartCheckoutPayemntSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delivery_fee_disclaimer;
      // Children are searched first to last and the first match wins, so if parent already held a
      // view with one of these IDs, that earlier view could be bound instead.
      CustomFontTextView deliveryFeeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDisclaimer == null) {
        break missingId;
      }

      id = R.id.giftCardsContainer;
      LinearLayout giftCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardsContainer == null) {
        break missingId;
      }

      id = R.id.grand_total;
      CustomFontTextView grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.grand_total_container;
      LinearLayout grandTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalContainer == null) {
        break missingId;
      }

      id = R.id.grand_total_label;
      CustomFontTextView grandTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalLabel == null) {
        break missingId;
      }

      id = R.id.payment_details_card;
      LinearLayout paymentDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsCard == null) {
        break missingId;
      }

      id = R.id.payment_details_container;
      LinearLayout paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      // rootView goes in uncast, so any View works as root as long as all seven children exist
      // beneath it.
      return new CartCheckoutPayemntSummaryBinding(rootView, deliveryFeeDisclaimer,
          giftCardsContainer, grandTotal, grandTotalContainer, grandTotalLabel, paymentDetailsCard,
          paymentDetailsContainer);
    }
    // Example: if the first five views are found but payment_details_card is not, id still holds
    // R.id.payment_details_card and the message ends with id/payment_details_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
