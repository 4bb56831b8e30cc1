package com.google.android.gms.internal.ads;

/** Stand-in for a Play ads internal that app.util.Helpers#createAppOpenLoader names (the ads SDK is not served): the loader factory. */
public interface ww0 {
    vw0 a(pw0 format, android.content.Context context, jw0 requestInfo, xf nativeApi);
}
