package com.sollavel.android.service;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class NetworkThrottlingInterceptor implements Interceptor {

	// Index into DELAY_OPTIONS selecting the delay applied to each request
	public static int requestedDelayIndex = 0;

	/**
	 * Options for request delay, in seconds.
	 */
	public static final List<Integer> DELAY_OPTIONS = Collections.unmodifiableList(Arrays.asList(0, 1, 2, 5, 10, 15, 20, 30, 60, 600));

	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		Request request = chain.request();
		HttpUrl url = request.url();
		try {
			// For example, index 3 selects 5 seconds and index 9 selects 600 seconds.
			int delayForThisRequest = DELAY_OPTIONS.get(requestedDelayIndex);
			// If we want to delay it then sleep X seconds
			if (delayForThisRequest > 0) {
				Timber.d("Delaying request %s seconds for %s", delayForThisRequest, url);
				// Blocks the calling thread for the full delay before the request is sent.
				TimeUnit.SECONDS.sleep(delayForThisRequest);
				Timber.d("Delay complete for %s", url);
			}
		} catch (InterruptedException e) {
			Timber.e(e, "Problem while delaying request for %s", url);
			Thread.currentThread().interrupt();
			InterruptedIOException interrupted = new InterruptedIOException("Interrupted while delaying request");
			interrupted.initCause(e);
			throw interrupted;
		}
		// Finally, proceed with the request
		return chain.proceed(request);
	}
}
