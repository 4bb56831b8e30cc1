package com.google.android.gms.internal.ads;

/** Stand-in for a Play ads internal that app.util.Helpers#createAppOpenLoader names (the ads SDK is not served): the app-open ad loader. */
public class qt0<T> implements hu0<T> {
    public qt0(yt0<T> wrapped, vt0<T> adapterLoader, dx0 loader, wj executor) {
    }
}
