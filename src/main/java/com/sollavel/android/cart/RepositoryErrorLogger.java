/*
 * Stateless error callback: kind 0 logs a checkout-initiated error through cart analytics, and any
 * other kind logs a device registration error.
 */
package com.sollavel.android.cart;

import com.sollavel.android.device.CustomerDeviceRepository;

import rx.functions.Action1;

/**
 * Passes an error to one of several error handlers, selected by {@code kind}.
 */
public final class RepositoryErrorLogger implements Action1 {
    public final int kind;

    public RepositoryErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void call(Object value) {
        // The callback itself returns nothing; any effect comes from the static handler.
        switch(this.kind) {
            case 0: {
                CartAnalytics.logCheckoutInitiatedError(((Throwable)value));
                return;
            }
            default: {
                CustomerDeviceRepository.logRegistrationError(((Throwable)value));
            }
        }
    }
}
