/*
 * Supplies a CheckoutConfirmationContract.Presenter, which takes more dependencies than any other
 * presenter here. Alongside the held ActivityModule it draws on eight providers: subscription
 * manager, store repository, PapaTrackService, main-thread and computation schedulers, an
 * OrderConfirmationEventFactory, a DeviceUuidFactory and OrderAlertPreferences. get() resolves
 * them in that order and hands them to the static builder. The builder calls the module's instance
 * method and rejects null. Nothing is resolved at construction time.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.confirmation.CheckoutConfirmationContract;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackService;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.notifications.OrderAlertPreferences;
import com.sollavel.android.rx.ComputationThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import device.DeviceUuidFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCheckoutConfirmationPresenterFactory implements dagger.internal.Factory<CheckoutConfirmationContract.Presenter> {
  /**
   * Module whose providesCheckoutConfirmationPresenter instance method builds the presenter from
   * the eight resolved values.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<PapaTrackService> papaTrackServiceProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ComputationThreadScheduler> computationThreadSchedulerProvider;

  /**
   * The field is named for its role rather than its type; its value reaches the module as the
   * eventFactory argument.
   */
  private final Provider<OrderConfirmationEventFactory> eventFactoryProvider;

  /**
   * Supplies the DeviceUuidFactory handed to the module on every get(); this factory caches
   * nothing, so any reuse depends on the provider.
   */
  private final Provider<DeviceUuidFactory> deviceUuidFactoryProvider;

  private final Provider<OrderAlertPreferences> orderAlertPreferencesProvider;

  public ActivityModule_ProvidesCheckoutConfirmationPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<PapaTrackService> papaTrackServiceProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ComputationThreadScheduler> computationThreadSchedulerProvider,
      Provider<OrderConfirmationEventFactory> eventFactoryProvider,
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider,
      Provider<OrderAlertPreferences> orderAlertPreferencesProvider) {
    // References are only stored, so building this factory costs nothing and cannot fail because
    // of a dependency.
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.papaTrackServiceProvider = papaTrackServiceProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.computationThreadSchedulerProvider = computationThreadSchedulerProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.deviceUuidFactoryProvider = deviceUuidFactoryProvider;
    this.orderAlertPreferencesProvider = orderAlertPreferencesProvider;
  }

  @Override
  public CheckoutConfirmationContract.Presenter get() {
    // Nine arguments are evaluated left to right, so the providers run in field order. An
    // exception from, for example, the PapaTrackService provider leaves the schedulers, event
    // factory, UUID factory and preferences unresolved, and the module is not called.
    return providesCheckoutConfirmationPresenter(module, subscriptionManagerProvider.get(), storeRepositoryProvider.get(), papaTrackServiceProvider.get(), mainThreadSchedulerProvider.get(), computationThreadSchedulerProvider.get(), eventFactoryProvider.get(), deviceUuidFactoryProvider.get(), orderAlertPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameter order; each call creates a new
   * factory.
   */
  public static ActivityModule_ProvidesCheckoutConfirmationPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<PapaTrackService> papaTrackServiceProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ComputationThreadScheduler> computationThreadSchedulerProvider,
      Provider<OrderConfirmationEventFactory> eventFactoryProvider,
      Provider<DeviceUuidFactory> deviceUuidFactoryProvider,
      Provider<OrderAlertPreferences> orderAlertPreferencesProvider) {
    return new ActivityModule_ProvidesCheckoutConfirmationPresenterFactory(module, subscriptionManagerProvider, storeRepositoryProvider, papaTrackServiceProvider, mainThreadSchedulerProvider, computationThreadSchedulerProvider, eventFactoryProvider, deviceUuidFactoryProvider, orderAlertPreferencesProvider);
  }

  /**
   * The parameter order mirrors the provider order in get(); because all eight dependency types
   * differ, a misordered call would not compile.
   */
  public static CheckoutConfirmationContract.Presenter providesCheckoutConfirmationPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      StoreRepository storeRepository, PapaTrackService papaTrackService,
      MainThreadScheduler mainThreadScheduler,
      ComputationThreadScheduler computationThreadScheduler,
      OrderConfirmationEventFactory eventFactory, DeviceUuidFactory deviceUuidFactory,
      OrderAlertPreferences orderAlertPreferences) {
    CheckoutConfirmationContract.Presenter presenter = instance.providesCheckoutConfirmationPresenter(subscriptionManager, storeRepository, papaTrackService, mainThreadScheduler, computationThreadScheduler, eventFactory, deviceUuidFactory, orderAlertPreferences);
    // dagger.internal.Preconditions.checkNotNullFromProvides receives the presenter before it leaves this method.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Hands back the module's presenter unchanged, so the caller receives exactly what the module
    // created.
    return presenter;
  }
}
