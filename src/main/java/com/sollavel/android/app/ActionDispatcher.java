package com.sollavel.android.app;

import com.sollavel.android.analytics.Event;
import com.sollavel.android.leanplum.LeanplumAnalyticsSubscriber;
import com.sollavel.android.service.SessionExpirationBus;

import rx.functions.Action1;

/**
 * The Action1 counterpart of FuncDispatcher, with two handlers chosen by kind.
 */
public final class ActionDispatcher implements Action1 {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int i2 = this.kind;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                BaseInjectionActivity.handleSessionExpiration((BaseInjectionActivity) obj2, (SessionExpirationBus.ExpirationEvent) obj);
                return;
            // Any kind other than 0 sends a Leanplum event. A mismatched target fails the cast
            // with ClassCastException.
            default:
                LeanplumAnalyticsSubscriber.sendEvent((LeanplumAnalyticsSubscriber) obj2, (Event) obj);
                return;
        }
    }
}
