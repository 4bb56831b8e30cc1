package com.sollavel.android.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class IntentResolver {

    private final PackageManager packageManager;

    public IntentResolver(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /**
     * Checks if an Intent would have a handler capable of handling it.
     */
    public boolean hasActivityHandler(Intent intent) {
        // Flags 0 asks for no extra filtering. Any single matching activity makes this return
        // true.
        List<ResolveInfo> handlers = packageManager.queryIntentActivities(intent, 0);
        return handlers.size() > 0;
    }
}
