package app.analytics;

import com.google.android.gms.internal.measurement.sc_2;

import java.util.List;

/**
 * Keeps no state, so the shared INSTANCE can serve every caller.
 */
public final class ServiceFlagSupplier implements ValueSupplier {
    public static final ServiceFlagSupplier INSTANCE = new ServiceFlagSupplier();

    @Override
    public final Object supply() {
        // Reading the flag list makes sure its class is initialized first.
        List allFlags = MeasurementFlags.ALL;
        return sc_2.c.b.zza().zzb();
    }
}
