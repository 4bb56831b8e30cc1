package com.google.android.gms.internal.ads;

/** Stand-in for a Play ads internal that app.util.Helpers#createAppOpenLoader names (the ads SDK is not served): the ads runtime holding the flags. */
public class gy1 {
    public static final gy1 j = new gy1();
    public final m2_2 f = new m2_2();
}
