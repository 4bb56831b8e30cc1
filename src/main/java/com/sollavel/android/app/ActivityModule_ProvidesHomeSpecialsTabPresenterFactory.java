/*
 * Builds the home specials-tab presenter by resolving eight Providers on each get() and passing
 * their values, with the ActivityModule, to the module's providesHomeSpecialsTabPresenter. The
 * constructor and the static create only store references, so every dependency stays unresolved
 * until get(). The static providesHomeSpecialsTabPresenter holds the single call to the module
 * plus the non-null check, which get() reuses. Nothing is cached here, so repeated get() calls
 * each reach the module again.
 */
package com.sollavel.android.app;

import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabContract;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.home.HomeScreenAnalytics;
import com.sollavel.android.leanplum.LeanplumDataStructure;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesHomeSpecialsTabPresenterFactory implements dagger.internal.Factory<HomeSpecialsTabContract.Presenter> {
  /**
   * Shared by every get() call; its instance method is what actually creates the presenter.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  private final Provider<ProductItemAnalytics> productItemAnalyticsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Resolved at get() time like the others; its value goes to the module as leanplumDataStructure,
   * second to last.
   */
  private final Provider<LeanplumDataStructure> leanplumDataStructureProvider;

  /**
   * ActivityModule also has a providesHomeScreenAnalytics method for this type; which source backs
   * this provider is decided by whoever calls create or the constructor.
   */
  private final Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider;

  public ActivityModule_ProvidesHomeSpecialsTabPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<ProductItemAnalytics> productItemAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<LeanplumDataStructure> leanplumDataStructureProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider) {
    // Stores references without null checks; a null module or provider fails only later, as a
    // NullPointerException inside get().
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.productItemAnalyticsProvider = productItemAnalyticsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.leanplumDataStructureProvider = leanplumDataStructureProvider;
    this.homeScreenAnalyticsProvider = homeScreenAnalyticsProvider;
  }

  @Override
  public HomeSpecialsTabContract.Presenter get() {
    // Java evaluates these arguments left to right, so the eight providers are resolved in this
    // order on every call; an exception from one stops the rest and the module is not reached.
    return providesHomeSpecialsTabPresenter(module, subscriptionManagerProvider.get(), menuRepositoryProvider.get(), dealRepositoryProvider.get(), productItemAnalyticsProvider.get(), customerRepositoryProvider.get(), mainThreadSchedulerProvider.get(), leanplumDataStructureProvider.get(), homeScreenAnalyticsProvider.get());
  }

  public static ActivityModule_ProvidesHomeSpecialsTabPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<ProductItemAnalytics> productItemAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<LeanplumDataStructure> leanplumDataStructureProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider) {
    // Same effect as the constructor with the same arguments; the order of the eight providers
    // must match the parameters, which the compiler checks since each has a different type.
    return new ActivityModule_ProvidesHomeSpecialsTabPresenterFactory(module, subscriptionManagerProvider, menuRepositoryProvider, dealRepositoryProvider, productItemAnalyticsProvider, customerRepositoryProvider, mainThreadSchedulerProvider, leanplumDataStructureProvider, homeScreenAnalyticsProvider);
  }

  /**
   * Static entry point for callers that already hold the dependencies. The module's result passes
   * through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static HomeSpecialsTabContract.Presenter providesHomeSpecialsTabPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      MenuRepository menuRepository,
      DealRepository dealRepository,
      ProductItemAnalytics productItemAnalytics,
      CustomerRepository customerRepository,
      MainThreadScheduler mainThreadScheduler,
      LeanplumDataStructure leanplumDataStructure,
      HomeScreenAnalytics homeScreenAnalytics) {
    HomeSpecialsTabContract.Presenter presenter = instance.providesHomeSpecialsTabPresenter(subscriptionManager, menuRepository, dealRepository, productItemAnalytics, customerRepository, mainThreadScheduler, leanplumDataStructure, homeScreenAnalytics);
    // A null from the module turns into a NullPointerException here rather than a null presenter
    // reaching the caller.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
