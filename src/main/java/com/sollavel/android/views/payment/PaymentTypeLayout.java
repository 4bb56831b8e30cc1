/*
 * Container view that inflates view_payment_type into itself and fills its line_items_container
 * with one PaymentTypeDetail row per payment line item. Every constructor runs init, so the
 * inflated layout exists before setLineItems is called.
 */
package com.sollavel.android.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sollavel.android.R;
import com.sollavel.android.cart.PaymentLineItem;

import java.util.List;

public class PaymentTypeLayout extends LinearLayout {
    public PaymentTypeLayout(Context context) {
        super(context);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_payment_type, this, true);
    }

    public void setLineItems(List<PaymentLineItem> lineItems, boolean peachModeOn) {
        ViewGroup linesContainer = findViewById(R.id.line_items_container);
        // Clearing first means repeated calls replace the rows instead of appending to them, and
        // an empty list leaves the container empty.
        linesContainer.removeAllViews();

        for (PaymentLineItem paymentLineItem : lineItems) {
            // Each row spans the container's width, uses the red price color, and receives
            // peachModeOn, which decides whether its amount is visible.
            linesContainer.addView(new PaymentTypeDetail(getContext(), paymentLineItem, R.color.papa_red, peachModeOn), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public PaymentTypeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PaymentTypeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
