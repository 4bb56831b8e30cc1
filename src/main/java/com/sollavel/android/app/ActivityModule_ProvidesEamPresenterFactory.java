/*
 * Supplies the early access presenter by resolving six dependencies from providers and handing
 * them to ActivityModule.providesEamPresenter. Construction stores the module and providers; get()
 * resolves them and calls the static method, which turns a null presenter into a
 * NullPointerException. No result is kept between calls, so repeated get() calls reach the module
 * every time. The parameter order here (subscription manager, cart, analytics, menu, scheduler,
 * customer) differs from the other presenter factories and must stay aligned across the
 * constructor, create, get and the module method.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.loyalty.earlyam.EarlyAccessContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ProvidesEamPresenterFactory implements Provider<EarlyAccessContract.Presenter> {
  /**
   * Kept for the lifetime of the factory and passed to the static method on every get().
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Every provider has a distinct type, so passing them in the wrong order fails to compile rather
   * than silently miswiring.
   */
  public ActivityModule_ProvidesEamPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static EarlyAccessContract.Presenter providesEamPresenter(ActivityModule module,
      SubscriptionManager subscriptionManager, CartRepository cartRepository,
      LoyaltyAnalytics loyaltyAnalytics, MenuRepository menuRepository,
      MainThreadScheduler mainThreadScheduler, CustomerRepository customerRepository) {
    EarlyAccessContract.Presenter presenter = module.providesEamPresenter(subscriptionManager, cartRepository, loyaltyAnalytics, menuRepository, mainThreadScheduler, customerRepository);
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public EarlyAccessContract.Presenter get() {
    // Each provider is asked once per call, left to right; any exception from one of them
    // propagates before the module method runs.
    return providesEamPresenter(module, subscriptionManagerProvider.get(), cartRepositoryProvider.get(), loyaltyAnalyticsProvider.get(), menuRepositoryProvider.get(), mainThreadSchedulerProvider.get(), customerRepositoryProvider.get());
  }

  /**
   * Static shortcut that simply forwards to the constructor; like the constructor, it does not
   * check its arguments.
   */
  public static ActivityModule_ProvidesEamPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new ActivityModule_ProvidesEamPresenterFactory(module, subscriptionManagerProvider, cartRepositoryProvider, loyaltyAnalyticsProvider, menuRepositoryProvider, mainThreadSchedulerProvider, customerRepositoryProvider);
  }
}
