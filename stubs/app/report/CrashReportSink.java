// Stand-in for a piece of the AppDynamics agent (not served by any registry) that its start-up calls:
// just the members called; it records and sends nothing.
package app.report;

/** Where the agent would keep crash reports: keeps none. */
public final class CrashReportSink {
}
