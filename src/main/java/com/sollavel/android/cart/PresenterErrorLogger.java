/*
 * Routes an error from an Rx stream to a presenter logger chosen at construction: kind 0 logs a
 * hero banner marquee error, and any other kind logs a guest info set-view error.
 */
package com.sollavel.android.cart;

import com.sollavel.android.home.HeroBannerPresenter;
import com.sollavel.android.order.customer.GuestInfoPresenter;

import rx.functions.Action1;

/**
 * Passes an error to one of several presenter error handlers, selected by {@code kind}.
 */
public final class PresenterErrorLogger implements Action1 {
    public final int kind;

    public PresenterErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void call(Object value) {
        switch(this.kind) {
            case 0: {
                HeroBannerPresenter.logMarqueeError(((Throwable)value));
                return;
            }
            default: {
                // The value is cast to Throwable, so only error emissions belong here.
                GuestInfoPresenter.logSetViewError(((Throwable)value));
            }
        }
    }
}
