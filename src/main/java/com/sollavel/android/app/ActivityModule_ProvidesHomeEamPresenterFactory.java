/*
 * Produces a HomeEamContract.Presenter by resolving the stored SubscriptionManager provider on
 * every get() and passing its value to ActivityModule.providesHomeEamPresenter through the static
 * proxy. That proxy rejects a null presenter, so get() either returns a non-null object or throws.
 */
package com.sollavel.android.app;

import com.sollavel.android.home.eam.HomeEamContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesHomeEamPresenterFactory implements dagger.internal.Factory<HomeEamContract.Presenter> {
  private final ActivityModule module;

  /**
   * Kept unresolved until get(), so building this factory creates no subscription manager.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ActivityModule_ProvidesHomeEamPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * No state changes between calls: each one resolves the provider and asks the module for a
   * presenter again.
   */
  @Override
  public HomeEamContract.Presenter get() {
    return providesHomeEamPresenter(
        module,
        subscriptionManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a fresh factory wrapping the same module
   * and provider.
   */
  public static ActivityModule_ProvidesHomeEamPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ActivityModule_ProvidesHomeEamPresenterFactory(module, subscriptionManagerProvider);
  }

  /** Proxies {@link ActivityModule#providesHomeEamPresenter}. */
  public static HomeEamContract.Presenter providesHomeEamPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager) {
    HomeEamContract.Presenter presenter = instance.providesHomeEamPresenter(subscriptionManager);
    // Returned unchanged after the dagger.internal.Preconditions.checkNotNullFromProvides call.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
