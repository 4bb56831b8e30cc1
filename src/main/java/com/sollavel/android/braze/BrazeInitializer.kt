/*
 * Turns Braze on or off based on the Leanplum boolean variable enableBraze. init only registers a
 * handler, and all setup happens once that variable's value is delivered. When the value is true,
 * the SDK is enabled, configured, given the saved FCM token and the OS push permission, and hooked
 * into activity lifecycles. When it is false, push registration and deep links are turned off, the
 * push token is cleared and the SDK is disabled.
 */
package com.sollavel.android.braze

import android.app.Application
import android.util.Log
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.leanplum.Var
import com.leanplum.callbacks.VariableCallback
import com.sollavel.android.BuildConfig
import com.sollavel.android.R
import com.sollavel.android.app.ApplicationInitializer
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.notifications.NotificationPreferences
import com.sollavel.android.notifications.PushNotifications

class BrazeInitializer(
	private val notificationPreferences: NotificationPreferences,
	private val brazeAnalytics: BrazeAnalytics,
	private val pushNotifications: PushNotifications
) : ApplicationInitializer {
	override fun init(application: Application) {
		LeanplumVariables.enableBraze.addValueChangedHandler(object :
			VariableCallback<Boolean>() {
			override fun handle(variable: Var<Boolean>) {
				if (variable.value()) {

					// Enabling comes first, undoing any disableSdk call left by the false branch,
					// before configure and getInstance run.
					Braze.enableSdk(application)

					// Build and apply the Braze configuration
					val brazeConfig = BrazeConfig.Builder()
						.setApiKey("YOUR_BRAZE_API_KEY")
						.setCustomEndpoint("sdk.iad-05.braze.com")
						.setIsFirebaseCloudMessagingRegistrationEnabled(true)
						.setSessionTimeout(60)
						.setHandlePushDeepLinksAutomatically(true)
						.setGreatNetworkDataFlushInterval(10)
						.setSmallNotificationIcon(
							application.resources.getResourceEntryName(
								R.drawable.leanplum_default_push_icon
							)
						)
						.setLargeNotificationIcon(
							application.resources.getResourceEntryName(
								R.drawable.ic_notification_large
							)
						)
						.build()
					Braze.configure(application, brazeConfig)

					// Attach the last registered FCM token using Braze SDK
					val fcmToken = notificationPreferences.getFcmPushToken()
					// The token is only set when one was saved earlier. A null token leaves the
					// existing registration untouched.
					if (fcmToken != null) {
						Braze.getInstance(application).registeredPushToken = fcmToken
					}

					// Reports the device-level notification permission, so the Braze push
					// subscription follows the OS setting.
					brazeAnalytics.setPushSubscribe(pushNotifications.isEnabledAtOsLevel)

					// Register Activity Lifecycle Callbacks
					application.registerActivityLifecycleCallbacks(
						BrazeActivityLifecycleCallbackListener(true, true)
					)

					// Enable verbose Braze logging only when debug tools are enabled
					if (BuildConfig.ENABLE_DEBUG_TOOLS) {
						BrazeLogger.logLevel = Log.VERBOSE
					}
				} else {
					// The listener is registered with both of its flags false before the SDK is
					// turned off.
					application.registerActivityLifecycleCallbacks(
						BrazeActivityLifecycleCallbackListener(false, false)
					)
					val brazeConfig = BrazeConfig.Builder()
						.setIsFirebaseCloudMessagingRegistrationEnabled(false)
						.setHandlePushDeepLinksAutomatically(false)
						.build()
					Braze.configure(application, brazeConfig)
					// The token is cleared before disableSdk, so no push token stays attached to
					// the disabled SDK.
					Braze.getInstance(application).registeredPushToken = null
					Braze.disableSdk(application)

				}
				// The handler removes itself after its first run, so only the first delivered
				// value takes effect. Later changes to the variable apply only if init runs again.
				LeanplumVariables.enableBraze.removeValueChangedHandler(this)
			}
		})
	}
}
