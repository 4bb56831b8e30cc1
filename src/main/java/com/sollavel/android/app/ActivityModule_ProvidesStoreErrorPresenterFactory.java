/*
 * Provides a StoreErrorContract.Presenter from ActivityModule.providesStoreErrorPresenter, which
 * needs only a SubscriptionManager. get() resolves that one provider, and the static helper calls
 * the module and throws NullPointerException if it returns null.
 */
package com.sollavel.android.app;

import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.error.StoreErrorContract;

import javax.inject.Provider;

public final class ActivityModule_ProvidesStoreErrorPresenterFactory implements dagger.internal.Factory<StoreErrorContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ActivityModule_ProvidesStoreErrorPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static ActivityModule_ProvidesStoreErrorPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ActivityModule_ProvidesStoreErrorPresenterFactory(module, subscriptionManagerProvider);
  }

  /**
   * Unlike the store error dialog presenter with its eleven dependencies, this presenter is built
   * from the subscription manager alone.
   */
  public static StoreErrorContract.Presenter providesStoreErrorPresenter(ActivityModule module,
      SubscriptionManager subscriptionManager) {
    StoreErrorContract.Presenter provider = module.providesStoreErrorPresenter(subscriptionManager);
    dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public StoreErrorContract.Presenter get() {
    // Each get() makes a fresh SubscriptionManager request and module call. Nothing is stored
    // between calls.
    return providesStoreErrorPresenter(module, subscriptionManagerProvider.get());
  }
}
