package com.sollavel.android.app

import android.os.Build
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.notifications.NotificationPreferences
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.ServerConfiguration
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.views.TestingApplicationManager
import com.sollavel.android.views.TestingDebugDrawer
import com.sollavel.android.views.notifier.DialogAssistant

/**
 * Holds the eight collaborators the debug drawer needs, so screens can obtain one by passing only
 * an activity.
 */
class DebugDrawerFactory(private val serverConfiguration: ServerConfiguration,
                         private val testingApplicationManager: TestingApplicationManager,
                         private val customerRepository: CustomerRepository,
                         private val mainThreadScheduler: MainThreadScheduler,
                         private val storeRepository: StoreRepository,
                         private val subscriptionManager: SubscriptionManager,
                         private val notificationPreferences: NotificationPreferences,
                         private val dialogAssistant: DialogAssistant) {

    /**
     * Each call builds a new drawer bound to the given activity; the factory keeps no other state.
     */
    fun create(activity: AppCompatActivity): TestingDebugDrawer {
        when (val densityDpi = activity.resources.displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "LDPI"
            DisplayMetrics.DENSITY_MEDIUM -> "MDPI"
            DisplayMetrics.DENSITY_HIGH -> "HDPI"
            DisplayMetrics.DENSITY_XHIGH -> "XHDPI"
            DisplayMetrics.DENSITY_XXHIGH -> "XXHDPI"
            DisplayMetrics.DENSITY_XXXHIGH -> "XXXHDPI"
            DisplayMetrics.DENSITY_TV -> "TV"
            else -> densityDpi.toString()
        }

        val manufacturer = if (Build.MANUFACTURER.length > 20) Build.MANUFACTURER.substring(0, 20) else Build.MANUFACTURER
        val model = if (Build.MODEL.length > 20) Build.MODEL.substring(0, 20) else Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val sdk = Build.VERSION.SDK_INT.toString()

        // The activity goes first, then the dependencies in the same order the constructor
        // declares them.
        return TestingDebugDrawer(activity,
                serverConfiguration,
                testingApplicationManager,
                customerRepository,
                mainThreadScheduler,
                storeRepository,
                subscriptionManager,
                notificationPreferences,
                dialogAssistant)
    }
}
