package com.sollavel.android.pastorders;

import androidx.annotation.Nullable;

import com.sollavel.android.utils.MoreObjects;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.device.IdExtractor;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.orderdetail.OrderDetail;
import com.sollavel.android.orderdetail.OrderDetailTransformer;
import com.sollavel.android.rx.UnwrapMapping;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.model.PastOrderFormListWrapper;
import com.sollavel.android.service.model.v2.PastOrderForm;
import com.sollavel.android.service.model.v3.CartDealForm;
import com.sollavel.android.store.StoreModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The type Past orders repository.
 */
public class PastOrdersRepository {

    private final OrderDetailTransformer orderDetailTransformer;
    private final CustomerApi customerApi;
    /**
     * Caches the latest response. It has no value until the first load or clear, so getValue can
     * return null before then.
     */
    private final BehaviorSubject<PastOrdersResponse> pastOrdersResponseBehaviorSubject;
    private final MenuRepository menuRepository;

    /**
     * Instantiates a new Past orders repository.
     *
     * @param storeObservable the store observable
     * @param customerObservable the customer observable
     * @param customerApi the customer api
     */
    public PastOrdersRepository(final Observable<StoreModel> storeObservable, final Observable<CustomerModel> customerObservable,
        final CustomerApi customerApi, OrderDetailTransformer orderDetailTransformer, MenuRepository menuRepository) {
        this.customerApi = customerApi;
        this.orderDetailTransformer = orderDetailTransformer;
        this.menuRepository = menuRepository;
        this.pastOrdersResponseBehaviorSubject = BehaviorSubject.create();
        // The subscription starts in the constructor, so fetching begins as soon as the repository
        // exists. The subscription is not kept.
        refreshPastOrders(storeObservable, customerObservable);
    }

    /**
     * Any failure becomes an empty wrapper, so subscribers receive an empty list instead of an
     * error and the combineLatest chain keeps running. The throwable is discarded.
     */
    private static Observable<PastOrderFormListWrapper> justEmptyPastOrders(Throwable throwable) {
        return Observable.just(new PastOrderFormListWrapper());
    }

    private static PastOrderRequestParams newPastOrderRequestParams(
        Integer storeId, CustomerModel customer) {
        // Unboxing the store id into an int happens here, so a null id throws.
        return new PastOrderRequestParams(customer, storeId);
    }

    private Observable<PastOrdersResponse> loadPastOrders(long customerId, int storeId) {
        return customerApi.getPastOrders(customerId, storeId)
            .onErrorResumeNext(PastOrdersRepository::justEmptyPastOrders)
            .map(new UnwrapMapping<>())
            .map(PastOrdersResponse::new);

    }

    /**
     * Clears the past orders.
     */
    public void clearPastOrder() {
        // Emits an empty response without completing the subject, so subscribers stay attached and
        // a later load replaces it.
        this.pastOrdersResponseBehaviorSubject.onNext(new PastOrdersResponse(Collections.emptyList()));
    }

    /**
     * Find by order number order detail.
     *
     * @param orderNumber the order number
     * @return the order detail
     */
    @Nullable
    public OrderDetail findByOrderNumber(long orderNumber) {
        // Reads only the cached value and makes no network call. When several orders share a
        // number, the first match wins.
        PastOrdersResponse pastOrdersResponse = pastOrdersResponseBehaviorSubject.getValue();
        if (pastOrdersResponse != null) {
            for (PastOrderForm pastOrder : pastOrdersResponse.getPastOrders()) {
                if (pastOrder.orderNumber == orderNumber) {
                    // A new detail is built on each call, using the menu that is current at that
                    // moment.
                    return orderDetailTransformer.generateDetail(pastOrder, menuRepository.getMenu());
                }
            }
        }
        return null;
    }

