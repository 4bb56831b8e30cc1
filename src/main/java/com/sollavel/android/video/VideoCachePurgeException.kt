/*
 * Wraps any failure raised while purging expired video cache entries.
 */
package com.sollavel.android.video

class VideoCachePurgeException(throwable: Throwable): Exception(throwable)
