/*
 * Runnable that sends one event with its request through the measurement service's remote
 * connection and then calls onDataSent. Without a connection, the event is dropped with an error
 * log.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzp;

import common.Guards;

public final class EventUploadTask implements Runnable {
    public final zzp request;
    public final zzat event;
    public final boolean includeSubEvents;
    public final MeasurementService service;

    public EventUploadTask(MeasurementService measurementService, zzp request, boolean z, zzat event) {
        this.service = measurementService;
        this.request = request;
        this.includeSubEvents = z;
        this.event = event;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.service;
        RemoteService remoteService = measurementService.remoteService;
        // The connection is checked at run time. On this path onDataSent is not called and nothing
        // is retried.
        if (remoteService == null) {
            ServiceRegistry registry = measurementService.runtime.serviceRegistry;
            AppRuntime.requireActive(registry);
            registry.error.logMessage("Discarding data. Failed to send event to service");
            return;
        }
        zzp request = this.request;
        Guards.checkNotNull(request);
        // With includeSubEvents true, null replaces the event in the call, leaving the request as
        // the only data argument.
        measurementService.sendData(remoteService, this.includeSubEvents ? null : this.event, request);
        measurementService.onDataSent();
    }
}
