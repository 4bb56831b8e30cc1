/*
 * Starts the AppDynamics agent from a built configuration. Under a lock on the a_2 class, it logs
 * startup details, sets up interaction-capture listeners, prepares the files directory, installs
 * or clears a crash handler, and hands the remaining startup to a single-thread executor. Shared
 * agent state lives in static fields of a_2, and every write here happens inside that lock.
 */
package com.sollavel.android.monitoring

import analytics.ActivityDecorViewReporter
import android.app.Activity
import android.app.Application
import app.report.AgentSetup
import app.report.ClickCaptureListener
import app.report.CrashHandler
import app.report.CrashReportSink
import app.report.MapInitConfig
import app.report.TouchCaptureListener
import app.report.ViewCaptureListener
import com.appdynamics.eumagent.runtime.AgentConfiguration
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.appdynamics.eumagent.runtime.a_2
import com.appdynamics.eumagent.runtime.logging.ADLog
import com.fullstory.FS
import com.sollavel.android.app.ApplicationInitializer
import storage.FilesDirHolder
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor

class AppDynamicsInitializer : ApplicationInitializer {

    override fun init(application: Application) {

        val dependencies = a_2.h
        val agentRuntimeConfiguration = AgentConfiguration.builder()
            .withAppKey("YOUR_APPDYNAMICS_APP_KEY")
            .withContext(application)
            .build()

        synchronized(a_2::class.java) {
            ADLog.setLoggingLevel(agentRuntimeConfiguration.loggingLevel)

            val appBuildId = a_2.a(agentRuntimeConfiguration)
            if (ADLog.isInfoLoggingEnabled()) {
                ADLog.logInfo("Agent version = 23.7.2, agent build = bd701353cd374a53286f4ddccc10626a4923aa33, appBuildID = ${appBuildId}, starting up with configuration [$agentRuntimeConfiguration]")
            }

            if (ADLog.isVerboseLoggingEnabled()) {
                ADLog.logVerbose(String.format("start called from activity: %s, initializationStarted = %s, instance is null = %s",
                    agentRuntimeConfiguration.context.javaClass.name, a_2.o, a_2.q == null))
            }

            // a_2.o is set before any other work, so a later call that reaches this check under
            // the same lock skips setup, even if this run throws partway.
            if (a_2.q == null && !a_2.o) {
                a_2.o = true

                val interactionCaptureMode = agentRuntimeConfiguration.interactionCaptureMode
                a_2.r = interactionCaptureMode

                // A mode of 0 skips all listener setup and the decor-view report.
                if (interactionCaptureMode != 0) {
                    // Only the low three bits are understood: 1 adds view capture, 2 adds touch
                    // and 4 adds click. For example, mode 5 creates the view and click listeners
                    // but no touch listener, while mode 8 has none of these bits and is logged as
                    // unsupported.
                    if ((interactionCaptureMode and 7) == 0) {
                        ADLog.log(2, "Current interaction capture mode %d is not supported", interactionCaptureMode)
                    } else {
                        if ((interactionCaptureMode and 1) != 0) {
                            a_2.l = ViewCaptureListener(a_2.h)
                        }
                        if ((a_2.r and 2) != 0) {
                            a_2.n = TouchCaptureListener(a_2.h)
                        }
                        if ((a_2.r and 4) != 0) {
                            a_2.m = ClickCaptureListener(a_2.h)
                        }

                        // When a listener exists, MapInitConfig is built only if the reflected
                        // field was found; if not, a_2.k is set to null and an error is logged.
                        if (a_2.l != null || a_2.m != null || a_2.n != null) {
                            val hierarchyChangeListenerField = MapInitConfig.hierarchyChangeListenerField
                            if (hierarchyChangeListenerField != null) {
                                a_2.k = MapInitConfig(
                                    a_2.l,
                                    a_2.m,
                                    a_2.n
                                )
                            } else {
                                a_2.k = null
                                ADLog.logAgentError("Fail to reflect mOnHierarchyChangeListener in ViewGroup class.")
                            }
                        }
                    }

                    (InstrumentationCallbacks.activityRef?.get() as Activity?)?.let {
                        // This report runs for any nonzero mode, even an unsupported one, and is
                        // posted to the UI thread of the held activity, if there is one.
                        val reporter = ActivityDecorViewReporter()
                        reporter.activity = it
                        it.runOnUiThread(reporter)
                    }
                }

                val filesDir = agentRuntimeConfiguration.context.filesDir

                val filesDirHolder = FilesDirHolder()
                filesDirHolder.dir = filesDir
                if (!filesDir.exists()) {
                    filesDir.mkdirs()
                }

                val agentSetup = AgentSetup(filesDirHolder, agentRuntimeConfiguration, a_2.h)
                a_2.p = agentSetup.config.traceparentHeaderEnabled

                if (agentRuntimeConfiguration.crashReportingEnabled) {
                    val context = agentRuntimeConfiguration.context
                    // The current default handler is read and given to CrashHandler before that
                    // handler's own is installed in its place.
                    val defaultHandler = FS.getDefaultUncaughtExceptionHandler()
                    val crashReportSink = CrashReportSink()
                    val crashCallback = agentRuntimeConfiguration.crashCallback
                    a_2.i = CrashHandler(context, defaultHandler, a_2.h, crashReportSink, crashCallback, agentSetup)
                    FS.setDefaultUncaughtExceptionHandler(a_2.i.handler)
                } else {
                    // With crash reporting off, any earlier handler receives the new setup before
                    // the reference is dropped.
                    val crashHandler = a_2.i
                    if (crashHandler != null) {
                        crashHandler.setup = agentSetup
                    }
                    a_2.i = null
                }

                // The executor is made once and then reused; it has one core thread, and
                // DiscardPolicy silently drops any task it rejects.
                if (a_2.s == null) {
                    a_2.s = ScheduledThreadPoolExecutor(1, a_2.a("ADEum-Agent"), ThreadPoolExecutor.DiscardPolicy())
                }

                val executor = a_2.s
                executor.execute(a_2.c_2(agentRuntimeConfiguration, agentSetup, appBuildId, executor))
            }
        }
    }
}
