/*
 * Supplies the gift-card entry presenter by calling ActivityModule.providesGiftCardEntryPresenter
 * with the module and a SubscriptionManager resolved from its provider on each get(). The
 * constructor and create only store those two references.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.payment.gift.GiftCardEntryContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesGiftCardEntryPresenterFactory implements dagger.internal.Factory<GiftCardEntryContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ActivityModule_ProvidesGiftCardEntryPresenterFactory(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Resolves the subscription manager again on each call and builds the presenter through the
   * static method; nothing is cached here.
   */
  @Override
  public GiftCardEntryContract.Presenter get() {
    return providesGiftCardEntryPresenter(module, subscriptionManagerProvider.get());
  }

  public static ActivityModule_ProvidesGiftCardEntryPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ActivityModule_ProvidesGiftCardEntryPresenterFactory(
        module, subscriptionManagerProvider);
  }

  /** Proxies {@link ActivityModule#providesGiftCardEntryPresenter}. */
  public static GiftCardEntryContract.Presenter providesGiftCardEntryPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager) {
    // Both get() and direct static callers arrive here, so dagger.internal.Preconditions.checkNotNullFromProvides sees every presenter this
    // class returns.
    GiftCardEntryContract.Presenter presenter =
        instance.providesGiftCardEntryPresenter(subscriptionManager);
    // Throws NullPointerException when the module method returns null, so callers never get a null
    // presenter.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
