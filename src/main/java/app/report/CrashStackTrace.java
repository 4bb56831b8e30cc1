/*
 * Adds a Java stack trace to a report's JSON output, writing the javaStackTrace field only when a
 * trace has been set. Construction is left wholly to BaseReport, and element formatting to
 * CameraChangeReason.writeStackTrace.
 */
package app.report;

import app.json.JsonWriter2;

public final class CrashStackTrace extends BaseReport {
    public StackTraceElement[] stackTrace;

    @Override
    public final void writeTo(JsonWriter2 writer) {
        try {
            StackTraceElement[] trace = this.stackTrace;
            if (trace != null) {
                writer.name("javaStackTrace");
                CameraChangeReason.writeStackTrace(writer, trace);
            }
        } catch (Throwable thrown) {
            // The caught exception reaches the caller as the same object, not wrapped in another
            // exception.
            throw rethrow(thrown);
        }
    }

    public CrashStackTrace(String detailsMessage, ReportInfo primaryInfo, ReportInfo secondaryInfo) {
        super(detailsMessage, primaryInfo, secondaryInfo);
    }

    // Rethrows checked exceptions from the writer without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
