/*
 * Marks service methods whose requests SensorDataInterceptor sends with sensor data.
 */
package com.sollavel.android.service

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(allowedTargets = [AnnotationTarget.FUNCTION])
annotation class SensorDataMarker
