/*
 * Supplies the app-wide objects for dependency injection. Each provider method builds or fetches
 * one dependency; methods marked @Singleton are meant to be created once per component, and the
 * rest give a new object per injection. Everything starts from the SollaVelApp passed to the
 * constructor, whose application context feeds the SharedPreferences providers, the image loader,
 * the Braze wrapper and others. Providers chain through their parameters: the preference providers
 * give SessionTracker and InstallReferrerHandler their storage, TimeHelper feeds
 * StoreHourCalculator, CrashReporting feeds FullStoryInitializer, ImageLoader feeds
 * CompositeImageLoader and VisaCheckoutHelper feeds the VisaCheckout factory. The
 * ApplicationModule_*Factory classes call these methods and reject null results.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.installreferrer.InstallReferrerHandler;
import com.sollavel.android.braze.BrazeAnalytics;
import com.sollavel.android.braze.BrazeAnalyticsWrapper;
import com.sollavel.android.braze.BrazePreferences;
import com.sollavel.android.cart.CartModel;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.checkout.VisaCheckout;
import com.sollavel.android.checkout.VisaCheckoutHelper;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.fullstory.FullStoryInitializer;
import com.sollavel.android.images.GlideImageLoader;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.LeanplumVariableWrapper;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.menu.GlutenDetector;
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator;
import com.sollavel.android.monitoring.AkamaiBOTSdkInitializer;
import com.sollavel.android.monitoring.AppDynamicsInitializer;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.monitoring.CrashlyticsCrashReporting;
import com.sollavel.android.monitoring.ExceptionLogger;
import com.sollavel.android.service.ServerConfiguration;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.store.StoreModelRestorer;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.FileUtil;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.utils.URLValidator;
import com.sollavel.android.utils.time.Clock;
import com.sollavel.android.utils.time.JodaTimeClock;
import com.sollavel.android.views.BitmapDrawableFactory;
import com.sollavel.android.views.HtmlFormatter;
import com.sollavel.android.views.TestingApplicationManager;
import com.sollavel.android.web.customtabs.WebUtils;
import com.sollavel.android.images.svg.SvgReader;
import com.sollavel.android.location.GoogleMapsKeyProvider;
import com.sollavel.android.views.CompositeImageLoader;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.JavaNetCookieJar;

public class ApplicationModule {

    public static final String APPLICATION_CONTEXT = "application_context";
    public static final String GENERAL_PREFERENCES = "GENERAL_PREFERENCES";
    public static final String CUSTOMER_PREFERENCES = "CUSTOMER_PREFERENCES";
    public static final String EMAIL_ID_PREFERENCE = "EMAIL_ID_PREFERENCE";
    public static final String LAST_ACTIVE_TIME_PREFERENCES = "LAST_ACTIVE_TIME_PREFERENCES";
    public static final String LAST_PAYMENT_PREFERENCES = "LAST_PAYMENT_PREFERENCES";
    public static final String LAST_SEEN_OFFERS = "LAST_SEEN_OFFERS";
    public static final String APP_RATING_PREFERENCES = "APP_RATING_PREFERENCES";
    public static final String LAST_STORE_UP_TIME_IN_MILLIS = "LAST_STORE_UP_TIME_IN_MILLIS";
    public static final String LAST_ORDER_TIME_IN_MILLIS = "LAST_ORDER_TIME_IN_MILLIS";
    public static final String LAST_SEEN_CART_AUTO_UPSELL = "LAST_SEEN_CART_AUTO_UPSELL";
    public static final String VIDEO_CACHE_METADATA_PREFERENCE = "VIDEO_CACHE_METADATA_PREFERENCE";
    public static final String LAST_ORDER_DUPU_MODEL = "dupu_model";
    public static final String LAST_DELIVERY_ORDER_IS_NO_CONTACT = "LAST_DELIVERY_ORDER_IS_NO_CONTACT";
    public static final String LAST_PAPATRACK_URL = "LAST_PAPATRACK_URL";
    /**
     * The application that every provider here takes its context, resources and preferences from;
     * it is set once in the constructor.
     */
    private final SollaVelApp app;

    public ApplicationModule(SollaVelApp app) {
        this.app = app;
    }

    /**
     * Returns the same app object the module was built with, so the scope adds no sharing beyond
     * that.
     */
    @Singleton
    public SollaVelApp providesApplication() {
        return app;
    }

    /**
     * Uses the application context rather than an activity's, so singletons that keep it do not
     * hold on to a screen. Every other provider here that needs a Context asks for this qualifier.
     */
    @Named(APPLICATION_CONTEXT)
    public Context providesApplicationContext() {
        return app.getApplicationContext();
    }

    public Resources providesResources() {
        return app.getResources();
    }

    /**
     * One Gson shared by all consumers, with EmptyCheckTypeAdapterFactory registered for
     * DestinationModel and CartModel. A Gson built elsewhere without these factories does not
     * apply them to those two types.
     */
    @Singleton
    public Gson providesGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new EmptyCheckTypeAdapterFactory<>(DestinationModel.class))
                .registerTypeAdapterFactory(new EmptyCheckTypeAdapterFactory<>(CartModel.class))
                .create();
    }

    /**
     * Unscoped: each injection, including the ones StoreHourCalculator and SessionTracker receive,
     * gets a separate TimeHelper.
     */
    public TimeHelper provideTimeHelper() {
        return new TimeHelper();
    }

    @Singleton
    public URLValidator providesURLValidator() {
        return new URLValidator();
    }

    /**
     * Unscoped, so each injection builds a new restorer from the four repositories, which this
     * module does not provide.
     */
    public StoreModelRestorer providesStoreModelRestorer(
            DestinationRepository destinationRepository,
            StoreRepository storeRepository,
            CustomerRepository customerRepository,
            StoreSearchRepository storeSearchRepository
    ) {
        return new StoreModelRestorer(
                destinationRepository, storeRepository, customerRepository, storeSearchRepository
        );
    }

    /**
     * Builds the session tracker from the LAST_ACTIVE_TIME_PREFERENCES file and a debug drawer
     * integrator that reads its own preferences file.
     */
    @Singleton
    public SessionTracker providesApplicationTracker(
            TimeHelper timeHelper,
            @Named(LAST_ACTIVE_TIME_PREFERENCES) SharedPreferences prefs,
            @Named(APPLICATION_CONTEXT) Context context) {
        DebugDrawerIntegrator integrator = getDebugDrawerIntegrator(context);
        return new SessionTracker(timeHelper, prefs, integrator);
    }

    /**
     * The preferences file is named by DebugDrawerIntegrator's fully qualified class name, so
     * renaming or moving that class switches to a new file and its saved state is lost. This is
     * not a provider; only providesApplicationTracker calls it.
     */
    private DebugDrawerIntegrator getDebugDrawerIntegrator(Context context) {
        String debugDrawerStateClassName = DebugDrawerIntegrator.class.getName();
        SharedPreferences prefs = context.getSharedPreferences(debugDrawerStateClassName, Context.MODE_PRIVATE);
        return new DebugDrawerIntegrator(prefs);
    }

    @Singleton
    public SollaVelAppLifecycleHandler providesApplicationLifecycleHandler(
            @Named(APPLICATION_CONTEXT) Context context) {
        return new SollaVelAppLifecycleHandler(context);
    }

    /**
     * As with the other preference providers here, the file name equals the qualifier constant and
     * the file is opened with MODE_PRIVATE. Android returns the same SharedPreferences object for
     * a given name within a process, so these unscoped providers still share one store per file.
     */
    @Named(LAST_ACTIVE_TIME_PREFERENCES)
    public SharedPreferences providesLastActiveTimeSharedPreferences(
            @Named(APPLICATION_CONTEXT) Context context) {
        return context.getSharedPreferences(LAST_ACTIVE_TIME_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * A Joda-Time based clock; unscoped, so each injection gets its own instance.
     */
    public Clock providesClock() {
        return new JodaTimeClock();
    }

    @Named(LAST_SEEN_OFFERS)
    public SharedPreferences providesLastSeenOffersPreferences(
            @Named(APPLICATION_CONTEXT) Context context) {
        return context.getSharedPreferences(LAST_SEEN_OFFERS, Context.MODE_PRIVATE);
    }

    @Singleton
    public WebUtils providesWebUtils() {
        return new WebUtils();
    }

    @Named(CUSTOMER_PREFERENCES)
    public SharedPreferences providesCustomerPreferences(
            @Named(APPLICATION_CONTEXT) Context context) {
        return context.getSharedPreferences(CUSTOMER_PREFERENCES, Context.MODE_PRIVATE);
    }

    @Named(LAST_PAYMENT_PREFERENCES)
    public SharedPreferences providesLastPaymentPreferences(
            @Named(APPLICATION_CONTEXT) Context context) {
        return context.getSharedPreferences(LAST_PAYMENT_PREFERENCES, Context.MODE_PRIVATE);
    }

    public GlutenDetector providesGlutenDetector() {
        return new GlutenDetector();
    }

    /**
     * Builds the logger from ConfigurationApi and Analytics, which come from bindings outside this
     * module. It is a singleton, so all callers report through one instance.
     */
    @Singleton
    public ExceptionLogger provideExceptionLogger(ConfigurationApi configurationApi, Analytics analytics) {
        return new ExceptionLogger(configurationApi, analytics);
    }

    public FileUtil providesFileUtil() {
        return new FileUtil();
    }

    @Named(APP_RATING_PREFERENCES)
    public SharedPreferences providesAppRatingPreferences(
            @Named(APPLICATION_CONTEXT) Context context) {
        return context.getSharedPreferences(APP_RATING_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Binds CrashReporting to the Crashlytics implementation. Consumers such as
     * FullStoryInitializer depend only on the interface.
     */
    @Singleton
    public CrashReporting providesCrashReporting() {
        return new CrashlyticsCrashReporting();
    }

    @Singleton
    public FullStoryInitializer provideFullStoryInitializer(CrashReporting crashReporting) {
        return new FullStoryInitializer(crashReporting);
    }

    public TestingApplicationManager provideTestingAppManager() {
        return new TestingApplicationManager();
    }

    /**
     * A singleton Glide-backed loader that receives the server configuration and the
     * JavaNetCookieJar. This binding also feeds CompositeImageLoader below.
     */
    @Singleton
    public ImageLoader providesImageLoader(@Named(APPLICATION_CONTEXT) Context context, ServerConfiguration serverConfiguration,
                                           JavaNetCookieJar javaNetCookieJar) {
        return new GlideImageLoader(context, serverConfiguration, javaNetCookieJar);
    }

    public BitmapDrawableFactory provideBitmapDrawableFactory() { return new BitmapDrawableFactory(); }

    @Named(EMAIL_ID_PREFERENCE)
    public SharedPreferences providesEmailIdPreferences(@Named(APPLICATION_CONTEXT) Context context) {
        return context.getSharedPreferences(EMAIL_ID_PREFERENCE, Context.MODE_PRIVATE);
    }

    /**
     * The handler reads and writes the GENERAL_PREFERENCES file that provideSharedPreferences
     * supplies.
     */
    @Singleton
    public InstallReferrerHandler provideInstallReferrerHandlerInitializer(@Named(GENERAL_PREFERENCES) SharedPreferences generalPreferences) {
        return new InstallReferrerHandler(generalPreferences);
    }

    /**
     * Despite the general name, this returns only the GENERAL_PREFERENCES file; every other file
     * needs its own qualifier and provider.
     */
    @Named(GENERAL_PREFERENCES)
    public SharedPreferences provideSharedPreferences(@Named(APPLICATION_CONTEXT) Context context) {
        return context.getSharedPreferences(GENERAL_PREFERENCES, Context.MODE_PRIVATE);
    }

    public PizzaToppingValidator providesPizzaToppingValidator() {
        return new PizzaToppingValidator();
    }

    @Singleton
    public LeanplumAnalytics providesLeanplumAnalytics() {
        return new LeanplumAnalytics();
    }

    @Singleton
    public BrazeAnalyticsWrapper providesBrazeAnalyticsWrapper(@Named(APPLICATION_CONTEXT) Context context) {
        return new BrazeAnalyticsWrapper(context);
    }

    /**
     * Combines the singleton Braze wrapper from providesBrazeAnalyticsWrapper with
     * BrazePreferences and LeanplumVariableWrapper, which this module does not provide.
     */
    @Singleton
    public BrazeAnalytics providesBrazeAnalytics(BrazeAnalyticsWrapper brazeAnalyticsWrapper, BrazePreferences brazePreferences, LeanplumVariableWrapper leanplumVariableWrapper) {
        return new BrazeAnalytics(brazeAnalyticsWrapper, brazePreferences, leanplumVariableWrapper);
    }

    @Named(VIDEO_CACHE_METADATA_PREFERENCE)
    public SharedPreferences provideVideoMetadataPreferences(@Named(APPLICATION_CONTEXT) Context context) {
        return context.getSharedPreferences(VIDEO_CACHE_METADATA_PREFERENCE, Context.MODE_PRIVATE);
    }

    @Singleton
    public AppDynamicsInitializer provideAppDynamicsInitializer() {
        return new AppDynamicsInitializer();
    }

    @Singleton
    public AkamaiBOTSdkInitializer provideBOTSdkInitializer() {
        return new AkamaiBOTSdkInitializer();
    }

    /**
     * Gives the resolver the PackageManager of the application context rather than the context
     * itself.
     */
    public IntentResolver providesIntentResolver(@Named(APPLICATION_CONTEXT) Context context) {
        return new IntentResolver(context.getPackageManager());
    }

    /**
     * Receives a TimeHelper from provideTimeHelper, which makes a new one for each calculator.
     */
    public StoreHourCalculator provideStoreHourCalculator(TimeHelper timeHelper) {
        return new StoreHourCalculator(timeHelper);
    }

    public HtmlFormatter providesHtmlFormatter() {
        return new HtmlFormatter();
    }

    /**
     * Unscoped, so each VisaCheckout.Factory gets its own helper.
     */
    public VisaCheckoutHelper visaCheckoutHelper() { return new VisaCheckoutHelper(); }

    public VisaCheckout.Factory providesVisaCheckoutFactory(VisaCheckoutHelper visaCheckoutHelper) {
        return new VisaCheckout.Factory(visaCheckoutHelper);
    }

    /**
     * Wraps the ImageLoader binding, which is the singleton GlideImageLoader from
     * providesImageLoader, so every composite loader shares one underlying loader.
     */
    public CompositeImageLoader providesCompositeImageLoader(ImageLoader imageLoader) {
        return new CompositeImageLoader(imageLoader);
    }

    public GoogleMapsKeyProvider providesGoogleMapsKeyProvider(@Named(APPLICATION_CONTEXT) Context context) {
        return new GoogleMapsKeyProvider(context);
    }

    /**
     * A handler on the main thread's looper, for work posted from other threads.
     */
    public Handler providesMainLoopHandler() {
        // Looper.getMainLooper() ties the handler to the main thread whichever thread injects it.
        // It is unscoped, so each injection gets a new Handler on the same looper.
        return new Handler(Looper.getMainLooper());
    }

    public SvgReader providesSvgReader() {
        return new SvgReader();
    }
}
