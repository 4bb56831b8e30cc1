/*
 * Supplies the pizza builder customization presenter to dependency injection by adapting the
 * ActivityModule method of the same name to Dagger's Factory interface. The constructor or create
 * stores the module and ten providers. Each get() call pulls one value from every provider, in a
 * fixed order, and passes them with the module to the static
 * providesPizzaBuilderCustomizationPresenter. That method asks the module for the presenter and
 * rejects a null result before returning it. All fields are final, so the factory keeps no state
 * that changes between requests.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealAnalytics;
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderEventFactory;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.nutrition.CalorieFormatter;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationContract;
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

/**
 * Because it implements dagger.internal.Factory, an instance can be used wherever a
 * javax.inject.Provider of this presenter is expected, and get() is its only instance entry point.
 */
public final class ActivityModule_ProvidesPizzaBuilderCustomizationPresenterFactory
        implements dagger.internal.Factory<PizzaBuilderCustomizationContract.Presenter> {
  /**
   * Module whose providesPizzaBuilderCustomizationPresenter method builds the presenter; it is
   * kept so that every get() call can reach it.
   */
  private final ActivityModule module;

  /**
   * Each Provider field is queried only inside get(), not at construction, so a dependency is
   * resolved only when a presenter is requested.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<PizzaBuilderEventFactory> pizzaBuilderEventFactoryProvider;

  private final Provider<DealAnalytics> dealAnalyticsProvider;

  private final Provider<PizzaToppingValidator> pizzaToppingValidatorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CalorieFormatter> calorieFormatterProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory resolves
   * nothing.
   */
  public ActivityModule_ProvidesPizzaBuilderCustomizationPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PizzaBuilderEventFactory> pizzaBuilderEventFactoryProvider,
      Provider<DealAnalytics> dealAnalyticsProvider,
      Provider<PizzaToppingValidator> pizzaToppingValidatorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CalorieFormatter> calorieFormatterProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.pizzaBuilderEventFactoryProvider = pizzaBuilderEventFactoryProvider;
    this.dealAnalyticsProvider = dealAnalyticsProvider;
    this.pizzaToppingValidatorProvider = pizzaToppingValidatorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.calorieFormatterProvider = calorieFormatterProvider;
  }

  @Override
  public PizzaBuilderCustomizationContract.Presenter get() {
    // Java evaluates these arguments left to right, so providers are asked in this order on every
    // call; whether each call yields fresh objects depends on the providers and the module.
    return providesPizzaBuilderCustomizationPresenter(
        module,
        subscriptionManagerProvider.get(),
        menuRepositoryProvider.get(),
        pizzaBuilderEventFactoryProvider.get(),
        dealAnalyticsProvider.get(),
        pizzaToppingValidatorProvider.get(),
        customerRepositoryProvider.get(),
        mainThreadSchedulerProvider.get(),
        cartRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        calorieFormatterProvider.get());
  }

  /**
   * Same as the constructor, with no checks or caching, so two calls give two independent
   * factories sharing the same providers.
   */
  public static ActivityModule_ProvidesPizzaBuilderCustomizationPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PizzaBuilderEventFactory> pizzaBuilderEventFactoryProvider,
      Provider<DealAnalytics> dealAnalyticsProvider,
      Provider<PizzaToppingValidator> pizzaToppingValidatorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CalorieFormatter> calorieFormatterProvider) {
    return new ActivityModule_ProvidesPizzaBuilderCustomizationPresenterFactory(
        module,
        subscriptionManagerProvider,
        menuRepositoryProvider,
        pizzaBuilderEventFactoryProvider,
        dealAnalyticsProvider,
        pizzaToppingValidatorProvider,
        customerRepositoryProvider,
        mainThreadSchedulerProvider,
        cartRepositoryProvider,
        configurationRepositoryProvider,
        calorieFormatterProvider);
  }

  /**
   * Lets code that already holds the dependencies build the presenter without providers; get()
   * also goes through here, so both paths share the null check.
   */
  public static PizzaBuilderCustomizationContract.Presenter providesPizzaBuilderCustomizationPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      MenuRepository menuRepository,
      PizzaBuilderEventFactory pizzaBuilderEventFactory,
      DealAnalytics dealAnalytics,
      PizzaToppingValidator pizzaToppingValidator,
      CustomerRepository customerRepository,
      MainThreadScheduler mainThreadScheduler,
      CartRepository cartRepository,
      ConfigurationRepository configurationRepository,
      CalorieFormatter calorieFormatter) {
    PizzaBuilderCustomizationContract.Presenter presenter =
        instance.providesPizzaBuilderCustomizationPresenter(
            subscriptionManager,
            menuRepository,
            pizzaBuilderEventFactory,
            dealAnalytics,
            pizzaToppingValidator,
            customerRepository,
            mainThreadScheduler,
            cartRepository,
            configurationRepository,
            calorieFormatter);
    // The presenter is passed to dagger.internal.Preconditions.checkNotNullFromProvides before it is returned. Keep this step between the module
    // call and the return.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Reached only if checkNotNullFromProvides did not throw; it throws NullPointerException on a
    // null module result, so callers never receive null.
    return presenter;
  }
}
