package app.analytics;

import com.google.android.gms.internal.measurement.ja_2;

import java.util.List;

public final class IntFlagSupplier implements ValueSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object supply() {
        // Reading the flag list makes sure its class is initialized first.
        List allFlags = MeasurementFlags.ALL;
        // Boxes the flag as an Integer, and the cast drops any bits beyond int range.
        return Integer.valueOf((int) ja_2.c.zza().K());
    }
}
