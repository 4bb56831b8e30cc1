/*
 * Supplies a PayPalHostContract.Presenter by passing a SubscriptionManager from its single stored
 * provider to ActivityModule.providesPayPalHostPresenter. Each get() queries that provider once
 * and reruns the module method, with nothing cached between calls.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.payment.paypal.PayPalHostContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPayPalHostPresenterFactory implements dagger.internal.Factory<PayPalHostContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ActivityModule_ProvidesPayPalHostPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same two arguments.
   */
  public static ActivityModule_ProvidesPayPalHostPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    return new ActivityModule_ProvidesPayPalHostPresenterFactory(module, subscriptionManagerProvider);
  }

  /** Proxies {@link ActivityModule#providesPayPalHostPresenter(SubscriptionManager)}. */
  public static PayPalHostContract.Presenter providesPayPalHostPresenter(ActivityModule instance, SubscriptionManager subscriptionManager) {
    // The result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned, both on direct calls and through
    // get().
    PayPalHostContract.Presenter result = instance.providesPayPalHostPresenter(subscriptionManager);
    // Throws a NullPointerException instead of returning when the module method produced null.
    dagger.internal.Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  @Override
  public PayPalHostContract.Presenter get() {  
    // The provider is resolved before the module method is entered, so an exception from it means
    // no presenter is built.
    return providesPayPalHostPresenter(module, subscriptionManagerProvider.get());
  }
}
