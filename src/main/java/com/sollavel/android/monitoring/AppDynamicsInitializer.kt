package com.sollavel.android.monitoring

import android.app.Application
import com.appdynamics.eumagent.runtime.AgentConfiguration
import com.appdynamics.eumagent.runtime.Instrumentation
import com.sollavel.android.app.ApplicationInitializer

/**
 * Starts the AppDynamics agent with the app key; the agent itself ignores a second start.
 */
class AppDynamicsInitializer : ApplicationInitializer {

    override fun init(application: Application) {
        Instrumentation.start(
            AgentConfiguration.builder()
                .withAppKey("YOUR_APPDYNAMICS_APP_KEY")
                .withContext(application)
                .build()
        )
    }
}
