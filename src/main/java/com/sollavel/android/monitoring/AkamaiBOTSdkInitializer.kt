/*
 * Starts the bot-detection monitor and reads its sensor data, locking on the AkamaiBmpMonitor
 * class for both calls so they never overlap.
 */
package com.sollavel.android.monitoring

import android.app.Application
import com.sollavel.android.app.ApplicationInitializer
import com.sollavel.android.leanplum.LeanplumVariables
import monitoring.AkamaiBmpMonitor

class AkamaiBOTSdkInitializer : ApplicationInitializer {

    override fun init(application: Application) {
        synchronized(AkamaiBmpMonitor::class.java) {
            AkamaiBmpMonitor.start(application)
        }
    }

    /**
     * Returns null while LeanplumVariables.sendSensorData is off.
     */
    fun getSensorData(): String? {
        return if (LeanplumVariables.sendSensorData) {
            synchronized(AkamaiBmpMonitor::class.java) {
                AkamaiBmpMonitor.getSensorData()
            }
        } else {
            null
        }
    }
}
