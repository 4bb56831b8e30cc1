package com.google.android.gms.internal.ads;

/** Stand-in for a Play ads internal that app.util.Helpers#createAppOpenLoader names (the ads SDK is not served): the loader parts of one format. */
public class vw0 {
    public lw0 a;
    public dx0 b;
}
