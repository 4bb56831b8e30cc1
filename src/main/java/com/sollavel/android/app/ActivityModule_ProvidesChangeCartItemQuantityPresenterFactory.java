/*
 * Supplies a ChangeCartItemQuantityContract.Presenter. It holds an ActivityModule and five
 * dependency providers. Each get() pulls the subscription manager, main-thread scheduler, cart
 * repository, configuration repository and BounceCop in that order and passes them to the static
 * builder. The builder calls the module's matching instance method and rejects a null presenter.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.ChangeCartItemQuantityContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidesChangeCartItemQuantityPresenterFactory implements dagger.internal.Factory<ChangeCartItemQuantityContract.Presenter> {
  /**
   * Module whose providesChangeCartItemQuantityPresenter method performs the actual construction.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BounceCop> bounceCopProvider;

  public ActivityModule_ProvidesChangeCartItemQuantityPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider) {
    // Stores references only; a null provider is detected only when get() dereferences it.
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  @Override
  public ChangeCartItemQuantityContract.Presenter get() {
    // The argument order must match the static method's parameter order; because every dependency
    // type is distinct, a mismatch fails to compile.
    return providesChangeCartItemQuantityPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), cartRepositoryProvider.get(), configurationRepositoryProvider.get(), bounceCopProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call yields a separate, uncached factory.
   */
  public static ActivityModule_ProvidesChangeCartItemQuantityPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider) {
    return new ActivityModule_ProvidesChangeCartItemQuantityPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, cartRepositoryProvider, configurationRepositoryProvider, bounceCopProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the presenter directly while
   * keeping the null check that get() relies on.
   */
  public static ChangeCartItemQuantityContract.Presenter providesChangeCartItemQuantityPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler, CartRepository cartRepository,
      ConfigurationRepository configurationRepository, BounceCop bounceCop) {
    ChangeCartItemQuantityContract.Presenter presenter = instance.providesChangeCartItemQuantityPresenter(subscriptionManager, mainThreadScheduler, cartRepository, configurationRepository, bounceCop);
    // The presenter passed to dagger.internal.Preconditions.checkNotNullFromProvides is the one returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Whatever object the module built is returned as is.
    return presenter;
  }
}
