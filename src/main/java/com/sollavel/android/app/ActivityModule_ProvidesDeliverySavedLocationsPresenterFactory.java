/*
 * Supplies the SavedLocationsContract.Presenter used for delivery saved locations. Three
 * dependencies, a SubscriptionManager, a MainThreadScheduler and a CustomerRepository, are
 * resolved on each get() and forwarded to ActivityModule.providesDeliverySavedLocationsPresenter.
 * The presenter type comes from the store search package, while the module method name marks the
 * delivery case. Callers injecting SavedLocationsContract.Presenter therefore get the module's
 * delivery variant from this binding.
 */
package com.sollavel.android.app;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.storesearch.SavedLocationsContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityModule_ProvidesDeliverySavedLocationsPresenterFactory implements Factory<SavedLocationsContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Stores the Providers without calling them; nothing is null-checked here, so a missing binding
   * or null Provider fails only when get() runs.
   */
  public ActivityModule_ProvidesDeliverySavedLocationsPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public SavedLocationsContract.Presenter get() {
    // Providers are resolved left to right, subscription manager, scheduler, then repository; an
    // exception from one leaves the later ones untouched and no presenter is returned.
    return providesDeliverySavedLocationsPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), customerRepositoryProvider.get());
  }

  public static ActivityModule_ProvidesDeliverySavedLocationsPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Static counterpart of the constructor, taking the same arguments in the same order.
    return new ActivityModule_ProvidesDeliverySavedLocationsPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, customerRepositoryProvider);
  }

  public static SavedLocationsContract.Presenter providesDeliverySavedLocationsPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler, CustomerRepository customerRepository) {
    // Forwards by position; the order here has to match
    // ActivityModule.providesDeliverySavedLocationsPresenter, or the repository and scheduler
    // would reach the wrong parameters.
    SavedLocationsContract.Presenter presenter = instance.providesDeliverySavedLocationsPresenter(subscriptionManager, mainThreadScheduler, customerRepository);
    // Throws if the module returned null, so a null presenter never reaches the saved locations
    // screen.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
