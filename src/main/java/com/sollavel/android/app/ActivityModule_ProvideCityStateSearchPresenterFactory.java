/*
 * Dagger factory for the carryout city/state search presenter, built by
 * ActivityModule.provideCityStateSearchPresenter from six dependencies. Unlike the store-search
 * factory, it takes no location or permission inputs, only subscription, scheduler, configuration,
 * BounceCop, event and store-search services. get() resolves each provider per call and passes the
 * values in the module's parameter order. The static provideCityStateSearchPresenter does the same
 * from values already resolved. Both paths throw when the module returns null.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.location.carryout.CarryoutCityStateSearchContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvideCityStateSearchPresenterFactory implements Factory<CarryoutCityStateSearchContract.Presenter> {
  private final ActivityModule module;

  /**
   * Provider order matches the module signature. All six types differ, so a misordering fails to
   * compile.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<CarryoutLocationEventFactory> eventFactoryProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

    /**
     * This only stores references; the providers are first invoked by get().
     */
    public ActivityModule_ProvideCityStateSearchPresenterFactory(ActivityModule module,
        Provider<SubscriptionManager> subscriptionManagerProvider,
        Provider<MainThreadScheduler> mainThreadSchedulerProvider,
        Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<BounceCop> bounceCopProvider, Provider<CarryoutLocationEventFactory> eventFactoryProvider,
        Provider<StoreSearchRepository> storeSearchRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
  }

  /**
   * Each call reads all six providers again and calls the module again, so nothing is cached here.
   * Arguments are evaluated left to right, so a throwing provider stops the providers after it
   * from being read.
   */
  @Override
  public CarryoutCityStateSearchContract.Presenter get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCityStateSearchPresenter(subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), configurationRepositoryProvider.get(), bounceCopProvider.get(), eventFactoryProvider.get(), storeSearchRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same seven arguments in the same order.
   */
  public static ActivityModule_ProvideCityStateSearchPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<BounceCop> bounceCopProvider, Provider<CarryoutLocationEventFactory> eventFactoryProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider) {  
        return new ActivityModule_ProvideCityStateSearchPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, configurationRepositoryProvider, bounceCopProvider, eventFactoryProvider, storeSearchRepositoryProvider
            );
  }

  /**
   * For dependencies that are already resolved: it skips the providers but keeps the same null
   * check as get().
   */
  public static CarryoutCityStateSearchContract.Presenter provideCityStateSearchPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler, ConfigurationRepository configurationRepository, BounceCop bounceCop, CarryoutLocationEventFactory eventFactory, StoreSearchRepository storeSearchRepository) {
    return Preconditions.checkNotNull(
        instance.provideCityStateSearchPresenter(subscriptionManager, mainThreadScheduler, configurationRepository, bounceCop, eventFactory, storeSearchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
