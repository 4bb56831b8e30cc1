/*
 * An RxJava Func1 that maps each RepositoryStatus it receives through
 * StoreRepository.partyDealsForStoreStatus, using the store id, order type and repository fixed at
 * construction.
 */
package com.sollavel.android.store;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.RepositoryStatus;

import rx.functions.Func1;

public final class StoreStatusMapper implements Func1 {

    public final StoreRepository storeRepository;
    public final int storeId;
    public final OrderType orderType;

    public StoreStatusMapper(int storeId, OrderType orderType, StoreRepository storeRepository) {
        this.storeRepository = storeRepository;
        this.storeId = storeId;
        this.orderType = orderType;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // The incoming item must be a RepositoryStatus, or the cast throws ClassCastException. The
        // three captured values are passed unchanged on every call.
        return StoreRepository.partyDealsForStoreStatus(storeId, orderType, (RepositoryStatus) obj, storeRepository);
    }
}
