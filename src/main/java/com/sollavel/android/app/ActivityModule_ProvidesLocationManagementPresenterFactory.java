/*
 * Builds the location-management presenter from four dependencies: on each get() it resolves the
 * subscription manager, main-thread scheduler, customer repository and store repository providers
 * and passes them with the ActivityModule to the module's providesLocationManagementPresenter.
 * Construction only stores references, so nothing is resolved until get(). The static
 * providesLocationManagementPresenter holds the module call and the non-null check shared by get()
 * and outside callers.
 */
package com.sollavel.android.app;

import com.sollavel.android.account.locations.LocationManagementContract;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

public final class ActivityModule_ProvidesLocationManagementPresenterFactory implements dagger.internal.Factory<LocationManagementContract.Presenter> {
  /**
   * Held for the factory's lifetime; every get() goes through this same module object.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public ActivityModule_ProvidesLocationManagementPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    // No null checks here; a null module or provider fails later, inside get(), with a
    // NullPointerException.
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public LocationManagementContract.Presenter get() {
    // Providers are resolved left to right on every call, with no caching here, so each get()
    // yields whatever the module returns on that call.
    return providesLocationManagementPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), customerRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static ActivityModule_ProvidesLocationManagementPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    // Equivalent to calling the constructor with the same arguments.
    return new ActivityModule_ProvidesLocationManagementPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, customerRepositoryProvider, storeRepositoryProvider);
  }

  /**
   * Static form for callers holding concrete dependencies. The module's result goes through
   * dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LocationManagementContract.Presenter providesLocationManagementPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler,
      CustomerRepository customerRepository,
      StoreRepository storeRepository) {
    LocationManagementContract.Presenter presenter = instance.providesLocationManagementPresenter(subscriptionManager, mainThreadScheduler, customerRepository, storeRepository);
    // Throws a NullPointerException when the module returns null, so get() never hands out a null
    // presenter.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
