package app.analytics;

import com.google.android.gms.internal.measurement.ja_2;

import java.util.List;

/**
 * Keeps no state, so the shared INSTANCE can serve every caller.
 */
public final class BundleFlagSupplier implements ValueSupplier {
    public static final BundleFlagSupplier INSTANCE = new BundleFlagSupplier();

    @Override
    public final Object supply() {
        // Reading the flag list makes sure its class is initialized first.
        List allFlags = MeasurementFlags.ALL;
        return ja_2.c.zza().B();
    }
}
