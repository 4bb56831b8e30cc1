/*
 * Supplies the pizza builder presenter to dependency injection by adapting the matching
 * ActivityModule method to Dagger's Factory interface. The factory holds the module plus fourteen
 * providers, among them one for the customer SharedPreferences. On each get() it resolves every
 * provider once, in declaration order, and passes the values to the static
 * providesPizzaBuilderPresenter. That method calls the module, then rejects a null result. The
 * dependency order here differs from the customization presenter factory, where the scheduler,
 * cart and menu come in another sequence, so arguments copied between the two must follow each
 * class's own order.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealAnalytics;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory;
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderEventFactory;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.nutrition.CalorieFormatter;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderContract;
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.ServerConfiguration;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory it can stand in for a javax.inject.Provider of
 * PizzaBuilderContract.Presenter; nothing is built until get() is called.
 */
public final class ActivityModule_ProvidesPizzaBuilderPresenterFactory
        implements dagger.internal.Factory<PizzaBuilderContract.Presenter> {
  /**
   * Target of the delegation: every presenter comes from this module's
   * providesPizzaBuilderPresenter, not from this class.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  private final Provider<CalorieFormatter> calorieFormatterProvider;

  private final Provider<ServerConfiguration> serverConfigurationProvider;

  private final Provider<PizzaBuilderEventFactory> pizzaBuilderEventFactoryProvider;

  private final Provider<DealBuilderEventFactory> dealBuilderEventFactoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<DealAnalytics> dealAnalyticsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<PizzaToppingValidator> pizzaToppingValidatorProvider;

  /**
   * Source of the SharedPreferences that reaches the module as its last argument, named
   * preferences in the static method; only the argument position links the field to that
   * parameter.
   */
  private final Provider<SharedPreferences> customerPreferencesProvider;

  /**
   * Stores the fifteen arguments without calling any provider; the parameter order must match
   * create, which forwards them unchanged.
   */
  public ActivityModule_ProvidesPizzaBuilderPresenterFactory(
          ActivityModule module,
          Provider<SubscriptionManager> subscriptionManagerProvider,
          Provider<CartRepository> cartRepositoryProvider,
          Provider<MainThreadScheduler> mainThreadSchedulerProvider,
          Provider<MenuRepository> menuRepositoryProvider,
          Provider<DealRepository> dealRepositoryProvider,
          Provider<CalorieFormatter> calorieFormatterProvider,
          Provider<ServerConfiguration> serverConfigurationProvider,
          Provider<PizzaBuilderEventFactory> pizzaBuilderEventFactoryProvider,
          Provider<DealBuilderEventFactory> dealBuilderEventFactoryProvider,
          Provider<ConfigurationRepository> configurationRepositoryProvider,
          Provider<DealAnalytics> dealAnalyticsProvider,
          Provider<CustomerRepository> customerRepositoryProvider,
          Provider<PizzaToppingValidator> pizzaToppingValidatorProvider,
          Provider<SharedPreferences> customerPreferencesProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.calorieFormatterProvider = calorieFormatterProvider;
    this.serverConfigurationProvider = serverConfigurationProvider;
    this.pizzaBuilderEventFactoryProvider = pizzaBuilderEventFactoryProvider;
    this.dealBuilderEventFactoryProvider = dealBuilderEventFactoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dealAnalyticsProvider = dealAnalyticsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.pizzaToppingValidatorProvider = pizzaToppingValidatorProvider;
    this.customerPreferencesProvider = customerPreferencesProvider;
  }

  @Override
  public PizzaBuilderContract.Presenter get() {
    // Every provider is queried on each call, left to right, so a request resolves all fourteen
    // dependencies even if the module ignores some of them.
    return providesPizzaBuilderPresenter(
            module,
            subscriptionManagerProvider.get(),
            cartRepositoryProvider.get(),
            mainThreadSchedulerProvider.get(),
            menuRepositoryProvider.get(),
            dealRepositoryProvider.get(),
            calorieFormatterProvider.get(),
            serverConfigurationProvider.get(),
            pizzaBuilderEventFactoryProvider.get(),
            dealBuilderEventFactoryProvider.get(),
            configurationRepositoryProvider.get(),
            dealAnalyticsProvider.get(),
            customerRepositoryProvider.get(),
            pizzaToppingValidatorProvider.get(),
            customerPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds no validation or caching.
   */
  public static ActivityModule_ProvidesPizzaBuilderPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<CalorieFormatter> calorieFormatterProvider,
      Provider<ServerConfiguration> serverConfigurationProvider,
      Provider<PizzaBuilderEventFactory> pizzaBuilderEventFactoryProvider,
      Provider<DealBuilderEventFactory> dealBuilderEventFactoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DealAnalytics> dealAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PizzaToppingValidator> pizzaToppingValidatorProvider,
      Provider<SharedPreferences> customerPreferencesProvider) {
    return new ActivityModule_ProvidesPizzaBuilderPresenterFactory(
            module,
            subscriptionManagerProvider,
            cartRepositoryProvider,
            mainThreadSchedulerProvider,
            menuRepositoryProvider,
            dealRepositoryProvider,
            calorieFormatterProvider,
            serverConfigurationProvider,
            pizzaBuilderEventFactoryProvider,
            dealBuilderEventFactoryProvider,
            configurationRepositoryProvider,
            dealAnalyticsProvider,
            customerRepositoryProvider,
            pizzaToppingValidatorProvider,
            customerPreferencesProvider);
  }

  /**
   * Usable directly by callers that already hold concrete dependencies; get() delegates here so
   * both paths share the module call and the null check.
   */
  public static PizzaBuilderContract.Presenter providesPizzaBuilderPresenter(
          ActivityModule instance,
          SubscriptionManager subscriptionManager,
          CartRepository cartRepository,
          MainThreadScheduler mainThreadScheduler,
          MenuRepository menuRepository,
          DealRepository dealRepository,
          CalorieFormatter calorieFormatter,
          ServerConfiguration serverConfiguration,
          PizzaBuilderEventFactory pizzaBuilderEventFactory,
          DealBuilderEventFactory dealBuilderEventFactory,
          ConfigurationRepository configurationRepository,
          DealAnalytics dealAnalytics,
          CustomerRepository customerRepository,
          PizzaToppingValidator pizzaToppingValidator,
          SharedPreferences preferences) {
    // The fourteen values are forwarded in the order received, ending with preferences; reordering
    // them requires changing the module method's signature to match.
    PizzaBuilderContract.Presenter presenter =
        instance.providesPizzaBuilderPresenter(
            subscriptionManager,
            cartRepository,
            mainThreadScheduler,
            menuRepository,
            dealRepository,
            calorieFormatter,
            serverConfiguration,
            pizzaBuilderEventFactory,
            dealBuilderEventFactory,
            configurationRepository,
            dealAnalytics,
            customerRepository,
            pizzaToppingValidator,
            preferences);
    // As in the sibling factories, the result is passed to dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Reached only when the check passed, since checkNotNullFromProvides throws
    // NullPointerException for null, so this never returns null.
    return presenter;
  }
}
