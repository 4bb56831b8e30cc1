/*
 * Creates a SpecialDeepLinkContract.Presenter by passing a SubscriptionManager, DeepLinkAnalytics,
 * a ShortenedLinkRepository and a MainThreadScheduler to
 * ActivityModule.providesSpecialDeepLinkPresenter. The instance holds one provider per dependency
 * and resolves them only when get() is called. The static helper then calls the module and throws
 * on a null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.links.ShortenedLinkRepository;
import com.sollavel.android.links.SpecialDeepLinkContract;
import com.sollavel.android.menu.DeepLinkAnalytics;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSpecialDeepLinkPresenterFactory implements dagger.internal.Factory<SpecialDeepLinkContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Provides DeepLinkAnalytics, which is imported from the menu package, not the links package.
   * The module method receives it as its second argument.
   */
  private final Provider<DeepLinkAnalytics> analyticsProvider;

  private final Provider<ShortenedLinkRepository> shortenedLinkRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  public ActivityModule_ProvidesSpecialDeepLinkPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DeepLinkAnalytics> analyticsProvider,
      Provider<ShortenedLinkRepository> shortenedLinkRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.shortenedLinkRepositoryProvider = shortenedLinkRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  public static ActivityModule_ProvidesSpecialDeepLinkPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DeepLinkAnalytics> analyticsProvider,
      Provider<ShortenedLinkRepository> shortenedLinkRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    return new ActivityModule_ProvidesSpecialDeepLinkPresenterFactory(module, subscriptionManagerProvider, analyticsProvider, shortenedLinkRepositoryProvider, mainThreadSchedulerProvider);
  }

  /**
   * Direct form of get() for callers that already hold resolved values. The order must match the
   * module method: subscription manager, analytics, repository, scheduler.
   */
  public static SpecialDeepLinkContract.Presenter providesSpecialDeepLinkPresenter(
      ActivityModule module, SubscriptionManager subscriptionManager,
      DeepLinkAnalytics analytics, ShortenedLinkRepository shortenedLinkRepository,
      MainThreadScheduler mainThreadScheduler) {
    SpecialDeepLinkContract.Presenter provider = module.providesSpecialDeepLinkPresenter(subscriptionManager, analytics, shortenedLinkRepository, mainThreadScheduler);
    // Throws NullPointerException so that a null presenter never leaves the factory.
    dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public SpecialDeepLinkContract.Presenter get() {
    // Every call asks all four providers again, so this class reuses nothing from an earlier call.
    return providesSpecialDeepLinkPresenter(module, subscriptionManagerProvider.get(), analyticsProvider.get(), shortenedLinkRepositoryProvider.get(), mainThreadSchedulerProvider.get());
  }
}
