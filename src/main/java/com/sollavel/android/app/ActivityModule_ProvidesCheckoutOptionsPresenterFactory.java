/*
 * Supplies a CarryoutOptionsContract.Presenter that depends on another presenter, a
 * NewVehicleDetailContract.Presenter obtained from its own provider. Each get() resolves the
 * subscription manager, both schedulers, analytics, the customer repository and that
 * vehicle-detail presenter in order, then passes them to the static builder. The builder calls the
 * module's providesCheckoutOptionsPresenter and rejects a null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsContract;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailContract;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCheckoutOptionsPresenterFactory implements dagger.internal.Factory<CarryoutOptionsContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<IOThreadScheduler> ioThreadSchedulerProvider;

  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Provider for the nested presenter; whether each get() receives a new or shared vehicle-detail
   * presenter depends on how this provider is bound, not on this class.
   */
  private final Provider<NewVehicleDetailContract.Presenter> newVehiclePresenterProvider;

  public ActivityModule_ProvidesCheckoutOptionsPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NewVehicleDetailContract.Presenter> newVehiclePresenterProvider) {
    // Only references are stored; the nested presenter is not created until get() runs.
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.ioThreadSchedulerProvider = ioThreadSchedulerProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.newVehiclePresenterProvider = newVehiclePresenterProvider;
  }

  @Override
  public CarryoutOptionsContract.Presenter get() {
    // The nested presenter's provider is queried last, so a failure in any earlier provider means
    // no vehicle-detail presenter is requested at all.
    return providesCheckoutOptionsPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), ioThreadSchedulerProvider.get(), checkoutAnalyticsProvider.get(), customerRepositoryProvider.get(), newVehiclePresenterProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static ActivityModule_ProvidesCheckoutOptionsPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<NewVehicleDetailContract.Presenter> newVehiclePresenterProvider) {
    return new ActivityModule_ProvidesCheckoutOptionsPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, ioThreadSchedulerProvider, checkoutAnalyticsProvider, customerRepositoryProvider, newVehiclePresenterProvider);
  }

  /**
   * Receives the already-built vehicle-detail presenter as a plain argument, so callers with their
   * own instance can bypass its provider entirely.
   */
  public static CarryoutOptionsContract.Presenter providesCheckoutOptionsPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler, IOThreadScheduler ioThreadScheduler,
      CheckoutAnalytics checkoutAnalytics, CustomerRepository customerRepository,
      NewVehicleDetailContract.Presenter newVehiclePresenter) {
    CarryoutOptionsContract.Presenter presenter = instance.providesCheckoutOptionsPresenter(subscriptionManager, mainThreadScheduler, ioThreadScheduler, checkoutAnalytics, customerRepository, newVehiclePresenter);
    // The same presenter reference that was passed to dagger.internal.Preconditions.checkNotNullFromProvides is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // The outer presenter is returned as built; it holds whatever nested presenter the module was
    // given.
    return presenter;
  }
}
