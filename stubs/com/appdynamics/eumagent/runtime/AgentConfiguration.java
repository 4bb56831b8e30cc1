// Stand-in for the AppDynamics agent (not served by any registry): just the members the app calls.
// No agent runs here: the configuration keeps the app key, the context and the agent's default settings.
package com.appdynamics.eumagent.runtime;

import android.content.Context;

/**
 * The agent's start-up settings: the app key and the application context, and the settings the app
 * leaves at their defaults: no logging, no interaction capture, crash reporting on, no crash callback.
 */
public final class AgentConfiguration {
    public final String appKey;
    public final Context context;
    public final int loggingLevel = 0;
    public final int interactionCaptureMode = 0;
    public final boolean crashReportingEnabled = true;
    public final Object crashCallback = null;

    private AgentConfiguration(Builder builder) {
        this.appKey = builder.appKey;
        this.context = builder.context;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String appKey;
        private Context context;

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public AgentConfiguration build() {
            return new AgentConfiguration(this);
        }
    }
}
