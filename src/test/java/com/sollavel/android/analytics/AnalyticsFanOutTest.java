/*
 * Checks that an RxAnalyticsBus hands each event to every registered subscriber and passes
 * Firebase only some user properties. busWithSubscribers registers a FirebaseAnalyticsSubscriber
 * around a tracker that records into the lists, plus a lambda subscriber that records raw events.
 * Each test drives a fresh bus and then inspects the lists.
 */
package com.sollavel.android.analytics;

import android.app.Application;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.analytics.firebase.FirebaseAnalyticsSubscriber;
import com.sollavel.android.analytics.firebase.FirebaseScreenTracker;
import com.sollavel.android.analytics.firebase.FirebaseTracker;
import com.sollavel.android.analytics.rx.AnalyticsSubscriber;
import com.sollavel.android.analytics.rx.RxAnalyticsBus;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.monitoring.CrashReporting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The analytics bus hands each event to every registered subscriber, and the events carry the
 * parameters their producers put in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsFanOutTest {

    private final List<Event> firebaseEvents = new ArrayList<>();
    private final List<UserProperties> firebaseProperties = new ArrayList<>();
    private final List<Event> otherEvents = new ArrayList<>();

    /**
     * Every call on this CrashReporting does nothing and returns null.
     */
    private final CrashReporting crashReporting = (CrashReporting) Proxy.newProxyInstance(
            CrashReporting.class.getClassLoader(), new Class<?>[]{CrashReporting.class}, (proxy, method, args) -> null);

    private RxAnalyticsBus busWithSubscribers() {
        Application context = ApplicationProvider.getApplicationContext();
        // Overriding both methods keeps the calls out of the superclass code, so the lists hold
        // exactly what the Firebase subscriber forwards.
        FirebaseTracker tracker = new FirebaseTracker(context, crashReporting, new FirebaseScreenTracker(context)) {
            @Override public void logEvent(Event event) {
                firebaseEvents.add(event);
            }

            @Override public void setUserProperties(UserProperties properties) {
                firebaseProperties.add(properties);
            }
        };
        // Reads only the events stream, so user properties never land in otherEvents.
        AnalyticsSubscriber other = stream -> stream.events().subscribe(otherEvents::add);
        // The HashSet leaves the delivery order between the two subscribers unspecified, so the
        // assertions compare counts, not order.
        return new RxAnalyticsBus().register(new HashSet<>(Arrays.asList(
                new FirebaseAnalyticsSubscriber(tracker, crashReporting), other)));
    }

    @Test
    public void anEventReachesEverySubscriber() {
        RxAnalyticsBus bus = busWithSubscribers();

        // Expected mapping: one event named GAEvent, with category EAM_CATEGORY, action
        // EAM_DEAL_CLICK_EVENT and the id 42 as the label string "42".
        new LoyaltyAnalytics(bus).onRedeemEamDeal(42L);

        // One each: the bus neither drops nor duplicates an event for a subscriber.
        assertEquals(1, firebaseEvents.size());
        assertEquals(1, otherEvents.size());
        Bundle parameters = firebaseEvents.get(0).getParameters();
        assertEquals("GAEvent", firebaseEvents.get(0).getName());
        assertEquals(LoyaltyAnalytics.EAM_CATEGORY, parameters.getString("event_category"));
        assertEquals(LoyaltyAnalytics.EAM_DEAL_CLICK_EVENT, parameters.getString("event_action"));
        assertEquals("42", parameters.getString("event_label"));
    }

    @Test
    public void firebaseGetsOnlyTheUserPropertiesItSupports() {
        RxAnalyticsBus bus = busWithSubscribers();

        bus.setUserProperties(UserProperties.just("favorite_topping", "olives"));
        bus.setUserProperties(UserProperties.just("papa_rewards", true));

        // Of the two calls only the papa_rewards one reaches Firebase. Its value must stay a
        // Boolean, since assertEquals compares it with equals against Boolean.TRUE.
        assertEquals(1, firebaseProperties.size());
        assertEquals(true, firebaseProperties.get(0).asMap().get("papa_rewards"));
    }
}
