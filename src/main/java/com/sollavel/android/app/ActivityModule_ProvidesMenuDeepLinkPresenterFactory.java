/*
 * Supplies a MenuDeepLinkContract.Presenter to Dagger by forwarding to ActivityModule's
 * providesMenuDeepLinkPresenter. The module and six providers are stored when the factory is
 * built. Each get() resolves every provider once, in field order, and passes the values through
 * the static helper. The helper calls the module and rejects a null presenter.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.menu.DeepLinkAnalytics;
import com.sollavel.android.menu.MenuDeepLinkContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implements Dagger's Factory. No presenter is cached here, so each get() asks the module again.
 */
public final class ActivityModule_ProvidesMenuDeepLinkPresenterFactory implements Factory<MenuDeepLinkContract.Presenter> {
    private final ActivityModule module;

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    /**
     * Holds DeepLinkAnalytics despite its generic name. The parameter in create and the helper
     * uses the same name.
     */
    private final Provider<DeepLinkAnalytics> analyticsProvider;

    private final Provider<PendingSpecialQueue> pendingSpecialQueueProvider;

    private final Provider<CartRepository> cartRepositoryProvider;

    private final Provider<MenuRepository> menuRepositoryProvider;

    private final Provider<DestinationRepository> destinationRepositoryProvider;

    /**
     * Stores the arguments without checking them. A null provider surfaces only as a
     * NullPointerException inside get().
     */
    public ActivityModule_ProvidesMenuDeepLinkPresenterFactory(
            ActivityModule module,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<DeepLinkAnalytics> analyticsProvider,
            Provider<PendingSpecialQueue> pendingSpecialQueueProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<MenuRepository> menuRepositoryProvider,
            Provider<DestinationRepository> destinationRepositoryProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.pendingSpecialQueueProvider = pendingSpecialQueueProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.destinationRepositoryProvider = destinationRepositoryProvider;
    }

    @Override
    public MenuDeepLinkContract.Presenter get() {
        // Arguments are evaluated left to right, so the six providers are queried in this order,
        // each once per call. If one throws, the module is not called.
        return providesMenuDeepLinkPresenter(
                module,
                subscriptionManagerProvider.get(),
                analyticsProvider.get(),
                pendingSpecialQueueProvider.get(),
                cartRepositoryProvider.get(),
                menuRepositoryProvider.get(),
                destinationRepositoryProvider.get());
    }

    /**
     * Static twin of the constructor. Arguments are passed through by position, so both parameter
     * lists must stay in the same order.
     */
    public static ActivityModule_ProvidesMenuDeepLinkPresenterFactory create(
            ActivityModule module,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<DeepLinkAnalytics> analyticsProvider,
            Provider<PendingSpecialQueue> pendingSpecialQueueProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<MenuRepository> menuRepositoryProvider,
            Provider<DestinationRepository> destinationRepositoryProvider) {
        return new ActivityModule_ProvidesMenuDeepLinkPresenterFactory(
                module,
                subscriptionManagerProvider,
                analyticsProvider,
                pendingSpecialQueueProvider,
                cartRepositoryProvider,
                menuRepositoryProvider,
                destinationRepositoryProvider);
    }

    public static MenuDeepLinkContract.Presenter providesMenuDeepLinkPresenter(
            ActivityModule instance,
            SubscriptionManager subscriptionManager,
            DeepLinkAnalytics analytics,
            PendingSpecialQueue pendingSpecialQueue,
            CartRepository cartRepository,
            MenuRepository menuRepository,
            DestinationRepository destinationRepository) {
        // The module receives the six values in the same order as the helper's parameters. How
        // they form the presenter is decided there.
        MenuDeepLinkContract.Presenter presenter = instance.providesMenuDeepLinkPresenter(
                subscriptionManager, analytics, pendingSpecialQueue, cartRepository,
                menuRepository, destinationRepository);
        // Throws NullPointerException when the module returns null, so this binding never yields a
        // null presenter.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
