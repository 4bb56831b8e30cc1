/*
 * Reports selected caught exceptions to two places: an analytics event and a Splunk event sent
 * through the configuration API. logException is the only public entry. It checks the throwable's
 * exact class against a fixed whitelist, then calls logGA and logSplunk in that order. Each of
 * those checks again that the throwable is a BadDataException before reading its storeId and
 * localMessage. The Splunk path builds a string map, adds the printed stack trace, and sends it
 * without waiting for or reporting the result.
 */
package com.sollavel.android.monitoring

import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Event
import com.sollavel.android.service.api.ConfigurationApi
import com.sollavel.android.service.model.v2.SplunkEventForm
import com.sollavel.android.utils.BadDataException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.HashMap

/**
 * Logs whitelisted caught errors to GA and Splunk.
 */
class ExceptionLogger(private val splunkAPI: ConfigurationApi, private val analytics: Analytics) {

    companion object {
        private const val API_FAILURE_CATEGORY = "ECM API Failures"
        private const val BAD_DATA_EXCEPTION = "BadDataException"
        private const val STORE_ID = "storeId"
        private const val ERROR = "error"
        private const val STACKTRACE = "stackTrace"
    }

    /**
     * Matching uses exact runtime classes, so BadDataException itself, or a subclass of these
     * three, is not logged.
     */
    private val exceptionWhiteList: Set<Class<*>> = setOf(BadDataException.BadDealConfigurationException::class.java,
                                                          BadDataException.BadProductConfigurationException::class.java,
                                                          BadDataException.BadToppingConfigurationException::class.java)

    private fun isWhiteListedException(e: Throwable): Boolean {
        return exceptionWhiteList.contains(e.javaClass)
    }

    private fun logGA(e: Throwable) {
        // We only handle BadDataException at the moment.
        if (e is BadDataException) {
            // The event's action carries the storeId and its label carries the exception's local
            // message, all under one fixed category.
            analytics.logEvent(Event("GAEvent",
                                     AnalyticsParametersBuilder()
                                             .putString("event_category", API_FAILURE_CATEGORY)
                                             .putString("event_action", e.storeId)
                                             .putString("event_label", e.localMessage)))
        }
    }

    private fun logSplunk(e: Throwable) {
        if (e is BadDataException) {
            // The same store and message values as the analytics event, keyed for Splunk, with the
            // exception's simple class name as the description.
            val args = hashMapOf(
                    "warning_code" to BAD_DATA_EXCEPTION,
                    "warning_description" to e.javaClass.simpleName,
                    ERROR to e.localMessage,
                    STORE_ID to e.storeId)
            val sw = StringWriter()
            // The flush comes before reading sw, so every line of the printed trace is in the
            // string stored under STACKTRACE.
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            pw.flush()
            args[STACKTRACE] = sw.toString()
            logSplunkEvent(BAD_DATA_EXCEPTION, args)
        }
    }

    private fun logSplunkEvent(eventtype: String, values: HashMap<String, String>) {
        val splunkEventForm = SplunkEventForm()
        splunkEventForm.values = values
        splunkEventForm.versionName = "4.76.0"
        splunkEventForm.eventtype = eventtype
        // Every event sent from here is marked with status false.
        splunkEventForm.status = false
        // retry(3) resubscribes after a failure up to three times, so the event is sent at most
        // four times.
        // Results and failures are ignored; nothing is ever shown to the user.
        splunkAPI.registerSplunkEvent(splunkEventForm).retry(3).subscribe({ }, { })
    }

    /**
     * Throwables outside the whitelist are dropped silently. Matching ones go to analytics first,
     * then to Splunk.
     */
    fun logException(throwable: Throwable) {
        if (isWhiteListedException(throwable)) {
            logGA(throwable)
            logSplunk(throwable)
        }
    }
}
