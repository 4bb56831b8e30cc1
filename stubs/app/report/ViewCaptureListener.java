// Stand-in for a piece of the AppDynamics agent (not served by any registry) that its start-up calls:
// just the members called; it records and sends nothing.
package app.report;

/** The agent's view capture: captures nothing. */
public final class ViewCaptureListener {
    public ViewCaptureListener(Object dependencies) {
    }
}
