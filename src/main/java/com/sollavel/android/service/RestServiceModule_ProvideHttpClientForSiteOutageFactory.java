/*
 * Dagger factory that turns the provided client into the site-outage client through
 * RestServiceModule.provideHttpClientForSiteOutage, without caching.
 */
package com.sollavel.android.service;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unused")
public final class RestServiceModule_ProvideHttpClientForSiteOutageFactory implements dagger.internal.Factory<OkHttpClient> {
    private final RestServiceModule module;
    private final Provider<OkHttpClient> httpClientProvider;

    public RestServiceModule_ProvideHttpClientForSiteOutageFactory(RestServiceModule module,
        Provider<OkHttpClient> httpClientProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
    }

    public static RestServiceModule_ProvideHttpClientForSiteOutageFactory create(RestServiceModule module,
        Provider<OkHttpClient> httpClientProvider) {
        return new RestServiceModule_ProvideHttpClientForSiteOutageFactory(module, httpClientProvider);
    }

    /**
     * Whether the result is a copy with pj-outage or the given client itself is decided inside the
     * module method on each call; a null result makes checkNotNullFromProvides throw.
     */
    public static OkHttpClient provideHttpClientForSiteOutage(RestServiceModule instance, OkHttpClient client) {
        OkHttpClient result = instance.provideHttpClientForSiteOutage(client);
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }

    @Override
    public OkHttpClient get() {
        // The provided client is resolved anew on every get().
        return provideHttpClientForSiteOutage(module, httpClientProvider.get());
    }
}
