package com.sollavel.android.app;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.gson.Gson;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsModule;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesUserTrackerFactory;
import com.sollavel.android.analytics.firebase.UserTracker;
import com.sollavel.android.analytics.rx.AnalyticsSubscriber;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.braze.BrazeAnalytics;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.checkout.VisaCheckout;
import com.sollavel.android.checkout.VisaCheckoutHelper;
import com.sollavel.android.checkout.payment.google.PayWithGoogleAPI;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerAnalytics_Factory;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.db.vehicle.VehicleDao;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideCheckoutToppingEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidePizzaBuilderCheeseEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidePizzaBuilderMeatsEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidePizzaBuilderVeggiesEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidePurchaseEventFactoryFactory;
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderToppingEventFactory;
import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.location.validation.AddressConfirmationHandler;
import com.sollavel.android.location.validation.LocationEvaluator;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.notifications.NotificationPreferences;
import com.sollavel.android.notifications.NotificationsModule;
import com.sollavel.android.notifications.NotificationsModule_ProvidesDeliveryAlertPreferencesFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesNotificationManagerFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesNotificationManagerWrapperFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesNotificationPreferencesFactory;
import com.sollavel.android.notifications.NotificationsModule_PushNotificationAnalyticsFactory;
import com.sollavel.android.notifications.OrderAlertPreferences;
import com.sollavel.android.notifications.PushNotificationAnalytics;
import com.sollavel.android.notifications.PushNotifications;
import com.sollavel.android.payment.google.GooglePaymentModule;
import com.sollavel.android.payment.google.GooglePaymentModule_PaymentDataRequestProviderFactory;
import com.sollavel.android.payment.google.GooglePaymentModule_ProvidesPayWithGoogleLauncherFactory;
import com.sollavel.android.payment.google.GooglePaymentModule_ProvidesPaymentsClientFactory;
import com.sollavel.android.payment.google.GooglePaymentModule_ProvidesWalletOptionsFactory;
import com.sollavel.android.payment.google.PaymentDataRequestProvider;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.RestServiceModule;
import com.sollavel.android.service.RestServiceModule_ProvidesSessionExpirationPreferencesFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesSpecialDealPreferencesFactory;
import com.sollavel.android.service.UserAuthenticationInterceptor;
import com.sollavel.android.store.StoreModelRestorer;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.store.StoreTransformer;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.video.VideoLoader;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.web.WebViewModule;
import com.sollavel.android.web.customtabs.WebUtils;
import com.sollavel.android.widget.SpecialDealPreferences;
import java.util.Set;

import javax.inject.Provider;

