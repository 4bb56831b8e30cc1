package com.sollavel.android.service;

import androidx.annotation.NonNull;

import java.io.IOException;

import instrumentation.CorrelationHeaders;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds the given header to all outgoing requests.
 */
public class AddHeaderInterceptor implements Interceptor {

	private final String name;
	private final String value;

	public AddHeaderInterceptor(String name, String value) {
		this.name  = name;
		this.value = value;
	}

	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		// Removing first guarantees exactly one header with this name, even if the request already
		// carried several.
		Request.Builder builder = chain.request().newBuilder()
			.removeHeader(this.name) // Remove all instances
			.addHeader(this.name, this.value); // Add just one
		// Correlation headers are added to the same builder after the named header, so every
		// request gets both.
		CorrelationHeaders.addCorrelationHeaders(builder);

		return chain.proceed(builder.build());
	}
}
