package com.sollavel.android.monitoring

import android.util.Log
import com.sollavel.android.monitoring.exceptions.NonFatalException
import timber.log.Timber

class DebugReportingTree(
        private var crashReporting: CrashReporting,
        private val exceptionLogger: ExceptionLogger) : Timber.DebugTree() {

    override fun log(priority: Int, tag: String?, message: String, error: Throwable?) {
        // Also writes to logcat through DebugTree.
        super.log(priority, tag, message, error)

        error?.let {
            exceptionLogger.logException(it)
        }


        when (priority) {
            // The message text is sent to crash reporting.
            Log.INFO, Log.WARN -> crashReporting.logMessage(message)

            // Log.ASSERT is not reported
            Log.ERROR -> {

                if (error != null) {
                    crashReporting.logException(tag, error)
                } else {
                    // An ERROR without a throwable is reported as NonFatalException built from the
                    // message.
                    crashReporting.logException(NonFatalException(message))
                }
            }
        }
    }
}