    /**
     * Find PastOrderForm by order number
     *
     * @param orderNumber - the order number
     * @return - PastOrderForm
     */
    @Nullable
    public PastOrderForm getPastOrderForm(long orderNumber) {
        PastOrdersResponse pastOrdersResponse = pastOrdersResponseBehaviorSubject.getValue();
        if (pastOrdersResponse != null) {
            for (PastOrderForm pastOrder : pastOrdersResponse.getPastOrders()) {
                if (pastOrder.orderNumber == orderNumber) {
                    return pastOrder;
                }
            }
        }
        return null;
    }

    /**
     * Gets the current past orders value.
     *
     * @return the current past orders value
     */
    public PastOrdersResponse getPastOrderValue() {
        return pastOrdersResponseBehaviorSubject.getValue();
    }

    /**
     * Gets the past orders.
     *
     * @return the past orders
     */
    public Observable<PastOrdersResponse> getPastOrders() {
        return pastOrdersResponseBehaviorSubject;
    }

    /**
     * Emits the deal ids of the past order with the supplied orderNumber. The list is empty when the order number
     * isn't found or when the order does not have any deals.
     *
     * @param orderNumber the order number
     * @return the observable
     */
    public Observable<List<Long>> observeOnDealIdsThatArePartOfPastOrder(long orderNumber) {
        // Uses the snapshot cached at call time, so later loads are not reflected in this stream.
        return Observable.just(pastOrdersResponseBehaviorSubject.getValue()).filter(MoreObjects::nonNull).map(pastOrders -> {
            List<Long> ids = new ArrayList<>();
            for (PastOrderForm pastOrderForm : pastOrders.getPastOrders()) {
                if (pastOrderForm.orderNumber != orderNumber) {
                    continue;
                }
                // A null deals list gives no ids. Only the first order with a matching number is
                // read, because the loop breaks after it.
                if (pastOrderForm.cartState.deals != null) {
                    for (CartDealForm deal : pastOrderForm.cartState.deals) {
                        ids.add(deal.dealId);
                    }
                }

                break;
            }
            return ids;
        });
    }

    /**
     * Refreshes the past orders.
     *
     * @param storeObservable    the store observable
     * @param customerObservable the customer observable
     */
    @SuppressWarnings("CheckResult")
    public void refreshPastOrders(Observable<StoreModel> storeObservable, Observable<CustomerModel> customerObservable) {
        final Observable<Integer> storeIdObservable = storeObservable.map(new IdExtractor(1));
        // A new request is made whenever either the store or the customer emits, once both have
        // emitted. Because switchMap drops the earlier request when a new one starts, only the
        // latest request reaches the subject. Each call to this method adds one more subscription
        // alongside the one made by the constructor.
        Observable.combineLatest(storeIdObservable, customerObservable, (storeId, customer) -> PastOrdersRepository.createPastOrderRequestParams(storeId, customer))
            .switchMap(requestParams -> {
                // A guest causes no emission, so subscribers keep the previous response. Changing
                // to a guest does not clear older orders on its own.
                if (requestParams.customer.isGuestUser()) {
                    // the customer is a guest
                    // return empty observable stream, don't fetch past orders
                    return Observable.empty();
                } else {
                    return loadPastOrders(requestParams.customer.getCustomerId(), requestParams.store);
                }
            })
            .subscribe(pastOrdersResponseBehaviorSubject::onNext);
    }

    public static PastOrderRequestParams createPastOrderRequestParams(final Integer store,
        final CustomerModel customer) {
        return PastOrdersRepository.newPastOrderRequestParams(store, customer);
    }

    /**
     * Returns the same empty wrapper as justEmptyPastOrders, typed as a raw Observable.
     */
    public static Observable emptyPastOrdersOnError(final Throwable throwable) {
        return PastOrdersRepository.justEmptyPastOrders(throwable);
    }

    /**
     * The type Past order request params.
     */
    public static class PastOrderRequestParams {
        private final CustomerModel customer;
        private final int store;

        /**
         * Instantiates a new Past order request params.
         *
         * @param customer the customer
         * @param store    the store
         */
        public PastOrderRequestParams(CustomerModel customer,
            int store) {
            this.customer = customer;
            this.store = store;
        }
    }
}
