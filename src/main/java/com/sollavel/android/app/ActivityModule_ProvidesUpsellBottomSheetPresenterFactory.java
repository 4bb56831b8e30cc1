/*
 * Supplies UpsellBottomSheetContract.Presenter instances to Dagger. An ActivityModule and seven
 * providers are stored at construction. Each get resolves all seven, among them the cart, menu and
 * customer repositories, and passes the values to the static providesUpsellBottomSheetPresenter.
 * That method calls the module's method of the same name and throws if it returns null. The
 * factory holds no presenter, so each get reaches every provider and the module again.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.specials.upsell.UpsellAnalytics;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUpsellBottomSheetPresenterFactory implements dagger.internal.Factory<UpsellBottomSheetContract.Presenter> {
  /**
   * Kept for the factory's lifetime and used as the receiver of every build call.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<UpsellAnalytics> upsellAnalyticsProvider;

  /**
   * Listed last, after the analytics provider. It keeps that position in every parameter list of
   * this class and in the module call.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Stores references only; nothing is resolved or null-checked until get runs.
   */
  public ActivityModule_ProvidesUpsellBottomSheetPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<UpsellAnalytics> upsellAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.upsellAnalyticsProvider = upsellAnalyticsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public UpsellBottomSheetContract.Presenter get() {
    // The providers are asked again on every call. Whether two presenters see the same
    // CartRepository, MenuRepository and CustomerRepository objects therefore depends on each
    // provider's scope.
    return providesUpsellBottomSheetPresenter(module, subscriptionManagerProvider.get(), cartRepositoryProvider.get(), menuRepositoryProvider.get(), configurationRepositoryProvider.get(), mainThreadSchedulerProvider.get(), upsellAnalyticsProvider.get(), customerRepositoryProvider.get());
  }

  public static ActivityModule_ProvidesUpsellBottomSheetPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<UpsellAnalytics> upsellAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Static equivalent of the constructor, with the same argument order.
    return new ActivityModule_ProvidesUpsellBottomSheetPresenterFactory(module, subscriptionManagerProvider, cartRepositoryProvider, menuRepositoryProvider, configurationRepositoryProvider, mainThreadSchedulerProvider, upsellAnalyticsProvider, customerRepositoryProvider);
  }

  /**
   * Static, so callers already holding the seven values can build the presenter directly. get ends
   * here, so the dagger.internal.Preconditions.checkNotNullFromProvides step is shared.
   */
  public static UpsellBottomSheetContract.Presenter providesUpsellBottomSheetPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      CartRepository cartRepository, MenuRepository menuRepository,
      ConfigurationRepository configurationRepository, MainThreadScheduler mainThreadScheduler,
      UpsellAnalytics upsellAnalytics, CustomerRepository customerRepository) {
    // If any provider threw in get, this line is never reached. Here the module alone does the
    // construction.
    UpsellBottomSheetContract.Presenter presenter = instance.providesUpsellBottomSheetPresenter(subscriptionManager, cartRepository, menuRepository, configurationRepository, mainThreadScheduler, upsellAnalytics, customerRepository);
    // A null from the module becomes a NullPointerException, so the bottom-sheet presenter is
    // never returned as null.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // The module's reference is returned unchanged.
    return presenter;
  }
}
