/*
 * Supplies the offer history presenter for the dependency graph. It combines the ActivityModule
 * with five providers: subscription manager, main-thread scheduler, loyalty repository, customer
 * repository and time helper. Each get() resolves all five, passes them to the static
 * providesOfferHistoryPresenter, and that method calls the module and rejects a null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.loyalty.offers.OfferHistoryContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesOfferHistoryPresenterFactory implements Factory<OfferHistoryContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * TimeHelper lives in this package, so it needs no import.
   */
  private final Provider<TimeHelper> timeHelperProvider;

  /**
   * Only stores references. Nothing is resolved until get() is called.
   */
  public ActivityModule_ProvidesOfferHistoryPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  public static ActivityModule_ProvidesOfferHistoryPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider) {
    return new ActivityModule_ProvidesOfferHistoryPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, loyaltyRepositoryProvider, customerRepositoryProvider, timeHelperProvider);
  }

  public static OfferHistoryContract.Presenter providesOfferHistoryPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler,
      LoyaltyRepository loyaltyRepository, CustomerRepository customerRepository,
      TimeHelper timeHelper) {
    // The module builds the presenter. checkNotNullFromProvides then returns it unchanged, or
    // throws NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesOfferHistoryPresenter(subscriptionManager, mainThreadScheduler, loyaltyRepository, customerRepository, timeHelper));
  }

  @Override
  public OfferHistoryContract.Presenter get() {
    // Resolves the five providers in declaration order on each call. The argument order matches
    // the static method's parameters, which in turn match the module method's.
    return providesOfferHistoryPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), loyaltyRepositoryProvider.get(), customerRepositoryProvider.get(), timeHelperProvider.get());
  }
}
