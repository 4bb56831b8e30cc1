/*
 * Builds the OkHttp clients and Retrofit service interfaces for REST calls by layering
 * interceptors over a few shared bases. configureOkhttpDefaults gives the image, video and base
 * service clients optional Basic auth, an origin query parameter, fixed client headers, the
 * injected authentication interceptor and the cookie jar. The base client named
 * withoutAcceptHeader is copied into a JSON client and a JSON-plus-sensor-data client, and the
 * latter into an optional site-outage client; each of the three backs a Retrofit instance rooted
 * at urlPrefix plus /api/v2/. The shortened-link, Bitly, place, location-mapping and
 * product-suggestion clients skip those defaults, and of these only the location-mapping client
 * adds Basic auth.
 */
package com.sollavel.android.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.sollavel.android.BuildConfig;
import com.sollavel.android.app.SollaVelApp;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.bitly.BitlyApi;
import com.sollavel.android.favorites.repository.FavoritesApi;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.links.ShortenedLinkApi;
import com.sollavel.android.location.placedetails.CloudApi;
import com.sollavel.android.location.placedetails.PlaceApi;
import com.sollavel.android.loyalty.LoyaltyApi;
import com.sollavel.android.monitoring.AkamaiBOTSdkInitializer;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.service.api.CartApi;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.CountryApi;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.api.OrderApi;
import com.sollavel.android.service.api.ProductSuggestionsApi;
import com.sollavel.android.service.api.PromoApi;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.video.Service;
import com.sollavel.android.video.VideoLoader;
import com.sollavel.android.video.VideoLoaderImpl;
import com.sollavel.android.widget.SpecialDealPreferences;

import java.net.CookieManager;
import java.nio.charset.StandardCharsets;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.Scheduler;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Defines the Retrofit service to be used for REST communication
 * with external services.
 */
public class RestServiceModule {

    /**
     * Adds, in this order, Basic auth when credentials are set, the origin parameter step, the
     * pj-client-app and User-Agent headers and the injected interceptor, then sets the cookie jar.
     * OkHttp runs network interceptors in the order added and once per network request, so a
     * followed redirect passes through them again. Callers add their own application interceptors
     * and contributor steps after this returns.
     */
    private static void configureOkhttpDefaults(
        ServerConfiguration serverConfig,
        UserAuthenticationInterceptor interceptor,
        JavaNetCookieJar cookieJar,
        OkHttpClient.Builder builder) {

        // Credentials come from the current environment; an empty string skips the Authorization
        // header.
        String userAndPwd = serverConfig.getServerConfiguration().userAndPassword;
        // 1) Base authentication
        if (!userAndPwd.isEmpty()) {

            // NO_WRAP keeps the Base64 text on one line with no trailing newline, which a header
            // value may not contain; a value of user:pass becomes Basic dXNlcjpwYXNz.
            String base = "Basic "
                + Base64.encodeToString(userAndPwd.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            builder.addNetworkInterceptor(
                new AddHeaderInterceptor("Authorization", base));
        }
        // 2) Origin query parameter for the current server
        builder.addNetworkInterceptor(chain -> {
            Request request = chain.request();
            // The current server is read on each request rather than at build time, so a changed
            // value reaches later requests without rebuilding the client.
            String currentServer = serverConfig.getCurrentServer();
            // With no current server the request is sent as is, with neither the origin parameter
            // nor the correlation headers.
            if (currentServer != null) {
                HttpUrl url = request.url();
                // addQueryParameter appends an encoded pair; with a current server of prod, a
                // request for /api/v2/stores goes out as /api/v2/stores?origin=prod.
                url = url.newBuilder()
                    .addQueryParameter("origin", currentServer)
                    .build();
                Request.Builder requestBuilder = request.newBuilder().url(url);
                instrumentation.CorrelationHeaders.addCorrelationHeaders(requestBuilder);
                request = requestBuilder.build();
            }

            // Interceptors after this one receive the rewritten request, so they see the origin
            // parameter.
            return chain.proceed(request);
        });

        // The User-Agent value is a fixed literal; the injected interceptor runs after these
        // header steps, and the cookie jar applies to every request of the client.
        builder.addNetworkInterceptor(new AddHeaderInterceptor("pj-client-app", "ANDROID"))
               .addNetworkInterceptor(new AddHeaderInterceptor("User-Agent", "PJA4.76.0"))
               .addNetworkInterceptor(interceptor)
               .cookieJar(cookieJar);

    }

    private static Retrofit createRetrofit(CallAdapter.Factory factory, OkHttpClient okHttpClient, String baseUrl) {
        // Each instance gets a new Gson with default settings, not an injected one. The builder
        // places the built-in converters ahead of the Gson converter and the platform call
        // adapters after the given one, and the built instance's lists cannot be changed.
        return new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(new Gson()))
            .addCallAdapterFactory(factory)
            .client(okHttpClient)
            .build();
    }


