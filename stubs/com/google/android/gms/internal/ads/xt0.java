package com.google.android.gms.internal.ads;

/** Stand-in for a Play ads internal that app.util.Helpers#createAppOpenLoader names (the ads SDK is not served): a loader that loads no ad. */
public class xt0<T> implements hu0<T> {
}
