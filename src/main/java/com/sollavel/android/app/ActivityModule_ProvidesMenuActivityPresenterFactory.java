/*
 * Supplies a MenuContract.Presenter to Dagger through ActivityModule's
 * providesMenuActivityPresenter. The factory holds the module plus nineteen providers. Each get()
 * resolves all of them once, left to right in declaration order, and hands the values to the
 * static providesMenuActivityPresenter. That method forwards them to the module and rejects a null
 * result. One input is itself a presenter (PromoContract.Presenter), so building the menu
 * presenter also runs whatever that provider does. Two inputs share the SharedPreferences type and
 * are told apart only by their position in every argument list.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.validation.LocationEvaluator;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.menu.MenuContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.notifications.PushNotifications;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.PermissionsChecker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implements Dagger's Factory for the menu presenter. It keeps only providers, never a built
 * presenter, so each get() call goes back to the module.
 */
public final class ActivityModule_ProvidesMenuActivityPresenterFactory implements Factory<MenuContract.Presenter> {
    /**
     * Module whose instance method builds the presenter. It is passed explicitly so the static
     * helper can work without this factory.
     */
    private final ActivityModule module;

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    private final Provider<MenuRepository> menuRepositoryProvider;

    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

    private final Provider<CartRepository> cartRepositoryProvider;

    private final Provider<DestinationRepository> destinationRepositoryProvider;

    /**
     * SessionTracker and TimeHelper are not imported, so they resolve from this same package.
     */
    private final Provider<SessionTracker> sessionTrackerProvider;

    /**
     * Resolved on every get(), so each menu presenter receives whatever PromoContract.Presenter
     * this provider yields at that moment. Whether two menu presenters share one promo presenter
     * depends on the binding behind the provider, not on this factory.
     */
    private final Provider<PromoContract.Presenter> promoPresenterProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

    /**
     * Both preference providers have type SharedPreferences, so the compiler cannot tell them
     * apart. The offers provider must keep this slot in the constructor, create, get and the
     * module call.
     */
    private final Provider<SharedPreferences> offersPreferencesProvider;

    /**
     * Counterpart of offersPreferencesProvider. Swapping the two anywhere in this file would still
     * compile but hand each preferences store to the wrong parameter.
     */
    private final Provider<SharedPreferences> generalPreferencesProvider;

    private final Provider<StoreRepository> storeRepositoryProvider;

    private final Provider<ReservationRepository> reservationRepositoryProvider;

    private final Provider<TimeHelper> timeHelperProvider;

    private final Provider<LocationEvaluator> locationEvaluatorProvider;

    private final Provider<PermissionsChecker> permissionsCheckerProvider;

    private final Provider<CustomerAnalytics> customerAnalyticsProvider;

    private final Provider<PushNotifications> pushNotificationsProvider;

    private final Provider<MenuEventFactory> menuEventFactoryProvider;

    /**
     * Stores the module and all nineteen providers as given, with no null checks. A null argument
     * only fails, as a NullPointerException, when get() first dereferences it.
     */
    public ActivityModule_ProvidesMenuActivityPresenterFactory(
            ActivityModule module,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<MenuRepository> menuRepositoryProvider,
            Provider<MainThreadScheduler> mainThreadSchedulerProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<DestinationRepository> destinationRepositoryProvider,
            Provider<SessionTracker> sessionTrackerProvider,
            Provider<PromoContract.Presenter> promoPresenterProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<LoyaltyRepository> loyaltyRepositoryProvider,
            Provider<SharedPreferences> offersPreferencesProvider,
            Provider<SharedPreferences> generalPreferencesProvider,
            Provider<StoreRepository> storeRepositoryProvider,
            Provider<ReservationRepository> reservationRepositoryProvider,
            Provider<TimeHelper> timeHelperProvider,
            Provider<LocationEvaluator> locationEvaluatorProvider,
            Provider<PermissionsChecker> permissionsCheckerProvider,
            Provider<CustomerAnalytics> customerAnalyticsProvider,
            Provider<PushNotifications> pushNotificationsProvider,
            Provider<MenuEventFactory> menuEventFactoryProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.destinationRepositoryProvider = destinationRepositoryProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.promoPresenterProvider = promoPresenterProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
        this.offersPreferencesProvider = offersPreferencesProvider;
        this.generalPreferencesProvider = generalPreferencesProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.reservationRepositoryProvider = reservationRepositoryProvider;
        this.timeHelperProvider = timeHelperProvider;
        this.locationEvaluatorProvider = locationEvaluatorProvider;
        this.permissionsCheckerProvider = permissionsCheckerProvider;
        this.customerAnalyticsProvider = customerAnalyticsProvider;
        this.pushNotificationsProvider = pushNotificationsProvider;
        this.menuEventFactoryProvider = menuEventFactoryProvider;
    }

