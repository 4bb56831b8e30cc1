/*
 * Dagger factory that builds the location-disambiguation presenter by calling
 * ActivityModule.locationDisambiguationPresenter with six dependencies. The constructor and create
 * only store the module and the providers, and nothing is resolved until get(). get() pulls one
 * value from each provider and passes them in the order of the module method's parameters. The
 * static locationDisambiguationPresenter makes the same module call with values the caller already
 * holds. Both paths reject a null result.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.disambiguation.LocationDisambiguationContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_LocationDisambiguationPresenterFactory implements Factory<LocationDisambiguationContract.Presenter> {
  private final ActivityModule module;

  /**
   * There is one provider per module parameter. Their order here, in the constructor and in create
   * follows the module method's signature. All six types differ, so a wrong order fails to compile
   * rather than miswiring.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

    public ActivityModule_LocationDisambiguationPresenterFactory(ActivityModule module,
        Provider<SubscriptionManager> subscriptionManagerProvider,
        Provider<StoreRepository> storeRepositoryProvider,
        Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider,
        Provider<BounceCop> bounceCopProvider, Provider<StoreSearchRepository> storeSearchRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
  }

  /**
   * Nothing is cached. Each call reads every provider again and calls the module method again, so
   * whether callers share one presenter depends on the module and the providers. Arguments are
   * evaluated left to right, so a provider that throws stops the later providers from being read.
   */
  @Override
  public LocationDisambiguationContract.Presenter get() {  
    // checkNotNull passes a non-null presenter through unchanged. If the module returns null, it
    // throws NullPointerException with this message, so callers always get a presenter.
    return Preconditions.checkNotNull(
        module.locationDisambiguationPresenter(subscriptionManagerProvider.get(), storeRepositoryProvider.get(), configurationRepositoryProvider.get(), mainThreadSchedulerProvider.get(), bounceCopProvider.get(), storeSearchRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_LocationDisambiguationPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider, Provider<StoreSearchRepository> storeSearchRepositoryProvider) {  
        return new ActivityModule_LocationDisambiguationPresenterFactory(module, subscriptionManagerProvider, storeRepositoryProvider, configurationRepositoryProvider, mainThreadSchedulerProvider, bounceCopProvider, storeSearchRepositoryProvider
            );
  }

  /**
   * Used by callers that already hold the dependencies and want to skip the providers. It applies
   * the same null check as get().
   */
  public static LocationDisambiguationContract.Presenter locationDisambiguationPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, StoreRepository storeRepository, ConfigurationRepository configurationRepository, MainThreadScheduler mainThreadScheduler, BounceCop bounceCop, StoreSearchRepository storeSearchRepository) {
    return Preconditions.checkNotNull(
        instance.locationDisambiguationPresenter(subscriptionManager, storeRepository, configurationRepository, mainThreadScheduler, bounceCop, storeSearchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
