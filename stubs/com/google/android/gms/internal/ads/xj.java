package com.google.android.gms.internal.ads;

/** Stand-in for a Play ads internal that app.util.Helpers#createAppOpenLoader names (the ads SDK is not served): the ads executors. */
public class xj {
    public static final wj a = new wj() {
    };
}
