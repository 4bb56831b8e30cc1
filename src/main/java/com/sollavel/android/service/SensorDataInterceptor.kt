/*
 * Adds sensor data from the injected initializer to requests whose Retrofit service method carries
 * SensorDataMarker, found through the Invocation tag Retrofit puts on each request. For these
 * requests the value is added under SENSOR_HEADER, and the same header is then appended to the
 * response. Unmarked requests pass through unchanged.
 */
package com.sollavel.android.service

import com.sollavel.android.monitoring.AkamaiBOTSdkInitializer
import instrumentation.CorrelationHeaders
import retrofit2.Invocation
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class SensorDataInterceptor(private val akamaiBOTSdkInitializer: AkamaiBOTSdkInitializer) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val tagRequest: Request
        var sensorData: String? = null

        if (request.hasMarker()) {
            sensorData = akamaiBOTSdkInitializer.getSensorData()
            // A null or blank value is only logged; a blank but non-null value is still added as
            // the header below.
            if (sensorData.isNullOrBlank()) {
                Timber.e(NoSensorDataException(), "No sensor data provided for ${request.url}")
            }
            val headerRequest = request.newBuilder()
            if (sensorData != null) {
                val withSensor = headerRequest.addHeader(SENSOR_HEADER, sensorData)
                CorrelationHeaders.addCorrelationHeaders(withSensor)
                withSensor.build()
            }
            CorrelationHeaders.addCorrelationHeaders(headerRequest)
            tagRequest = headerRequest.build()
        } else {
            tagRequest = request
        }

        if (sensorData != null) {
            // On this path the chain is called once, and the sensor value is copied onto the
            // response headers.
            val response: Response? = chain.proceed(tagRequest).newBuilder().addHeader(SENSOR_HEADER, sensorData).build()
            if (response != null) {
                return response
            }
        }
        // Reached when no sensor data was fetched, either because the request is unmarked or
        // because the initializer returned null.
        return chain.proceed(tagRequest)
    }

    companion object {
        const val SENSOR_HEADER = "x-acf-sensor-data"
    }

    // True when the invoked service method is annotated with SensorDataMarker.
    private fun Request.hasMarker(): Boolean {
        // A request without an Invocation tag counts as unmarked.
        val tag: Invocation? = this.tag(Invocation::class.java);
        val marker: Annotation? = tag?.method()?.annotations?.find { it is SensorDataMarker }
        return marker is SensorDataMarker
    }

    /**
     * Used here only as the throwable logged when sensor data is missing.
     */
    class NoSensorDataException : Exception()
}
