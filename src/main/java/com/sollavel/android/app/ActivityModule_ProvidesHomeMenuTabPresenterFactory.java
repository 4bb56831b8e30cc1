/*
 * Builds a HomeMenuTabContract.Presenter by passing seven resolved dependencies to
 * ActivityModule.providesHomeMenuTabPresenter. These cover subscriptions, menu data, two analytics
 * objects, customer data, a main-thread scheduler and a LeanplumDataStructure. Providers are
 * stored at construction and resolved in declaration order on each get(). The static proxy then
 * rejects a null result, and nothing is cached between calls.
 */
package com.sollavel.android.app;

import com.sollavel.android.bottombar.home.menutab.HomeMenuTabContract;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.home.HomeScreenAnalytics;
import com.sollavel.android.leanplum.LeanplumDataStructure;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesHomeMenuTabPresenterFactory implements dagger.internal.Factory<HomeMenuTabContract.Presenter> {
  /**
   * Module instance shared by every get() call on this factory.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ProductItemAnalytics> productItemAnalyticsProvider;

  private final Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Named leanPlumDataStructureProvider and holds the LeanplumDataStructure dependency; like the
   * other providers, it is resolved only inside get().
   */
  private final Provider<LeanplumDataStructure> leanPlumDataStructureProvider;

  /**
   * Stores each reference without checking it, so a null provider is only noticed when get() calls
   * it.
   */
  public ActivityModule_ProvidesHomeMenuTabPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ProductItemAnalytics> productItemAnalyticsProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<LeanplumDataStructure> leanPlumDataStructureProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.productItemAnalyticsProvider = productItemAnalyticsProvider;
    this.homeScreenAnalyticsProvider = homeScreenAnalyticsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.leanPlumDataStructureProvider = leanPlumDataStructureProvider;
  }

  /**
   * Query order follows the argument list, from the subscription manager through to the
   * LeanplumDataStructure provider. An exception from the customer repository provider, for
   * example, means the scheduler and LeanplumDataStructure providers are never asked.
   */
  @Override
  public HomeMenuTabContract.Presenter get() {
    return providesHomeMenuTabPresenter(
        module,
        subscriptionManagerProvider.get(),
        menuRepositoryProvider.get(),
        productItemAnalyticsProvider.get(),
        homeScreenAnalyticsProvider.get(),
        customerRepositoryProvider.get(),
        mainThreadSchedulerProvider.get(),
        leanPlumDataStructureProvider.get());
  }

  /**
   * Static constructor equivalent, returning a new factory each call with the seven providers kept
   * in their positions.
   */
  public static ActivityModule_ProvidesHomeMenuTabPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ProductItemAnalytics> productItemAnalyticsProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<LeanplumDataStructure> leanPlumDataStructureProvider) {
    return new ActivityModule_ProvidesHomeMenuTabPresenterFactory(
        module,
        subscriptionManagerProvider,
        menuRepositoryProvider,
        productItemAnalyticsProvider,
        homeScreenAnalyticsProvider,
        customerRepositoryProvider,
        mainThreadSchedulerProvider,
        leanPlumDataStructureProvider);
  }

  /** Proxies {@link ActivityModule#providesHomeMenuTabPresenter}. */
  public static HomeMenuTabContract.Presenter providesHomeMenuTabPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      MenuRepository menuRepository,
      ProductItemAnalytics productItemAnalytics,
      HomeScreenAnalytics homeScreenAnalytics,
      CustomerRepository customerRepository,
      MainThreadScheduler mainThreadScheduler,
      LeanplumDataStructure leanPlumDataStructure) {
    // The seven values are passed straight to the module in the proxy's parameter order, with
    // nothing transformed or substituted.
    HomeMenuTabContract.Presenter presenter =
        instance.providesHomeMenuTabPresenter(
            subscriptionManager,
            menuRepository,
            productItemAnalytics,
            homeScreenAnalytics,
            customerRepository,
            mainThreadScheduler,
            leanPlumDataStructure);
    // The reference returned is the one passed to dagger.internal.Preconditions.checkNotNullFromProvides.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // A null presenter never reaches this line, because the check throws NullPointerException for
    // it.
    return presenter;
  }
}
