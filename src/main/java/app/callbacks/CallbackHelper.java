/*
 * Provides a static register method that accepts a callback and ignores it.
 */
package app.callbacks;

import com.braze.events.IValueCallback;

public final class CallbackHelper {

    public static void register(IValueCallback callback) {
        // Intentionally does nothing.
    }
}
