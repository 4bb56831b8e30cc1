/*
 * Decides what the checkout confirmation screen shows once an order is complete.
 * setCompletedOrderDetails works out whether an order-ready estimate is wanted; if none is cached,
 * fetchPapaTrackOrderReadyEstimate loads it from PapaTrackService and caches the reply. Every path
 * ends in showTabs, which formats any estimate in the latest store's time zone for the view. The
 * same call asks the view to request order alerts for orders with a subscription id.
 */
package com.sollavel.android.checkout.confirmation;

import androidx.annotation.NonNull;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackOrderReadyEstimate;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackService;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.notifications.OrderAlertPreferences;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.ComputationThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

import device.DeviceUuidFactory;

public class CheckoutConfirmationPresenter extends BasePresenter<CheckoutConfirmationContract.View>
        implements CheckoutConfirmationContract.Presenter {

    private final StoreRepository storeRepository;
    private final PapaTrackService papaTrackService;
    private final MainThreadScheduler mainThreadScheduler;
    private final ComputationThreadScheduler computationThreadScheduler;
    private final OrderConfirmationEventFactory eventFactory;
    /**
     * Last reply of the estimate fetch, kept even when unsuccessful so repeated
     * setCompletedOrderDetails calls do not fetch again; null means no reply has arrived yet.
     */
    private PapaTrackOrderReadyEstimate papaTrackOrderReadyEstimate;

    public CheckoutConfirmationPresenter(SubscriptionManager subscriptionManager,
                                         StoreRepository storeRepository,
                                         PapaTrackService papaTrackService,
                                         MainThreadScheduler mainThreadScheduler,
                                         ComputationThreadScheduler computationThreadScheduler,
                                         OrderConfirmationEventFactory orderConfirmationEventFactory,
                                         DeviceUuidFactory deviceUuidFactory,
                                         OrderAlertPreferences orderAlertPreferences) {
        super(subscriptionManager);
        this.storeRepository = storeRepository;
        this.papaTrackService = papaTrackService;
        this.mainThreadScheduler = mainThreadScheduler;
        this.computationThreadScheduler = computationThreadScheduler;
        this.eventFactory = orderConfirmationEventFactory;

        // Sets the device id when the presenter is built; DeviceUuidFactory.uuid is a static field
        // and must already be non-null here, since toString is called on it.
        orderAlertPreferences.setDeviceId(DeviceUuidFactory.uuid.toString());
    }

    @Override
    public void setCompletedOrderDetails(@NonNull CompletedOrderDetails completedOrderDetails) {
        OrderType orderType = completedOrderDetails.getOrderType();
        // An estimate is wanted only for orders with a subscription id that are not plan-ahead and
        // whose type the latest store tracks; a plan-ahead order, for example, goes straight to
        // the tabs with no network call.
        if (completedOrderDetails.hasSubscriptionId() && !completedOrderDetails.isPlanAheadOrder() && shouldTrack(orderType)) {
            if (papaTrackOrderReadyEstimate == null) {
                fetchPapaTrackOrderReadyEstimate(completedOrderDetails);
            } else {
                // A cached reply is reused; an unsuccessful one is passed as null, so the tabs
                // appear without a range.
                showTabs(completedOrderDetails, papaTrackOrderReadyEstimate.isSuccess() ? papaTrackOrderReadyEstimate : null);
            }
        } else {
            showTabs(completedOrderDetails, null);
        }

        // Without a latest store model the alert request gets -1 as its store id.
        int storeId = storeRepository.getLatestStoreModel() != null
                ? storeRepository.getLatestStoreModel().getStoreId()
                : -1;

        // Alerts are requested at once for any order with a subscription id, whether or not the
        // estimate fetch has finished.
        if (completedOrderDetails.hasSubscriptionId()) {
            getView().requestOrderAlerts(
                    completedOrderDetails.getOrderNumber(),
                    completedOrderDetails.getSubscriptionId(),
                    orderType,
                    storeId
            );
        }
    }

    @Override
    public void trackOrderConfirmationTabViewed(String orderTab) {
        eventFactory.newTabSelectedEvent(orderTab).track();
    }

    private void fetchPapaTrackOrderReadyEstimate(@NonNull final CompletedOrderDetails completedOrderDetails) {
        getView().showProgress();

        Observable<PapaTrackOrderReadyEstimate> papaTrackOrderObservable =
                papaTrackService.fetchReadyOrderEstimate(completedOrderDetails.getOrderNumber(), completedOrderDetails.getSubscriptionId());
        // Because combineLatest waits for both sources, a reply arriving after 0.5 s is delivered
        // at about 2 s, while one arriving after 3 s is delivered at 3 s.
        Observable<Long> timerObservable =
                Observable.timer(2, TimeUnit.SECONDS, computationThreadScheduler.getScheduler());

        // The estimate is delivered only once the two-second timer has fired as well
        final Subscription subscription =
                Observable.combineLatest(papaTrackOrderObservable, timerObservable, (orderReadyEstimate, tick) -> orderReadyEstimate)
                        .observeOn(mainThreadScheduler.getScheduler())
                        .subscribe(new BaseSubscriber<PapaTrackOrderReadyEstimate>() {
                            @Override
                            public void onError(Throwable e) {
                                // On failure nothing is cached, so a later
                                // setCompletedOrderDetails call tries the fetch again.
                                getView().hideProgress();
                                showTabs(completedOrderDetails, null);
                            }

                            @Override
                            public void onNext(PapaTrackOrderReadyEstimate orderReadyEstimate) {
                                // The field keeps the raw reply, even an unsuccessful one, while
                                // only the local variable is nulled for the tabs.
                                papaTrackOrderReadyEstimate = orderReadyEstimate;
                                if (!orderReadyEstimate.isSuccess()) {
                                    orderReadyEstimate = null;
                                }

                                getView().hideProgress();
                                showTabs(completedOrderDetails, orderReadyEstimate);
                            }
                        });

        manageActionSubscription(subscription);
    }

    private boolean shouldTrack(@NonNull OrderType orderType) {
        // Runs only after the subscription-id and plan-ahead checks pass, because of short-circuit
        // evaluation in setCompletedOrderDetails.
        return storeRepository.getLatestStoreModel()
                .shouldTrackOrderType(orderType);
    }

    private void showTabs(@NonNull final CompletedOrderDetails completedOrderDetails,
                          PapaTrackOrderReadyEstimate orderReadyEstimate) {
        if (orderReadyEstimate != null) {
            // The range is formatted using the latest store model's time zone.
            String estimatedOrderReadyRange = orderReadyEstimate.getEstimatedOrderReadyRange(
                    storeRepository.getLatestStoreModel().getTimeZone());
            getView().showTabs(completedOrderDetails, estimatedOrderReadyRange);
        } else {
            getView().showTabs(completedOrderDetails, null);
        }
    }
}
