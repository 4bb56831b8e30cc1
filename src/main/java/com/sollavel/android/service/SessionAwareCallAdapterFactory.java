/*
 * Wraps each call adapter from the RxJava factory so every API Observable passes through session
 * and outage checks. Errors from the delegate and emitted items both go to
 * expireOrBroadcastOriginal. A 503 posts to SiteOutageBus and replaces the stream with one that
 * emits nothing. A 401 while the stored credentials are authenticated logs, marks the session
 * expired, posts to SessionExpirationBus and likewise swallows the result. Anything else passes
 * through unchanged, and each emitted item also sends a response-time event to Firebase keyed by
 * the request URL.
 */
package com.sollavel.android.service;

import androidx.annotation.NonNull;

import com.sollavel.android.analytics.AnalyticsParametersBuilder;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.analytics.firebase.FirebaseTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.customer.CustomerCredentialStorage;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.HttpException;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import timber.log.Timber;

/**
 * This class handles the session across API calls, including failed ones because of an
 * expired session, and broadcasts site outages.
 */
class SessionAwareCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Produces the real adapter for each return type; this factory only wraps what it returns.
     */
    private final RxJavaCallAdapterFactory rxJavaCallAdapterFactory;
    private final SessionExpirationBus sessionExpirationBus;
    private final SessionExpirationPreferences sessionExpirationPreferences;
    private final CustomerCredentialStorage customerCredentialStorage;
    private final SiteOutageBus siteOutageBus;
    private final FirebaseTracker firebaseTracker;

    @Inject
    public SessionAwareCallAdapterFactory(RxJavaCallAdapterFactory rxJavaCallAdapterFactory,
                                   SessionExpirationBus sessionExpirationBus,
                                   SessionExpirationPreferences sessionExpirationPreferences,
                                   CustomerCredentialStorage customerCredentialStorage,
                                   SiteOutageBus siteOutageBus,
                                   FirebaseTracker firebaseTracker) {
        this.rxJavaCallAdapterFactory = rxJavaCallAdapterFactory;
        this.sessionExpirationBus = sessionExpirationBus;
        this.sessionExpirationPreferences = sessionExpirationPreferences;
        this.customerCredentialStorage = customerCredentialStorage;
        this.siteOutageBus = siteOutageBus;
        this.firebaseTracker = firebaseTracker;
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // The RxJava factory chooses the adapter for the declared return type, and the wrapper
        // reuses its response type and Observable.
        CallAdapter callAdapter = rxJavaCallAdapterFactory.get(returnType, annotations, retrofit);
        return new SessionAwareCallAdapter(callAdapter, sessionExpirationBus, sessionExpirationPreferences, customerCredentialStorage, siteOutageBus, firebaseTracker);
    }

    /**
     * Per-return-type adapter that post-processes the delegate's Observable; all collaborators are
     * shared with the enclosing factory.
     */
    public static class SessionAwareCallAdapter implements CallAdapter<Object, Observable> {

        private final CallAdapter<?, Observable> delegate;
        private final SessionExpirationBus sessionExpirationBus;
        private final SessionExpirationPreferences sessionExpirationPreferences;
        private final CustomerCredentialStorage customerCredentialStorage;
        private final SiteOutageBus siteOutageBus;
        private final FirebaseTracker firebaseTracker;

        public SessionAwareCallAdapter(CallAdapter<?, Observable> delegate,
                                       SessionExpirationBus sessionExpirationBus,
                                       SessionExpirationPreferences sessionExpirationPreferences,
                                       CustomerCredentialStorage customerCredentialStorage,
                                       SiteOutageBus siteOutageBus,
                                       FirebaseTracker firebaseTracker) {
            this.delegate = delegate;
            this.sessionExpirationBus = sessionExpirationBus;
            this.sessionExpirationPreferences = sessionExpirationPreferences;
            this.customerCredentialStorage = customerCredentialStorage;
            this.siteOutageBus = siteOutageBus;
            this.firebaseTracker = firebaseTracker;
        }

        /**
         * The outage check runs first, so the outage branch wins if both flags were ever true.
         * Only an authenticated 401 runs emptySessionAction, and that is the only path that runs
         * it.
         */
        private Observable expireOrBroadcastOriginal(boolean isOutage, boolean isUnAuthorized,
                                                     Observable<Object> errorObservable, Runnable emptySessionAction) {
            if (isOutage) {
                siteOutageBus.postSiteOutage(errorObservable);
                // The replacement stream never emits, errors or completes, so the caller's error
                // or response is swallowed and the outage listener handles it.
                return Observable.unsafeCreate(new EmptyOutageOnSubscribe());
            } else if (isUnAuthorized) {

                // A 401 for a user who is not authenticated, such as a failed login, is returned
                // as-is so the caller still sees it.
                if (customerCredentialStorage.retrieveCredentials().isAuthenticated()) {
                    emptySessionAction.run();
                    // The action logs first, then the expired flag is persisted before bus
                    // listeners are notified, so they can read it.
                    sessionExpirationPreferences.setSessionExpired(true);
                    sessionExpirationBus.postSessionExpiration();
                    return Observable.unsafeCreate(new EmptySessionOnSubscribe());
                } else {
                    return errorObservable;
                }
            } else {
                return errorObservable;
            }
        }

        /**
         * Only thrown HttpException instances whose code is 401 are matched; any other throwable is never
         * treated as expiry.
         */
        private boolean isA401(Throwable throwable) {
            return (throwable instanceof HttpException && ((HttpException) throwable).code() == 401);
        }

        /**
         * Like isA401, only an HttpException with code 503 counts; network errors and other
         * throwables never signal an outage.
         */
        private boolean isA503(Throwable throwable) {
            return (throwable instanceof HttpException && ((HttpException) throwable).code() == 503);
        }

        @Override
        public Type responseType() {
            // Retrofit uses this type to pick the body converter, so it must match the delegate's.
            return delegate.responseType();
        }

        @Override
        public Observable adapt(@NonNull Call call) {
            // The URL is captured once, at adapt time, and becomes the event_action of the timing
            // event.
            final String currentUrl = call.request().url().url().toString();
            // Timing starts when adapt runs, not at subscription, so any delay before subscribing
            // is included in the logged response time.
            final long startTime = System.currentTimeMillis();
            return delegate.adapt(call)
                    .onErrorResumeNext(new Func1<Throwable, Observable>() {
                        @Override
                        public Observable call(Throwable throwable) {
                            // For body-typed calls, a non-2xx status arrives here as an
                            // HttpException. The throwable is logged only on the authenticated 401
                            // path.
                            return expireOrBroadcastOriginal(isA503(throwable), isA401(throwable), Observable.error(throwable), () -> Timber.e(throwable, "Session expired."));
                        }
                    })
                    .flatMap(new Func1<Object, Observable<Object>>() {
                        @Override
                        public Observable<Object> call(Object item) {
                            //Calculate response time and log it into Firebase.
                            // Milliseconds from adapt to arrival, e.g. start 1000 and arrival 1350
                            // give 350.
                            long responseTime = System.currentTimeMillis() - startTime;
                            // Analytics failures are caught and logged so they never break the
                            // response stream.
                            try {
                                firebaseTracker.logEvent(new Event("GAEvent",
                                        new AnalyticsParametersBuilder()
                                                .putString("event_category", "API_RESPONSE_TIME")
                                                .putString("event_action", currentUrl)
                                                .putString("event_label", "" + responseTime)));
                            } catch (Exception e) {
                                Timber.e("Exception while logging API_RESPONSE_TIME" + e.getMessage());
                            }

                            // When the declared type is Response, non-2xx statuses arrive as items
                            // rather than errors, so the codes are checked again. For example, a
                            // Response with code 401 for an authenticated user is swallowed and
                            // expiry is posted.
                            boolean isA503 = item instanceof Response && ((Response) item).code() == 503;
                            boolean isA401 = item instanceof Response && ((Response) item).code() == 401;
                            // Passing the item back in Observable.just keeps normal responses
                            // flowing unchanged through the flatMap.
                            return expireOrBroadcastOriginal(isA503, isA401, Observable.just(item), new SessionExpiredLogger());

                        }
                    });
        }

        public static void emptySessionSubscribe(Subscriber subscriber) {
            // emits nothing, so the original response is swallowed
        }

        public static void emptyOutageSubscribe(Subscriber subscriber) {
            // emits nothing, so the original response is swallowed
        }

        /**
         * Runs through SessionExpiredLogger on the item path, where there is no throwable to
         * attach.
         */
        public static void logSessionExpired() {
            Timber.e("Session expired.");
        }
    }
}
