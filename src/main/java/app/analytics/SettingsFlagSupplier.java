package app.analytics;

import com.google.android.gms.internal.measurement.wb_2;

import java.util.List;

/**
 * Keeps no state, so the shared INSTANCE can serve every caller.
 */
public final class SettingsFlagSupplier implements ValueSupplier {
    public static final SettingsFlagSupplier INSTANCE = new SettingsFlagSupplier();

    @Override
    public final Object supply() {
        // Reading the flag list makes sure its class is initialized first.
        List allFlags = MeasurementFlags.ALL;
        return wb_2.c.b.zza().zza();
    }
}
