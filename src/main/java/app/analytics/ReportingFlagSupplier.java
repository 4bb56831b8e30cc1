package app.analytics;

import com.google.android.gms.internal.measurement.sa_2;

import java.util.List;

/**
 * Keeps no state, so the shared INSTANCE can serve every caller.
 */
public final class ReportingFlagSupplier implements ValueSupplier {
    public static final ReportingFlagSupplier INSTANCE = new ReportingFlagSupplier();

    @Override
    public final Object supply() {
        // Reading the flag list makes sure its class is initialized first.
        List allFlags = MeasurementFlags.ALL;
        return sa_2.c.b.zza().zza();
    }
}
