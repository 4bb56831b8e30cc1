package app.analytics;

import com.google.android.gms.internal.measurement.w9_2;

import java.util.List;

/**
 * Keeps no state, so the shared INSTANCE can serve every caller.
 */
public final class FlagSupplier implements ValueSupplier {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object supply() {
        // Reading the flag list makes sure its class is initialized first.
        List allFlags = MeasurementFlags.ALL;
        return w9_2.c.zza().zzb();
    }
}
