package com.google.android.gms.internal.ads;

/** Stand-in for a Play ads internal that app.util.Helpers#createAppOpenLoader names (the ads SDK is not served): the flags and their reader; app-open ads are off. */
public class m2_2 {
    public static final b2_2 c4 = new b2_2(0);

    public Integer a(b2_2 flag) {
        return flag.value;
    }
}
