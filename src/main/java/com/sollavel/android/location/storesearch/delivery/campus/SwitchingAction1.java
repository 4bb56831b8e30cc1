package com.sollavel.android.location.storesearch.delivery.campus;

import com.sollavel.android.order.OrderPresenter;

import callback.CallbackTarget;

import rx.functions.Action1;

/**
 * Routes a callback by $id. Id 0 goes to the campus fragment's callback, and any other id goes to
 * OrderPresenter's error callback.
 */
public final class SwitchingAction1 implements Action1 {
    public final int $id;
    public final CallbackTarget receiver;

    public SwitchingAction1(int $id, CallbackTarget receiver) {
        this.$id = $id;
        this.receiver = receiver;
    }

    @Override
    public final void call(Object value) {
        // The receiver must be a CallbackTarget, and value is forwarded untyped.
        int $id = this.$id;
        Object receiver = this.receiver;
        switch ($id) {
            case 0:
                CampusDeliverySearchFragment.invokeCampusCallback((CallbackTarget) receiver, value);
                return;
            default:
                OrderPresenter.invokeWithError((CallbackTarget) receiver, value);
                return;
        }
    }
}
