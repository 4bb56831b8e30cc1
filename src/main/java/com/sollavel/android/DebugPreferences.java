/*
 * Debug settings screen that lets the services host be chosen from a list and shows the push
 * device token. Other code can read the stored host and Twitter host through the static getters.
 * The token label is refreshed on each resume from the push library's state.
 */
package com.sollavel.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Log;

import com.renmelia.etpushsdk.ETException;
import com.renmelia.etpushsdk.ETPush;

import java.util.Arrays;

public class DebugPreferences extends PreferenceActivity {

	public static final String TAG = DebugPreferences.class.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.debug_settings);

		ListPreference services_host = (ListPreference) findPreference("services_host");
		// indexOf gives -1 when the stored host is not one of the list's entry values, and the
		// list's selection is then left unchanged.
		int index = Arrays.asList(services_host.getEntryValues()).indexOf(
				getServicesHost(getApplicationContext()));
		if (index >= 0) {
			services_host.setValueIndex(index);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		Preference category = findPreference("apid_label");
		try {
			// If the push library throws, the error is logged and the label keeps its previous
			// title.
			if (getNotificationsEnabled()) {
				category.setTitle("ET Device Token: "
						+ ETPush.pushManager().getDeviceToken());
			} else {
				category.setTitle("ET Push Notifications not enabled");

			}
		} catch (ETException e) {
			Log.e(TAG, e.getMessage(), e);
		}
	}

	public static String getServicesHost(Context context) {
		// Returns the stored "services_host" value, or this built-in pipe-separated default when
		// none has been saved.
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString(
						"services_host",
						"order.shop.example|order.shop.example|android|ssl|UA-00000000-0");
	}

	/**
	 * The "host:port" that the Twitter share screen signs in and posts at; none means Twitter's own.
	 */
	public static String getTwitterHost(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString("twitter_host", null);
	}

	/**
	 * Returns true only when the private "notifications" preference flag is set and the push
	 * manager reports push enabled. A thrown push exception is logged and yields false.
	 */
	public boolean getNotificationsEnabled() {
		boolean enabled = false;
		final SharedPreferences settings = getSharedPreferences("notifications", MODE_PRIVATE);
		enabled = settings.getBoolean("notificationsEnabled", false);

		try {
			// If any of the conditions fail, consider notifications turned off
			if (!"google".equals("google") || !enabled
					|| !ETPush.pushManager().isPushEnabled()) {
				enabled = false;
			} else {
				enabled = true;
			}
		} catch (ETException e) {
			enabled = false;
			Log.e(TAG, e.getMessage(), e);
		}
		return enabled;
	}
}
