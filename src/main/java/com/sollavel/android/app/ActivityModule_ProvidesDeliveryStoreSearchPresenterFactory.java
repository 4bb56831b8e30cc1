/*
 * Supplies the delivery store search presenter to dependency injection. It takes a subscription
 * manager, a configuration repository and a delivery location event factory from their providers
 * and passes them to ActivityModule.providesDeliveryStoreSearchPresenter. The constructor or
 * create() stores the module and the three providers, and get() resolves them on every call and
 * sends them through the static helper, which rejects a null result.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.location.delivery.DeliveryStoreSearchContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

/**
 * No presenter is cached here, so each get() asks the module again; whether callers share one
 * presenter depends on the module method and on how the providers are wrapped.
 */
public final class ActivityModule_ProvidesDeliveryStoreSearchPresenterFactory implements Factory<DeliveryStoreSearchContract.Presenter> {
   private final ActivityModule module;
   private final Provider<SubscriptionManager> subscriptionManagerProvider;
   private final Provider<ConfigurationRepository> configurationRepositoryProvider;
   private final Provider<DeliveryLocationEventFactory> eventFactoryProvider;

   public ActivityModule_ProvidesDeliveryStoreSearchPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<DeliveryLocationEventFactory> eventFactoryProvider) {
      this.module = module;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.configurationRepositoryProvider = configurationRepositoryProvider;
      this.eventFactoryProvider = eventFactoryProvider;
   }

   public static ActivityModule_ProvidesDeliveryStoreSearchPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<DeliveryLocationEventFactory> eventFactoryProvider) {
      return new ActivityModule_ProvidesDeliveryStoreSearchPresenterFactory(module, subscriptionManagerProvider, configurationRepositoryProvider, eventFactoryProvider);
   }

   /**
    * Static so code that already holds the three dependencies can build the presenter without a
    * factory instance; a null from the module raises NullPointerException with the message below.
    */
   public static DeliveryStoreSearchContract.Presenter providesDeliveryStoreSearchPresenter(ActivityModule module, SubscriptionManager subscriptionManager, ConfigurationRepository configurationRepository, DeliveryLocationEventFactory eventFactory) {
      return Preconditions.checkNotNull(module.providesDeliveryStoreSearchPresenter(subscriptionManager, configurationRepository, eventFactory), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public DeliveryStoreSearchContract.Presenter get() {
      // Providers are resolved left to right in parameter order, so one that throws stops the call
      // before the module method runs.
      return providesDeliveryStoreSearchPresenter(this.module, this.subscriptionManagerProvider.get(), this.configurationRepositoryProvider.get(), this.eventFactoryProvider.get());
   }
}
