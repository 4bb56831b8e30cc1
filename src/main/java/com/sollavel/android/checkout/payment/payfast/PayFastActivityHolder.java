package com.sollavel.android.checkout.payment.payfast;

import kotlin.jvm.functions.Function1;

/**
 * Pairs the PayFast handler activity with its callback target.
 */
public final class PayFastActivityHolder {

    /**
     * Both references are fixed at construction, and nothing here checks them for null.
     */
    public final PayFastHandlerActivity activity;
    public final Function1 delegate;

    public PayFastActivityHolder(final PayFastHandlerActivity activity, final Function1 delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }
}