    @Override
    public MenuContract.Presenter get() {
        // Arguments are evaluated left to right, so the nineteen providers are queried in exactly
        // this order, each once per call. An exception from any provider stops the sequence, and
        // the module is never reached. Offers preferences are fetched before general preferences,
        // matching the module's parameter order.
        return providesMenuActivityPresenter(
                module,
                subscriptionManagerProvider.get(),
                menuRepositoryProvider.get(),
                mainThreadSchedulerProvider.get(),
                cartRepositoryProvider.get(),
                destinationRepositoryProvider.get(),
                sessionTrackerProvider.get(),
                promoPresenterProvider.get(),
                customerRepositoryProvider.get(),
                loyaltyRepositoryProvider.get(),
                offersPreferencesProvider.get(),
                generalPreferencesProvider.get(),
                storeRepositoryProvider.get(),
                reservationRepositoryProvider.get(),
                timeHelperProvider.get(),
                locationEvaluatorProvider.get(),
                permissionsCheckerProvider.get(),
                customerAnalyticsProvider.get(),
                pushNotificationsProvider.get(),
                menuEventFactoryProvider.get());
    }

    /**
     * Static twin of the constructor with the same positional parameters. Adding or reordering a
     * dependency means changing this list, the constructor, the fields, get() and the static
     * helper together.
     */
    public static ActivityModule_ProvidesMenuActivityPresenterFactory create(
            ActivityModule module,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<MenuRepository> menuRepositoryProvider,
            Provider<MainThreadScheduler> mainThreadSchedulerProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<DestinationRepository> destinationRepositoryProvider,
            Provider<SessionTracker> sessionTrackerProvider,
            Provider<PromoContract.Presenter> promoPresenterProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<LoyaltyRepository> loyaltyRepositoryProvider,
            Provider<SharedPreferences> offersPreferencesProvider,
            Provider<SharedPreferences> generalPreferencesProvider,
            Provider<StoreRepository> storeRepositoryProvider,
            Provider<ReservationRepository> reservationRepositoryProvider,
            Provider<TimeHelper> timeHelperProvider,
            Provider<LocationEvaluator> locationEvaluatorProvider,
            Provider<PermissionsChecker> permissionsCheckerProvider,
            Provider<CustomerAnalytics> customerAnalyticsProvider,
            Provider<PushNotifications> pushNotificationsProvider,
            Provider<MenuEventFactory> menuEventFactoryProvider) {
        return new ActivityModule_ProvidesMenuActivityPresenterFactory(
                module,
                subscriptionManagerProvider,
                menuRepositoryProvider,
                mainThreadSchedulerProvider,
                cartRepositoryProvider,
                destinationRepositoryProvider,
                sessionTrackerProvider,
                promoPresenterProvider,
                customerRepositoryProvider,
                loyaltyRepositoryProvider,
                offersPreferencesProvider,
                generalPreferencesProvider,
                storeRepositoryProvider,
                reservationRepositoryProvider,
                timeHelperProvider,
                locationEvaluatorProvider,
                permissionsCheckerProvider,
                customerAnalyticsProvider,
                pushNotificationsProvider,
                menuEventFactoryProvider);
    }

    /**
     * Can be called without providers, for example with hand-built dependencies. Its parameter
     * list mirrors the module method one-to-one.
     */
    public static MenuContract.Presenter providesMenuActivityPresenter(
            ActivityModule instance,
            SubscriptionManager subscriptionManager,
            MenuRepository menuRepository,
            MainThreadScheduler mainThreadScheduler,
            CartRepository cartRepository,
            DestinationRepository destinationRepository,
            SessionTracker sessionTracker,
            PromoContract.Presenter promoPresenter,
            CustomerRepository customerRepository,
            LoyaltyRepository loyaltyRepository,
            SharedPreferences offersPreferences,
            SharedPreferences generalPreferences,
            StoreRepository storeRepository,
            ReservationRepository reservationRepository,
            TimeHelper timeHelper,
            LocationEvaluator locationEvaluator,
            PermissionsChecker permissionsChecker,
            CustomerAnalytics customerAnalytics,
            PushNotifications pushNotifications,
            MenuEventFactory menuEventFactory) {
        // Forwards all nineteen values unchanged and in declaration order. The module method alone
        // decides how they are combined into the presenter.
        MenuContract.Presenter presenter = instance.providesMenuActivityPresenter(
                subscriptionManager, menuRepository, mainThreadScheduler, cartRepository,
                destinationRepository, sessionTracker, promoPresenter, customerRepository, loyaltyRepository,
                offersPreferences, generalPreferences, storeRepository, reservationRepository, timeHelper, locationEvaluator,
                permissionsChecker, customerAnalytics, pushNotifications, menuEventFactory);
        // Throws NullPointerException if the module returned null, so callers of get() never
        // receive a null MenuContract.Presenter.
        Preconditions.checkNotNullFromProvides(presenter);
        // The module's result is returned without wrapping or caching, so repeated get() calls
        // each return whatever the module builds that time.
        return presenter;
    }
}
