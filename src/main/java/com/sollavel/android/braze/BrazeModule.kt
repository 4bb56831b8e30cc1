/*
 * Builds the Braze dependencies by hand. It makes a BrazePreferences over a private
 * SharedPreferences file and a BrazeInitializer from the notification, analytics and push objects.
 * The class and its methods are open, so subclasses can override them.
 */
package com.sollavel.android.braze

import android.content.Context
import com.sollavel.android.notifications.NotificationPreferences
import com.sollavel.android.notifications.PushNotifications
import javax.inject.Named
import javax.inject.Singleton

open class BrazeModule {
	private val brazePreferenceKey = "BRAZE_PREFERENCES"

	open fun providesBrazePreferences(@Named("application_context") context: Context): BrazePreferences {
		val sharedPreferences =
			context.getSharedPreferences(brazePreferenceKey, Context.MODE_PRIVATE)
		return BrazePreferences(sharedPreferences)
	}

	@Singleton
	open fun providesBrazeInitializer(
		@Named("application_context") context: Context,
		notificationPreferences: NotificationPreferences,
		brazeAnalytics: BrazeAnalytics,
		pushNotifications: PushNotifications
	): BrazeInitializer {
		return BrazeInitializer(
			notificationPreferences,
			brazeAnalytics,
			pushNotifications
		)
	}
}
