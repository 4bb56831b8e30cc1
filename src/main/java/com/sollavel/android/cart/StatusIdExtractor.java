/*
 * Stateless Func1 passing each RepositoryStatusWithId to CartRepository.extractStatusWithId,
 * returning its result.
 */
package com.sollavel.android.cart;

import rx.functions.Func1;

public final class StatusIdExtractor implements Func1 {
    @Override
    public final Object call(Object value) {
        return CartRepository.extractStatusWithId(((CartRepository.RepositoryStatusWithId)value));
    }
}
