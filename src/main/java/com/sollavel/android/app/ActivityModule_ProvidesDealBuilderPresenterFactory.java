/*
 * Builds the DealBuilderContract.Presenter. On each get(), a value is pulled from each of eleven
 * Providers and the results are forwarded, in fixed order, to
 * ActivityModule.providesDealBuilderPresenter. The presenter this produces is what
 * ActivityModule_ProvidesDealStepRowBuilderFactory receives through its presenterProvider. Row
 * builders made there therefore talk to whichever presenter this binding yields. No instance is
 * kept here, and each get() asks the module again.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealAnalytics;
import com.sollavel.android.deal.DealBuilderContract;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityModule_ProvidesDealBuilderPresenterFactory implements Factory<DealBuilderContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * BounceCop is also requested by the deal step row builder factory, so the presenter and the row
   * builders each receive whatever this binding yields.
   */
  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  private final Provider<DealBuilderEventFactory> dealBuilderEventFactoryProvider;

  private final Provider<DealAnalytics> dealAnalyticsProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Typed only as SharedPreferences; which preferences object is supplied is settled by the
   * component's binding.
   */
  private final Provider<SharedPreferences> customerPreferencesProvider;

  /**
   * Keeps the Providers unresolved, so building the factory costs nothing and cannot fail on a
   * dependency; resolution is deferred to get().
   */
  public ActivityModule_ProvidesDealBuilderPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<BounceCop> bounceCopProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<DealBuilderEventFactory> dealBuilderEventFactoryProvider,
      Provider<DealAnalytics> dealAnalyticsProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SharedPreferences> customerPreferencesProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.dealBuilderEventFactoryProvider = dealBuilderEventFactoryProvider;
    this.dealAnalyticsProvider = dealAnalyticsProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerPreferencesProvider = customerPreferencesProvider;
  }

  @Override
  public DealBuilderContract.Presenter get() {
    // Arguments are evaluated left to right, so subscriptionManager is resolved first and
    // customerPreferences last; an exception from any Provider stops the rest and no presenter is
    // returned.
    return providesDealBuilderPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), cartRepositoryProvider.get(), bounceCopProvider.get(), dealRepositoryProvider.get(), dealBuilderEventFactoryProvider.get(), dealAnalyticsProvider.get(), menuRepositoryProvider.get(), configurationRepositoryProvider.get(), customerRepositoryProvider.get(), customerPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same twelve arguments in the same order.
   */
  public static ActivityModule_ProvidesDealBuilderPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<BounceCop> bounceCopProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<DealBuilderEventFactory> dealBuilderEventFactoryProvider,
      Provider<DealAnalytics> dealAnalyticsProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SharedPreferences> customerPreferencesProvider) {
    return new ActivityModule_ProvidesDealBuilderPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, cartRepositoryProvider, bounceCopProvider, dealRepositoryProvider, dealBuilderEventFactoryProvider, dealAnalyticsProvider, menuRepositoryProvider, configurationRepositoryProvider, customerRepositoryProvider, customerPreferencesProvider);
  }

  /**
   * Skips the Providers for callers that already hold every dependency; since values pass by
   * position, reordering these parameters without changing the module method would hand the wrong
   * objects to the presenter.
   */
  public static DealBuilderContract.Presenter providesDealBuilderPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler,
      CartRepository cartRepository, BounceCop bounceCop, DealRepository dealRepository,
      DealBuilderEventFactory dealBuilderEventFactory, DealAnalytics dealAnalytics,
      MenuRepository menuRepository, ConfigurationRepository configurationRepository,
      CustomerRepository customerRepository, SharedPreferences customerPreferences) {
    // Delegates to the module, so how the presenter is assembled lives entirely in ActivityModule.
    DealBuilderContract.Presenter presenter = instance.providesDealBuilderPresenter(subscriptionManager, mainThreadScheduler, cartRepository, bounceCop, dealRepository, dealBuilderEventFactory, dealAnalytics, menuRepository, configurationRepository, customerRepository, customerPreferences);
    // Throws rather than letting a null presenter be injected into the deal builder screen and the
    // row builder factory.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
