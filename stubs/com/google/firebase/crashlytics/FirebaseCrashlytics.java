// Stand-in for Firebase Crashlytics (the registry serves only 18.4.3 and later, which need a newer
// Firebase core than the 2020 line the build uses): just the members the app calls. Nothing is
// sent anywhere; messages, keys, the user id and recorded exceptions go to the device log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, "Key " + key + " = " + value);
    }

    public void setUserId(String identifier) {
        Log.i(TAG, "User id = " + identifier);
    }
}
