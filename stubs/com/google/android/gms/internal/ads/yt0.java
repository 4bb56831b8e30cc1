package com.google.android.gms.internal.ads;

/** Stand-in for a Play ads internal that app.util.Helpers#createAppOpenLoader names (the ads SDK is not served): a loader falling back to another. */
public class yt0<T> implements hu0<T> {
    public yt0(xt0<T> fallback) {
    }
}
