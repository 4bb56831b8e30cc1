/*
 * Builds user-related events and hands them to Analytics. One event is sent once the instance id
 * arrives, and one is a sign-up event in the shared category and action format.
 */
package com.sollavel.android.analytics.firebase;


import kotlin.Unit;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.monitoring.CrashlyticsCrashReporting;

/**
 * Records user-related analytics events.
 */
public class UserTracker {

	private final Analytics analytics;

	public UserTracker(Analytics analytics) {
		this.analytics = analytics;
	}

	public void recordInstanceId() {
		// The event is logged inside the callback, so nothing is sent until the id lookup calls
		// back. The callback returns Unit.INSTANCE because it is a Kotlin function type.
		CrashlyticsCrashReporting.Companion.lookupFirebaseInstanceId(instanceId -> {
			analytics.logEvent(
					new Event("track_user", new AnalyticsParametersBuilder()
							.putString("instance_id_fb", instanceId)));
			return Unit.INSTANCE;
		});
	}

	public void recordSignUpEvent() {
		// No label is set here, so if this event reaches FirebaseTracker.logEvent while a current
		// screen is known, the label becomes just that screen name.
		analytics.logEvent(new Event(FirebaseAnalyticsSubscriber.EVENT_NAME,
				new AnalyticsParametersBuilder().putString(FirebaseAnalyticsSubscriber.EVENT_CATEGORY, "welcome").putString(FirebaseAnalyticsSubscriber.EVENT_ACTION, "tap create")));
	}
}
