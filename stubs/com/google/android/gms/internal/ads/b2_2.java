package com.google.android.gms.internal.ads;

/** Stand-in for a Play ads internal that app.util.Helpers#createAppOpenLoader names (the ads SDK is not served): a flag with its value. */
public class b2_2 {
    public final int value;

    public b2_2(int value) {
        this.value = value;
    }
}
