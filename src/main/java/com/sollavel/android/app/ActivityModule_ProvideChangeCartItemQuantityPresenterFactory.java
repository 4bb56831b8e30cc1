/*
 * Supplies the presenter that changes a cart item's quantity by asking ActivityModule to build it
 * from five dependencies. Each provider is held unresolved. get() pulls one instance from every
 * provider, in declaration order, and passes them to the static provide method, which calls the
 * module and rejects a null result. No instance is kept between calls, so how often a presenter is
 * rebuilt depends on the module and on whoever calls get().
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.ChangeCartItemQuantityContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvideChangeCartItemQuantityPresenterFactory implements Factory<ChangeCartItemQuantityContract.Presenter> {
    /**
     * Module instance whose provideChangeCartItemQuantityPresenter method actually builds the
     * presenter. It is dereferenced only inside the static provide method, so a null module fails
     * there rather than at construction.
     */
    private final ActivityModule module;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final Provider<CartRepository> cartRepositoryProvider;
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<BounceCop> bounceCopProvider;

    /**
     * Stores the references without checking them, so a null provider surfaces only when get()
     * calls its get().
     */
    public ActivityModule_ProvideChangeCartItemQuantityPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<BounceCop> bounceCopProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.bounceCopProvider = bounceCopProvider;
    }

    /**
     * Static entry point with the same argument order as the constructor, which it simply
     * delegates to.
     */
    public static ActivityModule_ProvideChangeCartItemQuantityPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<BounceCop> bounceCopProvider) {
        return new ActivityModule_ProvideChangeCartItemQuantityPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, cartRepositoryProvider, configurationRepositoryProvider, bounceCopProvider);
    }

    /**
     * Static path for callers that already hold resolved instances. The module result is handed to
     * Preconditions.checkNotNull together with the null-return message before it is returned.
     */
    public static ChangeCartItemQuantityContract.Presenter provideChangeCartItemQuantityPresenter(ActivityModule module, SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler, CartRepository cartRepository, ConfigurationRepository configurationRepository, BounceCop bounceCop) {
        return Preconditions.checkNotNull(module.provideChangeCartItemQuantityPresenter(subscriptionManager, mainThreadScheduler, cartRepository, configurationRepository, bounceCop), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangeCartItemQuantityContract.Presenter get() {
        // Each provider is resolved freshly on every call and before the module runs, so an
        // exception from any provider stops the build before
        // provideChangeCartItemQuantityPresenter is reached.
        return provideChangeCartItemQuantityPresenter(this.module, this.subscriptionManagerProvider.get(), this.mainThreadSchedulerProvider.get(), this.cartRepositoryProvider.get(), this.configurationRepositoryProvider.get(), this.bounceCopProvider.get());
    }
}
