/*
 * Builds the common OkHttpClient.Builder. The FS hook is applied first, then connect, read and
 * write timeouts and an overall call timeout are taken from BuildConfig. Retries on connection
 * failure are off, and only HTTP/1.1 is allowed. The builder is returned unbuilt, so callers can
 * add more before build().
 */
package com.sollavel.android.service;

import com.fullstory.FS;
import com.sollavel.android.BuildConfig;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import timber.log.Timber;

public class OkHttpClientBuilder {

	public static OkHttpClient.Builder createDefaultBuilder() {
		OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
		FS.okhttp_addInterceptors(clientBuilder);
		clientBuilder
			.connectTimeout(BuildConfig.SOCKET_TIMEOUT_THRESHOLD_SECONDS, TimeUnit.SECONDS)
			.readTimeout(BuildConfig.SOCKET_TIMEOUT_THRESHOLD_SECONDS, TimeUnit.SECONDS)
			.writeTimeout(BuildConfig.SOCKET_TIMEOUT_THRESHOLD_SECONDS, TimeUnit.SECONDS)
			.callTimeout(BuildConfig.SOCKET_TIMEOUT_THRESHOLD_SECONDS_OVERALL, TimeUnit.SECONDS)
			.retryOnConnectionFailure(false)
			.protocols(Collections.singletonList(Protocol.HTTP_1_1))
		;

		return clientBuilder;
	}

	private static void logMessage(final String msg) {
		Timber.d(msg);
	}
}
