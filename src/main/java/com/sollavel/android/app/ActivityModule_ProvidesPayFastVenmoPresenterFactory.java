/*
 * Adapts ActivityModule's providesPayFastVenmoPresenter method into a javax.inject Provider of
 * PayFastHandlerContract.Presenter. The constructor, or the equivalent static create, stores the
 * module and four dependency providers. get() takes one value from each provider and hands them,
 * with the module, to the static helper, which calls the module method and rejects a null result.
 * Nothing is stored between calls, so each get() runs the module method again.
 */
package com.sollavel.android.app;

import com.google.gson.Gson;
import com.sollavel.android.checkout.payment.payfast.PayFastHandlerContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPayFastVenmoPresenterFactory implements Provider<PayFastHandlerContract.Presenter> {
  private final ActivityModule module;

  /**
   * The providers are stored rather than their values, so each dependency is resolved when get()
   * runs, not when this factory is built.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ActivityModule_ProvidesPayFastVenmoPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreRepository> storeRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static ActivityModule_ProvidesPayFastVenmoPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreRepository> storeRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ActivityModule_ProvidesPayFastVenmoPresenterFactory(module, subscriptionManagerProvider, storeRepositoryProvider, gsonProvider, configurationRepositoryProvider);
  }

  /**
   * Can also be called directly with dependencies already in hand; the arguments reach the module
   * in the same order they are received.
   */
  public static PayFastHandlerContract.Presenter providesPayFastVenmoPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      StoreRepository storeRepository, Gson gson, ConfigurationRepository configurationRepository) {
    // If the module returns null, the caller gets a NullPointerException with this message instead
    // of the null.
    return Objects.requireNonNull(instance.providesPayFastVenmoPresenter(subscriptionManager, storeRepository, gson, configurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PayFastHandlerContract.Presenter get() {
    return providesPayFastVenmoPresenter(module, subscriptionManagerProvider.get(), storeRepositoryProvider.get(), gsonProvider.get(), configurationRepositoryProvider.get());
  }
}
