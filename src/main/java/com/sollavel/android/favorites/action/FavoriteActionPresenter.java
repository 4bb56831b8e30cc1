/*
 * Drives a favorite toggle for a candidate, which is a menu item or an order. It tracks whether
 * that candidate is already saved, handles clicks by opening the add flow or asking to confirm
 * removal, and enables or disables the button from the customer's favorite limit at the latest
 * store. setFavoriteCandidateProvider must come before setView, because setView opens the state
 * stream only when a provider exists, and favoritesClicked dereferences it. The shared favorite
 * field is set by addedAsFavorite or the candidate stream and cleared after a successful removal.
 * BounceCop is released after each removal result and after the guest warning.
 */
package com.sollavel.android.favorites.action;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.sollavel.android.R;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.favorites.FavoritesAnalytics;
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate;
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProvider;
import com.sollavel.android.favorites.action.candidate.FavoriteItemCandidate;
import com.sollavel.android.favorites.action.candidate.FavoriteOrderCandidate;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.Pair;
import com.sollavel.android.views.BounceCop;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class FavoriteActionPresenter extends BasePresenter<FavoriteActionContract.View>
    implements FavoriteActionContract.Presenter {

  private final CustomerRepository customerRepository;
  private final FavoritesRepository favoritesRepository;
  private final StoreRepository storeRepository;
  private final MainThreadScheduler mainThreadScheduler;
  private final BounceCop bounceCop;
  private final FavoritesAnalytics favoritesAnalytics;
  /**
   * Null means the candidate is not favorited; isFavorited, removeFavoriteClicked and the
   * limit-driven button update all read this.
   */
  private Favorite favorite;
  private FavoriteCandidateProvider favoriteCandidateProvider;
  /**
   * Non-null once the combined state stream is open, so repeated setView calls keep one
   * subscription instead of stacking new ones.
   */
  private Subscription favoriteStateSubscription;

  public FavoriteActionPresenter(
      @NonNull SubscriptionManager subscriptionManager,
      @NonNull CustomerRepository customerRepository,
      @NonNull FavoritesRepository favoritesRepository,
      @NonNull StoreRepository storeRepository,
      @NonNull MainThreadScheduler mainThreadScheduler,
      @NonNull BounceCop bounceCop,
      @NonNull FavoritesAnalytics favoritesAnalytics) {
    super(subscriptionManager);
    this.customerRepository = customerRepository;
    this.favoritesRepository = favoritesRepository;
    this.storeRepository = storeRepository;
    this.mainThreadScheduler = mainThreadScheduler;
    this.bounceCop = bounceCop;
    this.favoritesAnalytics = favoritesAnalytics;
  }

  private static Pair<FavoriteCandidate, Boolean> createCandidatePair(
      FavoriteCandidate candidate, Boolean favoriteLimitReached) {
    return new Pair<>(candidate, favoriteLimitReached);
  }

  /**
   * Asks whether the current customer has hit the limit for this candidate's type at the latest
   * store, and pairs the answer with the candidate so the click handler knows what to show or
   * report.
   */
  private Observable<Pair<FavoriteCandidate, Boolean>> hasReachedLimit(FavoriteCandidate favoriteCandidate) {
    return favoritesRepository
        .hasReachedFavoriteLimit(
            customerRepository.getCurrentCustomerModel().getCustomerId(),
            storeRepository.getLatestStoreModel().getStoreId(),
            favoriteCandidate.getType())
        .map(reachedFavoriteLimit -> createCandidatePair(favoriteCandidate, reachedFavoriteLimit));
  }

  /**
   * Re-reads the saved favorite for the candidate's data; data of any other type leaves the
   * previous favorite in place. A null lookup means the item no longer matches a saved favorite,
   * so favorite stays null and the added state is not shown.
   */
  private void addFavoriteFromCandidate(FavoriteCandidate candidate) {

    Object data = candidate.getData();
    if (data instanceof FavoriteItemCandidate) {
      FavoriteItemCandidate itemCandidate = (FavoriteItemCandidate) data;
      favorite = favoritesRepository.getFavoriteItem(itemCandidate.getMenuItem());
    } else if (data instanceof FavoriteOrderCandidate) {
      FavoriteOrderCandidate orderCandidate = (FavoriteOrderCandidate) data;
      favorite = favoritesRepository.getFavoriteOrder(orderCandidate.getCartStateForm());
    }
    // This runs in doOnNext before the limit check, so a found favorite shows the added state and
    // the later onNext skips any button change.
    if (favorite != null) {
      getView().showFavAdded();
    } else {
      Timber.d("Item changed. Removing favorite status!");
    }
  }

  @Override
  public void addedAsFavorite(@NonNull Favorite favorite) {
    this.favorite = favorite;
    getView().showFavAdded();
  }

  @Override
  public void favoritesClicked() {
    // Guests get a sign-in warning instead, and BounceCop is released right away since no async
    // work follows in that branch.
    if (customerRepository.getCurrentCustomerModel().isLoyaltyUser()) {
      if (!isFavorited()) {
        // first() limits each click to a single candidate and one limit check; for example, a
        // limit answer of false opens the add screen, while true shows the limit message and
        // records it in analytics.
        manageViewSubscription(
            favoriteCandidateProvider
                .getFavoriteCandidateObservable()
                .first()
                .flatMap(this::hasReachedLimit)
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(
                    new BaseSubscriber<Pair<FavoriteCandidate, Boolean>>() {
                      @Override
                      public void onError(final Throwable e) {
                        // Errors are only logged, so the click produces no visible result.
                        Timber.e(e, "Failed to determine if user at favorite limit");
                      }

                      @Override
                      public void onNext(Pair<FavoriteCandidate, Boolean> candidates) {
                        FavoriteCandidate candidate = candidates.first;
                        if (!candidates.second) {
                          getView().showAddFavoriteScreen(candidate);
                        } else {
                          getView().showFavoriteLimitReached(candidate.getType());
                          favoritesAnalytics.maxFavoritesMessageShown(candidate.getType());
                        }
                      }
                    }));
      } else {
        // Clicking an already favorited button only asks the view to confirm removal; the actual
        // delete happens in removeFavorite.
        removeFavoriteClicked();
      }
    } else {
      getView().showCustomerInfoWarning(R.string.guest_sign_in_dialog);
      bounceCop.actionCompleted();
    }
  }

  @VisibleForTesting
  public boolean isFavorited() {
    return favorite != null;
  }

  @Override
  public void removeFavorite(@NonNull Favorite favorite) {
    // Requests are ignored while BounceCop refuses; both onError and onNext call actionCompleted
    // so a later removal can run.
    if (bounceCop.allowsAction()) {
      final Long customerId = customerRepository.getCurrentCustomerModel().getCustomerId();
      manageActionSubscription(
          favoritesRepository
              .removeFavorite(customerId, favorite.getId())
              .observeOn(mainThreadScheduler.getScheduler())
              .subscribe(
                  new BaseSubscriber<Boolean>() {
                    @Override
                    public void onError(final Throwable throwable) {
                      bounceCop.actionCompleted();
                      getView().showErrorRemovingFavorite();
                      getView().dismissRemoveFavoriteConfirmation();
                      Timber.e(
                          throwable,
                          "Could not remove favorite with favoriteId: %s for customer: %s",
                          favorite,
                          customerId);
                    }

                    @Override
                    public void onNext(final Boolean favoriteRemoved) {
                      bounceCop.actionCompleted();
                      if (favoriteRemoved) {
                        // Clears the presenter field, not the parameter, so isFavorited turns
                        // false and the next click starts the add flow again.
                        FavoriteActionPresenter.this.favorite = null;
                        getView().showFavoriteButton();
                      } else {
                        getView().showErrorRemovingFavorite();
                      }
                      // The confirmation is dismissed whether or not the repository reported
                      // success.
                      getView().dismissRemoveFavoriteConfirmation();
                    }
                  }));
    }
  }

  @VisibleForTesting
  public void removeFavoriteClicked() {
    // With no current favorite there is nothing to confirm, so the click is dropped.
    if (favorite != null) {
      getView().confirmRemoveFavorite(favorite);
    }
  }

  @Override
  public void setFavoriteCandidateProvider(
      @NonNull FavoriteCandidateProvider favoriteCandidateProvider) {
    this.favoriteCandidateProvider = favoriteCandidateProvider;
  }

  @Override
  public void setView(final FavoriteActionContract.View view) {
    super.setView(view);
    // The button starts in its enabled default before any async limit answer arrives.
    getView().showFavoriteButton();
    if (customerRepository.getCurrentCustomerModel().isLoyaltyUser()
        && favoriteCandidateProvider != null
        && favoriteStateSubscription == null) {
      Timber.i("Setting up a new favorite subscription");

      // Each new customer or candidate emission recombines with the latest of the other. Guests
      // are filtered out, and the limit is then fetched for that customer, the latest store and
      // the candidate's type, so signing in re-runs the check.
      favoriteStateSubscription =
          Observable.combineLatest(
                  customerRepository.getCustomerModel(),
                  favoriteCandidateProvider
                      .getFavoriteCandidateObservable()
                      .doOnNext(this::addFavoriteFromCandidate),
                  FavoriteActionPresenter::pairCustomerWithCandidate)
              .filter(customerCandidate -> !customerCandidate.first.isGuestUser())
              .flatMap(
                  customerCandidate -> favoritesRepository.hasReachedFavoriteLimit(
                      customerCandidate.first.getCustomerId(),
                      storeRepository.getLatestStoreModel().getStoreId(),
                      customerCandidate.second.getType()))
              .observeOn(mainThreadScheduler.getScheduler())
              .subscribe(
                  new BaseSubscriber<Boolean>() {
                    @Override
                    public void onError(final Throwable throwable) {
                      Timber.e(
                          throwable,
                          "Unable to check if user %s reached their favorite limit at store %s",
                          customerRepository.getCurrentCustomerModel().getCustomerId(),
                          storeRepository.getLatestStoreModel().getStoreId());
                    }

                    @Override
                    public void onNext(Boolean favoriteLimitReached) {
                      Timber.d("Has reached favorite limit: %s", favoriteLimitReached);
                      // Only an unfavorited button follows the limit; for example, favorite null
                      // with limit true gives a disabled button, and with false an enabled one,
                      // while a favorited button keeps its added state.
                      if (favorite == null) {
                        if (favoriteLimitReached) {
                          getView().showDisabledFavoriteButton();
                        } else {
                          getView().showFavoriteButton();
                        }
                        if (favoriteCandidateProvider.hideFavoriteText()) {
                          getView().hideFavoriteText();
                        }
                      }
                    }
                  });
      manageActionSubscription(favoriteStateSubscription);
    }
  }

  /**
   * Combiner for combineLatest, keeping customer and candidate together so the filter and limit
   * lookup can read both.
   */
  private static Pair<CustomerModel, FavoriteCandidate> pairCustomerWithCandidate(
      CustomerModel customerModel, FavoriteCandidate favoriteCandidate) {
    return new Pair<>(customerModel, favoriteCandidate);
  }
}
