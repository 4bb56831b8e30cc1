/*
 * Provides Dagger with a FastEntryNewBottomSheetContract.Presenter made by ActivityModule from
 * three dependencies. The factory stores the module and three providers; get() reads each provider
 * once and forwards the values to the static providesFastEntryNewBottomSheetPresenter. That method
 * calls the module and rejects a null result. Nothing is cached, so every get() repeats the
 * lookups and the module call.
 */
package com.sollavel.android.app;

import com.sollavel.android.fastentry.FastEntryBottomSheetAnalytics;
import com.sollavel.android.fastentry.FastEntryNewBottomSheetContract;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesFastEntryNewBottomSheetPresenterFactory implements dagger.internal.Factory<FastEntryNewBottomSheetContract.Presenter> {
  /**
   * Source of providesFastEntryNewBottomSheetPresenter; kept for the factory's lifetime and used
   * on every request.
   */
  private final ActivityModule module;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<DestinationRepository> destinationRepositoryProvider;
  private final Provider<FastEntryBottomSheetAnalytics> fastEntryBottomSheetAnalyticsProvider;

  /**
   * No provider is queried here; dependencies are resolved lazily when get() runs.
   */
  public ActivityModule_ProvidesFastEntryNewBottomSheetPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<FastEntryBottomSheetAnalytics> fastEntryBottomSheetAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.fastEntryBottomSheetAnalyticsProvider = fastEntryBottomSheetAnalyticsProvider;
  }

  /**
   * Static form of the constructor with the same argument order; returns a new factory per call.
   */
  public static ActivityModule_ProvidesFastEntryNewBottomSheetPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<FastEntryBottomSheetAnalytics> fastEntryBottomSheetAnalyticsProvider) {
    return new ActivityModule_ProvidesFastEntryNewBottomSheetPresenterFactory(module, subscriptionManagerProvider, destinationRepositoryProvider, fastEntryBottomSheetAnalyticsProvider);
  }

  /**
   * Callable directly with existing dependencies; they are passed to the module in this positional
   * order, so it must match the module method's parameters.
   */
  public static FastEntryNewBottomSheetContract.Presenter providesFastEntryNewBottomSheetPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      DestinationRepository destinationRepository,
      FastEntryBottomSheetAnalytics fastEntryBottomSheetAnalytics) {
    FastEntryNewBottomSheetContract.Presenter presenter = instance.providesFastEntryNewBottomSheetPresenter(subscriptionManager, destinationRepository, fastEntryBottomSheetAnalytics);
    // The presenter goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned unchanged.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // A null presenter never reaches this return, because the check throws NullPointerException
    // first.
    return presenter;
  }

  @Override
  public FastEntryNewBottomSheetContract.Presenter get() {
    // Providers are read left to right; if one throws, the module method is not invoked.
    return providesFastEntryNewBottomSheetPresenter(module, subscriptionManagerProvider.get(), destinationRepositoryProvider.get(), fastEntryBottomSheetAnalyticsProvider.get());
  }
}
