/*
 * Helps Rx error handlers inspect Retrofit HTTP failures. One method tests the status code; the
 * other tries to recover a usable Wrapper from an error response body with the injected Gson. When
 * the body holds neither data nor messages, or cannot be read or parsed, the original throwable is
 * emitted again, so downstream error handling sees the same error.
 */
package com.sollavel.android.service;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sollavel.android.service.model.Wrapper;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.HttpException;

import timber.log.Timber;

public class NetworkErrorUtility {
	private final Gson gson;

	@Inject
	public NetworkErrorUtility(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Returns false for any throwable that is not an HttpException, whatever the code.
	 */
	public boolean isHttpExceptionWithResponseCode(Throwable throwable, int responseCode) {
		return throwable instanceof HttpException
			&& ((HttpException) throwable).code() == responseCode;
	}

	/**
	 * Tries to parse the body of an unsuccessful HTTP response back into the
	 * given wrapper type; otherwise emits the original error.
	 */
	public <T extends Wrapper> Observable<T> unwrapError(
		Throwable throwable,
		Class<T> type
	) {
		try {
			if (throwable instanceof HttpException) {
				// string() reads the whole error body; an IOException here is caught below and
				// leads to the original error.
				String bodyJson = ((HttpException) throwable).response().errorBody().string();
				// An empty body skips parsing and falls through to Observable.error.
				if (!bodyJson.isEmpty()) {
					T converted = gson.fromJson(bodyJson, type);
					if (hasData(converted) || hasMessages(converted)) {
						Timber.d("Parsed non-success http response back into proper object type: %s", type.getSimpleName());
						return Observable.just(converted);
					}
					// Thrown only to reuse the catch below, so the warning is logged and the
					// original throwable is emitted.
					throw new JsonSyntaxException("Json did not contain data or messages and could not be parsed into a proper wrapper object.");
				}
			}
		} catch (IOException | JsonSyntaxException exception) {
			Timber.w("Unable to parse server response into type %s: %s", type.getSimpleName(), exception.getMessage());
		}
		return Observable.error(throwable);
	}

	private <T extends Wrapper> boolean hasData(final T convertedWrapper) {
		return null != convertedWrapper.getData();
	}

	private <T extends Wrapper> boolean hasMessages(final T convertedWrapper) {
		return !convertedWrapper.getMessages().isEmpty();
	}

}
