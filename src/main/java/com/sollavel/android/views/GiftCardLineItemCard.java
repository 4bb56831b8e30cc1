/*
 * Shows one gift card payment: a masked card number built from the last four digits, and the
 * amount paid formatted as money. The layout is inflated and its two text views found once in
 * init, which every constructor calls, so setGiftCardLineItem can be called again to refresh the
 * text.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.R;
import com.sollavel.android.cart.PaymentLineItem;
import com.sollavel.android.utils.MoneyFormatter;

public class GiftCardLineItemCard extends LinearLayout {

    private TextView giftCardNumberTextView;
    private TextView amountPaidTextView;

    public GiftCardLineItemCard(Context context) {
        super(context);
        init();
    }

    public GiftCardLineItemCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GiftCardLineItemCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With this view as the root, the inflated views are attached under this LinearLayout and
        // the returned view is this layout itself, so the lookups search the inflated children.
        View container = inflate(getContext(), R.layout.gift_card_line_item_card, this);
        giftCardNumberTextView = container.findViewById(R.id.gift_card_number);
        amountPaidTextView = container.findViewById(R.id.amount_paid);
    }

    public void setGiftCardLineItem(PaymentLineItem giftCardLineItem) {
        // The last four digits are the argument of the card_number_mask format string.
        String maskedGiftCardNumber = getContext().getString(R.string.card_number_mask, giftCardLineItem.getLastFour());
        giftCardNumberTextView.setText(maskedGiftCardNumber);
        amountPaidTextView.setText(MoneyFormatter.format(giftCardLineItem.getAmountPaid()));
    }

}
