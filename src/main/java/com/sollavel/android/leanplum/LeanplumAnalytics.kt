/*
 * Sends analytics events to Leanplum as tracked events.
 */
package com.sollavel.android.leanplum

import com.leanplum.Leanplum
import com.sollavel.android.analytics.BundleConverter
import com.sollavel.android.analytics.Event

import javax.inject.Inject

class LeanplumAnalytics @Inject constructor() {
    fun sendEvent(event: Event) {
        // With no parameters only the name is tracked; otherwise BundleConverter turns them into a
        // map.
        if (event.parameters.isEmpty()) {
            Leanplum.track(event.name)
        } else {
            Leanplum.track(event.name, BundleConverter.toMap(event.parameters))
        }
    }
}
