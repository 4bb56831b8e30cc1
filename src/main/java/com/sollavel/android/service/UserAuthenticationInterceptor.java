/*
 * OkHttp interceptor that, when the stored credentials are authenticated, adds the token as a
 * pj-authorization header plus correlation headers before sending the request. Requests made while
 * unauthenticated are forwarded without these headers.
 */
package com.sollavel.android.service;

import androidx.annotation.NonNull;

import com.sollavel.android.customer.CustomerCredentialStorage;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * {@link Interceptor} that ensures the user's authentication token is included with every request (if the user is authenticated).
 */
public class UserAuthenticationInterceptor implements Interceptor {

    private final CustomerCredentialStorage customerCredentialStorage;

    @Inject
    public UserAuthenticationInterceptor(CustomerCredentialStorage customerCredentialStorage) {
        this.customerCredentialStorage = customerCredentialStorage;
    }


    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        okhttp3.Request originalRequest;
        okhttp3.Request.Builder newBuilder;
        // Credentials are retrieved again for the token, so authentication state is re-read on
        // every request.
        if (customerCredentialStorage.retrieveCredentials().isAuthenticated()) {
            originalRequest = chain.request();
            newBuilder = originalRequest
                    .newBuilder()
                    .addHeader("pj-authorization", customerCredentialStorage.retrieveCredentials().getToken());
            // Correlation headers are added only on the authenticated path, before the request is
            // built.
            instrumentation.CorrelationHeaders.addCorrelationHeaders(newBuilder);
            return chain.proceed(newBuilder.build());
        } else {
            // The unauthenticated path forwards the request unchanged, with no token or
            // correlation headers.
            return chain.proceed(chain.request());
        }


    }
}
