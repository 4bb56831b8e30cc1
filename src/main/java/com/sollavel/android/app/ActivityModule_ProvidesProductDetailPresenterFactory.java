/*
 * Builds the product-detail presenter for dependency injection by handing thirteen dependencies to
 * ActivityModule.providesProductDetailPresenter. The graph calls get() on an instance made through
 * create or the constructor. get() pulls one value from each stored Provider and passes them to
 * the static providesProductDetailPresenter. That method calls the module and rejects a null
 * result. Nothing is resolved or cached when the factory is built, so every get() asks each
 * provider again and calls the module method again.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealAnalytics;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.nutrition.CalorieFormatter;
import com.sollavel.android.menu.product.detail.ProductGroupDetailContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.ServerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

/**
 * Factory extends javax.inject.Provider, so anything that needs a
 * Provider<ProductGroupDetailContract.Presenter> can take an instance of this class.
 */
public final class ActivityModule_ProvidesProductDetailPresenterFactory implements Factory<ProductGroupDetailContract.Presenter> {
    /**
     * The module whose providesProductDetailPresenter method does the real construction; each
     * get() goes through this same instance.
     */
    private final ActivityModule module;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<CartRepository> cartRepositoryProvider;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final Provider<DealRepository> dealRepositoryProvider;
    private final Provider<MenuRepository> menuRepositoryProvider;
    private final Provider<CalorieFormatter> calorieFormatterProvider;
    private final Provider<ServerConfiguration> serverConfigurationProvider;
    private final Provider<DealBuilderEventFactory> dealBuilderEventFactoryProvider;
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    /**
     * Matched only by its generic type, BehaviorSubject<Boolean>; the value is passed to the
     * module as is and never read in this class.
     */
    private final Provider<BehaviorSubject<Boolean>> ageManagerBehaviorSubjectProvider;
    private final Provider<DealAnalytics> dealAnalyticsProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    /**
     * Like the other providers, this one is only read inside get(); holding a Provider rather than
     * a SharedPreferences defers the lookup until a presenter is requested.
     */
    private final Provider<SharedPreferences> customerPreferencesProvider;

