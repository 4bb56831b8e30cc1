/*
 * Persists one special deal as Gson JSON under a single preferences key; the widget reads it and
 * the worker writes or clears it.
 */
package com.sollavel.android.widget

import android.content.SharedPreferences

import com.google.gson.Gson
import com.sollavel.android.store.MarqueeData

class SpecialDealPreferences(val preferences: SharedPreferences) {

    /**
     * Returns null when nothing is stored.
     */
    fun getSpecialDeal(): MarqueeData? {
        val jsonMarquee = preferences.getString(SPECIAL_DEAL_KEY, null)
        return if (jsonMarquee != null) {
            val gson = Gson()
            gson.fromJson(jsonMarquee, MarqueeData::class.java)
        } else null
    }

    fun removeSpecialDealData() {
        preferences.edit().remove(SPECIAL_DEAL_KEY).apply()
    }

    fun setSpecialDeal(marqueeData: MarqueeData) {
        val gson = Gson()
        val json = gson.toJson(marqueeData)
        // apply writes to disk asynchronously, but a read right after already sees the new value.
        preferences.edit().putString(SPECIAL_DEAL_KEY, json).apply()
    }

    companion object {
        const val SPECIAL_DEAL_KEY = "SPECIAL_DEAL_KEY"
    }
}
