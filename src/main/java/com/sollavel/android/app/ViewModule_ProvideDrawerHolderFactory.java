/*
 * Adapts ViewModule.provideDrawerHolder to Dagger's Factory interface. The class stores the module
 * plus one Provider for each of the eight module-method arguments. get() resolves all eight and
 * hands the values to the static provideDrawerHolder, which delegates to the module and rejects a
 * null result. Nothing is cached here, so every get() yields a new DebugDrawerFactory built from
 * whatever the providers return at that moment.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.notifications.NotificationPreferences;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.ServerConfiguration;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.TestingApplicationManager;
import com.sollavel.android.views.notifier.DialogAssistant;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModule_ProvideDrawerHolderFactory implements Factory<DebugDrawerFactory> {
  private final ViewModule module;
  /**
   * One Provider per dependency, kept in the same order as the module method's parameters, because
   * get() and the static method pass them positionally.
   */
  private final Provider<ServerConfiguration> serverConfigurationProvider;
  private final Provider<TestingApplicationManager> testingApplicationManagerProvider;
  private final Provider<CustomerRepository> customerRepositoryProvider;
  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
  private final Provider<StoreRepository> storeRepositoryProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<NotificationPreferences> notificationPreferencesProvider;
  private final Provider<DialogAssistant> dialogAssistantProvider;

  /**
   * Only stores references. No provider is called until get(), so constructing this factory does
   * not build any dependency.
   */
  public ViewModule_ProvideDrawerHolderFactory(
      ViewModule module, 
      Provider<ServerConfiguration> serverConfigurationProvider, 
      Provider<TestingApplicationManager> testingApplicationManagerProvider, 
      Provider<CustomerRepository> customerRepositoryProvider, 
      Provider<MainThreadScheduler> mainThreadSchedulerProvider, 
      Provider<StoreRepository> storeRepositoryProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<NotificationPreferences> notificationPreferencesProvider, 
      Provider<DialogAssistant> dialogAssistantProvider) {
    // The stored module reference means the same ViewModule instance serves every get() call.
    this.module = module;
    this.serverConfigurationProvider = serverConfigurationProvider;
    this.testingApplicationManagerProvider = testingApplicationManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.dialogAssistantProvider = dialogAssistantProvider;
  }

  /**
   * Static shorthand for the constructor, with identical arguments in identical order.
   */
  public static ViewModule_ProvideDrawerHolderFactory create(
      ViewModule module, 
      Provider<ServerConfiguration> serverConfigurationProvider, 
      Provider<TestingApplicationManager> testingApplicationManagerProvider, 
      Provider<CustomerRepository> customerRepositoryProvider, 
      Provider<MainThreadScheduler> mainThreadSchedulerProvider, 
      Provider<StoreRepository> storeRepositoryProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<NotificationPreferences> notificationPreferencesProvider, 
      Provider<DialogAssistant> dialogAssistantProvider) {
    return new ViewModule_ProvideDrawerHolderFactory(module, serverConfigurationProvider, testingApplicationManagerProvider, customerRepositoryProvider, mainThreadSchedulerProvider, storeRepositoryProvider, subscriptionManagerProvider, notificationPreferencesProvider, dialogAssistantProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds resolved dependencies; it
   * forwards them unchanged to the module.
   */
  public static DebugDrawerFactory provideDrawerHolder(
      ViewModule module, 
      ServerConfiguration serverConfiguration, 
      TestingApplicationManager testingApplicationManager, 
      CustomerRepository customerRepository, 
      MainThreadScheduler mainThreadScheduler, 
      StoreRepository storeRepository, 
      SubscriptionManager subscriptionManager, 
      NotificationPreferences notificationPreferences, 
      DialogAssistant dialogAssistant) {
    DebugDrawerFactory factory = module.provideDrawerHolder(serverConfiguration, testingApplicationManager, customerRepository, mainThreadScheduler, storeRepository, subscriptionManager, notificationPreferences, dialogAssistant);
    // Throws NullPointerException if the module returned null, which keeps the non-null contract
    // for everything injected with a DebugDrawerFactory.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  @Override
  public DebugDrawerFactory get() {
    // Java evaluates arguments left to right, so the providers run in field order, server
    // configuration first and dialog assistant last. If one throws, the later ones are not called
    // and no drawer factory is built.
    return provideDrawerHolder(module, serverConfigurationProvider.get(), testingApplicationManagerProvider.get(), customerRepositoryProvider.get(), mainThreadSchedulerProvider.get(), storeRepositoryProvider.get(), subscriptionManagerProvider.get(), notificationPreferencesProvider.get(), dialogAssistantProvider.get());
  }
}
