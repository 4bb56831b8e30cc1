/*
 * Builds the presenter for the rewards code entry screen by gathering five dependencies and
 * passing them to ActivityModule.providesAssociateRewardsCodeEntryPresenter. The constructor or
 * create stores the module and one provider per dependency. Each get() then resolves every
 * provider and delegates to the static method, which rejects a null result. Nothing is cached
 * here, so each get() calls the module method again, and whether that yields a new presenter is up
 * to the module.
 */
package com.sollavel.android.app;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.loyalty.redeem.RedeemRewardsCodeEntryContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAssociateRewardsCodeEntryPresenterFactory implements Provider<RedeemRewardsCodeEntryContract.Presenter> {
  /**
   * The module holds the real construction logic; this class only collects the arguments it needs.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  /**
   * The providers are stored without null checks, so a null provider only fails later, with a
   * NullPointerException when get() dereferences it.
   */
  public ActivityModule_ProvidesAssociateRewardsCodeEntryPresenterFactory(ActivityModule module,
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
   * Callable directly with ready-made dependencies, bypassing the providers. If the module returns
   * null, Objects.requireNonNull throws a NullPointerException with the message below, so callers
   * never receive null.
   */
  public static RedeemRewardsCodeEntryContract.Presenter providesAssociateRewardsCodeEntryPresenter(ActivityModule module,
      SubscriptionManager subscriptionManager, LoyaltyRepository loyaltyRepository,
      CustomerRepository customerRepository, MainThreadScheduler mainThreadScheduler,
      LoyaltyAnalytics loyaltyAnalytics) {
    RedeemRewardsCodeEntryContract.Presenter presenter = module.providesAssociateRewardsCodeEntryPresenter(subscriptionManager, loyaltyRepository, customerRepository, mainThreadScheduler, loyaltyAnalytics);
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public RedeemRewardsCodeEntryContract.Presenter get() {
    // Java evaluates the arguments left to right, so the providers are resolved in parameter
    // order, once per call; a provider that throws stops the call before the module is reached.
    return providesAssociateRewardsCodeEntryPresenter(module, subscriptionManagerProvider.get(), loyaltyRepositoryProvider.get(), customerRepositoryProvider.get(), mainThreadSchedulerProvider.get(), loyaltyAnalyticsProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static ActivityModule_ProvidesAssociateRewardsCodeEntryPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider) {
    return new ActivityModule_ProvidesAssociateRewardsCodeEntryPresenterFactory(module, subscriptionManagerProvider, loyaltyRepositoryProvider, customerRepositoryProvider, mainThreadSchedulerProvider, loyaltyAnalyticsProvider);
  }
}
