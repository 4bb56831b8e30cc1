/*
 * Serves as one click listener for three screens. The constructor stores a kind, a target and an
 * argument, and each click passes both, cast by kind, together with the clicked view to a static
 * handler. Kind 0 handles a tooltip click on a payment line item, kind 1 runs a message
 * component's call to action, and other kinds handle next-available selection on an error modal.
 */
package com.sollavel.android.cart;

import android.os.Bundle;
import android.view.View;

import com.sollavel.android.home.eam.MessageComponentFragment;
import com.sollavel.android.menu.MessageComponentModel;
import com.sollavel.android.views.PAOErrorModal;

/**
 * Click listener that forwards to one of several handlers, selected by {@code kind}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * Parameters come as target then argument, the reverse of the field order.
     */
    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                PaymentDetail.onTooltipClick(((PaymentDetail)this.target), ((PaymentLineItem)this.argument), view);
                return;
            }
            case 1: {
                MessageComponentFragment.onCallToActionClick(((MessageComponentModel)this.target), ((MessageComponentFragment)this.argument), view);
                return;
            }
            default: {
                PAOErrorModal.onNextAvailableSelected(((PAOErrorModal)this.target), ((Bundle)this.argument), view);
            }
        }
    }
}
