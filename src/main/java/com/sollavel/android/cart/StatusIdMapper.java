/*
 * Stateless Func1 passing each RepositoryStatusWithId to CartRepository.unwrapStatusWithId,
 * returning its result.
 */
package com.sollavel.android.cart;

import rx.functions.Func1;

public final class StatusIdMapper implements Func1 {
    @Override
    public final Object call(Object value) {
        return CartRepository.unwrapStatusWithId(((CartRepository.RepositoryStatusWithId)value));
    }
}
