/*
 * Supplies a PayWithGoogleHostContract.Presenter by forwarding a SubscriptionManager to
 * ActivityModule.providesPayWithGoogleHostPresenter. Construction and create only keep references.
 * The work happens in get(), which resolves the provider and then goes through the static proxy,
 * so the module method runs once per call.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.payment.google.PayWithGoogleHostContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPayWithGoogleHostPresenterFactory implements dagger.internal.Factory<PayWithGoogleHostContract.Presenter> {
  /**
   * Module instance the proxy is invoked on; every get() uses this same one.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ActivityModule_ProvidesPayWithGoogleHostPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static ActivityModule_ProvidesPayWithGoogleHostPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    return new ActivityModule_ProvidesPayWithGoogleHostPresenterFactory(module, subscriptionManagerProvider);
  }

  /** Proxies {@link ActivityModule#providesPayWithGoogleHostPresenter(SubscriptionManager)}. */
  public static PayWithGoogleHostContract.Presenter providesPayWithGoogleHostPresenter(ActivityModule instance, SubscriptionManager subscriptionManager) {
    // The result is handed to dagger.internal.Preconditions.checkNotNullFromProvides before return, so direct callers and get() receive the same
    // treatment.
    PayWithGoogleHostContract.Presenter result = instance.providesPayWithGoogleHostPresenter(subscriptionManager);
    // A null from the module method makes this throw a NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  @Override
  public PayWithGoogleHostContract.Presenter get() {  
    // An exception from subscriptionManagerProvider.get() propagates before the module method is
    // reached.
    return providesPayWithGoogleHostPresenter(module, subscriptionManagerProvider.get());
  }
}
