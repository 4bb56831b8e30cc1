/*
 * Supplies the home rewards presenter to dependency injection. A subscription manager, customer
 * repository and home screen analytics are pulled from their providers on each get() and handed to
 * ActivityModule.providesHomeRewardsPresenter. The static helper between them rejects a null
 * result, so the injector never receives a missing presenter.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.home.HomeRewardsContract;
import com.sollavel.android.home.HomeScreenAnalytics;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

/**
 * Keeps no presenter between calls; each get() goes back to the module, so instance sharing is
 * decided by the module method or by wrappers around this factory.
 */
public final class ActivityModule_ProvidesHomeRewardsPresenterFactory implements Factory<HomeRewardsContract.Presenter> {
   private final ActivityModule module;
   private final Provider<SubscriptionManager> subscriptionManagerProvider;
   private final Provider<CustomerRepository> customerRepositoryProvider;
   private final Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider;

   public ActivityModule_ProvidesHomeRewardsPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider) {
      this.module = module;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.customerRepositoryProvider = customerRepositoryProvider;
      this.homeScreenAnalyticsProvider = homeScreenAnalyticsProvider;
   }

   public static ActivityModule_ProvidesHomeRewardsPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider) {
      return new ActivityModule_ProvidesHomeRewardsPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, homeScreenAnalyticsProvider);
   }

   /**
    * Static so the module method can be called with dependencies already in hand; a null return
    * raises NullPointerException with the message below, not a silent null.
    */
   public static HomeRewardsContract.Presenter providesHomeRewardsPresenter(ActivityModule module, SubscriptionManager subscriptionManager, CustomerRepository customerRepository, HomeScreenAnalytics homeScreenAnalytics) {
      return Preconditions.checkNotNull(module.providesHomeRewardsPresenter(subscriptionManager, customerRepository, homeScreenAnalytics), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public HomeRewardsContract.Presenter get() {
      // The three providers are resolved in parameter order on every call, so a provider that
      // throws stops the call before the module method is reached.
      return providesHomeRewardsPresenter(this.module, this.subscriptionManagerProvider.get(), this.customerRepositoryProvider.get(), this.homeScreenAnalyticsProvider.get());
   }
}
