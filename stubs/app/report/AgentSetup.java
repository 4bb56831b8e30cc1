// Stand-in for a piece of the AppDynamics agent (not served by any registry) that its start-up calls:
// just the members called; it records and sends nothing.
package app.report;

import com.appdynamics.eumagent.runtime.AgentConfiguration;
import storage.FilesDirHolder;

/** The agent's settings as read at start-up: nothing is stored, so its switches stay off. */
public final class AgentSetup {
    public final Config config = new Config();

    public AgentSetup(FilesDirHolder filesDirHolder, AgentConfiguration configuration, Object dependencies) {
    }

    public static final class Config {
        public boolean traceparentHeaderEnabled;
    }
}
