/*
 * Reads typed values from a Bundle with the class-checked getParcelable overload added in Android
 * API 33, one fixed key per method.
 */
package com.braze.location;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

public final class BundleParcelableApi33 {
    public static Object b(Bundle bundle) {
        return bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
    }

    public static Object a(Bundle bundle) {
        return bundle.getParcelable("location", Location.class);
    }
}
