package com.sollavel.android.checkout.payment.payfast;

import callback.CallbackTarget;

/**
 * Pairs the PayFast handler activity with its callback target.
 */
public final class PayFastActivityHolder {

    /**
     * Both references are fixed at construction, and nothing here checks them for null.
     */
    public final PayFastHandlerActivity activity;
    public final CallbackTarget delegate;

    public PayFastActivityHolder(final PayFastHandlerActivity activity, final CallbackTarget delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }
}
