/*
 * Callback pair: receives either the resolved deep-link Uri or the exception explaining why none
 * was obtained.
 */
package com.sollavel.android.analytics.firebase

import android.net.Uri

interface DynamicLinkListener {
    fun onSuccess(url: Uri)
    fun onFailure(e: Exception)
}
