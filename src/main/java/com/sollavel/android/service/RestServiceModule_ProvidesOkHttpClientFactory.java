/*
 * Supplies the OkHttpClient built by RestServiceModule.providesOkHttpClient from four
 * dependencies: a server configuration, a user authentication interceptor, a network pipeline
 * contributor and a JavaNetCookieJar. get() resolves the four providers in that order, then passes
 * them with the module to the static providesOkHttpClient, which rejects a null client. The
 * factory stores its providers at construction and keeps no client between calls.
 */
package com.sollavel.android.service;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

public final class RestServiceModule_ProvidesOkHttpClientFactory
    implements dagger.internal.Factory<OkHttpClient> {
	private final RestServiceModule module;

	private final Provider<ServerConfiguration> serverConfigurationProvider;

	private final Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider;

	private final Provider<NetworkPipelineContributor> networkPipelineContributorProvider;

	/**
	 * Supplies the cookie jar, which get() resolves last, after the other three providers.
	 */
	private final Provider<JavaNetCookieJar> cookieJarProvider;

	public RestServiceModule_ProvidesOkHttpClientFactory(RestServiceModule module,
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

	@Override
	public OkHttpClient get() {
		// Provider failures surface in resolution order: an exception from the configuration
		// provider stops the later three from being resolved.
		return providesOkHttpClient(module, serverConfigurationProvider.get(),
				userAuthenticationInterceptorProvider.get(), networkPipelineContributorProvider.get(),
				cookieJarProvider.get());
	}

	/**
	 * Same as the constructor, so a null provider is noticed only when get() calls it.
	 */
	public static RestServiceModule_ProvidesOkHttpClientFactory create(RestServiceModule module,
			Provider<ServerConfiguration> serverConfigurationProvider,
			Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider,
			Provider<NetworkPipelineContributor> networkPipelineContributorProvider,
			Provider<JavaNetCookieJar> cookieJarProvider) {
		return new RestServiceModule_ProvidesOkHttpClientFactory(module, serverConfigurationProvider,
				userAuthenticationInterceptorProvider, networkPipelineContributorProvider, cookieJarProvider);
	}

	/**
	 * Takes resolved values, so a caller already holding them can build the client without a
	 * factory instance.
	 */
	public static OkHttpClient providesOkHttpClient(RestServiceModule instance,
			ServerConfiguration serverConfig,
			UserAuthenticationInterceptor userAuthenticationInterceptor,
			NetworkPipelineContributor networkPipelineContributor, JavaNetCookieJar cookieJar) {
		OkHttpClient client = instance.providesOkHttpClient(serverConfig,
				userAuthenticationInterceptor, networkPipelineContributor, cookieJar);
		// The client passes through Preconditions.checkNotNullFromProvides before it is returned.
		Preconditions.checkNotNullFromProvides(client);
		return client;
	}
}
