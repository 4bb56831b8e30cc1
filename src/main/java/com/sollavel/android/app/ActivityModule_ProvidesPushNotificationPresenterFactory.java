/*
 * Supplies the push-notification triage presenter by resolving three providers and passing them,
 * with the held ActivityModule, to the module's providesPushNotificationPresenter. This factory
 * keeps no other state, and each get() call builds through the module again.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.notifications.PushNotificationTriageContract;
import com.sollavel.android.rx.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityModule_ProvidesPushNotificationPresenterFactory implements Factory<PushNotificationTriageContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PendingSpecialQueue> pendingSpecialQueueProvider;

  /**
   * SessionTracker needs no import because it sits in this same package.
   */
  private final Provider<SessionTracker> sessionTrackerProvider;

  /**
   * Assigns the module and providers without validation, so a null shows up only when get()
   * dereferences it.
   */
  public ActivityModule_ProvidesPushNotificationPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PendingSpecialQueue> pendingSpecialQueueProvider,
      Provider<SessionTracker> sessionTrackerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.pendingSpecialQueueProvider = pendingSpecialQueueProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
  }

  /**
   * Resolves the subscription manager, the pending-special queue and the session tracker in that
   * order, then delegates to the static builder below.
   */
  @Override
  public PushNotificationTriageContract.Presenter get() {
    return providesPushNotificationPresenter(
        module,
        subscriptionManagerProvider.get(),
        pendingSpecialQueueProvider.get(),
        sessionTrackerProvider.get());
  }

  public static ActivityModule_ProvidesPushNotificationPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PendingSpecialQueue> pendingSpecialQueueProvider,
      Provider<SessionTracker> sessionTrackerProvider) {
    return new ActivityModule_ProvidesPushNotificationPresenterFactory(module, subscriptionManagerProvider, pendingSpecialQueueProvider, sessionTrackerProvider);
  }

  /**
   * Can also be called directly with ready values, skipping the providers entirely.
   */
  public static PushNotificationTriageContract.Presenter providesPushNotificationPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      PendingSpecialQueue pendingSpecialQueue, SessionTracker sessionTracker) {
    PushNotificationTriageContract.Presenter presenter = instance.providesPushNotificationPresenter(subscriptionManager, pendingSpecialQueue, sessionTracker);
    // If the module returned null, this throws NullPointerException, so callers never receive a
    // null presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
