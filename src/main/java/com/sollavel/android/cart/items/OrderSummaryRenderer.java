/*
 * Shows the order summary in a PaymentSummaryLayout built in code rather than inflated from XML.
 * inflate creates and keeps that layout, which render then fills, so inflate must run first.
 * render passes the order-total label, the content's grand total and an empty list.
 */
package com.sollavel.android.cart.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sollavel.android.R;
import com.sollavel.android.cart.OrderSummary;
import com.sollavel.android.cart.PaymentSummaryLayout;
import com.sollavel.android.views.renderer.BaseRenderer;

import java.util.Collections;

import javax.inject.Inject;

public class OrderSummaryRenderer extends BaseRenderer<OrderSummary> {
    private PaymentSummaryLayout paymentSummaryLayout;

    @Inject
    public OrderSummaryRenderer() {
        super(OrderSummary.class);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        // Uses the container's context, so the container must be non-null here, unlike inflate
        // calls that pass a null parent.
        paymentSummaryLayout = new PaymentSummaryLayout(container.getContext());
        // Full width and wrapped height, using LinearLayout params for the parent.
        paymentSummaryLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return paymentSummaryLayout;
    }

    @Override
    public void render() {
        // The same content object is passed whole and also supplies the grand total.
        paymentSummaryLayout.showOrderDetails(getContent(),
                R.string.order_total,
                getContent().getGrandTotal(),
                Collections.emptyList()
        );
    }
}
