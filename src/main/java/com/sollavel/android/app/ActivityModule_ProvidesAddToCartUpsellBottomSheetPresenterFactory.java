/*
 * Produces the add-to-cart upsell presenter by handing nine dependencies to
 * ActivityModule.providesAddToCartUpsellBottomSheetPresenter. The dependencies are a subscription
 * manager, the main-thread scheduler, the menu, cart, deal and customer repositories, cart
 * analytics, a PizzaToppingValidator and a BounceCop. The instance holds one provider per
 * dependency and resolves them all only inside get(). It then defers to the static method, which
 * calls the module and rejects a null result. Construction never touches any repository, so
 * building this factory is cheap even when those dependencies are costly.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartAnalytics;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.upsell.AddToCartUpsellContract;
import com.sollavel.android.views.BounceCop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAddToCartUpsellBottomSheetPresenterFactory implements Factory<AddToCartUpsellContract.Presenter> {
    /**
     * The module whose provides method does the real construction; this factory adds only
     * dependency lookup and the null check.
     */
    private final ActivityModule module;
    /**
     * Each field is a provider rather than an instance, so each get() may receive fresh dependency
     * objects or shared ones, depending on each provider's own scoping.
     */
    private final javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider;
    private final javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final javax.inject.Provider<MenuRepository> menuRepositoryProvider;
    private final javax.inject.Provider<CartRepository> cartRepositoryProvider;
    private final javax.inject.Provider<DealRepository> dealRepositoryProvider;
    private final javax.inject.Provider<CartAnalytics> cartAnalyticsProvider;
    private final javax.inject.Provider<CustomerRepository> customerRepositoryProvider;
    private final javax.inject.Provider<PizzaToppingValidator> pizzaToppingValidatorProvider;
    private final javax.inject.Provider<BounceCop> bounceCopProvider;

    /**
     * Keeps the ten references as given, without validation; argument order must match the field
     * list, because several parameters share the Provider type and differ only in their type
     * argument.
     */
    public ActivityModule_ProvidesAddToCartUpsellBottomSheetPresenterFactory(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider, javax.inject.Provider<MenuRepository> menuRepositoryProvider, javax.inject.Provider<CartRepository> cartRepositoryProvider, javax.inject.Provider<DealRepository> dealRepositoryProvider, javax.inject.Provider<CartAnalytics> cartAnalyticsProvider, javax.inject.Provider<CustomerRepository> customerRepositoryProvider, javax.inject.Provider<PizzaToppingValidator> pizzaToppingValidatorProvider, javax.inject.Provider<BounceCop> bounceCopProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.dealRepositoryProvider = dealRepositoryProvider;
        this.cartAnalyticsProvider = cartAnalyticsProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.pizzaToppingValidatorProvider = pizzaToppingValidatorProvider;
        this.bounceCopProvider = bounceCopProvider;
    }

    /**
     * Static counterpart of the constructor, passing its arguments through in the same order.
     */
    public static ActivityModule_ProvidesAddToCartUpsellBottomSheetPresenterFactory create(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider, javax.inject.Provider<MenuRepository> menuRepositoryProvider, javax.inject.Provider<CartRepository> cartRepositoryProvider, javax.inject.Provider<DealRepository> dealRepositoryProvider, javax.inject.Provider<CartAnalytics> cartAnalyticsProvider, javax.inject.Provider<CustomerRepository> customerRepositoryProvider, javax.inject.Provider<PizzaToppingValidator> pizzaToppingValidatorProvider, javax.inject.Provider<BounceCop> bounceCopProvider) {
        return new ActivityModule_ProvidesAddToCartUpsellBottomSheetPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, menuRepositoryProvider, cartRepositoryProvider, dealRepositoryProvider, cartAnalyticsProvider, customerRepositoryProvider, pizzaToppingValidatorProvider, bounceCopProvider);
    }

    /**
     * Lets callers that already hold all nine dependencies build the presenter without providers.
     * The argument order mirrors the module method's parameter list exactly.
     */
    public static AddToCartUpsellContract.Presenter providesAddToCartUpsellBottomSheetPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler, MenuRepository menuRepository, CartRepository cartRepository, DealRepository dealRepository, CartAnalytics cartAnalytics, CustomerRepository customerRepository, PizzaToppingValidator pizzaToppingValidator, BounceCop bounceCop) {
        AddToCartUpsellContract.Presenter presenter = instance.providesAddToCartUpsellBottomSheetPresenter(subscriptionManager, mainThreadScheduler, menuRepository, cartRepository, dealRepository, cartAnalytics, customerRepository, pizzaToppingValidator, bounceCop);
        // A null from the module raises NullPointerException, so get() never hands out a null
        // presenter.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    @java.lang.Override
    public AddToCartUpsellContract.Presenter get() {
        // Nine provider calls run in field order, subscription manager first and bounceCop last.
        // An exception from, say, cartRepositoryProvider (the fourth) stops the call before the
        // remaining five are asked and before the module runs.
        return providesAddToCartUpsellBottomSheetPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), menuRepositoryProvider.get(), cartRepositoryProvider.get(), dealRepositoryProvider.get(), cartAnalyticsProvider.get(), customerRepositoryProvider.get(), pizzaToppingValidatorProvider.get(), bounceCopProvider.get());
    }
}
