/*
 * Runtime-kept class annotation holding a screen name, so it can be read by reflection.
 */
package com.sollavel.android.analytics

@Target(
    AnnotationTarget.CLASS
)
@Retention(
    AnnotationRetention.RUNTIME
)
annotation class ReportScreenNameOnResume(val value: String)
