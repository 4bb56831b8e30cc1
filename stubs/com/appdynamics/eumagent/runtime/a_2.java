// Stand-in for the AppDynamics agent (not served by any registry): just the members the app calls.
// No agent runs here: start-up keeps the state below and its agent thread does nothing.
package com.appdynamics.eumagent.runtime;

import app.report.AgentSetup;
import app.report.ClickCaptureListener;
import app.report.CrashHandler;
import app.report.MapInitConfig;
import app.report.TouchCaptureListener;
import app.report.ViewCaptureListener;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * The agent's state: h its shared dependencies, q the running agent (none here), o set once start-up
 * began, r the interaction capture mode, l/m/n the capture listeners, k the view reporter built from
 * them, p the traceparent header switch, i the crash handler, s the agent's executor.
 */
public final class a_2 {
    public static final Object h = new Object();
    public static a_2 q;
    public static boolean o;
    public static int r;
    public static ViewCaptureListener l;
    public static ClickCaptureListener m;
    public static TouchCaptureListener n;
    public static MapInitConfig k;
    public static boolean p;
    public static CrashHandler i;
    public static ScheduledThreadPoolExecutor s;

    /** The app's build id; this stand-in has none. */
    public static String a(AgentConfiguration configuration) {
        return null;
    }

    /** Makes the agent's daemon threads under the given name. */
    public static ThreadFactory a(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }

    /** The rest of the agent's start-up, on its own thread: with no agent here it does nothing. */
    public static final class c_2 implements Runnable {
        public c_2(AgentConfiguration configuration, AgentSetup setup, String appBuildId, ScheduledThreadPoolExecutor executor) {
        }

        @Override
        public void run() {
        }
    }
}