    /**
     * Only stores the module and the thirteen providers, with no null checks and no get() calls. A
     * null provider therefore fails later, with a NullPointerException on the first get(), not
     * here.
     */
    public ActivityModule_ProvidesProductDetailPresenterFactory(ActivityModule activityModule,
                                                                Provider<SubscriptionManager> subscriptionManagerProvider,
                                                                Provider<CartRepository> cartRepositoryProvider,
                                                                Provider<MainThreadScheduler> mainThreadSchedulerProvider,
                                                                Provider<DealRepository> dealRepositoryProvider,
                                                                Provider<MenuRepository> menuRepositoryProvider,
                                                                Provider<CalorieFormatter> calorieFormatterProvider,
                                                                Provider<ServerConfiguration> serverConfigurationProvider,
                                                                Provider<DealBuilderEventFactory> dealBuilderEventFactoryProvider,
                                                                Provider<ConfigurationRepository> configurationRepositoryProvider,
                                                                Provider<BehaviorSubject<Boolean>> ageManagerBehaviorSubjectProvider,
                                                                Provider<DealAnalytics> dealAnalyticsProvider, Provider<CustomerRepository> customerRepositoryProvider,
                                                                Provider<SharedPreferences> customerPreferencesProvider) {
        this.module = activityModule;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.dealRepositoryProvider = dealRepositoryProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.calorieFormatterProvider = calorieFormatterProvider;
        this.serverConfigurationProvider = serverConfigurationProvider;
        this.dealBuilderEventFactoryProvider = dealBuilderEventFactoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.ageManagerBehaviorSubjectProvider = ageManagerBehaviorSubjectProvider;
        this.dealAnalyticsProvider = dealAnalyticsProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.customerPreferencesProvider = customerPreferencesProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor, which it simply calls.
     * Every parameter has a distinct type, so passing arguments in the wrong order does not
     * compile.
     */
    public static ActivityModule_ProvidesProductDetailPresenterFactory create(ActivityModule activityModule,
                                                                             Provider<SubscriptionManager> subscriptionManagerProvider,
                                                                             Provider<CartRepository> cartRepositoryProvider,
                                                                             Provider<MainThreadScheduler> mainThreadSchedulerProvider,
                                                                             Provider<DealRepository> dealRepositoryProvider,
                                                                             Provider<MenuRepository> menuRepositoryProvider,
                                                                             Provider<CalorieFormatter> calorieFormatterProvider,
                                                                             Provider<ServerConfiguration> serverConfigurationProvider,
                                                                             Provider<DealBuilderEventFactory> dealBuilderEventFactoryProvider,
                                                                             Provider<ConfigurationRepository> configurationRepositoryProvider,
                                                                             Provider<BehaviorSubject<Boolean>> ageManagerBehaviorSubjectProvider,
                                                                             Provider<DealAnalytics> dealAnalyticsProvider,
                                                                             Provider<CustomerRepository> customerRepositoryProvider,
                                                                             Provider<SharedPreferences> customerPreferencesProvider) {
        return new ActivityModule_ProvidesProductDetailPresenterFactory(activityModule, subscriptionManagerProvider, cartRepositoryProvider,
                mainThreadSchedulerProvider, dealRepositoryProvider, menuRepositoryProvider, calorieFormatterProvider,
                serverConfigurationProvider, dealBuilderEventFactoryProvider, configurationRepositoryProvider,
                ageManagerBehaviorSubjectProvider, dealAnalyticsProvider, customerRepositoryProvider, customerPreferencesProvider);
    }

    /**
     * Lets callers that already hold concrete instances build a presenter directly, without
     * Providers. get() also uses it, so both paths share the same null check.
     */
    public static ProductGroupDetailContract.Presenter providesProductDetailPresenter(ActivityModule activityModule,
                                                                                      SubscriptionManager subscriptionManager,
                                                                                      CartRepository cartRepository,
                                                                                      MainThreadScheduler mainThreadScheduler,
                                                                                      DealRepository dealRepository,
                                                                                      MenuRepository menuRepository,
                                                                                      CalorieFormatter calorieFormatter,
                                                                                      ServerConfiguration serverConfiguration,
                                                                                      DealBuilderEventFactory dealBuilderEventFactory,
                                                                                      ConfigurationRepository configurationRepository,
                                                                                      BehaviorSubject<Boolean> ageManagerBehaviorSubject,
                                                                                      DealAnalytics dealAnalytics,
                                                                                      CustomerRepository customerRepository, SharedPreferences customerPreferences) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a null presenter never reaches the caller. The thirteen arguments go to the
        // module in the same order they are received.
        return Preconditions.checkNotNullFromProvides(activityModule.providesProductDetailPresenter(subscriptionManager, cartRepository,
                mainThreadScheduler, dealRepository, menuRepository, calorieFormatter, serverConfiguration, dealBuilderEventFactory,
                configurationRepository, ageManagerBehaviorSubject, dealAnalytics, customerRepository, customerPreferences));
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in field order, from
     * subscriptionManager to customerPreferences. If one of them throws, the later ones are not
     * queried and the module is not called.
     */
    @Override
    public ProductGroupDetailContract.Presenter get() {
        // No instance is kept here. Whether two calls return the same presenter depends on the
        // module method and the providers, not on this class.
        return providesProductDetailPresenter(this.module, this.subscriptionManagerProvider.get(), this.cartRepositoryProvider.get(),
                this.mainThreadSchedulerProvider.get(), this.dealRepositoryProvider.get(), this.menuRepositoryProvider.get(),
                this.calorieFormatterProvider.get(), this.serverConfigurationProvider.get(), this.dealBuilderEventFactoryProvider.get(),
                this.configurationRepositoryProvider.get(), this.ageManagerBehaviorSubjectProvider.get(), this.dealAnalyticsProvider.get(), this.customerRepositoryProvider.get(),
                this.customerPreferencesProvider.get());
    }
}
