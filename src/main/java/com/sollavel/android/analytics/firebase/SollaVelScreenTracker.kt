/*
 * Records each screen view with several analytics back ends and remembers the name of the screen
 * now shown. setCurrentScreen tracks a Leanplum event, optionally a Braze event, then starts a
 * FullStory page and logs a Firebase screen_view, all from one parameter builder that the last
 * step extends with screen name and activity class. clearScreen ends the FullStory page and
 * forgets the stored name only if it still matches. Tab screens just update the stored name
 * without tracking anything.
 */
package com.sollavel.android.analytics.firebase

import android.app.Activity
import android.content.Context
import com.fullstory.FS
import com.fullstory.FSPage
import com.google.firebase.analytics.FirebaseAnalytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.BundleConverter
import com.sollavel.android.analytics.Event
import com.sollavel.android.analytics.ScreenTracker
import com.sollavel.android.braze.BrazeAnalytics
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent
import timber.log.Timber

class SollaVelScreenTracker(context: Context, private val brazeAnalytics: BrazeAnalytics) :
        ScreenTracker {

    private var firebaseAnalytics: FirebaseAnalytics
    /**
     * Readable from outside but written only by this tracker; it is null until a screen is set,
     * and again after a matching clear.
     */
    override var currentScreen: String? = null
        private set
    /**
     * FullStory page of the latest screen, kept so clearScreen can end it.
     */
    private var currentPage: FSPage? = null

    init {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    private fun sendScreenNameToFirebase(activity: Activity, screenName: String, parametersBuilder: AnalyticsParametersBuilder) {

        Timber.tag("Analytics").d(screenName)
        currentScreen = screenName
        currentPage = FS.page(screenName)
        currentPage?.start()
        // Screen name and class are added only after the Leanplum event was tracked, so that event
        // never carries them.
        // The Param constants for screen name and class are newer than the served SDK; these are their values.
        parametersBuilder.putString("screen_name", screenName)

        parametersBuilder.putString("screen_class", activity.javaClass.simpleName)
        // A failure while building or logging is written to the log and goes no further, so the
        // caller is unaffected; currentScreen and the page are already set by then.
        try {
            val event = "screen_view"
            val bundle = parametersBuilder.build()
            firebaseAnalytics.logEvent(event, bundle)
        } catch (e: Exception) {
            Timber.e(e, "Error tracking screen view")
        }
    }

    override fun clearScreen(screenName: String) {
        // The last started page is ended whatever name is passed; only the stored name depends on
        // the match below.
        currentPage?.end()
        // Compared case-insensitively, so clearing "Home" after setting "home" still resets it,
        // while a different name leaves it in place.
        if (currentScreen != null && currentScreen!!.equals(screenName, ignoreCase = true)) {
            currentScreen = null
        }
    }

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        setCurrentScreen(activity, screenName, null)
    }

    /**
     * Only the stored name changes; no event goes to any back end and the FullStory page is left
     * running.
     */
    override fun setCurrentTabScreen(screenName: String) {
        currentScreen = screenName
    }

    override fun setCurrentScreen(activity: Activity, screenName: String, parametersBuilderParam: AnalyticsParametersBuilder?) {
        var parametersBuilder = parametersBuilderParam

        // A missing builder becomes an empty one, so the rest of the method can rely on a non-null
        // builder.
        if (parametersBuilder == null) {
            parametersBuilder = AnalyticsParametersBuilder()
        }

        // No parameters means a plain Leanplum event; otherwise the builder's contents go along as
        // a map.
        if (BundleConverter.toMap(parametersBuilder.build()).isEmpty()) {
            SimpleLeanplumEvent(screenName).track()
        } else {
            ParameterizedLeanplumEvent(screenName).withParam(BundleConverter.toMap(parametersBuilder.build())).track()
        }

        // Braze receives the screen event only while this Leanplum-controlled flag is on.
        if (LeanplumVariables.sendScreenEventParamsToBraze) {
            brazeAnalytics.sendEvent(Event(screenName, parametersBuilder))
        }
        sendScreenNameToFirebase(activity, screenName, parametersBuilder)
    }
}
