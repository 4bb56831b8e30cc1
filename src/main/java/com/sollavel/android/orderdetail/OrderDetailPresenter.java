/*
 * Drives the order detail screen for either a past order or a saved favorite order. setOrderNumber
 * has to run first: it records the order number and type, builds an OrderDetail through the
 * transformer and pushes it to the view, and the no-argument addToCart later relies on those
 * fields. Favorite lookups and favorite changes read the current customer id and the latest store
 * id from their repositories on every call. All three cart additions go through the private
 * addToCart, which shows progress, delivers results on the main-thread scheduler, releases the
 * BounceCop on error or completion, and reports success to analytics and the view.
 */
package com.sollavel.android.orderdetail;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.CartUpdateSubscriber;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.cart.items.Deal;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.favorites.FavoriteType;
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate;
import com.sollavel.android.favorites.action.candidate.FavoriteOrderCandidate;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.model.v2.PastOrderForm;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.SauceNameOverrideUtil;
import com.sollavel.android.views.BounceCop;

import java.util.List;

import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Implementation of the presenter
 */

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    private final PastOrdersRepository pastOrdersRepository;
    private final CartRepository cartRepository;
    private final MainThreadScheduler mainThreadScheduler;
    private final FavoritesRepository favoritesRepository;
    private final CustomerRepository customerRepository;
    private final StoreRepository storeRepository;
    private final MenuRepository menuRepository;

    private long orderNumber;
    private OrderDetailContract.Type type;
    private final OrderDetailAnalytics orderDetailAnalytics;
    private final OrderDetailTransformer orderDetailTransformer;
    /**
     * A BehaviorSubject keeps the latest candidate, so subscribers that attach after
     * setOrderNumber still receive it. A value is emitted only for a past order that has a cart
     * state and no alerts.
     */
    private final BehaviorSubject<FavoriteCandidate> favoriteCandidateSubject = BehaviorSubject.create();
    private OrderDetail orderDetail;
    private final BounceCop bounceCop;

    public OrderDetailPresenter(
            final SubscriptionManager subscriptionManager,
            final PastOrdersRepository pastOrdersRepository,
            final CartRepository cartRepository,
            final MainThreadScheduler mainThreadScheduler,
            final BounceCop bounceCop,
            final FavoritesRepository favoritesRepository,
            final CustomerRepository customerRepository,
            final StoreRepository storeRepository,
            final OrderDetailAnalytics orderDetailAnalytics,
            final OrderDetailTransformer orderDetailTransformer,
            final MenuRepository menuRepository
    ) {
        super(subscriptionManager);
        this.pastOrdersRepository = pastOrdersRepository;
        this.cartRepository = cartRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.bounceCop = bounceCop;
        this.favoritesRepository = favoritesRepository;
        this.customerRepository = customerRepository;
        this.storeRepository = storeRepository;
        this.orderDetailAnalytics = orderDetailAnalytics;
        this.orderDetailTransformer = orderDetailTransformer;
        this.menuRepository = menuRepository;
    }

    /**
     * Returns null when there is no matching favorite or when the favorite has no cart state form.
     * In that case setOrderNumber returns before showing anything.
     */
    @Nullable
    private OrderDetail getFavoriteOrderDetails(final long orderNumber) {
        final Favorite favoriteOrder = getFavorite(orderNumber);
        if (favoriteOrder != null && favoriteOrder.getCartStateForm() != null) {
            return orderDetailTransformer.generateDetail(favoriteOrder, menuRepository.getMenu());
        }
        return null;
    }

    private PastOrderForm getPastOrderForm(final long orderNumber) {
        return pastOrdersRepository.getPastOrderForm(orderNumber);
    }

    private void showStorePhoneNumber(final String storePhone) {
        getView().showStorePhoneNumber(storePhone);
    }

    @Override
    public void addToCart() {
        // A favorite reorder reports quantity 0, while a past order reports its item count. Both
        // are treated as reorders and end with closeForSuccess. Any type other than FAVORITE_ORDER
        // takes the past-order branch, which needs orderDetail from setOrderNumber.
        if (type == OrderDetailContract.Type.FAVORITE_ORDER) {
            final Favorite order = getFavorite(orderNumber);
            addToCart(cartRepository.addToCart(order), true, 0);
        } else {
            addToCart(cartRepository.addPastOrderToCart(orderNumber, orderDetail), true, orderDetail.getItemCount());
        }
    }

    @Override
    public void favoriteLimitSubscription(final Subscription subscription) {
        manageActionSubscription(subscription);
    }

    @Override
    public Favorite getFavorite(final long orderNumber) {
        // The order number is used as the favorite id, scoped to the current customer and the
        // latest store.
        return favoritesRepository.getFavOrderById(
                customerRepository.getCurrentCustomerModel().getCustomerId(),
                storeRepository.getLatestStoreModel().getStoreId(),
                orderNumber);
    }

    @Override
    public Observable<FavoriteCandidate> getFavoriteCandidateObservable() {
        return favoriteCandidateSubject.asObservable();
    }

    @Override
    public boolean hideFavoriteText() {
        return false;
    }

    @NonNull
    @Override
    public Function1<String, String> getNoneSauceOverride(@NonNull final Context context) {
        return sauceName -> SauceNameOverrideUtil.getNoneSauceOverride(sauceName, menuRepository, context);
    }

    /**
     * Returns a new PublishSubject that emits at most one answer. For a guest user it never emits,
     * and it does not replay, so only subscribers attached before the answer is delivered receive
     * it.
     */
    @Override
    public PublishSubject<Boolean> hasFavoriteLimitReached() {
        final PublishSubject<Boolean> publishSubject = PublishSubject.create();
        if (!customerRepository.getCurrentCustomerModel().isGuestUser()) {
            favoritesRepository.hasReachedFavoriteLimit(
                    customerRepository.getCurrentCustomerModel().getCustomerId(),
                    storeRepository.getLatestStoreModel().getStoreId(),
                    FavoriteType.ITEM_LEVEL)
                    .observeOn(mainThreadScheduler.getScheduler())
                    .subscribe(new BaseSubscriber<Boolean>() {
                        @Override
                        public void onError(final Throwable error) {
                            Timber.e(error, "Unable to check if user %s reached their favorite limit at store %s"
                                    , customerRepository.getCurrentCustomerModel().getCustomerId(), storeRepository.getLatestStoreModel().getStoreId());
                            // A failed check is reported as false, so the caller treats the limit
                            // as not reached.
                            publishSubject.onNext(false);
                        }

                        @Override
                        public void onNext(final Boolean limitReached) {
                            Timber.d("Has reached favorite limit: %s", limitReached);
                            publishSubject.onNext(limitReached);
                        }
                    });
        }
        return publishSubject;
    }

    @Override
    public void refreshFavorites() {
        // Held as a view subscription. Any successful fetch, including an empty list, triggers
        // refreshItems. Errors are only logged.
        manageViewSubscription(favoritesRepository
                .fetchAllFavorites(customerRepository.getCurrentCustomerModel().getCustomerId(),
                        storeRepository.getLatestStoreModel().getStoreId())
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(new BaseSubscriber<List<Favorite>>() {
                    @Override
                    public void onError(final Throwable error) {
                        Timber.e("Fav. Retrieval Error", error);
                    }

                    @Override
                    public void onNext(final List<Favorite> favorites) {
                        getView().refreshItems();
                    }
                }));
    }

    @Override
    public void removeFavorite(final long favoriteId) {
        // When the bounce cop refuses, the request is dropped without telling the view. Once it is
        // allowed, the cop is released on error or completion by the composed transformer.
        if (bounceCop.allowsAction()) {
            final Long customerId = customerRepository.getCurrentCustomerModel().getCustomerId();
            manageActionSubscription(favoritesRepository
                    .removeFavorite(customerId, favoriteId)
                    .observeOn(mainThreadScheduler.getScheduler())
                    .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                    .doOnCompleted(this::refreshFavorites)
                    .subscribe(new BaseSubscriber<Boolean>() {

                        @Override
                        public void onError(Throwable throwable) {
                            // Any failure reaches the view as false, the same as a removal the
                            // server reported as unsuccessful.
                            getView().onRemoveFavoriteResult(false);
                            Timber.e(throwable, "Could not remove favorite with favoriteId: %s for customer: %s",
                                    favoriteId, customerId);
                        }

                        @Override
                        public void onNext(Boolean favoriteRemoved) {
                            getView().onRemoveFavoriteResult(favoriteRemoved);
                        }
                    }));
        }
    }

    @Override
    public void removeFavoriteCanceled(final Favorite favorite) {
        // Releases the bounce cop when the user dismisses the removal confirmation, so later
        // actions are not blocked.
        bounceCop.actionCompleted();
    }

    @Override
    public void removeFavoriteRequested(final Favorite favorite) {
        getView().showRemoveFavoriteConfirmation(favorite);
    }

    @Override
    public void setOrderNumber(final long orderNumber, final OrderDetailContract.Type type) {
        this.orderNumber = orderNumber;
        this.type = type;
        // Past orders are built from the stored PastOrderForm. The favorite control appears only
        // when a cart state exists and the built detail has no alerts. For example, a form with
        // one alert hides the control and emits no candidate.
        if (type == OrderDetailContract.Type.PAST_ORDER) {
            final PastOrderForm pastOrderForm = getPastOrderForm(orderNumber);
            orderDetail = orderDetailTransformer.generateDetail(pastOrderForm, menuRepository.getMenu());
            if (pastOrderForm.cartState != null && orderDetail.getAlerts().isEmpty()) {
                getView().setFavoriteVisibility(View.VISIBLE);
                favoriteCandidateSubject.onNext(new FavoriteOrderCandidate(pastOrderForm.cartState));
            } else {
                getView().setFavoriteVisibility(View.GONE);
            }
            // The store phone number is shown only for past orders.
            showStorePhoneNumber(pastOrderForm.fulfillingStorePhone);
        } else {
            // For favorite orders the favorite control is always hidden, and the detail comes from
            // the saved favorite.
            getView().setFavoriteVisibility(View.GONE);
            orderDetail = getFavoriteOrderDetails(orderNumber);
        }
        // A null detail, such as when the favorite lookup finds nothing, leaves the view
        // untouched.
        if (orderDetail == null) {
            return;
        }
        getView().showOrderDetail(orderDetail);
        // Alerts are shown after the detail, and only when the list is non-empty.
        if (!orderDetail.getAlerts().isEmpty()) {
            getView().showAlerts(orderDetail.getAlerts());
        }
    }

    @Override
    public void addToCart(final Deal deal) {
        // The reported quantity is the number of products in the deal. For example, a deal
        // containing 3 products ends with showSuccess(3).
        addToCart(cartRepository.addToCart(deal), false, deal.getDealProducts().size());
    }

    @Override
    public void addToCart(final ProductViewModel item) {
        // Adds the item for the current customer and reports the view model's quantity on success.
        addToCart(cartRepository.addToCart(item.getMenuItem(), customerRepository.getCurrentCustomerModel().getCustomerId()), false, item.getQuantity());
    }

    /**
     * isReOrder selects which analytics event fires and which view callback runs. quantity is
     * passed to that callback unchanged.
     */
    private void addToCart(final Observable<RepositoryStatus> repositoryStatusObservable, final boolean isReOrder, final int quantity) {
        // Progress is shown before subscribing. The subscriber receives this::getView, so the view
        // is looked up each time a callback runs rather than captured now.
        getView().showProgress();
        manageActionSubscription(repositoryStatusObservable
                        .observeOn(mainThreadScheduler.getScheduler())
                        .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                        .subscribe(new CartUpdateSubscriber(this::getView) {
                            @Override
                            public void showSuccess(@NonNull final RepositoryStatus repositoryStatus) {
                                // A reorder closes the screen with the quantity, while a single
                                // item or deal stays on screen and shows a success message.
                                if (isReOrder) {
                                    orderDetailAnalytics.reorderSuccess();
                                    getView().closeForSuccess(quantity);
                                } else {
                                    orderDetailAnalytics.addToOrderAnItemSuccess();
                                    getView().showSuccess(quantity);
                                }
                            }

                        })
        );
    }
}
