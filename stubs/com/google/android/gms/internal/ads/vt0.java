package com.google.android.gms.internal.ads;

/** Stand-in for a Play ads internal that app.util.Helpers#createAppOpenLoader names (the ads SDK is not served): a loader over an adapter. */
public class vt0<T> implements hu0<T> {
    public vt0(lw0 adapter, wj executor) {
    }
}
