/*
 * Saves a nickname as a new favorite, or renames an existing one, and tells the view how it went.
 * The setters first store an existing favorite, a menu item or a cart form. saveFavorite then
 * checks the nickname and picks a path in this order: rename if a favorite was set, an item
 * favorite if a menu item was set, otherwise a cart favorite. Each path subscribes to a repository
 * Observable on the main-thread scheduler. Each path also turns the returned status into one view
 * call, with error text taken from the current configuration.
 */
package com.sollavel.android.favorites.creation;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.MenuItem;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.favorites.FavoritesAnalytics;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.favorites.repository.FavoriteSavedStatus;
import com.sollavel.android.favorites.repository.FavoriteUpdateStatus;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;

import rx.Observable;

import timber.log.Timber;

/**
 * Powers {@link com.sollavel.android.favorites.creation.AddFavoriteActivity}
 */
public class AddFavoritePresenter extends BasePresenter<AddFavoriteContract.View>
        implements AddFavoriteContract.Presenter{
    /**
     * Collaborators passed in through the constructor and never reassigned.
     */
    private final MainThreadScheduler mainThreadScheduler;
    private final FavoritesRepository favoritesRepository;
    private final CustomerRepository customerRepository;
    private final StoreRepository storeRepository;
    private final CartRepository cartRepository;
    private final ConfigurationRepository configurationRepository;
    private final BounceCop bounceCop;
    private final FavoritesAnalytics favoritesAnalytics;

    /**
     * Mutable screen state: savedFavorite switches saveFavorite to rename mode, menuItem selects
     * the item-level path, and cart is used only when neither is set.
     */
    private Favorite savedFavorite;
    private CartStateForm cart;
    private MenuItem menuItem;


    public AddFavoritePresenter(SubscriptionManager subscriptionManager,
                                MainThreadScheduler mainThreadScheduler,
                                FavoritesRepository favoritesRepository,
                                CustomerRepository customerRepository,
                                StoreRepository storeRepository,
                                CartRepository cartRepository,
                                ConfigurationRepository configurationRepository,
                                BounceCop bounceCop,
                                FavoritesAnalytics favoritesAnalytics) {
        super(subscriptionManager);
        this.mainThreadScheduler = mainThreadScheduler;
        this.favoritesRepository = favoritesRepository;
        this.customerRepository = customerRepository;
        this.storeRepository = storeRepository;
        this.cartRepository = cartRepository;
        this.configurationRepository = configurationRepository;
        this.bounceCop = bounceCop;
        this.favoritesAnalytics = favoritesAnalytics;
    }

    /**
     * Needs a non-null favorite and an attached view, because it calls getView() and
     * favorite.getName() at once to show the current name.
     */
    @Override public void setFavoriteForUpdate(Favorite favorite) {
        savedFavorite = favorite;
        getView().showUpdateFavorite(favorite.getName());
    }

    /**
     * Only stores the form; it takes effect only if neither setFavoriteForUpdate nor setMenuItem
     * has been called.
     */
    @Override public void setCart(CartStateForm cart) {
        this.cart = cart;
    }

    /**
     * A non-null menu item takes priority over any cart. For example, after both setCart and
     * setMenuItem, saveFavorite adds an item-level favorite.
     */
    @Override public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }



    @Override public void saveFavorite(final String nickname) {
        // A null or blank nickname never reaches a repository. No stream is subscribed on this
        // path, so bounceCop.actionCompleted() is called here before the configured missing-name
        // error is shown.
        if(StringsUtil.isNullOrBlank(nickname)) {
            bounceCop.actionCompleted();
            getView().showErrorOnNicknameField(configurationRepository
                    .getCurrentConfiguration()
                    .getMissingFavoriteNameError());
            return;
        }

        // The customer and store ids are read from the latest repository models before
        // showProgress, so all three paths share the same ids.
        Long customerId = customerRepository.getCurrentCustomerModel().getCustomerId();
        int storeId = storeRepository.getLatestStoreModel().getStoreId();
        getView().showProgress();

        // savedFavorite is checked first, so once a favorite is set for update every later save is
        // a rename, even if a menu item or cart was also set.
        if(savedFavorite != null) {
            renameFavorite(nickname, customerId, storeId);
        } else if(menuItem != null){
            // The item path also sends the order type from the latest cart model and the trimmed
            // nickname; for example, "  Lunch " is sent as "Lunch".
            Observable<FavoriteSavedStatus> favoriteSavedStatusObservable =
                    favoritesRepository.addFavorite(
                            menuItem,
                            customerId,
                            cartRepository.getLatestCartModel().getOrderType(),
                            storeId,
                            nickname.trim());
            addFavorite(nickname, favoriteSavedStatusObservable);
        } else {
            // Cart-level path; it passes the stored cart, which is whatever setCart last received.
            Observable<FavoriteSavedStatus> favoriteSavedStatusObservable =
                    favoritesRepository.addFavorite(cart, customerId, storeId, nickname.trim());
            addFavorite(nickname, favoriteSavedStatusObservable);
        }
    }

    /**
     * Shared subscriber for both add paths; the caller builds the Observable, and this method only
     * decides how each status is shown.
     */
    private void addFavorite(final String nickname,
                             Observable<FavoriteSavedStatus> favoriteSavedStatusObservable) {
            // observeOn moves the emissions onto the main-thread scheduler so the view calls below
            // run there. The bounceCop transformer is applied before doOnNext, and doOnNext
            // records analytics before the subscriber's onNext runs.
            manageActionSubscription(favoriteSavedStatusObservable
                    .observeOn(mainThreadScheduler.getScheduler())
                    .compose(BounceCop.<FavoriteSavedStatus>releaseOnErrorOrCompleted(bounceCop))
                    .doOnNext(savedStatus -> recordCreatedFavorite(savedStatus))
                    .subscribe(new BaseSubscriber<FavoriteSavedStatus>() {
                        // A stream error is logged with the nickname and shown as not saved.
                        @Override public void onError(Throwable e) {
                            Timber.e(e, "Could not save favorite %s", nickname);
                            getView().showFavoriteNotSaved();
                        }

                        // Statuses are checked in a fixed order: success, then duplicate, then
                        // max-favorites-exceeded. Any other status falls through to the generic
                        // not-saved message.
                        @Override public void onNext(FavoriteSavedStatus savedFavoriteStatus) {
                            if(savedFavoriteStatus.isSuccess()) {
                                getView().showFavoriteSaved(savedFavoriteStatus.getFavorite());
                            } else if(savedFavoriteStatus.isDuplicate()) {
                                showDuplicateNicknameError();
                            } else if(savedFavoriteStatus.isMaxFavoritesExceeded()) {
                                showExceedsMaxFavoritesError();
                            } else {
                                getView().showFavoriteNotSaved();
                            }
                        }
                    }));
    }

    /**
     * Only successful saves are sent to analytics; duplicate, limit and other failures are not
     * recorded.
     */
    private void recordCreatedFavorite(FavoriteSavedStatus savedStatus) {
        if(savedStatus.isSuccess()) {
            favoritesAnalytics.newFavoriteCreated(savedStatus.getFavorite());
        }
    }

    /**
     * Rename path; unlike addFavorite it sends no analytics event and never checks for the
     * max-favorites case.
     */
    private void renameFavorite(final String nickname,
                                Long customerId,
                                int storeId) {
        // Uses the same main-thread observeOn and bounceCop transformer as the add path.
        manageActionSubscription(
                favoritesRepository.renameFavorite(savedFavorite, nickname, customerId, storeId)
                    .observeOn(mainThreadScheduler.getScheduler())
                    .compose(BounceCop.<FavoriteUpdateStatus>releaseOnErrorOrCompleted(bounceCop))
                    .subscribe(new BaseSubscriber<FavoriteUpdateStatus>() {
                         // The error is not logged here; the view only shows the not-saved
                         // message.
                         @Override public void onError(Throwable e) {
                             getView().showFavoriteNotSaved();
                         }

                         @Override public void onNext(FavoriteUpdateStatus status) {
                             if(status.isSuccess()) {
                                 // Shows the stored savedFavorite object rather than a favorite
                                 // taken from the status.
                                 getView().showFavoriteSaved(savedFavorite);
                             } else if(status.isDuplicate()) {
                                 showDuplicateNicknameError();
                             } else {
                                 getView().showFavoriteNotSaved();
                             }
                         }
                     }));
    }

    /**
     * The duplicate-nickname text comes from the current configuration at the moment it is shown
     * and is shown on the nickname field.
     */
    private void showDuplicateNicknameError() {
        getView().showErrorOnNicknameField(configurationRepository
                .getCurrentConfiguration()
                .getDuplicateFavoriteNicknameError());
    }

    /**
     * Shown on the nickname field like the other nickname errors, using the configured
     * max-favorites message.
     */
    private void showExceedsMaxFavoritesError() {
        getView().showErrorOnNicknameField(configurationRepository
                .getCurrentConfiguration()
                .getExceedsMaxFavoritesError());
    }
}
