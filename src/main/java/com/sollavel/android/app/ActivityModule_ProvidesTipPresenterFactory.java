/*
 * Supplies the tip presenter by passing seven dependencies to ActivityModule's
 * providesTipPresenter and rejecting a null result. These are a subscription manager, the cart
 * repository, input-output and main-thread schedulers, BounceCop, checkout analytics and
 * configuration. create or the constructor stores the module and one Provider per dependency. get
 * resolves those providers and calls the static providesTipPresenter, which invokes the module and
 * checks the result. Each get call asks the module again, since no presenter is kept.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.tips.TipContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidesTipPresenterFactory
    implements Factory<TipContract.Presenter> {
  private final ActivityModule module;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CartRepository> cartRepositoryProvider;
  /**
   * Two different scheduler types are held side by side; get passes the input-output scheduler
   * third and the main-thread scheduler fourth, and the module receives them in that same order.
   */
  private final Provider<IOThreadScheduler> ioThreadSchedulerProvider;
  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
  private final Provider<BounceCop> bounceCopProvider;
  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Only stores the module and the seven providers; no dependency is resolved until get is called.
   */
  public ActivityModule_ProvidesTipPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.ioThreadSchedulerProvider = ioThreadSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * The providers are called left to right, from the subscription manager to the configuration
   * repository, and they are called again on every get.
   */
  @Override
  public TipContract.Presenter get() {
    return providesTipPresenter(
        module,
        subscriptionManagerProvider.get(),
        cartRepositoryProvider.get(),
        ioThreadSchedulerProvider.get(),
        mainThreadSchedulerProvider.get(),
        bounceCopProvider.get(),
        checkoutAnalyticsProvider.get(),
        configurationRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same argument order.
   */
  public static ActivityModule_ProvidesTipPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ActivityModule_ProvidesTipPresenterFactory(
        module,
        subscriptionManagerProvider,
        cartRepositoryProvider,
        ioThreadSchedulerProvider,
        mainThreadSchedulerProvider,
        bounceCopProvider,
        checkoutAnalyticsProvider,
        configurationRepositoryProvider);
  }

  /**
   * Calls the module with the seven dependencies in order. Preconditions.checkNotNull returns a
   * non-null presenter unchanged and throws NullPointerException otherwise, so a null result fails
   * at the request.
   */
  public static TipContract.Presenter providesTipPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      CartRepository cartRepository,
      IOThreadScheduler ioThreadScheduler,
      MainThreadScheduler mainThreadScheduler,
      BounceCop bounceCop,
      CheckoutAnalytics checkoutAnalytics,
      ConfigurationRepository configurationRepository) {
    // The module's result is passed to Preconditions.checkNotNull together with a message stating that a non-@Nullable
    // @Provides method must not return null.
    return Preconditions.checkNotNull(
        instance.providesTipPresenter(
            subscriptionManager,
            cartRepository,
            ioThreadScheduler,
            mainThreadScheduler,
            bounceCop,
            checkoutAnalytics,
            configurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
