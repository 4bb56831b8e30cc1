/*
 * Supplies objects used by the app's screens. Each method builds one new instance with `new` from
 * the arguments it is given, and the class keeps no state of its own. The ViewModule_*Factory
 * classes each call one method here, resolving every argument from a Provider beforehand, so a
 * method runs only after its inputs exist. Several results feed other methods here. The location
 * provider and permission manager go into the location evaluator, which then goes into the address
 * confirmation handler. The three loyalty screen-info factories go into the configuration model
 * factory.
 */
package com.sollavel.android.app;

import android.content.Context;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationHelper;
import com.sollavel.android.configuration.ConfigurationModelFactory;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.gps.GooglePlayServicesLocationProvider;
import com.sollavel.android.location.gps.LocationAsyncTask;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.location.validation.AddressConfirmationHandler;
import com.sollavel.android.location.validation.LocationEvaluator;
import com.sollavel.android.menu.DeepLinkAnalytics;
import com.sollavel.android.notifications.NotificationPreferences;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.ServerConfiguration;
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyOrderConfirmationScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyRewardScreenInfo;
import com.sollavel.android.store.StoreModelRestorer;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.FirstErrorHighlighter;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.TestingApplicationManager;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;

import device.FusedLocation;

import javax.inject.Named;

/**
 * Has no fields, so one instance can back all the factory classes that wrap it; every call builds
 * a separate object instead of handing back an earlier one.
 */
public class ViewModule {

    /**
     * Needs no inputs and returns a new highlighter on each call.
     */
    public FirstErrorHighlighter firstErrorHighlighter() {
        return new FirstErrorHighlighter();
    }

    public LocationProvider provideCurrentLocationProvider(@Named("application_context") Context applicationContext) {
        // FusedLocation, its ClientFactory and the LocationAsyncTask.Factory are created inside
        // each call, so every provider built here gets its own newly made helpers.
        return new GooglePlayServicesLocationProvider(applicationContext, new FusedLocation(applicationContext),
            new FusedLocation.ClientFactory(), new LocationAsyncTask.Factory());
    }

    /**
     * Takes eight collaborators; two of them, SubscriptionManager and DialogAssistant, are types
     * that this module also produces.
     */
    public DebugDrawerFactory provideDrawerHolder(ServerConfiguration serverConfiguration,
                                           TestingApplicationManager testingApplicationManager,
                                           CustomerRepository customerRepository,
                                           MainThreadScheduler mainThreadScheduler,
                                           StoreRepository storeRepository,
                                           SubscriptionManager subscriptionManager,
                                           NotificationPreferences notificationPreferences,
                                           DialogAssistant dialogAssistant) {
        return new DebugDrawerFactory(serverConfiguration, testingApplicationManager, customerRepository, mainThreadScheduler,
            storeRepository, subscriptionManager, notificationPreferences, dialogAssistant);
    }

    public KeyboardController provideKeyboardController() {
        return new KeyboardController();
    }

    /**
     * Takes the same application_context-qualified Context as provideCurrentLocationProvider, and
     * the result is one of the inputs to providesLocationEvaluator.
     */
    public LocationPermissionManager provideLocationPermissionChecker(@Named("application_context") Context applicationContext) {
        return new LocationPermissionManager(applicationContext);
    }

    /**
     * Takes a LocationEvaluator, the type providesLocationEvaluator returns, which places this
     * handler at the top of the location chain.
     */
    public AddressConfirmationHandler providesAddressConfirmationHandler(LocationEvaluator locationEvaluator) {
        return new AddressConfirmationHandler(locationEvaluator);
    }

    /**
     * The first parameter is the reward-screen factory even though it is named only factory. The
     * four inputs reach the constructor in this order, and providesLoyaltyRewardsScreenInfoFactory
     * and the two other loyalty factory methods below produce the first three of them.
     */
    public ConfigurationModelFactory providesConfigurationModelFactory(LoyaltyRewardScreenInfo.Factory factory,
                                                                       LoyaltyCartScreenInfo.Factory loyaltyCartScreenInfoFactory,
                                                                       LoyaltyOrderConfirmationScreenInfo.Factory loyaltyOrderConfirmationScreenInfoFactory,
                                                                       ConfigurationHelper configurationHelper) {
        return new ConfigurationModelFactory(factory, loyaltyCartScreenInfoFactory,
            loyaltyOrderConfirmationScreenInfoFactory, configurationHelper);
    }

    public DeepLinkAnalytics providesDeepLinkAnalytics(Analytics analytics) {
        return new DeepLinkAnalytics(analytics);
    }

    public DialogAssistant providesDialogAssistant(IntentResolver intentResolver) {
        return new DialogAssistant(intentResolver);
    }

    /**
     * Combines the location sources made by this module, the provider and the permission manager,
     * with session, store, cart and destination state. All seven arguments are forwarded in
     * declaration order.
     */
    public LocationEvaluator providesLocationEvaluator(LocationProvider locationProvider,
                                                       LocationPermissionManager locationPermissionManager,
                                                       SessionTracker sessionTracker,
                                                       StoreModelRestorer storeModelRestorer,
                                                       CartRepository cartRepository, StoreRepository storeRepository,
                                                       DestinationRepository destinationRepository) {
        return new LocationEvaluator(locationProvider, locationPermissionManager, sessionTracker, storeModelRestorer,
            cartRepository, storeRepository, destinationRepository);
    }

    /**
     * Each of the three loyalty factories receives a ConfigurationHelper, the same type that
     * providesConfigurationModelFactory also takes alongside them.
     */
    public LoyaltyCartScreenInfo.Factory providesLoyaltyCartScreenInfoFactory(ConfigurationHelper configurationHelper) {
        return new LoyaltyCartScreenInfo.Factory(configurationHelper);
    }

    public LoyaltyOrderConfirmationScreenInfo.Factory providesLoyaltyOrderConfirmationScreenInfoFactory(
        ConfigurationHelper configurationHelper) {
        return new LoyaltyOrderConfirmationScreenInfo.Factory(configurationHelper);
    }

    public LoyaltyRewardScreenInfo.Factory providesLoyaltyRewardsScreenInfoFactory(ConfigurationHelper configurationHelper) {
        return new LoyaltyRewardScreenInfo.Factory(configurationHelper);
    }

    /**
     * Takes nothing and returns a new SubscriptionManager on each call; provideDrawerHolder takes
     * this type as one of its inputs.
     */
    public SubscriptionManager providesSubscriptionManager() {
        return new SubscriptionManager();
    }

    /**
     * Takes nothing and returns a new UserNotifier on each call.
     */
    public UserNotifier providesUserNotifier() {
        return new UserNotifier();
    }

}
