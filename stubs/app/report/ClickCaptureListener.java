// Stand-in for a piece of the AppDynamics agent (not served by any registry) that its start-up calls:
// just the members called; it records and sends nothing.
package app.report;

/** The agent's click capture: captures nothing. */
public final class ClickCaptureListener {
    public ClickCaptureListener(Object dependencies) {
    }
}