    /**
     * Library based network client for images
     *
     * @param serverConfig server configuration
     * @param userAuth authorization method
     * @param cookieJar cookie jar
     * @param networkPipelineContributor network contributor
     * @return http client for images
     */
    @Singleton
    @Named("imageClient")
    public OkHttpClient provideHttpClientForImages(
        final ServerConfiguration serverConfig,
        final UserAuthenticationInterceptor userAuth,
        final NetworkPipelineContributor networkPipelineContributor,
        final JavaNetCookieJar cookieJar) {
        OkHttpClient.Builder builder = OkHttpClientBuilder.createDefaultBuilder();
        configureOkhttpDefaults(serverConfig, userAuth, cookieJar, builder);
        // 3) Add Image headers
        builder.addInterceptor(new AddHeaderInterceptor("Accept", "image/*"));
        // The contributor runs last, so anything it adds follows the default steps and the Accept
        // interceptor in OkHttp's lists.
        networkPipelineContributor.contribute(builder);
        return builder.build();
    }

    /**
     * Library based network client for non-cookie headers for services
     *
     * @param client http client
     * @return http client for services
     */
    @Singleton
    @Named("withAcceptJsonHeader")
    public OkHttpClient provideHttpClientForServices(
        @Named("withoutAcceptHeader") final OkHttpClient client) {
        // newBuilder shares the original's connection pool and dispatcher but copies its
        // interceptor lists, so adding Accept here leaves the withoutAcceptHeader client
        // unchanged; as an application interceptor it runs once per call, not per redirect.
        return client.newBuilder().addInterceptor(
            new AddHeaderInterceptor("Accept", "application/json")).build();
    }

    /**
     * Library based network client for sensor data for services
     *
     * @param client http client
     * @return http client for services with sensor data
     */
    @Singleton
    @Named("withAcceptJsonHeaderAndSensorData")
    public OkHttpClient provideHttpClientForServicesWithSensorData(
        @Named("withoutAcceptHeader") OkHttpClient client,
        AkamaiBOTSdkInitializer akamaiBOTSdkInitializer) {
        OkHttpClient.Builder builder = client.newBuilder();
        builder.addInterceptor(new AddHeaderInterceptor("Accept", "application/json"));
        // Appended after every network interceptor the base client already has, contributor steps
        // included, so it sees the request after their changes.
        builder.addNetworkInterceptor(new SensorDataInterceptor(akamaiBOTSdkInitializer));

        return builder.build();
    }

    /**
     * Library based network client for site outages
     *
     * @param client http client
     * @return http client for site outage
     */
    @Singleton
    @Named("withSiteOutage")
    public OkHttpClient provideHttpClientForSiteOutage(
        @Named("withAcceptJsonHeaderAndSensorData") OkHttpClient client) {
        // The variable is read once, when this method runs; a client already returned keeps the
        // value it was built with, and a null or blank value returns the sensor-data client itself
        // rather than a copy.
        if (StringsUtil.isNotNullNorBlank(LeanplumVariables.siteOutageHeader)) {
            return client.newBuilder()
                .addInterceptor(
                    new AddHeaderInterceptor("pj-outage", LeanplumVariables.siteOutageHeader))
                .build();
        } else {
            return client;
        }
    }

