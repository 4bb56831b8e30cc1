/*
 * Stateless Func1 passing each RepositoryStatusWithId to CartRepository.transformStatusWithId,
 * returning its result.
 */
package com.sollavel.android.cart;

import rx.functions.Func1;

public final class StatusIdTransform implements Func1 {
    @Override
    public final Object call(Object value) {
        return CartRepository.transformStatusWithId(((CartRepository.RepositoryStatusWithId)value));
    }
}
