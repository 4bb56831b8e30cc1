/*
 * Supplies a PizzaBuilderCrustSelectionContract.Presenter by calling
 * ActivityModule.providesPizzaBuilderCrustCustomizationPresenter. Its inputs are a
 * SubscriptionManager, a MenuRepository, a PizzaBuilderEventFactory, DealAnalytics and a
 * CustomerRepository. The five providers are only stored when the factory is built. Each get()
 * queries every provider once, in declaration order, and passes the results through the static
 * proxy, which calls the module method and rejects null. Nothing is cached, so each get() builds
 * through the module again.
 */
package com.sollavel.android.app;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealAnalytics;
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderEventFactory;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

/**
 * Usable wherever a javax.inject.Provider of this presenter is expected, because
 * dagger.internal.Factory extends that interface.
 */
public final class ActivityModule_ProvidesPizzaBuilderCrustCustomizationPresenterFactory implements dagger.internal.Factory<PizzaBuilderCrustSelectionContract.Presenter> {
  /**
   * Module whose method builds the presenter; the same instance is used for every get().
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<PizzaBuilderEventFactory> pizzaBuilderEventFactoryProvider;

  private final Provider<DealAnalytics> dealAnalyticsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Assigns the module and five providers without checking or querying them.
   */
  public ActivityModule_ProvidesPizzaBuilderCrustCustomizationPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PizzaBuilderEventFactory> pizzaBuilderEventFactoryProvider,
      Provider<DealAnalytics> dealAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {  
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.pizzaBuilderEventFactoryProvider = pizzaBuilderEventFactoryProvider;
    this.dealAnalyticsProvider = dealAnalyticsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same six arguments in the same order.
   */
  public static ActivityModule_ProvidesPizzaBuilderCrustCustomizationPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PizzaBuilderEventFactory> pizzaBuilderEventFactoryProvider,
      Provider<DealAnalytics> dealAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {  
    return new ActivityModule_ProvidesPizzaBuilderCrustCustomizationPresenterFactory(module, subscriptionManagerProvider, menuRepositoryProvider, pizzaBuilderEventFactoryProvider, dealAnalyticsProvider, customerRepositoryProvider);
  }

  /** Proxies {@link ActivityModule#providesPizzaBuilderCrustCustomizationPresenter(SubscriptionManager, MenuRepository, PizzaBuilderEventFactory, DealAnalytics, CustomerRepository)}. */
  public static PizzaBuilderCrustSelectionContract.Presenter providesPizzaBuilderCrustCustomizationPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, MenuRepository menuRepository, PizzaBuilderEventFactory pizzaBuilderEventFactory, DealAnalytics dealAnalytics, CustomerRepository customerRepository) {
    // The module method builds the presenter, and the result is given to dagger.internal.Preconditions.checkNotNullFromProvides before it is
    // returned.
    PizzaBuilderCrustSelectionContract.Presenter result = instance.providesPizzaBuilderCrustCustomizationPresenter(subscriptionManager, menuRepository, pizzaBuilderEventFactory, dealAnalytics, customerRepository);
    // Throws a NullPointerException when the module method returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  @Override
  public PizzaBuilderCrustSelectionContract.Presenter get() {  
    // Providers are resolved left to right, from subscriptionManagerProvider to
    // customerRepositoryProvider. If one throws, the rest are skipped and no presenter is built.
    return providesPizzaBuilderCrustCustomizationPresenter(module, subscriptionManagerProvider.get(), menuRepositoryProvider.get(), pizzaBuilderEventFactoryProvider.get(), dealAnalyticsProvider.get(), customerRepositoryProvider.get());
  }
}
