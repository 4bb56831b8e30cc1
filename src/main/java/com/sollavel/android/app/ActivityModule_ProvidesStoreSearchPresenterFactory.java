/*
 * Builds a StoreSearchContract.Presenter for Dagger. get takes a SubscriptionManager from its
 * provider and passes it, with the stored ActivityModule, to the static
 * providesStoreSearchPresenter, which calls the module's method and rejects a null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.location.storesearch.StoreSearchContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesStoreSearchPresenterFactory implements dagger.internal.Factory<StoreSearchContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ActivityModule_ProvidesStoreSearchPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public StoreSearchContract.Presenter get() {
    // The provider is asked again on every call, and this factory caches nothing. Whether two
    // presenters share one SubscriptionManager therefore depends on that provider's scope.
    return providesStoreSearchPresenter(module, subscriptionManagerProvider.get());
  }

  public static ActivityModule_ProvidesStoreSearchPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Does the same as the public constructor, and checks no argument.
    return new ActivityModule_ProvidesStoreSearchPresenterFactory(module, subscriptionManagerProvider);
  }

  public static StoreSearchContract.Presenter providesStoreSearchPresenter(ActivityModule instance,
          SubscriptionManager subscriptionManager) {
    StoreSearchContract.Presenter presenter = instance.providesStoreSearchPresenter(subscriptionManager);
    // Every presenter passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned, whether it comes through get
    // or through the static method.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
