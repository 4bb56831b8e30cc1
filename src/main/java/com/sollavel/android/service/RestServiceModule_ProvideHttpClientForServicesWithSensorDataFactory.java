/*
 * Dagger factory that builds the sensor-data client from a base client and an
 * AkamaiBOTSdkInitializer via RestServiceModule.provideHttpClientForServicesWithSensorData. The
 * factory does not check which client it is given; the result depends on whichever provider was
 * passed in.
 */
package com.sollavel.android.service;

import com.sollavel.android.monitoring.AkamaiBOTSdkInitializer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unused")
public final class RestServiceModule_ProvideHttpClientForServicesWithSensorDataFactory implements dagger.internal.Factory<OkHttpClient> {
    private final RestServiceModule module;
    private final Provider<OkHttpClient> httpClientProvider;
    /**
     * Resolved on each get() and passed to the module, which wraps it in a SensorDataInterceptor.
     */
    private final Provider<AkamaiBOTSdkInitializer> akamaiBOTSdkInitializerProvider;

    public RestServiceModule_ProvideHttpClientForServicesWithSensorDataFactory(RestServiceModule module,
        Provider<OkHttpClient> httpClientProvider,
        Provider<AkamaiBOTSdkInitializer> akamaiBOTSdkInitializerProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.akamaiBOTSdkInitializerProvider = akamaiBOTSdkInitializerProvider;
    }

    /**
     * Static alternative to the constructor taking the same arguments.
     */
    public static RestServiceModule_ProvideHttpClientForServicesWithSensorDataFactory create(
        RestServiceModule module, Provider<OkHttpClient> httpClientProvider,
        Provider<AkamaiBOTSdkInitializer> akamaiBOTSdkInitializerProvider) {
        return new RestServiceModule_ProvideHttpClientForServicesWithSensorDataFactory(module,
            httpClientProvider,
            akamaiBOTSdkInitializerProvider);
    }

    /**
     * The static form lets the client be built without a factory instance. The result passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static OkHttpClient provideHttpClientForServicesWithSensorData(RestServiceModule instance,
        OkHttpClient client, AkamaiBOTSdkInitializer akamaiBOTSdkInitializer) {
        OkHttpClient result = instance.provideHttpClientForServicesWithSensorData(client,
            akamaiBOTSdkInitializer);
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }

    @Override
    public OkHttpClient get() {
        // Nothing is cached here: each call resolves both providers, base client first, and builds
        // a new client.
        return provideHttpClientForServicesWithSensorData(module,
            httpClientProvider.get(),
            akamaiBOTSdkInitializerProvider.get());
    }
}
