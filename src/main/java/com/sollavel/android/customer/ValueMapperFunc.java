/*
 * Stateless Func1 that picks one of three small conversions by caseIndex.
 */
package com.sollavel.android.customer;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.notifications.PendingSpecial;
import com.sollavel.android.service.model.StringResponseWrapper;
import com.sollavel.android.utils.MoreObjects;

import rx.functions.Func1;

public final class ValueMapperFunc implements Func1 {
    public final int caseIndex;

    public ValueMapperFunc(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // 0 wraps a string response in a RepositoryStatus, the same conversion as index 0 of
        // CustomerErrorAction's Func1; 1 reads the deal id from a PendingSpecial; any other index
        // passes an Integer to MoreObjects.nonNull.
        switch (caseIndex) {
            case 0:
                return new RepositoryStatus((StringResponseWrapper) obj);
            case 1:
                return ((PendingSpecial) obj).getDealId();
            default:
                return MoreObjects.nonNull((Integer) obj);
        }
    }
}
