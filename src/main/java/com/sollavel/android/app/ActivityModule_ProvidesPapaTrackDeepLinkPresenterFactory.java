/*
 * Supplies the presenter for PapaTrackPostTipDeepLinkContract through Dagger's Factory interface.
 * Each get() takes one SubscriptionManager and one DeepLinkAnalytics from their providers. It
 * passes them, with the stored ActivityModule, to the static helper. That helper calls the
 * module's providesPapaTrackDeepLinkPresenter and stops a null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkContract;
import com.sollavel.android.menu.DeepLinkAnalytics;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityModule_ProvidesPapaTrackDeepLinkPresenterFactory
    implements Factory<PapaTrackPostTipDeepLinkContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Provider of the value the module method receives as analytics; on every get() it is resolved
   * after the subscription manager.
   */
  private final Provider<DeepLinkAnalytics> analyticsProvider;

  public ActivityModule_ProvidesPapaTrackDeepLinkPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DeepLinkAnalytics> analyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PapaTrackPostTipDeepLinkContract.Presenter get() {
    // Both providers are asked again on every call; nothing is cached between calls.
    return providesPapaTrackDeepLinkPresenter(
        module, subscriptionManagerProvider.get(), analyticsProvider.get());
  }

  public static ActivityModule_ProvidesPapaTrackDeepLinkPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DeepLinkAnalytics> analyticsProvider) {
    return new ActivityModule_ProvidesPapaTrackDeepLinkPresenterFactory(
        module, subscriptionManagerProvider, analyticsProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies. The presenter passes
   * through Preconditions.checkNotNullFromProvides, and the same reference is returned.
   */
  public static PapaTrackPostTipDeepLinkContract.Presenter providesPapaTrackDeepLinkPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      DeepLinkAnalytics analytics) {
    PapaTrackPostTipDeepLinkContract.Presenter presenter =
        instance.providesPapaTrackDeepLinkPresenter(subscriptionManager, analytics);
    // Throws a NullPointerException when the module returned null, so callers never receive a null
    // presenter from this factory.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
