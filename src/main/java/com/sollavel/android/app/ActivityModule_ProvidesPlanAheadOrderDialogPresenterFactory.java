/*
 * Supplies the plan ahead order dialog presenter by wrapping
 * ActivityModule.providesPlanAheadOrderDialogPresenter in Dagger's Factory interface. The factory
 * holds the module plus providers for the subscription manager and plan ahead order analytics.
 * Each get() resolves both and hands them to the static method, which calls the module and rejects
 * a null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.reservation.PlanAheadOrderAnalytics;
import com.sollavel.android.reservation.PlanAheadOrderContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPlanAheadOrderDialogPresenterFactory
    implements dagger.internal.Factory<PlanAheadOrderContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PlanAheadOrderAnalytics> planAheadOrderAnalyticsProvider;

  public ActivityModule_ProvidesPlanAheadOrderDialogPresenterFactory(
          ActivityModule module,
          Provider<SubscriptionManager> subscriptionManagerProvider,
          Provider<PlanAheadOrderAnalytics> planAheadOrderAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.planAheadOrderAnalyticsProvider = planAheadOrderAnalyticsProvider;
  }

  @Override
  public PlanAheadOrderContract.Presenter get() {
    // Both providers are asked on every call, subscription manager first, so each request resolves
    // its own dependencies.
    return providesPlanAheadOrderDialogPresenter(
        module, subscriptionManagerProvider.get(), planAheadOrderAnalyticsProvider.get());
  }

  public static ActivityModule_ProvidesPlanAheadOrderDialogPresenterFactory create(
          ActivityModule module,
          Provider<SubscriptionManager> subscriptionManagerProvider,
          Provider<PlanAheadOrderAnalytics> planAheadOrderAnalyticsProvider) {
    return new ActivityModule_ProvidesPlanAheadOrderDialogPresenterFactory(
        module, subscriptionManagerProvider, planAheadOrderAnalyticsProvider);
  }

  /**
   * Shared by get() and by direct callers, so every path goes through the same module call and
   * null check.
   */
  public static PlanAheadOrderContract.Presenter providesPlanAheadOrderDialogPresenter(
          ActivityModule instance,
          SubscriptionManager subscriptionManager,
          PlanAheadOrderAnalytics planAheadOrderAnalytics) {
    PlanAheadOrderContract.Presenter presenter =
        instance.providesPlanAheadOrderDialogPresenter(
            subscriptionManager, planAheadOrderAnalytics);
    // The presenter passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // checkNotNullFromProvides throws NullPointerException for a null presenter, so this return
    // never yields null.
    return presenter;
  }
}
