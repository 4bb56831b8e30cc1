/*
 * Builds the add-favorite presenter by resolving nine collaborators from their providers and
 * passing them, with the held ActivityModule, to that module's provideAddFavoritePresenter method.
 * The get call resolves every provider at call time and forwards to the static helper. The helper
 * refuses a null presenter before returning it. No presenter is kept here, so every get call runs
 * the module method again, and that method decides whether callers share one instance.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.favorites.FavoritesAnalytics;
import com.sollavel.android.favorites.creation.AddFavoriteContract;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so creating this factory constructs none of the
 * dependencies; they are only resolved when get runs.
 */
public final class ActivityModule_ProvideAddFavoritePresenterFactory implements dagger.internal.Factory<AddFavoriteContract.Presenter> {
   /**
    * Module whose provideAddFavoritePresenter method does the actual construction; this class only
    * gathers its arguments.
    */
   private final ActivityModule module;
   private final Provider<SubscriptionManager> subscriptionManagerProvider;
   private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
   private final Provider<FavoritesRepository> favoritesRepositoryProvider;
   private final Provider<CustomerRepository> customerRepositoryProvider;
   private final Provider<StoreRepository> storeRepositoryProvider;
   private final Provider<CartRepository> cartRepositoryProvider;
   private final Provider<ConfigurationRepository> configurationRepositoryProvider;
   private final Provider<BounceCop> bounceCopProvider;
   private final Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

   /**
    * Stores the module and the providers without calling them. A null argument is not rejected
    * here and only surfaces as a NullPointerException once get dereferences it.
    */
   public ActivityModule_ProvideAddFavoritePresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<BounceCop> bounceCopProvider, Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
      this.module = module;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
      this.favoritesRepositoryProvider = favoritesRepositoryProvider;
      this.customerRepositoryProvider = customerRepositoryProvider;
      this.storeRepositoryProvider = storeRepositoryProvider;
      this.cartRepositoryProvider = cartRepositoryProvider;
      this.configurationRepositoryProvider = configurationRepositoryProvider;
      this.bounceCopProvider = bounceCopProvider;
      this.favoritesAnalyticsProvider = favoritesAnalyticsProvider;
   }

   @Override public AddFavoriteContract.Presenter get() {    
     // Providers are resolved left to right, in the order the module method takes them, before the
     // module method runs. If any provider throws, the module method is never reached.
     return provideAddFavoritePresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), favoritesRepositoryProvider.get(), customerRepositoryProvider.get(), storeRepositoryProvider.get(), cartRepositoryProvider.get(), configurationRepositoryProvider.get(), bounceCopProvider.get(), favoritesAnalyticsProvider.get());
   }

   /**
    * Static counterpart of the constructor for wiring a graph; like the constructor, it resolves
    * nothing yet.
    */
   public static ActivityModule_ProvideAddFavoritePresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<BounceCop> bounceCopProvider, Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {    
     return new ActivityModule_ProvideAddFavoritePresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, favoritesRepositoryProvider, customerRepositoryProvider, storeRepositoryProvider, cartRepositoryProvider, configurationRepositoryProvider, bounceCopProvider, favoritesAnalyticsProvider);
   }

  /**
   * Callers that already hold all nine dependencies can use this without a factory object, and the
   * same null check still applies.
   */
  public static AddFavoriteContract.Presenter provideAddFavoritePresenter(ActivityModule instance, SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler, FavoritesRepository favoritesRepository, CustomerRepository customerRepository, StoreRepository storeRepository, CartRepository cartRepository, ConfigurationRepository configurationRepository, BounceCop bounceCop, FavoritesAnalytics favoritesAnalytics) {
	   AddFavoriteContract.Presenter presenter = instance.provideAddFavoritePresenter(subscriptionManager, mainThreadScheduler, favoritesRepository, customerRepository, storeRepository, cartRepository, configurationRepository, bounceCop, favoritesAnalytics);
	   // null check on the provided value
	   dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
	   // Only a non-null presenter gets here. Dagger's checkNotNullFromProvides throws
	   // NullPointerException otherwise, so a module method that returns null fails at this point
	   // rather than later in the code that injected it.
	   return presenter;
   }
}
