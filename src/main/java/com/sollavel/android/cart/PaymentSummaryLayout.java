/*
 * Shows an order's payment summary card. showOrderDetails fills one container with the order's
 * line items and another with the gift card payments. It then sets the grand total label and the
 * formatted amount and shows or hides the delivery fee disclaimer. Construction only inflates the
 * card into this layout, so no figures appear until showOrderDetails runs.
 */
package com.sollavel.android.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.sollavel.android.R;
import com.sollavel.android.utils.MoneyFormatter;

import java.math.BigDecimal;
import java.util.List;

public class PaymentSummaryLayout extends LinearLayout {

    public PaymentSummaryLayout(Context context) {
        super(context);
        init(context);
    }

    public PaymentSummaryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PaymentSummaryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.payment_summary_card, this, true);
    }

    /**
     * Rebuilds the container from scratch, adding one full-width PaymentDetail per item in the
     * given text colour. Unlike LineItemLayout, it never shows icons.
     */
    private void setLineItems(final List<PaymentLineItem> lineItems, final ViewGroup container,
                              final int textColor) {
        container.removeAllViews();

        for (PaymentLineItem lineItem : lineItems) {
            container.addView(new PaymentDetail(getContext(), lineItem, textColor),
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void showOrderDetails(final OrderSummary orderSummary,
                                 @StringRes final int grandTotalLabel,
                                 final BigDecimal grandTotalAmount,
                                 final List<PaymentLineItem> giftCardPayments) {
        final TextView grandTotalLabelView = findViewById(R.id.grand_total_label);
        final TextView grandTotalAmountView = findViewById(R.id.grand_total);
        final View deliveryFeeDisclaimer = findViewById(R.id.delivery_fee_disclaimer);

        setLineItems(orderSummary.getLineItems(),
                (ViewGroup) findViewById(R.id.payment_details_container),
                R.color.papa_red);

        // Gift card rows use the primary colour, while the order rows above use papa_red.
        setLineItems(giftCardPayments,
                (ViewGroup) findViewById(R.id.gift_cards_container),
                R.color.primary);

        grandTotalLabelView.setText(grandTotalLabel);
        // The amount text comes from MoneyFormatter, while the label is set from a string resource
        // id.
        grandTotalAmountView.setText(MoneyFormatter.format(grandTotalAmount));
        // Calling equals on the constant means a null order type hides the disclaimer instead of
        // throwing; only DELIVERY shows it.
        deliveryFeeDisclaimer.setVisibility(OrderType.DELIVERY.equals(orderSummary.getOrderType())
                ? VISIBLE : GONE);
    }

}
