/*
 * Combines a URL link span with NoCopySpan, so copied text drops it.
 */
package com.sollavel.android.views

import android.text.NoCopySpan
import android.text.style.URLSpan

open class URLNoCopySpan(url: String) : URLSpan(url), NoCopySpan
