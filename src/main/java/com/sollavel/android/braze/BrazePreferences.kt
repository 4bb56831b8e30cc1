/*
 * Typed get and set helpers over one SharedPreferences. Each setter writes through the core-ktx
 * edit block, which applies the change asynchronously by default.
 */
package com.sollavel.android.braze

import android.content.SharedPreferences
import androidx.core.content.edit

class BrazePreferences(val preferences: SharedPreferences) {

	fun getBooleanValue(key: String): Boolean {
		// The defaults false, -1 and null below are what callers see when a key was never written.
		return preferences.getBoolean(key, false)
	}

	fun getLongValue(key: String): Long {
		return preferences.getLong(key, -1)
	}

	fun getStringValue(key: String): String? {
		return preferences.getString(key, null)
	}

	fun setValue(key: String, value: String) {
		preferences.edit { putString(key, value) }
	}

	fun setValue(key: String, value: Boolean) {
		preferences.edit { putBoolean(key, value) }
	}

	fun setValue(key: String, value: Long) {
		preferences.edit { putLong(key, value) }
	}
}
