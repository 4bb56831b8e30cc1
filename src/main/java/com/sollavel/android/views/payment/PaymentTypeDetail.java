/*
 * Builds one row of a payment breakdown by inflating a layout, finding its description and amount
 * TextViews by tag, and filling them from a PaymentLineItem. The description comes from a string
 * resource when the item has one and from its plain text otherwise. The amount is formatted as
 * money, tinted with the given color, and shown only when peach mode is on.
 */
package com.sollavel.android.views.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.sollavel.android.R;
import com.sollavel.android.cart.PaymentLineItem;
import com.sollavel.android.utils.MoneyFormatter;

import java.math.BigDecimal;

public class PaymentTypeDetail extends LinearLayout {

    static final String PAYMENT_DETAIL_DESCRIPTION_TAG = "payment_detail_description_tag";
    static final String PAYMENT_DETAIL_AMOUNT_TAG = "payment_detail_amount_tag";


    public PaymentTypeDetail(final Context context, final PaymentLineItem paymentLineItem, final @ColorRes int priceTextColorRes, final boolean peachModeOn) {
        super(context);
        // Attaching to this view means the tag lookups below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.payment_type_detail, this, true);

        // The tags must match those set in payment_type_detail, because a missing tag returns null
        // and the setText calls would then throw.
        final TextView descriptionTextView = (TextView) findViewWithTag(PAYMENT_DETAIL_DESCRIPTION_TAG);
        final TextView amountTextView = (TextView) findViewWithTag(PAYMENT_DETAIL_AMOUNT_TAG);

        BigDecimal amount = paymentLineItem.getAmountPaid();

        descriptionTextView.setText(description(context, paymentLineItem));
        amountTextView.setText(MoneyFormatter.format(amount));
        amountTextView.setTextColor(context.getResources().getColor(priceTextColorRes));

        amountTextView.setVisibility(peachModeOn ? VISIBLE : GONE);
    }

    private String description(Context context, PaymentLineItem paymentLineItem) {
        String description  = paymentLineItem.getDescription();
        @StringRes int descriptionId = paymentLineItem.getDescriptionId();

        // Android resource ids are never 0, so 0 means the item has no resource, and its raw
        // description text is used instead.
        return descriptionId != 0 ? context.getString(descriptionId) : description;
    }
}
