/*
 * Builds the presenter for requesting reward points. The held ActivityModule does the
 * construction, and this factory feeds it five resolved dependencies: a subscription manager,
 * loyalty and customer repositories, a main-thread scheduler and loyalty analytics. The instance
 * path runs through get(), which resolves the providers and then calls the static
 * providesRequestPointsPresenter. That method delegates to the module and rejects a null. No
 * result is kept between calls.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Factory for RequestRewardPointsContract.Presenter, so the injector asks this object
 * whenever that presenter is needed.
 */
public final class ActivityModule_ProvidesRequestPointsPresenterFactory implements Factory<RequestRewardPointsContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  /**
   * Only stores its arguments, and resolves nothing at construction time, so building the factory
   * never triggers any dependency.
   */
  public ActivityModule_ProvidesRequestPointsPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
  }

  /**
   * Fetches all five dependencies on every call and in this fixed order. An exception from, for
   * example, the customer repository provider stops the call before the scheduler or analytics
   * providers are touched.
   */
  @Override
  public RequestRewardPointsContract.Presenter get() {
    return providesRequestPointsPresenter(
        module,
        subscriptionManagerProvider.get(),
        loyaltyRepositoryProvider.get(),
        customerRepositoryProvider.get(),
        mainThreadSchedulerProvider.get(),
        loyaltyAnalyticsProvider.get());
  }

  /**
   * Forwards its arguments unchanged to the constructor in the same order.
   */
  public static ActivityModule_ProvidesRequestPointsPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider) {
    return new ActivityModule_ProvidesRequestPointsPresenterFactory(module, subscriptionManagerProvider, loyaltyRepositoryProvider, customerRepositoryProvider, mainThreadSchedulerProvider, loyaltyAnalyticsProvider);
  }

  /**
   * The parameters are passed positionally to the module method, so reordering them here without
   * reordering that call would swap the two repositories or other values.
   */
  public static RequestRewardPointsContract.Presenter providesRequestPointsPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      LoyaltyRepository loyaltyRepository, CustomerRepository customerRepository,
      MainThreadScheduler mainThreadScheduler, LoyaltyAnalytics loyaltyAnalytics) {
    RequestRewardPointsContract.Presenter presenter = instance.providesRequestPointsPresenter(subscriptionManager, loyaltyRepository, customerRepository, mainThreadScheduler, loyaltyAnalytics);
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(presenter);
    // Returns exactly what the module produced.
    return presenter;
  }
}
