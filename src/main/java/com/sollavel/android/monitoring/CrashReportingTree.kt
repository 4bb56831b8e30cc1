package com.sollavel.android.monitoring

import android.util.Log
import com.sollavel.android.monitoring.exceptions.NonFatalException
import timber.log.Timber

class CrashReportingTree(
        var crashReporting: CrashReporting,
        private val exceptionLogger: ExceptionLogger
) : Timber.DebugTree() {

    /**
     * Retrieve the message to be logged
     */
    private fun getMessage(tag: String?, message: String)
            = StringBuilder(tag ?: message)
            .apply { tag?.let { append(":").append(message) } }.toString()

    /**
     * Format the tag to include the method name and line number
     */
    override fun createStackElementTag(element: StackTraceElement) =
            "${super.createStackElementTag(element)} : ${element.methodName} : ${element.lineNumber} "

    /**
     * Modify the log to report any info/warnings as messages and errors as non-fatal exceptions
     */
    override fun log(priority: Int, tag: String?, message: String, error: Throwable?) {

        // Every throwable reaches exceptionLogger whatever the priority, including VERBOSE and
        // DEBUG.
        error?.let {
            exceptionLogger.logException(it)
        }

        // Gives "tag:message", or just the message when tag is null. For example, ("Cart",
        // "empty") gives "Cart:empty".
        val finalMessage = getMessage(tag, message)


        // VERBOSE and DEBUG messages never reach crashReporting.
        when (priority) {
            Log.INFO, Log.WARN -> crashReporting.logMessage(finalMessage)

            // Log.ASSERT is not reported
            Log.ERROR -> {

                if (error != null) {
                    crashReporting.logException(finalMessage, error)
                } else {
                    // An ERROR without a throwable is wrapped so it still reports as an exception.
                    crashReporting.logException(NonFatalException(finalMessage))
                }
            }
        }
    }



}
