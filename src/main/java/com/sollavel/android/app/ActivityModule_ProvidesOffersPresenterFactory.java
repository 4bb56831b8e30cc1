/*
 * Produces the offers presenter by resolving five providers and passing the values to
 * ActivityModule.providesOffersPresenter. Construction only records the module and providers.
 * get() resolves each provider and routes through the static method, which throws instead of
 * returning a null presenter. Each call reaches the module afresh, as this class holds no result
 * of its own.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.loyalty.offers.OffersContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ProvidesOffersPresenterFactory implements Provider<OffersContract.Presenter> {
  /**
   * Owns the construction logic; this factory only gathers the module's arguments.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * No argument is checked here, so a null provider is only noticed when get() dereferences it.
   */
  public ActivityModule_ProvidesOffersPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  public static OffersContract.Presenter providesOffersPresenter(ActivityModule module,
      SubscriptionManager subscriptionManager, CartRepository cartRepository,
      LoyaltyAnalytics loyaltyAnalytics, MenuRepository menuRepository,
      MainThreadScheduler mainThreadScheduler) {
    OffersContract.Presenter presenter = module.providesOffersPresenter(subscriptionManager, cartRepository, loyaltyAnalytics, menuRepository, mainThreadScheduler);
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public OffersContract.Presenter get() {
    // Providers are resolved once per call in parameter order; an exception from any of them ends
    // the call before the module method runs.
    return providesOffersPresenter(module, subscriptionManagerProvider.get(), cartRepositoryProvider.get(), loyaltyAnalyticsProvider.get(), menuRepositoryProvider.get(), mainThreadSchedulerProvider.get());
  }

  /**
   * Forwards directly to the constructor with the arguments unchanged.
   */
  public static ActivityModule_ProvidesOffersPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    return new ActivityModule_ProvidesOffersPresenterFactory(module, subscriptionManagerProvider, cartRepositoryProvider, loyaltyAnalyticsProvider, menuRepositoryProvider, mainThreadSchedulerProvider);
  }
}
