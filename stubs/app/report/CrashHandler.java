// Stand-in for a piece of the AppDynamics agent (not served by any registry) that its start-up calls:
// just the members called; it records and sends nothing.
package app.report;

import android.content.Context;

/** The agent's crash handler: it reports nothing and hands every crash to the handler it wraps. */
public final class CrashHandler {
    public AgentSetup setup;
    public final Thread.UncaughtExceptionHandler handler;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler defaultHandler, Object dependencies,
                        CrashReportSink sink, Object crashCallback, AgentSetup setup) {
        this.setup = setup;
        this.handler = (thread, throwable) -> {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            } else {
                thread.getThreadGroup().uncaughtException(thread, throwable);
            }
        };
    }
}
