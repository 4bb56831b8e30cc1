/*
 * Dagger factory that derives the JSON client from the provided base client through
 * RestServiceModule.provideHttpClientForServices, with no caching of its own.
 */
package com.sollavel.android.service;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unused")
public final class RestServiceModule_ProvideHttpClientForServicesFactory implements dagger.internal.Factory<OkHttpClient> {
    private final RestServiceModule module;
    private final Provider<OkHttpClient> httpClientProvider;

    public RestServiceModule_ProvideHttpClientForServicesFactory(RestServiceModule module,
        Provider<OkHttpClient> httpClientProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
    }

    public static RestServiceModule_ProvideHttpClientForServicesFactory create(RestServiceModule module,
        Provider<OkHttpClient> httpClientProvider) {
        return new RestServiceModule_ProvideHttpClientForServicesFactory(module, httpClientProvider);
    }

    /**
     * Static form usable without a factory instance; a null from the module method makes
     * checkNotNullFromProvides throw.
     */
    public static OkHttpClient provideHttpClientForServices(RestServiceModule instance, OkHttpClient client) {
        OkHttpClient result = instance.provideHttpClientForServices(client);
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }

    @Override
    public OkHttpClient get() {
        // Each get() resolves the base client and returns a new copy with the Accept header.
        return provideHttpClientForServices(module, httpClientProvider.get());
    }
}
