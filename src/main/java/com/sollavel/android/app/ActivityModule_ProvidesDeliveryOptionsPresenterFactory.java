/*
 * Supplies a DeliveryOptionsContract.Presenter from two dependencies, a SubscriptionManager and a
 * CheckoutAnalytics. Each get() resolves both Providers and forwards the values to
 * ActivityModule.providesDeliveryOptionsPresenter. The static create() and helper methods expose
 * the same path without an instance.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.order.time.DeliveryOptionsContract;
import com.sollavel.android.rx.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityModule_ProvidesDeliveryOptionsPresenterFactory implements Factory<DeliveryOptionsContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  public ActivityModule_ProvidesDeliveryOptionsPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
  }

  @Override
  public DeliveryOptionsContract.Presenter get() {
    // Each call resolves the subscription manager before the analytics object and asks the module
    // for a new result; this class keeps no presenter of its own.
    return providesDeliveryOptionsPresenter(module, subscriptionManagerProvider.get(), checkoutAnalyticsProvider.get());
  }

  public static ActivityModule_ProvidesDeliveryOptionsPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {
    // Builds the factory without resolving either Provider, so dependency failures surface only
    // when get() runs.
    return new ActivityModule_ProvidesDeliveryOptionsPresenterFactory(module, subscriptionManagerProvider, checkoutAnalyticsProvider);
  }

  public static DeliveryOptionsContract.Presenter providesDeliveryOptionsPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      CheckoutAnalytics checkoutAnalytics) {
    // The two values are forwarded in this order, which must match the module method's parameters.
    DeliveryOptionsContract.Presenter presenter = instance.providesDeliveryOptionsPresenter(subscriptionManager, checkoutAnalytics);
    // Throws if the module produced null, so a missing presenter fails here rather than at first
    // use.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
