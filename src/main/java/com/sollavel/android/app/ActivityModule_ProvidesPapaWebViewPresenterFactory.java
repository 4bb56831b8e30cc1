/*
 * Supplies a WebViewContract.Presenter from ActivityModule.providesPapaWebViewPresenter, whose
 * only dependency is a SubscriptionManager. get() asks that one provider and delegates to the
 * static helper, which calls the module and rejects a null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.web.WebViewContract;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityModule_ProvidesPapaWebViewPresenterFactory
    implements Factory<WebViewContract.Presenter> {
  /**
   * Passed explicitly to the static helper because that method cannot read instance fields.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ActivityModule_ProvidesPapaWebViewPresenterFactory(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public WebViewContract.Presenter get() {
    // The provider is asked once per get(); there is no caching, so every call reaches the module
    // again.
    return providesPapaWebViewPresenter(module, subscriptionManagerProvider.get());
  }

  public static ActivityModule_ProvidesPapaWebViewPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ActivityModule_ProvidesPapaWebViewPresenterFactory(
        module, subscriptionManagerProvider);
  }

  /**
   * Static form for callers that already hold a SubscriptionManager. The result passes through
   * Preconditions.checkNotNullFromProvides and is returned as is.
   */
  public static WebViewContract.Presenter providesPapaWebViewPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager) {
    WebViewContract.Presenter presenter = instance.providesPapaWebViewPresenter(subscriptionManager);
    // A null presenter from the module causes a NullPointerException here instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
