/*
 * Adapts one of two static handlers to RxJava's one-argument Action1 callback. The kind given at
 * construction picks the handler, and the stored target is passed as the handler's first argument.
 */
package com.sollavel.android.app;

import com.sollavel.android.analytics.Event;
import com.sollavel.android.leanplum.LeanplumAnalyticsSubscriber;
import com.sollavel.android.service.SessionExpirationBus;

import rx.functions.Action1;

public final class ActionDispatcher implements Action1 {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // rx.functions.Action1
    public final void call(Object value) {
        // Only kind 0 reaches the session-expiration handler; any other kind falls to the
        // analytics branch, so a mismatched target fails its cast there.
        switch (this.kind) {
            case 0:
                BaseInjectionActivity.handleSessionExpiration((BaseInjectionActivity) this.target, (SessionExpirationBus.ExpirationEvent) value);
                return;
            default:
                LeanplumAnalyticsSubscriber.sendEvent((LeanplumAnalyticsSubscriber) this.target, (Event) value);
                return;
        }
    }
}
