/*
 * Creates a SignInPromptContract.Presenter by passing a resolved SubscriptionManager to
 * ActivityModule.providesSignInPromptPresenter. get() resolves the single provider, then the
 * static helper calls the module and throws on a null result. No presenter is kept between calls.
 */
package com.sollavel.android.app;

import com.sollavel.android.authentication.SignInPromptContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSignInPromptPresenterFactory implements dagger.internal.Factory<SignInPromptContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ActivityModule_ProvidesSignInPromptPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static ActivityModule_ProvidesSignInPromptPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ActivityModule_ProvidesSignInPromptPresenterFactory(module, subscriptionManagerProvider);
  }

  /**
   * Callable directly with a resolved SubscriptionManager. The null check that follows covers only
   * the returned presenter, not this argument.
   */
  public static SignInPromptContract.Presenter providesSignInPromptPresenter(ActivityModule module,
      SubscriptionManager subscriptionManager) {
    SignInPromptContract.Presenter provider = module.providesSignInPromptPresenter(subscriptionManager);
    dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public SignInPromptContract.Presenter get() {
    // Requests a SubscriptionManager on every call, so each presenter gets whatever that provider
    // yields at that moment.
    return providesSignInPromptPresenter(module, subscriptionManagerProvider.get());
  }
}
