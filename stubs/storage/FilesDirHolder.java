// Stand-in for a piece of the AppDynamics agent (not served by any registry) that its start-up calls:
// just the members called; it records and sends nothing.
package storage;

import java.io.File;

/** Holds the app's files directory for the agent's start-up. */
public final class FilesDirHolder {
    public File dir;
}
