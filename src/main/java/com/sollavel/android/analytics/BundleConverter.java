/*
 * Copies a Bundle's entries into a LinkedHashMap sized to the bundle, keeping the order in which
 * the bundle's key set yields them.
 */
package com.sollavel.android.analytics;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class BundleConverter {
    private BundleConverter() {
    }

    /**
     * Converts a {@link Bundle} to a {@link Map}.
     */
    public static Map<String, Object> toMap(Bundle bundle) {
        final Map<String, Object> result = new LinkedHashMap<>(bundle.size());
        for (String key : bundle.keySet()) {
            result.put(key, bundle.get(key));
        }

        return result;
    }
}
