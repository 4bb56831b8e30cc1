/*
 * Builds the app's analytics object graph: a screen tracker, Firebase, Braze and Leanplum
 * subscribers, a single Analytics instance, a user tracker, and Facebook helpers.
 * providesAnalytics takes a set of AnalyticsSubscriber and registers it on a new RxAnalyticsBus,
 * and that result becomes the Analytics that UserTracker wraps. The screen tracker feeds the
 * Firebase tracker, which in turn feeds the Firebase subscriber. The screen tracker and Analytics
 * are marked singleton, so their single instances are shared by everything that depends on them.
 */
package com.sollavel.android.analytics;

import android.content.Context;

import com.sollavel.android.analytics.facebook.FacebookAnalyticsInitializer;
import com.sollavel.android.analytics.facebook.event.FacebookAnalytics;
import com.sollavel.android.analytics.facebook.event.FacebookAnalyticsImpl;
import com.sollavel.android.analytics.firebase.FirebaseAnalyticsSubscriber;
import com.sollavel.android.analytics.firebase.FirebaseTracker;
import com.sollavel.android.analytics.firebase.SollaVelScreenTracker;
import com.sollavel.android.analytics.firebase.UserTracker;
import com.sollavel.android.analytics.rx.AnalyticsSubscriber;
import com.sollavel.android.analytics.rx.RxAnalyticsBus;
import com.sollavel.android.braze.BrazeAnalytics;
import com.sollavel.android.braze.BrazeAnalyticsSubscriber;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.LeanplumAnalyticsSubscriber;
import com.sollavel.android.leanplum.LeanplumUserAttributes;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.rx.IOThreadScheduler;

import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

public class AnalyticsModule {

    /**
     * Marked singleton so one tracker, built from the application context and Braze analytics, is
     * shared, including with the Firebase tracker below.
     */
    @Singleton
    public ScreenTracker providesScreenTracker(@Named("application_context") Context appCtx, BrazeAnalytics brazeAnalytics) {
        return new SollaVelScreenTracker(appCtx, brazeAnalytics);
    }

    @Singleton
    public Analytics providesAnalytics(Set<AnalyticsSubscriber> analyticsSubscribers) {
        // The value returned by register is what callers receive as Analytics, so subscribers must
        // be registered before anything logs an event.
        return new RxAnalyticsBus()
                .register(analyticsSubscribers);
    }

    public UserTracker providesUserTracker(Analytics analytics) {
        return new UserTracker(analytics);
    }

    public AnalyticsSubscriber providesBrazeAnalyticsSubscriber(BrazeAnalytics brazeAnalytics, CrashReporting crashReporting) {
        return new BrazeAnalyticsSubscriber(brazeAnalytics, crashReporting);
    }

    public AnalyticsSubscriber providesFirebaseAnalyticsSubscriber(
            FirebaseTracker firebaseTracker,
            CrashReporting crashReporting
    ) {
        return new FirebaseAnalyticsSubscriber(firebaseTracker, crashReporting);
    }

    /**
     * Takes the ScreenTracker provided above, so Firebase tracking shares that same singleton
     * instance.
     */
    public FirebaseTracker providesFirebaseTracker(
            @Named("application_context") Context appCtx,
            CrashReporting crashReporting,
            ScreenTracker screenTracker
    ) {
        return new FirebaseTracker(appCtx, crashReporting, screenTracker);
    }

    public AnalyticsSubscriber providesLeanplumAnalyticsSubscriber(
            LeanplumUserAttributes leanplumUserAttributes,
            LeanplumAnalytics analytics,
            CrashReporting crashReporting,
            IOThreadScheduler ioThreadScheduler
    ) {
        // The IOThreadScheduler wrapper is unwrapped here, so the subscriber receives the
        // underlying scheduler rather than the wrapper.
        return new LeanplumAnalyticsSubscriber(
                leanplumUserAttributes,
                analytics,
                crashReporting,
                ioThreadScheduler.getScheduler()
        );
    }

    public FacebookAnalytics provideFacebookAnalytics(@Named("application_context") Context context) {
        return new FacebookAnalyticsImpl(context);
    }

    public FacebookAnalyticsInitializer provideFacebookAnalyticsInitializer() {
        return new FacebookAnalyticsInitializer();
    }
}
