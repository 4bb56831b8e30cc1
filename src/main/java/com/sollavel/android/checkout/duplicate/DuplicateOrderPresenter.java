/*
 * Drives the duplicate order screen: init stores the warning text and last order, and every
 * viewResumed pushes them to the view. For a signed-in user it then loads the deals tied to that
 * past order. Once loading completes, it shows the order's details or hides the view-order option.
 * Signed-out users have the option hidden at once, and placeOrder only hands control to the view.
 */
package com.sollavel.android.checkout.duplicate;

import com.sollavel.android.cart.LastOrder;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.orderdetail.OrderDetail;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import timber.log.Timber;

public class DuplicateOrderPresenter extends BasePresenter<DuplicateOrderContract.View> implements DuplicateOrderContract.Presenter {
  private final CustomerRepository customerRepository;

  private final PastOrdersRepository pastOrdersRepository;

  private final DealRepository dealRepository;

  private final MainThreadScheduler mainThreadScheduler;

  private String message;

  private LastOrder lastOrder;

  public DuplicateOrderPresenter(SubscriptionManager subscriptionManager,
      CustomerRepository customerRepository, PastOrdersRepository pastOrdersRepository,
      DealRepository dealRepository, MainThreadScheduler mainThreadScheduler) {
    super(subscriptionManager);
    this.customerRepository = customerRepository;
    this.pastOrdersRepository = pastOrdersRepository;
    this.dealRepository = dealRepository;
    this.mainThreadScheduler = mainThreadScheduler;
  }

  @Override
  public void init(String message, LastOrder lastOrder) {
    this.message = message;
    this.lastOrder = lastOrder;
  }

  @Override
  public void placeOrder() {
    getView().finishByPlacingOrder();
  }

  @Override
  public void viewResumed() {
    super.viewResumed();
    // Requires init to have run. The Long is unboxed for showOrderNumber, so a null order number
    // throws NullPointerException after the warning message is shown.
    final Long lastOrderNumber = lastOrder.getLastOrderNumber();
    DuplicateOrderContract.View view = getView();
    view.showWarningMessage(message);
    view.showOrderNumber(lastOrderNumber);
    view.showOrderTime(lastOrder.getLastOrderTime());
    if (customerRepository.isUserSignedIn()) {
      // Deal ids from the past order go to DealRepository.loadAndCacheDeals. Callbacks are observed on the main-thread scheduler because
      // they touch the view. The subscription goes through manageActionSubscription rather than
      // being held here.
      manageActionSubscription(pastOrdersRepository.observeOnDealIdsThatArePartOfPastOrder(lastOrderNumber)
          .doOnError(Timber::e)
          .flatMap(dealRepository::loadAndCacheDeals)
          .observeOn(mainThreadScheduler.getScheduler())
          .subscribe(new BaseSubscriber<RepositoryStatus>() {
            // Runs once deal loading finishes and reads the past order only then. An order with no
            // items hides the option just as a missing one does.
            @Override
            public void onCompleted() {
              OrderDetail pastOrderDetail = pastOrdersRepository.findByOrderNumber(lastOrderNumber);
              if (pastOrderDetail == null || pastOrderDetail.getItems().isEmpty()) {
                getView().hideViewOrderOption();
              } else {
                getView().showPastOrder(pastOrderDetail);
              }
            }

            @Override
            public void onError(Throwable e) {
              getView().hideViewOrderOption();
            }

            @Override
            public void onNext(RepositoryStatus repositoryStatus) {
            }
          }));
    } else {
      getView().hideViewOrderOption();
    }
  }
}
