/*
 * Func1 whose captured target is either the customer API or a welcome presenter, and that type
 * must be chosen together with caseIndex.
 */
package com.sollavel.android.customer;

import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.welcome.WelcomePresenter;

import rx.functions.Func1;

public final class RefreshErrorHandler implements Func1 {
    public final int caseIndex;
    public final Object target;

    public RefreshErrorHandler(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // Index 0 treats obj as a String, calls signOut on the API and returns its result; any
        // other index routes an error to the presenter's refresh handler.
        switch (caseIndex) {
            case 0:
                return ((CustomerApi) target).signOut((String) obj);
            default:
                return WelcomePresenter.handleRefreshCustomerError((WelcomePresenter) target, (Throwable) obj);
        }
    }
}
