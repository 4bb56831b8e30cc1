/*
 * Shows one gift-card payment row, with a masked card number and the amount paid, filled from a
 * PaymentLineItem. Every constructor inflates the same layout into this LinearLayout and caches
 * its two text views. setGiftCardLineItem can therefore be called at any point after construction.
 */
package com.sollavel.android.order.giftcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.R;
import com.sollavel.android.cart.PaymentLineItem;
import com.sollavel.android.utils.MoneyFormatter;

public class CardCheckoutGiftCardItemView extends LinearLayout {

  private TextView giftCardNumberTextView;
  private TextView amountPaidTextView;

  public CardCheckoutGiftCardItemView(Context context) {
    super(context);
    init();
  }

  public CardCheckoutGiftCardItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CardCheckoutGiftCardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Inflating with this view as the root attaches the layout's children here, so the
    // findViewById calls below search inside this view.
    View view = inflate(getContext(), R.layout.cart_checkout_gift_card_view, this);
    giftCardNumberTextView = view.findViewById(R.id.gift_card_number);
    amountPaidTextView = view.findViewById(R.id.amount_paid);
  }

  public void setGiftCardLineItem(PaymentLineItem lineItem) {
    // The last four digits are substituted into the card_number_mask string resource. A null
    // lineItem throws at this call.
    String mask = getContext().getString(R.string.card_number_mask, lineItem.getLastFour());

    giftCardNumberTextView.setText(mask);
    // Money formatting is left to MoneyFormatter.
    amountPaidTextView.setText(MoneyFormatter.format(lineItem.getAmountPaid()));
  }

}
