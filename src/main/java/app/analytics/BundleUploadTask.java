/*
 * Runnable that checks it is on the measurement worker thread and that the service is active, then
 * runs an availability check on the app context. It either passes the event, package name and
 * callback to a BundleCallbackTask run through the measurement service, or answers the callback
 * with an empty byte array.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzat;

public final class BundleUploadTask implements Runnable {
    public final com.google.android.gms.internal.measurement.b1_2 callback;
    public final zzat event;
    public final AppMeasurementDynamiteService service;
    public final String packageName;

    public BundleUploadTask(AppMeasurementDynamiteService service,
                            com.google.android.gms.internal.measurement.b1_2 asInterface, zzat event, String str) {
        this.service = service;
        this.callback = asInterface;
        this.event = event;
        this.packageName = str;
    }

    @Override
    public final void run() {
        MeasurementService t = service.b_3.getMeasurementService();
        t.checkOnWorkerThread();
        t.checkActive();
        PayloadSender payloadSender = t.runtime.payloadSender;
        AppRuntime.requireInitialized(payloadSender);
        payloadSender.getClass();
        // Any nonzero result counts as unavailable: a warning is logged, and the callback still
        // gets an answer, an empty byte array, instead of a bundle.
        if (com.google.android.gms.common.c_2.b.c(payloadSender.runtime.context, 12451000) != 0) {
            ServiceRegistry registry = t.runtime.serviceRegistry;
            AppRuntime.requireActive(registry);
            registry.warning.logMessage("Not bundling data. Service unavailable or out of date");
            PayloadSender payloadSender2 = t.runtime.payloadSender;
            AppRuntime.requireInitialized(payloadSender2);
            payloadSender2.deliverBytes(this.callback, new byte[0]);
            return;
        }
        // Only a zero check result reaches this hand-off, and the stored fields pass through
        // unchanged.
        t.runOnService(new BundleCallbackTask(t, this.event, this.packageName, this.callback));
    }
}
