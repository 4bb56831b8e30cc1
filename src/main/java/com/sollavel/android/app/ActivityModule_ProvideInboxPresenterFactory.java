/*
 * Supplies InboxContract.Presenter by resolving seven dependencies, handing them to
 * ActivityModule.provideInboxPresenter and then rejecting a null result. One of the inputs is a
 * PromoContract.Presenter taken from its own provider, so building an inbox presenter also
 * triggers whatever that binding does to produce a promo presenter. Nothing is cached here, and
 * each get() repeats the full resolution.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.inbox.InboxAnalytics;
import com.sollavel.android.inbox.InboxContract;
import com.sollavel.android.inbox.InboxRepository;
import com.sollavel.android.leanplum.events.inbox.InboxEventFactory;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivityModule_ProvideInboxPresenterFactory implements Factory<InboxContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Provider of another presenter. It is called once per get(), so the inbox presenter receives
   * the promo presenter that this binding returns at that moment.
   */
  private final Provider<PromoContract.Presenter> promoPresenterProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<InboxEventFactory> inboxEventFactoryProvider;

  private final Provider<InboxAnalytics> inboxAnalyticsProvider;

  public ActivityModule_ProvideInboxPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromoContract.Presenter> promoPresenterProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<InboxEventFactory> inboxEventFactoryProvider,
      Provider<InboxAnalytics> inboxAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promoPresenterProvider = promoPresenterProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.inboxEventFactoryProvider = inboxEventFactoryProvider;
    this.inboxAnalyticsProvider = inboxAnalyticsProvider;
  }

  @Override
  public InboxContract.Presenter get() {
    // All seven providers are invoked on each call, in the order written, before the module method
    // runs. An exception from any provider aborts the call before the module is reached.
    return provideInboxPresenter(
        module,
        subscriptionManagerProvider.get(),
        inboxRepositoryProvider.get(),
        cartRepositoryProvider.get(),
        promoPresenterProvider.get(),
        mainThreadSchedulerProvider.get(),
        inboxEventFactoryProvider.get(),
        inboxAnalyticsProvider.get());
  }

  /**
   * Wraps the constructor; it stores the providers and resolves nothing.
   */
  public static ActivityModule_ProvideInboxPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromoContract.Presenter> promoPresenterProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<InboxEventFactory> inboxEventFactoryProvider,
      Provider<InboxAnalytics> inboxAnalyticsProvider) {
    return new ActivityModule_ProvideInboxPresenterFactory(
        module,
        subscriptionManagerProvider,
        inboxRepositoryProvider,
        cartRepositoryProvider,
        promoPresenterProvider,
        mainThreadSchedulerProvider,
        inboxEventFactoryProvider,
        inboxAnalyticsProvider);
  }

  /**
   * Static entry point that takes resolved instances, so callers already holding the objects can
   * build the presenter without going through providers.
   */
  public static InboxContract.Presenter provideInboxPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      InboxRepository inboxRepository,
      CartRepository cartRepository,
      PromoContract.Presenter promoPresenter,
      MainThreadScheduler mainThreadScheduler,
      InboxEventFactory inboxEventFactory,
      InboxAnalytics inboxAnalytics) {
    // Arguments go to the module in its declared parameter order, and this method adds no logic
    // between the module call and the null check.
    InboxContract.Presenter presenter = instance.provideInboxPresenter(subscriptionManager, inboxRepository,
        cartRepository, promoPresenter, mainThreadScheduler, inboxEventFactory, inboxAnalytics);
    // A null from the module makes this throw NullPointerException. The check's return value is
    // unused, and the local reference is what gets returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
