/*
 * Supplies a PastOrdersListContract.Presenter for injection by delegating to
 * ActivityModule.providesPastOrdersListPresenter. The constructor and create only store the module
 * and ten dependency providers; none of them is queried there. Each get() pulls one value from
 * every provider and hands them, with the module, to the static proxy. The proxy calls the module
 * method and rejects a null result. The factory caches nothing, so every get() runs the module
 * method again, and any sharing of presenter instances is up to that method.
 */
package com.sollavel.android.app;

import com.sollavel.android.account.pastorders.PastOrdersListContract;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so an instance can be
 * passed wherever a Provider of this presenter type is expected.
 */
public final class ActivityModule_ProvidesPastOrdersListPresenterFactory implements dagger.internal.Factory<PastOrdersListContract.Presenter> {
  /**
   * Module that performs the actual construction; the same reference is reused on every get().
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PastOrdersRepository> pastOrdersRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * Unlike its neighbours, this field's name carries no Provider suffix, yet it holds a
   * javax.inject.Provider wrapping the LocationProvider. Call get() on it to reach the
   * LocationProvider itself.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only assigns references with no checks. Dependencies are first resolved on a later get(), not
   * at construction time.
   */
  public ActivityModule_ProvidesPastOrdersListPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PastOrdersRepository> pastOrdersRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<Analytics> analyticsProvider) {  
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.pastOrdersRepositoryProvider = pastOrdersRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.locationProvider = locationProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static counterpart of the constructor that takes the same arguments in the same order and does
   * nothing else.
   */
  public static ActivityModule_ProvidesPastOrdersListPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PastOrdersRepository> pastOrdersRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<Analytics> analyticsProvider) {  
    return new ActivityModule_ProvidesPastOrdersListPresenterFactory(module, subscriptionManagerProvider, pastOrdersRepositoryProvider, customerRepositoryProvider, storeRepositoryProvider, locationProvider, locationPermissionManagerProvider, checkoutRepositoryProvider, mainThreadSchedulerProvider, checkoutAnalyticsProvider, analyticsProvider);
  }

  /** Proxies {@link ActivityModule#providesPastOrdersListPresenter(SubscriptionManager, PastOrdersRepository, CustomerRepository, StoreRepository, LocationProvider, LocationPermissionManager, CheckoutRepository, MainThreadScheduler, CheckoutAnalytics, Analytics)}. */
  public static PastOrdersListContract.Presenter providesPastOrdersListPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, PastOrdersRepository pastOrdersRepository, CustomerRepository customerRepository, StoreRepository storeRepository, LocationProvider locationProvider, LocationPermissionManager locationPermissionManager, CheckoutRepository checkoutRepository, MainThreadScheduler mainThreadScheduler, CheckoutAnalytics checkoutAnalytics, Analytics analytics) {
    // Callers that already hold every dependency can call this directly and skip the providers.
    // The result is passed to dagger.internal.Preconditions.checkNotNullFromProvides before it is returned, on this path and through get().
    PastOrdersListContract.Presenter result = instance.providesPastOrdersListPresenter(subscriptionManager, pastOrdersRepository, customerRepository, storeRepository, locationProvider, locationPermissionManager, checkoutRepository, mainThreadScheduler, checkoutAnalytics, analytics);
    // checkNotNullFromProvides throws a NullPointerException when the module method returned null,
    // so a null presenter is never handed to the injection site.
    dagger.internal.Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  @Override
  public PastOrdersListContract.Presenter get() {  
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // from subscriptionManagerProvider to analyticsProvider. If one of them throws, the later
    // providers are not called and the module method never runs.
    return providesPastOrdersListPresenter(module, subscriptionManagerProvider.get(), pastOrdersRepositoryProvider.get(), customerRepositoryProvider.get(), storeRepositoryProvider.get(), locationProvider.get(), locationPermissionManagerProvider.get(), checkoutRepositoryProvider.get(), mainThreadSchedulerProvider.get(), checkoutAnalyticsProvider.get(), analyticsProvider.get());
  }
}
