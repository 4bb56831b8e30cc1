/*
 * Serves an EarnRewardsContract.Presenter to Dagger by delegating its construction to
 * ActivityModule. The factory is created by the constructor or create and stores the module with
 * seven providers for loyalty, customer, store, configuration and cart data, plus subscription and
 * scheduling helpers. Calling get() resolves one value from each provider and forwards them to the
 * static providesEarnRewardsPresenter. That method invokes the module and refuses a null
 * presenter. No state changes after construction, so each get() performs the same lookups and
 * module call afresh.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.loyalty.earn.EarnRewardsContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

public final class ActivityModule_ProvidesEarnRewardsPresenterFactory implements dagger.internal.Factory<EarnRewardsContract.Presenter> {
  /**
   * The module instance that builds the presenter; it is fixed at construction and shared by every
   * get().
   */
  private final ActivityModule module;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;
  private final Provider<CustomerRepository> customerRepositoryProvider;
  private final Provider<StoreRepository> storeRepositoryProvider;
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;
  private final Provider<CartRepository> cartRepositoryProvider;
  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Stores the references only, so no repository or scheduler is created or fetched while the
   * factory itself is being built.
   */
  public ActivityModule_ProvidesEarnRewardsPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  /**
   * Equivalent to calling the constructor, with parameters in the same order; a new factory is
   * returned every time.
   */
  public static ActivityModule_ProvidesEarnRewardsPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    return new ActivityModule_ProvidesEarnRewardsPresenterFactory(module, subscriptionManagerProvider, loyaltyRepositoryProvider, customerRepositoryProvider, storeRepositoryProvider, configurationRepositoryProvider, cartRepositoryProvider, mainThreadSchedulerProvider);
  }

  /**
   * Allows construction without providers when the seven values are already available; because
   * they reach the module positionally, the order here must track the module method, and the
   * constructor, create and get() must change with it.
   */
  public static EarnRewardsContract.Presenter providesEarnRewardsPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, LoyaltyRepository loyaltyRepository,
      CustomerRepository customerRepository, StoreRepository storeRepository,
      ConfigurationRepository configurationRepository, CartRepository cartRepository,
      MainThreadScheduler mainThreadScheduler) {
    EarnRewardsContract.Presenter presenter = instance.providesEarnRewardsPresenter(subscriptionManager, loyaltyRepository, customerRepository, storeRepository, configurationRepository, cartRepository, mainThreadScheduler);
    // The presenter is handed to dagger.internal.Preconditions.checkNotNullFromProvides first. The returned reference is unchanged by that call.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Only a non-null presenter is returned, since the check above throws NullPointerException
    // otherwise.
    return presenter;
  }

  @Override
  public EarnRewardsContract.Presenter get() {
    // Arguments are evaluated left to right, so the loyalty repository is fetched before the
    // customer, store, configuration and cart repositories and the scheduler; an exception from
    // any provider stops the call before the module runs.
    return providesEarnRewardsPresenter(module, subscriptionManagerProvider.get(), loyaltyRepositoryProvider.get(), customerRepositoryProvider.get(), storeRepositoryProvider.get(), configurationRepositoryProvider.get(), cartRepositoryProvider.get(), mainThreadSchedulerProvider.get());
  }
}
