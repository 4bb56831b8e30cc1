/*
 * Produces the presenter for the loyalty rewards part of the checkout confirmation contract. The
 * factory keeps ActivityModule and seven providers. get() resolves each provider in argument order
 * and passes the results to the static provideLoyaltyRewardsPresenter, which calls the module
 * method and rejects null. The only state shared across calls is the module and the providers
 * themselves, so any reuse of repositories or schedulers between presenters depends on how those
 * providers were built.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implementing Dagger's Factory makes this usable as a javax.inject.Provider of the presenter.
 */
public final class ActivityModule_ProvideLoyaltyRewardsPresenterFactory implements Factory<CheckoutConfirmationLoyaltyRewardsContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<PreviousOrderRepository> previousOrderRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  /**
   * Named eventFactoryProvider here but typed OrderConfirmationEventFactory; it feeds the module's
   * eventFactory parameter.
   */
  private final Provider<OrderConfirmationEventFactory> eventFactoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * The constructor only assigns fields and calls no provider, so building the factory never
   * creates a repository or scheduler.
   */
  public ActivityModule_ProvideLoyaltyRewardsPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PreviousOrderRepository> previousOrderRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<OrderConfirmationEventFactory> eventFactoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.previousOrderRepositoryProvider = previousOrderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public CheckoutConfirmationLoyaltyRewardsContract.Presenter get() {
    // Providers resolve in this order: subscription manager, customer, previous order,
    // configuration, analytics, event factory, then scheduler. If the configuration provider
    // throws, for example, the subscription, customer and previous-order providers have already
    // run and the later ones never do.
    return provideLoyaltyRewardsPresenter(
        module,
        subscriptionManagerProvider.get(),
        customerRepositoryProvider.get(),
        previousOrderRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        loyaltyAnalyticsProvider.get(),
        eventFactoryProvider.get(),
        mainThreadSchedulerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eight arguments.
   */
  public static ActivityModule_ProvideLoyaltyRewardsPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PreviousOrderRepository> previousOrderRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<OrderConfirmationEventFactory> eventFactoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    return new ActivityModule_ProvideLoyaltyRewardsPresenterFactory(
        module,
        subscriptionManagerProvider,
        customerRepositoryProvider,
        previousOrderRepositoryProvider,
        configurationRepositoryProvider,
        loyaltyAnalyticsProvider,
        eventFactoryProvider,
        mainThreadSchedulerProvider);
  }

  /**
   * Usable without the factory: passing seven resolved objects builds a presenter with no provider
   * involved.
   */
  public static CheckoutConfirmationLoyaltyRewardsContract.Presenter provideLoyaltyRewardsPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      CustomerRepository customerRepository,
      PreviousOrderRepository previousOrderRepository,
      ConfigurationRepository configurationRepository,
      LoyaltyAnalytics loyaltyAnalytics,
      OrderConfirmationEventFactory eventFactory,
      MainThreadScheduler mainThreadScheduler) {
    // This passes the resolved dependencies straight to the module in its parameter order. The
    // presenter reference is returned unchanged, whatever dagger.internal.Preconditions.checkNotNullFromProvides returns.
    CheckoutConfirmationLoyaltyRewardsContract.Presenter presenter = instance.provideLoyaltyRewardsPresenter(subscriptionManager,
        customerRepository, previousOrderRepository, configurationRepository, loyaltyAnalytics,
        eventFactory, mainThreadScheduler);
    // Throws NullPointerException when the module yields null, so get() either returns a non-null
    // presenter or fails.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
