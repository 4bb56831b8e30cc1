/*
 * Custom-key names for crash reports; setStoreInfo writes the store id under crashlytics_store_id.
 */
package com.sollavel.android.monitoring

class CrashKeys {
    companion object {
        const val crashlytics_store_id = "store_id"
        const val crashlytics_location_id = "location_id"
        const val crashlytics_user_isguest = "user_isguest"
        const val crashlytics_location_isPrimary = "location_isprimary"
        const val crashlytics_store_change = "store_change"
    }
}
