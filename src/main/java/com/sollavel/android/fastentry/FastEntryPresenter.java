/*
 * Drives the fast-entry bottom sheet that either confirms the current destination or starts a new
 * delivery or carryout order. setView pushes the current destination into the view when it
 * attaches. Each user action logs analytics, calls bounceCop.actionCompleted, and then dismisses
 * the sheet or launches the next screen, depending on whether the customer is signed in and has
 * saved locations. Only the carryout path is asynchronous: it shows progress, prefetches
 * locations, and moves on once the prefetch emits or fails.
 */
package com.sollavel.android.fastentry;

import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.BounceCop;

public class FastEntryPresenter
    extends BasePresenter<FastEntryBottomSheetContract.View>
    implements FastEntryBottomSheetContract.Presenter {
  private final BounceCop bounceCop;
  private final DestinationRepository destinationRepository;
  private final CustomerRepository customerRepository;
  private final StoreRepository storeRepository;
  private final MainThreadScheduler mainThreadScheduler;
  private final SessionTracker sessionTracker;
  private final FastEntryBottomSheetAnalytics analytics;

  public FastEntryPresenter(
      SubscriptionManager subscriptionManager,
      BounceCop bounceCop,
      DestinationRepository destinationRepository,
      CustomerRepository customerRepository,
      StoreRepository storeRepository,
      MainThreadScheduler mainThreadScheduler,
      SessionTracker sessionTracker,
      FastEntryBottomSheetAnalytics analytics) {
    super(subscriptionManager);
    this.bounceCop = bounceCop;
    this.destinationRepository = destinationRepository;
    this.customerRepository = customerRepository;
    this.storeRepository = storeRepository;
    this.mainThreadScheduler = mainThreadScheduler;
    this.sessionTracker = sessionTracker;
    this.analytics = analytics;
  }

  @Override
  public void locationAccepted() {
    // The result is dereferenced without a null check, so a current destination must exist when
    // the user confirms.
    DestinationModel destinationModel = destinationRepository.getCurrentDestination();
    analytics.orderTypeAndStoreConfirmed(destinationModel.getOrderType(), destinationModel.getStoreNumber(), false);
    sessionTracker.setStoreGeofenceConfirmation(false);
    bounceCop.actionCompleted();

    getView().dismiss();
  }

  @Override
  public void newCarryoutRequested() {
    analytics.newOrderTypeRequested(OrderType.CARRYOUT, false);
    // Both conditions must hold for the prefetch path. A signed-in customer with no carryout
    // locations goes to store search like a guest.
    if (customerRepository.isUserSignedIn() && customerRepository.userHasCarryoutLocations()) {
      // Progress is shown before the prefetch starts and is hidden only in
      // showCarryoutChoiceScreen.
      getView().showNewCarryoutProgress();
      // Pre-fetch the carryout locations
      CustomerModel customerModel = customerRepository.getCurrentCustomerModel();
      // Results are observed on the main-thread scheduler because every callback touches the view.
      // The subscription is handed to manageActionSubscription from BasePresenter.
      manageActionSubscription(storeRepository.prefetchCarryoutLocations(
              customerModel.getPrimaryDestinations(),
              customerModel.getSecondaryCarryoutDestinations())
          .observeOn(mainThreadScheduler.getScheduler())
          .subscribe(new BaseSubscriber<RepositoryStatus>() {
            // A failed prefetch still advances to the carryout choice screen, so an error does not
            // block the user.
            @Override
            public void onError(Throwable throwable) {
                showCarryoutChoiceScreen();
            }

            @Override
            public void onNext(RepositoryStatus repositoryStatus) {
                showCarryoutChoiceScreen();
            }
          })
      );
    } else {
      // No prefetch happens in this branch, so bounceCop is completed at once before launching
      // store search.
      bounceCop.actionCompleted();
      getView().launchCarryoutStoreSearch();
    }
  }

  /**
   * Shared by the success and error paths of the prefetch. It hides progress, completes bounceCop,
   * and then launches the choice screen.
   */
  private void showCarryoutChoiceScreen() {
    getView().hideNewCarryoutProgress();
    bounceCop.actionCompleted();
    getView().launchCarryoutChoice();
  }

  @Override
  public void newDeliveryRequested() {
    analytics.newOrderTypeRequested(OrderType.DELIVERY, false);
    // Unlike carryout, both delivery branches launch synchronously, so bounceCop is completed
    // before choosing one.
    bounceCop.actionCompleted();
    if (customerRepository.isUserSignedIn() && customerRepository.userHasDeliveryLocations()) {
      getView().launchDeliveryChoice();
    } else {
      getView().launchDeliveryStoreSearch();
    }
  }

  @Override
  public void setView(FastEntryBottomSheetContract.View view) {
    super.setView(view);
    view.setDestination(destinationRepository.getCurrentDestination());
  }
}
