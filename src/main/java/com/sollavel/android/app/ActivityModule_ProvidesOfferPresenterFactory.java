/*
 * Provides the offers presenter, which the module builds from eight dependencies covering
 * subscriptions, main-thread scheduling, cart, menu, loyalty data, customer data, loyalty
 * analytics and time. The ActivityModule and one Provider per dependency are stored at
 * construction. Each get() resolves all eight in order and passes them to the static
 * providesOfferPresenter, which delegates to the module's method of that name. A null from the
 * module is turned into a NullPointerException. The static method serves callers that already have
 * the resolved values.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.loyalty.offers.OffersContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no presenter of its own, so each get() asks the module for one again.
 */
public final class ActivityModule_ProvidesOfferPresenterFactory implements Factory<OffersContract.Presenter> {
  /**
   * Module that performs the construction. It is supplied to the static method as its first
   * argument.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  /**
   * Stores the module and all eight providers unchecked. A null provider fails only when get()
   * uses it.
   */
  public ActivityModule_ProvidesOfferPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<TimeHelper> timeHelperProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  public static ActivityModule_ProvidesOfferPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<TimeHelper> timeHelperProvider) {
    return new ActivityModule_ProvidesOfferPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, cartRepositoryProvider, menuRepositoryProvider, loyaltyRepositoryProvider, customerRepositoryProvider, loyaltyAnalyticsProvider, timeHelperProvider);
  }

  /**
   * Arguments are forwarded positionally, so their order here must match the module method. A new
   * dependency must be threaded through this method, get(), create and the constructor.
   */
  public static OffersContract.Presenter providesOfferPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler,
      CartRepository cartRepository, MenuRepository menuRepository,
      LoyaltyRepository loyaltyRepository, CustomerRepository customerRepository,
      LoyaltyAnalytics loyaltyAnalytics, TimeHelper timeHelper) {
    // checkNotNullFromProvides returns the presenter unchanged, or throws NullPointerException
    // when the module produced null.
    return Preconditions.checkNotNullFromProvides(instance.providesOfferPresenter(subscriptionManager, mainThreadScheduler, cartRepository, menuRepository, loyaltyRepository, customerRepository, loyaltyAnalytics, timeHelper));
  }

  @Override
  public OffersContract.Presenter get() {
    // Calls get() on all eight providers left to right on every invocation, so each presenter
    // receives whatever the providers return at that moment.
    return providesOfferPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), cartRepositoryProvider.get(), menuRepositoryProvider.get(), loyaltyRepositoryProvider.get(), customerRepositoryProvider.get(), loyaltyAnalyticsProvider.get(), timeHelperProvider.get());
  }
}
