// Stand-in for the AppDynamics agent (not served by any registry): just the members the app calls.
// No agent runs here, so its flags stay off and nothing is reported.
package com.appdynamics.eumagent.runtime;

/** The agent's entry point. Start-up here only notes that it was asked for; no agent is started. */
public final class Instrumentation {
    private Instrumentation() {}

    public static void start(AgentConfiguration configuration) {
        android.util.Log.i("AppDynamics", "Agent not present; start-up skipped for app key " + configuration.appKey);
    }
}
