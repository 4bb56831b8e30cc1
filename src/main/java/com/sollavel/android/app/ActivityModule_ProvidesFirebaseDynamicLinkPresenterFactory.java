/*
 * Supplies the dynamic-link presenter by calling
 * ActivityModule.providesFirebaseDynamicLinkPresenter with the module and a SubscriptionManager
 * taken from its provider. Only get() queries the provider; construction just stores the two
 * references.
 */
package com.sollavel.android.app;

import com.sollavel.android.firebasedynamiclinks.FirebaseDynamicLinkContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesFirebaseDynamicLinkPresenterFactory implements dagger.internal.Factory<FirebaseDynamicLinkContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ActivityModule_ProvidesFirebaseDynamicLinkPresenterFactory(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Queries the subscription-manager provider once per call and builds the presenter through the
   * static method, which also rejects a null result.
   */
  @Override
  public FirebaseDynamicLinkContract.Presenter get() {
    return providesFirebaseDynamicLinkPresenter(module, subscriptionManagerProvider.get());
  }

  public static ActivityModule_ProvidesFirebaseDynamicLinkPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ActivityModule_ProvidesFirebaseDynamicLinkPresenterFactory(
        module, subscriptionManagerProvider);
  }

  /** Proxies {@link ActivityModule#providesFirebaseDynamicLinkPresenter}. */
  public static FirebaseDynamicLinkContract.Presenter providesFirebaseDynamicLinkPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager) {
    // Both get() and direct static callers arrive here, so every presenter returned goes through
    // dagger.internal.Preconditions.checkNotNullFromProvides before it is handed out.
    FirebaseDynamicLinkContract.Presenter presenter =
        instance.providesFirebaseDynamicLinkPresenter(subscriptionManager);
    // Throws NullPointerException if the module method returned null, so no caller receives a null
    // presenter.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
