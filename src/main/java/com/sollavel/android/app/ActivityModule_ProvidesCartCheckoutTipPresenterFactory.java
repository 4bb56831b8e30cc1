/*
 * Supplies a CartCheckoutTipContract.Presenter by pairing an ActivityModule with seven dependency
 * providers. When get() is called, it pulls one value from each provider and passes them to the
 * static providesCartCheckoutTipPresenter. That method asks the module to build the presenter and
 * fails fast if the module returns null. Construction only stores references, so all dependency
 * resolution happens inside get().
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.order.tip.CartCheckoutTipContract;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCartCheckoutTipPresenterFactory implements dagger.internal.Factory<CartCheckoutTipContract.Presenter> {
  /**
   * Target of every build call; the module's providesCartCheckoutTipPresenter instance method
   * decides how the presenter is made.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * The IO and main-thread schedulers come from separate providers of distinct types, so the
   * module receives both, and a swap between them in an argument list would not compile.
   */
  private final Provider<IOThreadScheduler> ioThreadSchedulerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ActivityModule_ProvidesCartCheckoutTipPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Assignment order does not matter here because no provider is invoked until get().
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.ioThreadSchedulerProvider = ioThreadSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CartCheckoutTipContract.Presenter get() {
    // Providers are queried left to right, from subscription through configuration. An exception
    // from any of them stops the chain before the module method runs.
    return providesCartCheckoutTipPresenter(module, subscriptionManagerProvider.get(), cartRepositoryProvider.get(), ioThreadSchedulerProvider.get(), mainThreadSchedulerProvider.get(), bounceCopProvider.get(), checkoutAnalyticsProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns a new, uncached
   * wrapper on every call.
   */
  public static ActivityModule_ProvidesCartCheckoutTipPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ActivityModule_ProvidesCartCheckoutTipPresenterFactory(module, subscriptionManagerProvider, cartRepositoryProvider, ioThreadSchedulerProvider, mainThreadSchedulerProvider, bounceCopProvider, checkoutAnalyticsProvider, configurationRepositoryProvider);
  }

  /**
   * Shared entry point for get() and for callers that already hold resolved dependencies, so both
   * paths get the same non-null guarantee.
   */
  public static CartCheckoutTipContract.Presenter providesCartCheckoutTipPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      CartRepository cartRepository, IOThreadScheduler ioThreadScheduler,
      MainThreadScheduler mainThreadScheduler, BounceCop bounceCop,
      CheckoutAnalytics checkoutAnalytics, ConfigurationRepository configurationRepository) {
    CartCheckoutTipContract.Presenter presenter = instance.providesCartCheckoutTipPresenter(subscriptionManager, cartRepository, ioThreadScheduler, mainThreadScheduler, bounceCop, checkoutAnalytics, configurationRepository);
    // The result is passed to dagger.internal.Preconditions.checkNotNullFromProvides, and that same reference is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // The reference handed back is exactly what the module produced, with no copying or wrapping.
    return presenter;
  }
}
