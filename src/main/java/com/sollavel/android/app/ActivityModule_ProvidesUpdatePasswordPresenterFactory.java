/*
 * Supplies UpdatePasswordContract.Presenter instances to Dagger. Eight providers are stored beside
 * an ActivityModule: SubscriptionManager, CustomerRepository, MainThreadScheduler, BounceCop,
 * ProfileAnalytics, a SharedPreferences bound as emailPreferences, KeyStoreUtil and
 * ConfigurationRepository. Each get resolves all eight in that order and passes them to the static
 * providesUpdatePasswordPresenter, which calls the module's method and throws rather than return
 * null. Nothing is cached, so each get goes back to every provider and to the module.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.account.contact.password.UpdatePasswordContract;
import com.sollavel.android.authentication.utils.KeyStoreUtil;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUpdatePasswordPresenterFactory implements dagger.internal.Factory<UpdatePasswordContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<ProfileAnalytics> profileAnalyticsProvider;

  /**
   * Typed only as SharedPreferences. Which preferences arrive here is decided wherever this
   * provider is created, not in this class.
   */
  private final Provider<SharedPreferences> emailPreferencesProvider;

  private final Provider<KeyStoreUtil> keyStoreUtilProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Only stores references and resolves no provider, so building the factory never touches
   * SharedPreferences or KeyStoreUtil.
   */
  public ActivityModule_ProvidesUpdatePasswordPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider, Provider<ProfileAnalytics> profileAnalyticsProvider,
      Provider<SharedPreferences> emailPreferencesProvider,
      Provider<KeyStoreUtil> keyStoreUtilProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Assigned in parameter order; each field is read only in get.
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.profileAnalyticsProvider = profileAnalyticsProvider;
    this.emailPreferencesProvider = emailPreferencesProvider;
    this.keyStoreUtilProvider = keyStoreUtilProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public UpdatePasswordContract.Presenter get() {
    // Every presenter request calls all eight providers again, including those for
    // SharedPreferences and KeyStoreUtil. Whether those return the same objects each time is up to
    // the providers.
    return providesUpdatePasswordPresenter(module, subscriptionManagerProvider.get(), customerRepositoryProvider.get(), mainThreadSchedulerProvider.get(), bounceCopProvider.get(), profileAnalyticsProvider.get(), emailPreferencesProvider.get(), keyStoreUtilProvider.get(), configurationRepositoryProvider.get());
  }

  public static ActivityModule_ProvidesUpdatePasswordPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider, Provider<ProfileAnalytics> profileAnalyticsProvider,
      Provider<SharedPreferences> emailPreferencesProvider,
      Provider<KeyStoreUtil> keyStoreUtilProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Builds the factory exactly as the constructor does, in the same argument order.
    return new ActivityModule_ProvidesUpdatePasswordPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, mainThreadSchedulerProvider, bounceCopProvider, profileAnalyticsProvider, emailPreferencesProvider, keyStoreUtilProvider, configurationRepositoryProvider);
  }

  /**
   * Static, so callers with the eight values in hand can build the presenter without a factory.
   * get ends here, so the dagger.internal.Preconditions.checkNotNullFromProvides step is shared.
   */
  public static UpdatePasswordContract.Presenter providesUpdatePasswordPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      CustomerRepository customerRepository, MainThreadScheduler mainThreadScheduler,
      BounceCop bounceCop, ProfileAnalytics analytics, SharedPreferences emailPreferences,
      KeyStoreUtil keyStoreUtil, ConfigurationRepository configurationRepository) {
    // The module method owns construction, including how emailPreferences and keyStoreUtil are
    // used; this class only forwards them.
    UpdatePasswordContract.Presenter presenter = instance.providesUpdatePasswordPresenter(subscriptionManager, customerRepository, mainThreadScheduler, bounceCop, analytics, emailPreferences, keyStoreUtil, configurationRepository);
    // If the module method returns null this throws a NullPointerException, so the presenter is
    // never handed out as null.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
