package com.sollavel.android.monitoring

import androidx.browser.browseractions.b
import app.payment.util.LocationRequestOperation
import com.sollavel.android.BuildConfig
import crashlytics.LogMessageTask
import crashlytics.SetUserIdTask
import e8.f_2
import installations.FirebaseInstanceIdApi
import installations.FirebaseInstanceIdKey
import l4.d_2
import l4.i_2
import timber.log.Timber

/**
 * Log and user id writes are queued on the controller's background worker, so the calls return
 * before the data is recorded.
 */
class CrashlyticsCrashReporting : CrashReporting {
    /**
     * Called when the user signs out
     */
    override fun clearUserDetails() = setUserIdentifier(null)

    /**
     * Use firebase instance id which is guaranteed to not be null
     */
    override fun logApplicationStart() {
        // Logs only after the instance id lookup completes; a failed lookup uses a fallback id.
        lookupFirebaseInstanceId {
            val message = "Application Created - Application Id: ${BuildConfig.APPLICATION_ID}, Debug Flag: ${BuildConfig.ENABLE_DEBUG_TOOLS}, Firebase Instance Id: $it"
            logMessage(message)
            Timber.i(message)
        }
    }

    /**
     * Format message to contain the exception message in Crashlytics
     */
    override fun logException(message: String?, e: Throwable?) {
        // With a null throwable nothing is logged, not even the message.
        if (e != null) {

            // The message text is logged before the exception is recorded.
            logMessage(b.b(message, ": ")
                    .append(e.message)
                    .toString())

            f_2.a().b(e)
        }
    }

    /**
     * Do not crash the app if the message is null
     */
    override fun logMessage(message: String?) {
        // Null messages are dropped.
        message?.let {
            val core = f_2.a().a
            // Milliseconds since core.startTime, not wall-clock time.
            val timestamp = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            controller.backgroundWorker.submit(LogMessageTask(controller, timestamp, it))
        }

    }

    override fun logException(e: Throwable) {
        f_2.a().b(e)
    }

    /**
     * All values are stored as strings
     */
    override fun setCrashKeys(name: String, value: Any?) {

        // Only Boolean, String, Int and Long are stored, all as strings; null and other types are
        // ignored.
        if (value != null) {
            when (value) {
                is Boolean -> f_2.a().a.setString(name, value.toString())
                is String -> f_2.a().a.setString(name, value)
                is Int -> f_2.a().a.setString(name, value.toString())
                is Long -> f_2.a().a.setString(name, value.toString())
            }
        }
    }

    override fun setStoreInfo(storeId: String, orderType: String) {

        // Save the store id and order type
        f_2.a().a.setString(CrashKeys.crashlytics_store_id, storeId)
        // This literal key is not defined in CrashKeys.
        f_2.a().a.setString("orderType", orderType)
    }

    override fun setUserIdentifier(userId: String?) {
        userId?.let {
            val controller = f_2.a().a.controller
            val userMetadata = controller.userMetadata
            // The id is sanitized before it is stored and the write is queued.
            userMetadata.userId = userMetadata.sanitizer.sanitize(it)
            controller.backgroundWorker.submit(SetUserIdTask(controller, userMetadata))
        }
    }


    companion object {
        /**
         * crossinline lets body be called from inside the anonymous completion listener.
         */
        inline fun lookupFirebaseInstanceId(crossinline body: (String) -> Unit) {
            (LocationRequestOperation
                    .getInstance()
                    .getComponent(FirebaseInstanceIdKey::class.java) as FirebaseInstanceIdApi)
                    .id
                    .c(object : d_2<String?> {
                        override fun onComplete(task: i_2<String?>) {
                            if (task.n()) {
                                // Get new Instance ID token
                                task.j()?.let {
                                    body(it)
                                    // Returns from onComplete so the fallback id is not delivered
                                    // as well.
                                    return
                                }
                            }

                            // Reached when the task failed or returned null, so body is called
                            // exactly once.
                            body("UNKNOWN-CLIENT-FB-INSTANCE-ID")
                        }
                    })
        }
    }
}
