// Stand-in for a piece of the AppDynamics agent (not served by any registry) that its start-up calls:
// just the members called; it records and sends nothing.
package app.report;

import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;

/** The agent's view reporter over its capture listeners: reports no view. */
public final class MapInitConfig {
    /** ViewGroup's hierarchy change listener field, which the agent hooks; null where the platform has none. */
    public static final Field hierarchyChangeListenerField = hierarchyChangeListenerField();

    public MapInitConfig(ViewCaptureListener viewListener, ClickCaptureListener clickListener, TouchCaptureListener touchListener) {
    }

    public void a(View decorView) {
    }

    private static Field hierarchyChangeListenerField() {
        try {
            return ViewGroup.class.getDeclaredField("mOnHierarchyChangeListener");
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
