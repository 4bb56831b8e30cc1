/*
 * Runnable that sends one conditional user property with its request through the measurement
 * service's remote connection, then calls onDataSent. With no connection, the property is logged
 * as discarded.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzp;

import common.Guards;

public final class ConditionalPropertyUploadTask implements Runnable {
    public final zzab property;
    public final zzp request;
    public final boolean includeSubEvents;
    public final MeasurementService service;

    public ConditionalPropertyUploadTask(MeasurementService measurementService, zzp request, boolean z, zzab property) {
        this.service = measurementService;
        this.request = request;
        this.includeSubEvents = z;
        this.property = property;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.service;
        RemoteService remoteService = measurementService.remoteService;
        // The connection is read when the task runs, not when it was built, so a connection made
        // in between is used. On this path onDataSent is not called.
        if (remoteService == null) {
            ServiceRegistry registry = measurementService.runtime.serviceRegistry;
            AppRuntime.requireActive(registry);
            registry.error.logMessage("Discarding data. Failed to send conditional user property to service");
            return;
        }
        zzp request = this.request;
        Guards.checkNotNull(request);
        // When includeSubEvents is true, the property is left out of the call and null is passed
        // in its place.
        measurementService.sendData(remoteService, this.includeSubEvents ? null : this.property, request);
        measurementService.onDataSent();
    }
}
