/*
 * Dagger factory that builds the image OkHttpClient by resolving four providers and handing them
 * to RestServiceModule.provideHttpClientForImages. It caches nothing: every get() resolves the
 * providers again and the module method builds a new client, so any single-instance behaviour must
 * come from outside this class.
 */
package com.sollavel.android.service;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

@SuppressWarnings("unused")
public final class RestServiceModule_ProvideHttpClientForImagesFactory implements dagger.internal.Factory<OkHttpClient> {
    /**
     * Module instance whose provideHttpClientForImages method does the building; the factory adds
     * only the null check.
     */
    private final RestServiceModule module;

    /**
     * Providers are stored unresolved and queried only inside get(), so construction triggers no
     * dependency work.
     */
    private final Provider<ServerConfiguration> serverConfigurationProvider;

    private final Provider<UserAuthenticationInterceptor>
        userAuthenticationInterceptorProvider;

    private final Provider<NetworkPipelineContributor>
        networkPipelineContributorProvider;

    private final Provider<JavaNetCookieJar> cookieJarProvider;

    public RestServiceModule_ProvideHttpClientForImagesFactory(
        RestServiceModule module,
        Provider<ServerConfiguration> serverConfigurationProvider,
        Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider,
        Provider<NetworkPipelineContributor> networkPipelineContributorProvider,
        Provider<JavaNetCookieJar> cookieJarProvider) {
        this.module = module;
        this.serverConfigurationProvider = serverConfigurationProvider;
        this.userAuthenticationInterceptorProvider = userAuthenticationInterceptorProvider;
        this.networkPipelineContributorProvider = networkPipelineContributorProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    /**
     * Static alternative to the constructor taking the same arguments.
     */
    public static RestServiceModule_ProvideHttpClientForImagesFactory create(RestServiceModule module,
        Provider<ServerConfiguration> serverConfigurationProvider,
        Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider,
        Provider<NetworkPipelineContributor> networkPipelineContributorProvider,
        Provider<JavaNetCookieJar> cookieJarProvider) {
        return new RestServiceModule_ProvideHttpClientForImagesFactory(
            module,
            serverConfigurationProvider,
            userAuthenticationInterceptorProvider,
            networkPipelineContributorProvider,
            cookieJarProvider);
    }


    /**
     * The static form lets the client be built without a factory instance. The result passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static OkHttpClient provideHttpClientForImages(RestServiceModule instance,
        ServerConfiguration serverConfiguration,
        UserAuthenticationInterceptor userAuthenticationInterceptor,
        NetworkPipelineContributor networkPipelineContributor,
        JavaNetCookieJar cookieJar) {
        OkHttpClient client = instance.provideHttpClientForImages(serverConfiguration,
            userAuthenticationInterceptor, networkPipelineContributor, cookieJar);
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right, so the server configuration is resolved first and
        // the cookie jar last; a provider that throws stops the build before the module method
        // runs.
        return provideHttpClientForImages(module,
            serverConfigurationProvider.get(),
            userAuthenticationInterceptorProvider.get(),
            networkPipelineContributorProvider.get(),
            cookieJarProvider.get());
    }
}