/**
 * Wires the app's objects together. Each private helper below builds its value on every call, from
 * a module method or a constructor, and pulls shared dependencies through the Provider fields.
 * Nothing here keeps a helper's result, so two callers get separate objects unless the module
 * method itself hands back a shared one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
	/**
	 * These Provider fields are not final and start out null. Each must be assigned before any
	 * helper that reads it runs, or its get() throws NullPointerException.
	 */
	private Provider<CartRepository> provideCartRepositoryProvider;
	private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;
	private Provider<CustomerRepository> provideCustomerRepositoryProvider;
	private Provider<StoreRepository> provideStoreRepositoryProvider;
	private Provider<Analytics> providesAnalyticsProvider;
	private Provider<SollaVelApp> providesApplicationProvider;
	private Provider<SessionTracker> providesApplicationTrackerProvider;
	private Provider<BrazeAnalytics> providesBrazeAnalyticsProvider;
	private Provider<CrashReporting> providesCrashReportingProvider;
	private Provider<DestinationRepository> providesDestinationRepositoryProvider;
	private Provider<Gson> providesGsonProvider;
	private Provider<MenuRepository> providesMenuRepositoryProvider;
	private Provider<PushNotifications> providesPushNotificationsProvider;
	private Provider<StoreSearchRepository> providesStoreSearchRepositoryProvider;
	private Provider<VehicleDao> providesVehicleDetailsDaoProvider;
	private Provider<VideoLoader> providesVideoApiProvider;
	private Provider<Wallet.WalletOptions> providesWalletOptionsProvider;
	private Provider<WebUtils> providesWebUtilsProvider;
	private Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;
	private Provider sessionAwareCallAdapterFactoryProvider;
	private Provider<Set<AnalyticsSubscriber>> setOfAnalyticsSubscriberProvider;
	private Provider<StoreTransformer> storeTransformerProvider;
	private Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider;
	private Provider<VisaCheckoutHelper> visaCheckoutHelperProvider;

	/**
	 * Final, so each module is fixed for the life of the component. Every helper passes the
	 * matching module as the first argument to its factory method.
	 */
	private final ApplicationModule applicationModule;
	private final ViewModule viewModule;
	private final NotificationsModule notificationsModule;
	private final RxModule rxModule;
	private final RestServiceModule restServiceModule;
	private final LeanplumModule leanplumModule;
	private final AnalyticsModule analyticsModule;
	private final WebViewModule webViewModule;
	private final GooglePaymentModule googlePaymentModule;

	/**
	 * Each call returns a new Builder, so settings made on one builder never reach another.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * This also builds a new LocationEvaluator, and everything under it, on every call.
	 */
	private AddressConfirmationHandler getAddressConfirmationHandler() {
		return ViewModule_ProvidesAddressConfirmationHandlerFactory.providesAddressConfirmationHandler(viewModule,
				getLocationEvaluator());
	}

	private AddressTransformer getAddressTransformer() {
		return new AddressTransformer(provideConfigurationRepositoryProvider.get());
	}

	private CheckoutAnalytics getCheckoutAnalytics() {
		// Arguments are positional and two of them come from leanplumModule, so any reordering has
		// to follow the CheckoutAnalytics constructor exactly.
		return new CheckoutAnalytics(providesAnalyticsProvider.get(), LeanplumModule_ProvideCheckoutToppingEventFactoryFactory.provideCheckoutToppingEventFactory(leanplumModule), providesMenuRepositoryProvider.get(), LeanplumModule_ProvidePurchaseEventFactoryFactory.providePurchaseEventFactory(leanplumModule), providesBrazeAnalyticsProvider.get());
	}

	/**
	 * The cheese, meat and veggie helpers share one return type. Swapping their factory calls
	 * would still compile, and only the factory method decides which kind of event factory comes
	 * back.
	 */
	private PizzaBuilderToppingEventFactory getCheesePizzaBuilderToppingEventFactory() {
		return LeanplumModule_ProvidePizzaBuilderCheeseEventFactoryFactory.providePizzaBuilderCheeseEventFactory(leanplumModule, providesAnalyticsProvider.get());
	}

	private CustomerAnalytics getCustomerAnalytics() {
		return CustomerAnalytics_Factory.newInstance(providesAnalyticsProvider.get(), providesCrashReportingProvider.get(), providesBrazeAnalyticsProvider.get());
	}

	private DialogAssistant getDialogAssistant() {
		return ViewModule_ProvidesDialogAssistantFactory.providesDialogAssistant(viewModule, getIntentResolver());
	}

	private IntentResolver getIntentResolver() {
		return ApplicationModule_ProvidesIntentResolverFactory.providesIntentResolver(applicationModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
	}

	/**
	 * A new LocationProvider, LocationPermissionManager and StoreModelRestorer are made on every
	 * call. The cart, store and destination repositories come through their providers instead.
	 */
	private LocationEvaluator getLocationEvaluator() {
		return ViewModule_ProvidesLocationEvaluatorFactory.providesLocationEvaluator(viewModule, getLocationProvider(), getLocationPermissionManager(), providesApplicationTrackerProvider.get(), getStoreModelRestorer(), provideCartRepositoryProvider.get(), provideStoreRepositoryProvider.get(), providesDestinationRepositoryProvider.get());
	}

	private LocationPermissionManager getLocationPermissionManager() {
		return ViewModule_ProvideLocationPermissionCheckerFactory.provideLocationPermissionChecker(viewModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
	}

	private LocationProvider getLocationProvider() {
		return ViewModule_ProvideCurrentLocationProviderFactory.provideCurrentLocationProvider(viewModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
	}

	private PizzaBuilderToppingEventFactory getMeatPizzaBuilderToppingEventFactory() {
		return LeanplumModule_ProvidePizzaBuilderMeatsEventFactoryFactory.providePizzaBuilderMeatsEventFactory(leanplumModule, providesAnalyticsProvider.get());
	}

	// Customer preferences
	private SharedPreferences getNamedSharedPreferences() {
		// Has the same return type as getNamedSharedPreferences2, so the two are told apart only
		// by the factory method used. Swapping them would compile without error.
		return ApplicationModule_ProvidesCustomerPreferencesFactory.providesCustomerPreferences(applicationModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
	}

	// E-mail id preferences
	private SharedPreferences getNamedSharedPreferences2() {
		return ApplicationModule_ProvidesEmailIdPreferencesFactory.providesEmailIdPreferences(applicationModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
	}

	private NetworkErrorUtility getNetworkErrorUtility() {
		return new NetworkErrorUtility(providesGsonProvider.get());
	}

	private NotificationManager getNotificationManager() {
		return NotificationsModule_ProvidesNotificationManagerFactory.providesNotificationManager(notificationsModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
	}

	/**
	 * Returned as Object and passed on untyped to the notification preferences factory.
	 */
	private Object getNotificationManagerCompatWrapper() {
		return NotificationsModule_ProvidesNotificationManagerWrapperFactory.providesNotificationManagerWrapper(notificationsModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
	}

	private NotificationPreferences getNotificationPreferences() {
		// Builds a new wrapper on every call, so no two preference objects share one.
		return NotificationsModule_ProvidesNotificationPreferencesFactory.providesNotificationPreferences(notificationsModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule), getNotificationManagerCompatWrapper());
	}

	private OrderAlertPreferences getOrderAlertPreferences() {
		return NotificationsModule_ProvidesDeliveryAlertPreferencesFactory.providesDeliveryAlertPreferences(notificationsModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
	}

	private PayWithGoogleAPI getPayWithGoogleAPI() {
		// Each call makes a new PaymentsClient and a new PaymentDataRequestProvider for the
		// launcher.
		return GooglePaymentModule_ProvidesPayWithGoogleLauncherFactory.providesPayWithGoogleLauncher(googlePaymentModule, getPaymentsClient(), getPaymentDataRequestProvider());
	}

	private PaymentDataRequestProvider getPaymentDataRequestProvider() {
		// Reads configuration through the provider at call time, so the request provider gets
		// whatever the repository provider yields at that moment.
		return GooglePaymentModule_PaymentDataRequestProviderFactory.paymentDataRequestProvider(googlePaymentModule, provideConfigurationRepositoryProvider.get());
	}

	private PaymentsClient getPaymentsClient() {
		// The wallet options come straight from googlePaymentModule on every call, not from
		// providesWalletOptionsProvider.
		return GooglePaymentModule_ProvidesPaymentsClientFactory.providesPaymentsClient(googlePaymentModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule), GooglePaymentModule_ProvidesWalletOptionsFactory.providesWalletOptions(googlePaymentModule));
	}

	private PushNotificationAnalytics getPushNotificationAnalytics() {
		return NotificationsModule_PushNotificationAnalyticsFactory.pushNotificationAnalytics(notificationsModule, providesAnalyticsProvider.get(), providesPushNotificationsProvider.get(), providesBrazeAnalyticsProvider.get());
	}

	private SessionExpirationPreferences getSessionExpirationPreferences() {
		// This and getSpecialDealPreferences take the app instance from
		// providesApplicationProvider, not the context from applicationModule.
		return RestServiceModule_ProvidesSessionExpirationPreferencesFactory.providesSessionExpirationPreferences(restServiceModule, providesApplicationProvider.get());
	}

	private SpecialDealPreferences getSpecialDealPreferences() {
		return RestServiceModule_ProvidesSpecialDealPreferencesFactory.providesSpecialDealPreferences(restServiceModule, providesApplicationProvider.get());
	}

	private StoreHourCalculator getStoreHourCalculator() {
		// The time helper is made anew on every call, so each calculator gets its own.
		return ApplicationModule_ProvideStoreHourCalculatorFactory.provideStoreHourCalculator(applicationModule, ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(applicationModule));
	}

	private StoreModelRestorer getStoreModelRestorer() {
		// Four repositories are passed by position, and several may share supertypes, so the order
		// must match the module method's parameters.
		return ApplicationModule_ProvidesStoreModelRestorerFactory.providesStoreModelRestorer(applicationModule, providesDestinationRepositoryProvider.get(), provideStoreRepositoryProvider.get(), provideCustomerRepositoryProvider.get(), providesStoreSearchRepositoryProvider.get());
	}

	private UserTracker getUserTracker() {
		// Reads providesAnalyticsProvider at call time, so the tracker gets whatever that provider
		// yields then.
		return AnalyticsModule_ProvidesUserTrackerFactory.providesUserTracker(analyticsModule, providesAnalyticsProvider.get());
	}

	private PizzaBuilderToppingEventFactory getVeggiePizzaBuilderToppingEventFactory() {
		return LeanplumModule_ProvidePizzaBuilderVeggiesEventFactoryFactory.providePizzaBuilderVeggiesEventFactory(leanplumModule, providesAnalyticsProvider.get());
	}

	private VisaCheckout.Factory getVisaCheckoutFactory() {
		// The helper comes straight from applicationModule on every call, not from
		// visaCheckoutHelperProvider.
		return ApplicationModule_ProvidesVisaCheckoutFactoryFactory.providesVisaCheckoutFactory(applicationModule, ApplicationModule_VisaCheckoutHelperFactory.visaCheckoutHelper(applicationModule));
	}

}
