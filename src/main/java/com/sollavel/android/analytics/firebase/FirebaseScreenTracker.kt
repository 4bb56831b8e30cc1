/*
 * Keeps the name of the screen the user is on and reports screen changes to Firebase Analytics,
 * both through the SDK's current-screen call and as a custom event carrying the name. Tab screens
 * only update the stored name. clearScreen resets the name only while it still matches.
 */
package com.sollavel.android.analytics.firebase

import android.app.Activity
import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.ScreenTracker

import timber.log.Timber

class FirebaseScreenTracker(context: Context) : ScreenTracker {
    override var currentScreen: String? = null
        private set
    private var firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun clearScreen(screenToClear: String) {
        // The match ignores case, and a null current screen never matches, so nothing is cleared
        // then.
        if (currentScreen.equals(screenToClear, ignoreCase = true)) {
            currentScreen = null
        }
    }

    override fun setCurrentScreen(activity: Activity, currentScreen: String) {
        Timber.tag("Analytics").d(currentScreen)
        this.currentScreen = currentScreen
        firebaseAnalytics.setCurrentScreen(activity, currentScreen, null)
        // A failure while logging the event is only logged, so the screen name and the SDK screen
        // are already set when it happens.
        try {
            firebaseAnalytics.logEvent(
                SCREEN_EVENT_NAME,
                AnalyticsParametersBuilder()
                    .putString(SCREEN_NAME, currentScreen)
                    .build()
            )
        } catch (e: Exception) {
            Timber.e(e, "Error tracking screen view")
        }
    }

    override fun setCurrentScreen(activity: Activity, screenName: String, builder: AnalyticsParametersBuilder?) {
        setCurrentScreen(activity, screenName)
    }

    /**
     * Only the stored name changes here; nothing is sent to Firebase.
     */
    override fun setCurrentTabScreen(currentScreen: String) {
        this.currentScreen = currentScreen
    }

    companion object {
        private const val SCREEN_NAME = "screen_name"
        private const val SCREEN_EVENT_NAME = "screenView"
    }
}
