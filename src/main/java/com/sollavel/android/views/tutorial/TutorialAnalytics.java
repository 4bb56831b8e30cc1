/*
 * Reports the navigation onboarding tutorial's steps to the injected Analytics service. Each of
 * the four hook methods builds an Event named "GAEvent" whose parameters hold the shared category
 * string and one action string, then logs it at once. The class keeps no state besides the
 * Analytics reference, so the code sets no order on the hooks and each can be called any number of
 * times.
 */
package com.sollavel.android.views.tutorial;


import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.Event;

import javax.inject.Inject;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;

/**
 * Contains analytics hooks for navigation tutorial
 */
public class TutorialAnalytics {
    public static final String NAV_TUT_EVENT_CATEGORY = "Nav Onboarding Tutorial";

    public static final String TUT_START_TUTORIAL_ACTION = "start_tutorial";
    public static final String TUT_VIEW_NEXT_SCREEN_ACTION = "view_next_screen";
    public static final String TUT_FINISH_TUTORIAL_ACTION = "finish_tutorial";
    public static final String TUT_ABANDON_TUTORIAL_ACTION = "abandon_tutorial";

    private final Analytics analytics;

    @Inject
    public TutorialAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public void onStartTutorial() {
        Event event = new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", NAV_TUT_EVENT_CATEGORY).putString("event_action", TUT_START_TUTORIAL_ACTION));
        analytics.logEvent(event);
    }

    /**
     * A tap on next is logged as viewing the next screen, with no screen index in the parameters.
     */
    public void onNextClicked() {
        Event event = new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", NAV_TUT_EVENT_CATEGORY).putString("event_action", TUT_VIEW_NEXT_SCREEN_ACTION));
        analytics.logEvent(event);
    }

    public void onFinishTutorial() {
        Event event = new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", NAV_TUT_EVENT_CATEGORY).putString("event_action", TUT_FINISH_TUTORIAL_ACTION));
        analytics.logEvent(event);
    }

    /**
     * Closing through the icon is logged as abandoning the tutorial; completion is logged only by
     * onFinishTutorial.
     */
    public void onCloseIconClicked() {
        Event event = new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", NAV_TUT_EVENT_CATEGORY).putString("event_action", TUT_ABANDON_TUTORIAL_ACTION));
        analytics.logEvent(event);
    }
}
