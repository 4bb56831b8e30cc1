/*
 * Builds the loyalty-tutorial presenter: each get() resolves the subscription manager, loyalty
 * repository, main-thread scheduler and loyalty analytics providers and passes them, with the
 * ActivityModule, to the module's providesLoyaltyTutorialPresenter. Construction only stores
 * references, and nothing is cached here, so every get() reaches the module again. The static
 * providesLoyaltyTutorialPresenter holds the module call and the non-null check shared with get().
 */
package com.sollavel.android.app;

import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesLoyaltyTutorialPresenterFactory implements dagger.internal.Factory<LoyaltyTutorialContract.Presenter> {
  /**
   * Kept for the factory's lifetime; every get() calls into this same module.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * ActivityModule also provides LoyaltyAnalytics through providesLoyaltyAnalytics; which source
   * backs this provider is fixed by whoever calls create or the constructor.
   */
  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  public ActivityModule_ProvidesLoyaltyTutorialPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
  }

  @Override
  public LoyaltyTutorialContract.Presenter get() {
    // Providers are resolved left to right per call; if one throws, the ones after it are skipped
    // and no presenter is built.
    return providesLoyaltyTutorialPresenter(module, subscriptionManagerProvider.get(), loyaltyRepositoryProvider.get(), mainThreadSchedulerProvider.get(), loyaltyAnalyticsProvider.get());
  }

  public static ActivityModule_ProvidesLoyaltyTutorialPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider) {
    // Equivalent to the constructor with the same arguments in the same order.
    return new ActivityModule_ProvidesLoyaltyTutorialPresenterFactory(module, subscriptionManagerProvider, loyaltyRepositoryProvider, mainThreadSchedulerProvider, loyaltyAnalyticsProvider);
  }

  /**
   * Static form for callers holding concrete dependencies. The module's result goes through
   * dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LoyaltyTutorialContract.Presenter providesLoyaltyTutorialPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      LoyaltyRepository loyaltyRepository,
      MainThreadScheduler mainThreadScheduler,
      LoyaltyAnalytics loyaltyAnalytics) {
    LoyaltyTutorialContract.Presenter presenter = instance.providesLoyaltyTutorialPresenter(subscriptionManager, loyaltyRepository, mainThreadScheduler, loyaltyAnalytics);
    // Throws a NullPointerException if the module returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
