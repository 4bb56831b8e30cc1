/*
 * Connects an AnalyticsStream to Firebase. Events go straight to FirebaseTracker.logEvent. User
 * properties are cut down to a fixed allowed set, empty results are dropped, and the rest are
 * logged and then set on the tracker. Both pipelines pass crashReporting::logException as their
 * error handler through LogAndResubscribeOnError.
 */
package com.sollavel.android.analytics.firebase;

import com.sollavel.android.analytics.Event;
import com.sollavel.android.analytics.UserProperties;
import com.sollavel.android.analytics.rx.AnalyticsStream;
import com.sollavel.android.analytics.rx.AnalyticsSubscriber;
import com.sollavel.android.analytics.rx.LogAndResubscribeOnError;
import com.sollavel.android.monitoring.CrashReporting;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import rx.Observable;

import timber.log.Timber;

public class FirebaseAnalyticsSubscriber implements AnalyticsSubscriber {
	public static final String EVENT_NAME = "GAEvent";
	public static final String EMPTY_LABEL = "";
	public static final String EVENT_CATEGORY = "event_category";
	public static final String EVENT_ACTION = "event_action";
	public static final String EVENT_LABEL = "event_label";
	/**
	 * Only these three names ever reach Firebase. {sollavel_user_id=7, theme=dark} becomes
	 * {sollavel_user_id=7}, and {theme=dark} becomes empty and is dropped.
	 */
	private static final Collection<String> SUPPORTED_USER_PROPERTIES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("papa_rewards", "sollavel_user_id", "notifications_enabled")));
	private final FirebaseTracker firebaseTracker;
	private final CrashReporting crashReporting;

	public FirebaseAnalyticsSubscriber(FirebaseTracker tracker, CrashReporting crashReporting) {
		this.firebaseTracker = tracker;
		this.crashReporting = crashReporting;
	}

	private static void logUserProperties(UserProperties properties) {
		Timber.d("Setting user properties in firebase %s", properties);
	}

	private static UserProperties retainSupportedProperties(UserProperties properties) {
		return properties.retainKeys(SUPPORTED_USER_PROPERTIES);
	}

	@SuppressWarnings({"ResultOfMethodCallIgnored", "unused"})
	@Override
	public void subscribe(AnalyticsStream stream) {
		Observable<Event> events = stream.events();
		// The Subscription returned by subscribe is discarded, so nothing here ever unsubscribes
		// either pipeline.
		events.compose(LogAndResubscribeOnError.logAndResubscribeOnError(firebaseTracker::logEvent, crashReporting::logException))
				.subscribe();

		Observable<UserProperties> properties = stream.userProperties();
		// Filtering runs before the empty check, so an instance holding only unsupported names
		// never produces a log line or a tracker call.
		properties.map(FirebaseAnalyticsSubscriber::retainSupportedProperties)
				.filter(userProperties -> {
					return userProperties.isNotEmpty();
				}).doOnNext(FirebaseAnalyticsSubscriber::logUserProperties)
				.compose(LogAndResubscribeOnError.logAndResubscribeOnError(firebaseTracker::setUserProperties, crashReporting::logException))
				.subscribe();
	}
}
