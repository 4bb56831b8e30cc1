/*
 * Sends logs, non-fatal exceptions, custom keys and the user id to Firebase Crashlytics, fetching
 * FirebaseCrashlytics.getInstance() on each call. logApplicationStart waits on an asynchronous
 * Firebase Installations id lookup, so its message is logged later, from the completion callback.
 */
package com.sollavel.android.monitoring

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.sollavel.android.BuildConfig
import timber.log.Timber

class CrashlyticsCrashReporting : CrashReporting {
    /**
     * Called when the user signs out
     */
    override fun clearUserDetails() = FirebaseCrashlytics.getInstance().setUserId("")

    /**
     * Use firebase instance id which is guaranteed to not be null
     */
    override fun logApplicationStart() {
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
        // When e is null, nothing is logged, not even the message.
        if (e != null) {

            // A null message shows up as the text null.
            logMessage("$message: ${e.message}")

            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Do not crash the app if the message is null
     */
    override fun logMessage(message: String?) {
        message?.let {
            FirebaseCrashlytics.getInstance().log(it)
        }

    }

    override fun logException(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * All values are stored as strings
     */
    override fun setCrashKeys(name: String, value: Any?) {

        if (value != null) {
            // Only Boolean, String, Int and Long are recorded, so true becomes "true", while a
            // Double such as 3.5 or a null value is skipped.
            when (value) {
                is Boolean -> FirebaseCrashlytics.getInstance().setCustomKey(name, value.toString())
                is String -> FirebaseCrashlytics.getInstance().setCustomKey(name, value)
                is Int -> FirebaseCrashlytics.getInstance().setCustomKey(name, value.toString())
                is Long -> FirebaseCrashlytics.getInstance().setCustomKey(name, value.toString())
            }
        }
    }

    override fun setStoreInfo(storeId: String, orderType: String) {

        // Save the store id and order type
        FirebaseCrashlytics.getInstance().setCustomKey(CrashKeys.crashlytics_store_id, storeId)
        // The order type key is a literal, not one of the CrashKeys names.
        FirebaseCrashlytics.getInstance().setCustomKey("orderType", orderType)
    }

    override fun setUserIdentifier(userId: String?) {
        // A null id leaves the current user id as it was; clearUserDetails is what resets it.
        userId?.let {
            FirebaseCrashlytics.getInstance().setUserId(it)
        }
    }


    companion object {
        /**
         * Because the function is inline and the body crossinline, the lambda is copied into the
         * listener object and may run after this function returns.
         */
        inline fun lookupFirebaseInstanceId(crossinline body: (String) -> Unit) {
            FirebaseInstallations.getInstance()
                    .id
                    .addOnCompleteListener(object : OnCompleteListener<String?> {
                        override fun onComplete(task: Task<String?>) {
                            if (task.isSuccessful) {
                                // Get new Instance ID token
                                task.result?.let {
                                    body(it)
                                    // This return leaves onComplete, so the fallback id is not
                                    // sent as well.
                                    return
                                }
                            }

                            // This line is reached on failure or a null result, so body runs
                            // exactly once per completion.
                            body("UNKNOWN-CLIENT-FB-INSTANCE-ID")
                        }
                    })
        }
    }
}
