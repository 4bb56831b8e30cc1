/*
 * Builds a SavedLocationExpandableListContract.Presenter on demand by handing five dependencies to
 * ActivityModule.providesSavedCarryoutLocationsPresenter. The factory holds the module plus one
 * Provider per dependency. get() pulls a value from each provider and passes them to the static
 * helper, which calls the module and rejects a null result. Nothing is cached here, so every get()
 * call runs the module method again.
 */
package com.sollavel.android.app;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so callers reach the presenter only through get(). All
 * fields are final and are set once in the constructor.
 */
public final class ActivityModule_ProvidesSavedCarryoutLocationsPresenterFactory implements dagger.internal.Factory<SavedLocationExpandableListContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

  public ActivityModule_ProvidesSavedCarryoutLocationsPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.storeSearchAnalyticsProvider = storeSearchAnalyticsProvider;
  }

  /**
   * Does the same as the constructor. It stores the providers without calling any of them, so no
   * dependency is resolved until get() runs.
   */
  public static ActivityModule_ProvidesSavedCarryoutLocationsPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider) {
    return new ActivityModule_ProvidesSavedCarryoutLocationsPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, customerRepositoryProvider, storeRepositoryProvider, storeSearchAnalyticsProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds the five resolved
   * dependencies. A null module throws NullPointerException at the module call.
   */
  public static SavedLocationExpandableListContract.Presenter providesSavedCarryoutLocationsPresenter(
      ActivityModule module, SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler, CustomerRepository customerRepository,
      StoreRepository storeRepository, StoreSearchAnalytics storeSearchAnalytics) {
    SavedLocationExpandableListContract.Presenter provider = module.providesSavedCarryoutLocationsPresenter(subscriptionManager, mainThreadScheduler, customerRepository, storeRepository, storeSearchAnalytics);
    // Throws NullPointerException if the module method returned null, so callers of get() never
    // receive a null presenter.
    dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public SavedLocationExpandableListContract.Presenter get() {
    // Java evaluates these arguments left to right, so the subscription manager is requested first
    // and the analytics object last. A null provider field throws here, not in the constructor.
    return providesSavedCarryoutLocationsPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), customerRepositoryProvider.get(), storeRepositoryProvider.get(), storeSearchAnalyticsProvider.get());
  }
}
