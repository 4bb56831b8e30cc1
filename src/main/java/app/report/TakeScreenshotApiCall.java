/*
 * Carries no state; toString returns a fixed name with empty braces.
 */
package app.report;

public final class TakeScreenshotApiCall {
    public TakeScreenshotApiCall() {
    }

    @Override
    public String toString() {
        return "TakeScreenshotApiCall{}";
    }
}