    /**
     * Library based network client for videos
     *
     * @param serverConfig server configuration
     * @param userAuth authorization method
     * @param cookieJar cookie jar
     * @param networkPipelineContributor network contributor
     * @return http client for videos
     */
    @Singleton
    @Named("videoClient")
    public OkHttpClient provideHttpClientForVideo(
        final ServerConfiguration serverConfig,
        final UserAuthenticationInterceptor userAuth,
        final NetworkPipelineContributor networkPipelineContributor,
        final JavaNetCookieJar cookieJar) {
        OkHttpClient.Builder builder = OkHttpClientBuilder.createDefaultBuilder();
        configureOkhttpDefaults(serverConfig, userAuth, cookieJar, builder);
        // 3) Add Video headers
        builder.addInterceptor(new AddHeaderInterceptor("Accept", "video/*"));
        networkPipelineContributor.contribute(builder);
        return builder.build();
    }

    /**
     * Library based retrofit reference for Salesforce
     *
     * @param factory rxjava call adapter
     * @param networkPipelineContributor network contributor
     * @return Salesforce api
     */
    @Singleton
    public ShortenedLinkApi provideSalesforceApi(final ServerConfiguration serverConfig, final RxJavaCallAdapterFactory factory, final NetworkPipelineContributor networkPipelineContributor) {
        // This client gets none of the shared defaults: no Basic auth, origin parameter, fixed
        // headers or cookie jar.
        OkHttpClient.Builder builder = OkHttpClientBuilder.createDefaultBuilder();
        // With redirects off, a 3xx reply is handed to the Retrofit call as the response instead
        // of being followed.
        builder.followRedirects(false);

        networkPipelineContributor.contribute(builder);

        // Retrofit rejects a base URL whose path does not end in a slash, so shortenedLinkUrl must
        // already end in one.
        return createRetrofit(factory, builder.build(), serverConfig.getServerConfiguration().shortenedLinkUrl)
            .create(ShortenedLinkApi.class);
    }

    @Singleton
    public SessionExpirationBus provideSessionExpirationBus() {
        return new SessionExpirationBus();
    }

    @Singleton
    public SiteOutageBus provideSiteOutageBus() {
        return new SiteOutageBus();
    }

    @Singleton
    public BitlyApi providesBitlyApi(final ServerConfiguration serverConfig, final RxJavaCallAdapterFactory callAdapterFactory, final NetworkPipelineContributor networkPipelineContributor) {

        // Only the contributor's steps are added; requests carry no credentials, origin parameter
        // or cookies.
        OkHttpClient.Builder builder = OkHttpClientBuilder.createDefaultBuilder();
        networkPipelineContributor.contribute(builder);

        return createRetrofit(callAdapterFactory, builder.build(), serverConfig.getServerConfiguration().bitlyUrl)
            .create(BitlyApi.class);
    }

    @Singleton
    public PlaceApi providesPlaceApi(final RxJavaCallAdapterFactory callAdapterFactory, final NetworkPipelineContributor networkPipelineContributor) {
        // Like the Bitly client, this one skips configureOkhttpDefaults.
        OkHttpClient.Builder builder = OkHttpClientBuilder.createDefaultBuilder();
        networkPipelineContributor.contribute(builder);

        // The slash is appended because Retrofit rejects a base URL whose path does not end in
        // one.
        return createRetrofit(callAdapterFactory, builder.build(), PlaceApi.BASE_URL + "/")
            .create(PlaceApi.class);
    }

    /**
     * The unnamed Retrofit uses the JSON client without the sensor-data interceptor; cart,
     * configuration, country and store calls go through it.
     */
    @Singleton
    public CartApi providesCartApi(final Retrofit restAdapter) {
        return restAdapter.create(CartApi.class);
    }

