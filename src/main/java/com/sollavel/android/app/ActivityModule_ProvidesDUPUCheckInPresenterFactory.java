/*
 * Builds a DUPUCheckInContract.Presenter for Dagger. The class holds one Provider per dependency,
 * and on each get() it pulls a value from every Provider and passes all ten to
 * ActivityModule.providesDUPUCheckInPresenter. The static create() hands the component a factory
 * instance. The static providesDUPUCheckInPresenter lets callers that already hold resolved values
 * skip the Providers. Nothing is cached here, so any sharing of one presenter between callers has
 * to come from outside this class.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.home.dupu.DUPUCheckInContract;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityModule_ProvidesDUPUCheckInPresenterFactory implements Factory<DUPUCheckInContract.Presenter> {
  /**
   * The module whose providesDUPUCheckInPresenter method does the actual construction; it is
   * passed into the static helper on every get().
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<PastOrdersRepository> pastOrdersRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Bound by type alone in this class, so which SharedPreferences instance arrives as
   * customerPreferences is decided by the component's binding, not here.
   */
  private final Provider<SharedPreferences> customerPreferencesProvider;

  private final Provider<CheckoutAnalytics> analyticsProvider;

  /**
   * Only stores the module and the ten Providers and calls none of them, so no dependency is
   * created until get() runs; nothing is null-checked here, so a null Provider fails only at
   * get().
   */
  public ActivityModule_ProvidesDUPUCheckInPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PastOrdersRepository> pastOrdersRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<SharedPreferences> customerPreferencesProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.locationProvider = locationProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.pastOrdersRepositoryProvider = pastOrdersRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerPreferencesProvider = customerPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DUPUCheckInContract.Presenter get() {
    // Java evaluates arguments left to right, so the Providers are asked in this order,
    // subscriptionManager first and analytics last; if one throws, the later ones are never asked
    // and no presenter is built.
    return providesDUPUCheckInPresenter(module, subscriptionManagerProvider.get(), locationProvider.get(), locationPermissionManagerProvider.get(), checkoutRepositoryProvider.get(), pastOrdersRepositoryProvider.get(), customerRepositoryProvider.get(), storeRepositoryProvider.get(), mainThreadSchedulerProvider.get(), customerPreferencesProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that does nothing beyond the constructor, so callers can build the factory
   * without naming it with new.
   */
  public static ActivityModule_ProvidesDUPUCheckInPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PastOrdersRepository> pastOrdersRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<SharedPreferences> customerPreferencesProvider,
      Provider<CheckoutAnalytics> analyticsProvider) {
    return new ActivityModule_ProvidesDUPUCheckInPresenterFactory(module, subscriptionManagerProvider, locationProvider, locationPermissionManagerProvider, checkoutRepositoryProvider, pastOrdersRepositoryProvider, customerRepositoryProvider, storeRepositoryProvider, mainThreadSchedulerProvider, customerPreferencesProvider, analyticsProvider);
  }

  /**
   * Builds the presenter from already-resolved values; they are forwarded by position, so this
   * parameter order must match ActivityModule.providesDUPUCheckInPresenter exactly.
   */
  public static DUPUCheckInContract.Presenter providesDUPUCheckInPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, LocationProvider locationProvider,
      LocationPermissionManager locationPermissionManager,
      CheckoutRepository checkoutRepository, PastOrdersRepository pastOrdersRepository,
      CustomerRepository customerRepository, StoreRepository storeRepository,
      MainThreadScheduler mainThreadScheduler, SharedPreferences customerPreferences,
      CheckoutAnalytics analytics) {
    DUPUCheckInContract.Presenter presenter = instance.providesDUPUCheckInPresenter(subscriptionManager, locationProvider, locationPermissionManager, checkoutRepository, pastOrdersRepository, customerRepository, storeRepository, mainThreadScheduler, customerPreferences, analytics);
    // Throws if the module method returned null, so a null presenter never reaches an injection
    // site; otherwise the value is returned unchanged.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
