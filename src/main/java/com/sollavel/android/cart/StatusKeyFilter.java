/*
 * Func1 handing each RepositoryStatusWithId, with a key and flags fixed at construction, to
 * CartRepository.filterStatusForKey.
 */
package com.sollavel.android.cart;

import rx.functions.Func1;

public final class StatusKeyFilter implements Func1 {
    public final String key;
    /**
     * Kept by reference, not copied, so caller changes show in later calls.
     */
    public final boolean[] flags;

    public StatusKeyFilter(String key, boolean[] flags) {
        this.flags = flags;
        this.key = key;
    }

    @Override
    public final Object call(Object value) {
        return CartRepository.filterStatusForKey(this.flags, this.key, ((CartRepository.RepositoryStatusWithId)value));
    }
}
