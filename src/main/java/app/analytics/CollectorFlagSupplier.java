package app.analytics;

import com.google.android.gms.internal.measurement.gc_2;

import java.util.List;

/**
 * Keeps no state, so the shared INSTANCE can serve every caller.
 */
public final class CollectorFlagSupplier implements ValueSupplier {
    public static final CollectorFlagSupplier INSTANCE = new CollectorFlagSupplier();

    @Override
    public final Object supply() {
        // Reading the flag list makes sure its class is initialized first.
        List allFlags = MeasurementFlags.ALL;
        return gc_2.c.zza().zze();
    }
}
