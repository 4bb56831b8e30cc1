/*
 * Supplies the home product-list presenter by holding an ActivityModule and seven Providers, then
 * on each get() resolving every provider and handing the values to the module's
 * providesHomeProductListPresenter method. Construction stores references only, so nothing is
 * resolved until get(). The static providesHomeProductListPresenter does the module call and the
 * null check, so get() and outside callers share one path. No instance is cached here, so each
 * get() asks the module again.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.home.HomeScreenAnalytics;
import com.sollavel.android.home.productgroups.HomeProductListContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesHomeProductListPresenterFactory implements dagger.internal.Factory<HomeProductListContract.Presenter> {
  /**
   * Module whose instance method builds the presenter; every get() call on this factory goes
   * through this same object.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * The type alone does not say which preferences file this is; whoever calls the constructor or
   * create picks the SharedPreferences provider, and its value reaches the module as
   * customerPreferences.
   */
  private final Provider<SharedPreferences> customerPreferencesProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public ActivityModule_ProvidesHomeProductListPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SharedPreferences> customerPreferencesProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    // Only references are kept, with no null checks, so a null module or provider surfaces later
    // as a NullPointerException inside get().
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.homeScreenAnalyticsProvider = homeScreenAnalyticsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerPreferencesProvider = customerPreferencesProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public HomeProductListContract.Presenter get() {
    // Arguments are evaluated left to right, so the providers are resolved in this order; if one
    // throws, the later ones are not called and the module is never reached.
    return providesHomeProductListPresenter(module, subscriptionManagerProvider.get(), menuRepositoryProvider.get(), homeScreenAnalyticsProvider.get(), customerRepositoryProvider.get(), customerPreferencesProvider.get(), dealRepositoryProvider.get(), cartRepositoryProvider.get());
  }

  public static ActivityModule_ProvidesHomeProductListPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SharedPreferences> customerPreferencesProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    // Same effect as calling the constructor with the same arguments in the same order.
    return new ActivityModule_ProvidesHomeProductListPresenterFactory(module, subscriptionManagerProvider, menuRepositoryProvider, homeScreenAnalyticsProvider, customerRepositoryProvider, customerPreferencesProvider, dealRepositoryProvider, cartRepositoryProvider);
  }

  /**
   * Static so that callers already holding the dependencies can get a presenter without a factory
   * instance. The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static HomeProductListContract.Presenter providesHomeProductListPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      MenuRepository menuRepository,
      HomeScreenAnalytics homeScreenAnalytics,
      CustomerRepository customerRepository,
      SharedPreferences customerPreferences,
      DealRepository dealRepository,
      CartRepository cartRepository) {
    HomeProductListContract.Presenter presenter = instance.providesHomeProductListPresenter(subscriptionManager, menuRepository, homeScreenAnalytics, customerRepository, customerPreferences, dealRepository, cartRepository);
    // Throws a NullPointerException if the module returned null, so callers of get() can rely on a
    // non-null presenter.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
