/*
 * Produces a HomeElementsContract.Presenter from three dependencies: a subscription manager, a
 * menu repository and home screen analytics. The constructor or create() stores the providers.
 * Each get() resolves them in order and hands the values to
 * ActivityModule.providesHomeElementsPresenter, and the static proxy throws instead of returning
 * null.
 */
package com.sollavel.android.app;

import com.sollavel.android.home.HomeScreenAnalytics;
import com.sollavel.android.home.elements.HomeElementsContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesHomeElementsPresenterFactory implements dagger.internal.Factory<HomeElementsContract.Presenter> {
  /**
   * The single module instance whose provides method every get() call goes through.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider;

  /**
   * Only stores references. A null provider passed here fails later with a NullPointerException
   * inside get(), not at construction.
   */
  public ActivityModule_ProvidesHomeElementsPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.homeScreenAnalyticsProvider = homeScreenAnalyticsProvider;
  }

  /**
   * The providers are queried left to right: subscription manager, then menu repository, then
   * analytics. An exception from the first stops the other two from being asked, and no presenter
   * is created.
   */
  @Override
  public HomeElementsContract.Presenter get() {
    return providesHomeElementsPresenter(
        module,
        subscriptionManagerProvider.get(),
        menuRepositoryProvider.get(),
        homeScreenAnalyticsProvider.get());
  }

  public static ActivityModule_ProvidesHomeElementsPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider) {
    return new ActivityModule_ProvidesHomeElementsPresenterFactory(
        module,
        subscriptionManagerProvider,
        menuRepositoryProvider,
        homeScreenAnalyticsProvider);
  }

  /** Proxies {@link ActivityModule#providesHomeElementsPresenter}. */
  public static HomeElementsContract.Presenter providesHomeElementsPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      MenuRepository menuRepository,
      HomeScreenAnalytics homeScreenAnalytics) {
    // The module method receives the resolved values in the same parameter order as this proxy.
    HomeElementsContract.Presenter presenter =
        instance.providesHomeElementsPresenter(
            subscriptionManager,
            menuRepository,
            homeScreenAnalytics);
    // The value passed to dagger.internal.Preconditions.checkNotNullFromProvides is the one returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
