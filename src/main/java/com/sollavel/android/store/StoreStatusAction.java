package com.sollavel.android.store;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.RepositoryStatus;

import rx.functions.Action1;

/**
 * Action that Records Store Selection from a StoreStatus
 */
public final class StoreStatusAction implements Action1<RepositoryStatus> {

    public final StoreRepository repository;
    public final OrderType orderType;
    public final int deliveryStoreId;

    /**
     * @param deliveryStoreId Id of the selected delivery store
     * @param orderType Order type associated with the selection
     * @param repository Repository associated with the selection
     */
    public StoreStatusAction(final int deliveryStoreId, final OrderType orderType, final StoreRepository repository) {
        this.repository = repository;
        this.orderType = orderType;
        this.deliveryStoreId = deliveryStoreId;
    }

    /**
     * Every status this action receives is recorded with the same store id and order type, fixed
     * at construction. Recording is done through a static StoreRepository method that takes the
     * repository as an argument.
     */
    @Override
    public void call(final RepositoryStatus repositoryStatus) {
       StoreRepository.recordStoreSelection(deliveryStoreId, orderType, repositoryStatus, this.repository);
    }
}
