/*
 * Supplies a CartCheckoutRewardContract.Presenter on demand. It keeps an ActivityModule plus one
 * Provider for each dependency the presenter needs. Each get() resolves all seven providers and
 * passes the values to the static providesCartCheckoutRewardPresenter. That method hands
 * construction to the module's instance method and rejects a null result. Build the factory once
 * through create() or the constructor; after that, get() may be called any number of times, and
 * every call queries the providers again.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.order.reward.CartCheckoutRewardContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCartCheckoutRewardPresenterFactory implements dagger.internal.Factory<CartCheckoutRewardContract.Presenter> {
  /**
   * Module whose instance method actually builds the presenter; every get() delegates to this same
   * object.
   */
  private final ActivityModule module;

  /**
   * Providers are held instead of resolved values, so nothing is looked up until get() runs, and
   * each get() asks every provider afresh.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public ActivityModule_ProvidesCartCheckoutRewardPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    // Only references are stored and no provider is called, so a null provider shows up later, as
    // a NullPointerException inside get().
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public CartCheckoutRewardContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // subscription, loyalty, customer, store, configuration, scheduler, cart. If one of them
    // throws, the later ones are not called and the module method is never reached.
    return providesCartCheckoutRewardPresenter(module, subscriptionManagerProvider.get(), loyaltyRepositoryProvider.get(), customerRepositoryProvider.get(), storeRepositoryProvider.get(), configurationRepositoryProvider.get(), mainThreadSchedulerProvider.get(), cartRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameter order; it only wraps new and
   * adds no caching of its own.
   */
  public static ActivityModule_ProvidesCartCheckoutRewardPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new ActivityModule_ProvidesCartCheckoutRewardPresenterFactory(module, subscriptionManagerProvider, loyaltyRepositoryProvider, customerRepositoryProvider, storeRepositoryProvider, configurationRepositoryProvider, mainThreadSchedulerProvider, cartRepositoryProvider);
  }

  /**
   * Can be called without a factory instance when the dependencies are already in hand; get() also
   * goes through here, so both paths share the same null check.
   */
  public static CartCheckoutRewardContract.Presenter providesCartCheckoutRewardPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      LoyaltyRepository loyaltyRepository, CustomerRepository customerRepository,
      StoreRepository storeRepository, ConfigurationRepository configurationRepository,
      MainThreadScheduler mainThreadScheduler, CartRepository cartRepository) {
    CartCheckoutRewardContract.Presenter presenter = instance.providesCartCheckoutRewardPresenter(subscriptionManager, loyaltyRepository, customerRepository, storeRepository, configurationRepository, mainThreadScheduler, cartRepository);
    // The presenter goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is handed back.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Returns the checked presenter unchanged, so any sharing or reuse done by the module method
    // carries through to the caller.
    return presenter;
  }
}
