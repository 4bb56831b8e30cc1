/*
 * Hands Dagger an EamContract.Presenter built by ActivityModule from six dependencies. A factory
 * keeps the module and six providers, set by the constructor or create. Each get() takes one value
 * from every provider in field order and passes them to the static
 * providesEarlyAccessModelPresenter. That method calls the module's method of the same name and
 * rejects a null result. The factory holds no presenter between calls, so repeated requests repeat
 * the whole sequence.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.loyalty.eam.EamContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesEarlyAccessModelPresenterFactory implements dagger.internal.Factory<EamContract.Presenter> {
  /**
   * Module whose providesEarlyAccessModelPresenter is invoked on every request; the factory only
   * forwards to it.
   */
  private final ActivityModule module;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CartRepository> cartRepositoryProvider;
  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;
  private final Provider<MenuRepository> menuRepositoryProvider;
  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Captures the module and providers without resolving anything; dependency lookups are deferred
   * to get().
   */
  public ActivityModule_ProvidesEarlyAccessModelPresenterFactory(ActivityModule module,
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

  /**
   * Static counterpart of the constructor taking identical arguments; it always returns a new
   * factory.
   */
  public static ActivityModule_ProvidesEarlyAccessModelPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new ActivityModule_ProvidesEarlyAccessModelPresenterFactory(module, subscriptionManagerProvider, cartRepositoryProvider, loyaltyAnalyticsProvider, menuRepositoryProvider, mainThreadSchedulerProvider, customerRepositoryProvider);
  }

  /**
   * Entry point for callers holding all six dependencies already; the module receives them by
   * position, so the parameter order here, including customerRepository last, must match the
   * module method.
   */
  public static EamContract.Presenter providesEarlyAccessModelPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, CartRepository cartRepository,
      LoyaltyAnalytics loyaltyAnalytics, MenuRepository menuRepository,
      MainThreadScheduler mainThreadScheduler, CustomerRepository customerRepository) {
    EamContract.Presenter presenter = instance.providesEarlyAccessModelPresenter(subscriptionManager, cartRepository, loyaltyAnalytics, menuRepository, mainThreadScheduler, customerRepository);
    // The presenter passes through dagger.internal.Preconditions.checkNotNullFromProvides before return. What is returned is always the variable
    // assigned above.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Reached only when the module produced a presenter; a null one makes the check throw
    // NullPointerException first.
    return presenter;
  }

  @Override
  public EamContract.Presenter get() {
    // Each provider is queried once per call, left to right; if one throws, the module method does
    // not run and no presenter is returned.
    return providesEarlyAccessModelPresenter(module, subscriptionManagerProvider.get(), cartRepositoryProvider.get(), loyaltyAnalyticsProvider.get(), menuRepositoryProvider.get(), mainThreadSchedulerProvider.get(), customerRepositoryProvider.get());
  }
}