    @Singleton
    public CloudApi providesCloudApi(final ServerConfiguration serverConfiguration, final RxJavaCallAdapterFactory callAdapterFactory, final NetworkPipelineContributor networkPipelineContributor) {

        // Uses the location credentials, not the shared ones, and adds only the Authorization
        // header: no origin parameter, fixed headers or cookies.
        OkHttpClient.Builder builder = OkHttpClientBuilder.createDefaultBuilder();

// 1) Base authentication
        final ServerConfiguration.Environment environment = serverConfiguration.getServerConfiguration();
        String userAndPwd = environment.locationUserAndPassword;
        if (!userAndPwd.isEmpty()) {

            String base = "Basic " + Base64.encodeToString(userAndPwd.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            builder.addNetworkInterceptor(new AddHeaderInterceptor("Authorization", base));
        }


        networkPipelineContributor.contribute(builder);

        return createRetrofit(callAdapterFactory, builder.build(), environment.locationMappingUrl)
            .create(CloudApi.class);
    }

    @Singleton
    public ConfigurationApi providesConfigurationApi(final Retrofit restAdapter) {
        return restAdapter.create(ConfigurationApi.class);
    }

    @Singleton
    public CountryApi providesCountryApi(final Retrofit restAdapter) {
        return restAdapter.create(CountryApi.class);
    }

    /**
     * The sensorData Retrofit sends customer calls through the client with the sensor-data network
     * interceptor; loyalty, order and promo use it too.
     */
    @Singleton
    public CustomerApi providesCustomerApi(@Named("sensorData") final Retrofit restAdapter) {
        return restAdapter.create(CustomerApi.class);
    }

    /**
     * Favorites is the only API on the siteOutageData Retrofit, so only its calls can carry the
     * pj-outage header.
     */
    @Singleton
    public FavoritesApi providesFavoritesApi(@Named("siteOutageData") final Retrofit restAdapter) {
        return restAdapter.create(FavoritesApi.class);
    }

    public IpAddressLookup providesIpAddressLookup(){
        return new AndroidIPLookup();
    }

    @Singleton
    public JavaNetCookieJar providesJavaNetCookieJar() {
        // A CookieManager built with no arguments keeps cookies in memory and accepts only those
        // from the server that set them, so cookies do not outlive the process.
        return new JavaNetCookieJar(new CookieManager());
    }


    @Singleton
    public LoyaltyApi providesLoyaltyApi(@Named("sensorData") final Retrofit restAdapter) {
        return restAdapter.create(LoyaltyApi.class);
    }

    /**
     * Library based network client for non-cookie headers
     *
     * @param serverConfig server configuration
     * @param userAuth authorization method
     * @param cookieJar cookie jar
     * @param networkPipelineContributor network contributor
     * @return okhttp client
     */
    @Singleton
    @Named("withoutAcceptHeader")
    public OkHttpClient providesOkHttpClient(
        final ServerConfiguration serverConfig,
        final UserAuthenticationInterceptor userAuth,
        final NetworkPipelineContributor networkPipelineContributor,
        final JavaNetCookieJar cookieJar) {
        // Root of the JSON, sensor-data and site-outage clients, which copy it with newBuilder, so
        // anything added here reaches all three.
        OkHttpClient.Builder builder = OkHttpClientBuilder.createDefaultBuilder();
        configureOkhttpDefaults(serverConfig, userAuth, cookieJar, builder);

        networkPipelineContributor.contribute(builder);
        return builder.build();
    }

    @Singleton
    public OrderApi providesOrderApi(@Named("sensorData") final Retrofit restAdapter) {
        return restAdapter.create(OrderApi.class);
    }

    @Singleton
    public ProductSuggestionsApi providesProductSuggestionsApi(
        final RxJavaCallAdapterFactory callAdapterFactory,
        final NetworkPipelineContributor networkPipelineContributor,
        final ServerConfiguration serverConfiguration) {

        // A plain client, as for Bitly; the base URL is taken from the environment current when
        // this method runs.
        OkHttpClient.Builder builder = OkHttpClientBuilder.createDefaultBuilder();

        networkPipelineContributor.contribute(builder);

        OkHttpClient okHttpClient = builder.build();

        final ServerConfiguration.Environment environment = serverConfiguration.getServerConfiguration();

        return createRetrofit(callAdapterFactory, okHttpClient, environment.productSuggestionUrl)
            .create(ProductSuggestionsApi.class);
    }

    @Singleton
    public PromoApi providesPromoApi(@Named("sensorData") final Retrofit restAdapter) {
        return restAdapter.create(PromoApi.class);
    }

    /**
     * Rx call adapter factory bound to the IO scheduler
     *
     * @param scheduler scheduler
     * @return rx java call adapter factory
     */
    public RxJavaCallAdapterFactory providesRxJavaCallAdapterFactory(final IOThreadScheduler scheduler) {
        // A scheduler source returning null stops here with a NullPointerException; otherwise
        // calls through the returned factory subscribe on this IO scheduler by default, so a
        // blocking Retrofit call runs off the subscribing thread.
        Scheduler ioScheduler = scheduler.getScheduler();
        if (ioScheduler == null) throw new NullPointerException("scheduler == null");
        else return RxJavaCallAdapterFactory.createWithScheduler(ioScheduler);
    }

    @Singleton
    public Retrofit providesRetrofit(
        final SessionAwareCallAdapterFactory factory,
        final ServerConfiguration serverConfiguration,
        @Named("withAcceptJsonHeader") final OkHttpClient client) {
        // Retrofit needs the trailing slash; a relative endpoint path such as stores resolves to
        // urlPrefix/api/v2/stores, while one starting with a slash would drop /api/v2.
        return createRetrofit(
            factory,
            client,
            serverConfiguration.getServerConfiguration().urlPrefix + "/api/v2/");
    }

    @Singleton
    @Named("siteOutageData")
    public Retrofit providesRetrofitWithOutageData(
        final SessionAwareCallAdapterFactory factory,
        final ServerConfiguration serverConfiguration,
        @Named("withSiteOutage") final OkHttpClient client
    ) {
        // Same adapter factory and base URL as the unnamed instance; only the client differs, here
        // the one that may add pj-outage.
        return createRetrofit(
            factory,
            client,
            serverConfiguration.getServerConfiguration().urlPrefix + "/api/v2/");
    }

    @Singleton
    @Named("sensorData")
    public Retrofit providesRetrofitWithSensorData(
        final SessionAwareCallAdapterFactory factory,
        final ServerConfiguration serverConfiguration,
        @Named("withAcceptJsonHeaderAndSensorData") final OkHttpClient client
    ) {
        // Differs from the unnamed instance only in its client, which adds the sensor-data network
        // interceptor.
        return createRetrofit(
            factory,
            client,
            serverConfiguration.getServerConfiguration().urlPrefix + "/api/v2/");
    }

    @Singleton
    public ServerConfiguration providesServerConfiguration(
        @Named("application_context") Context context, Gson gson) {
        // ENABLE_DEBUG_TOOLS is fixed at build time, so every run of a given build passes the same
        // value.
        return new ServerConfiguration(BuildConfig.ENABLE_DEBUG_TOOLS, context, gson);
    }

    public SessionExpirationPreferences providesSessionExpirationPreferences(
        SollaVelApp sollaVelApplication) {
        // Not @Singleton, but getSharedPreferences returns the same store for the same name within
        // a process, so every wrapper made here reads and writes the same session_expiration data;
        // MODE_PRIVATE limits it to this app.
        return new SessionExpirationPreferences(
            sollaVelApplication.getSharedPreferences("session_expiration",
                Context.MODE_PRIVATE));
    }

    public SpecialDealPreferences providesSpecialDealPreferences(
        SollaVelApp sollaVelApplication) {
        // Same pattern as the session preferences, with its own special_deal store.
        return new SpecialDealPreferences(
            sollaVelApplication.getSharedPreferences("special_deal", Context.MODE_PRIVATE));
    }

    @Singleton
    public StoreApi providesStoreApi(final Retrofit restAdapter) {
        return restAdapter.create(StoreApi.class);
    }

    @Singleton
    public VideoLoader providesVideoApi(
        @Named("application_context") Context context,
        final SessionAwareCallAdapterFactory factory,
        @Named("videoClient") final OkHttpClient client,
        @Named("VIDEO_CACHE_METADATA_PREFERENCE") SharedPreferences prefs,
        ServerConfiguration serverConfiguration,
        IOThreadScheduler scheduler) {
        Retrofit restAdapter = createRetrofit(
            factory,
            client,
            serverConfiguration.getServerConfiguration().urlPrefix + "/api/v2/");
        return new VideoLoaderImpl(restAdapter.create(Service.class), context, prefs, serverConfiguration, scheduler);
    }

}
