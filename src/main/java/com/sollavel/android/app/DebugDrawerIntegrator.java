package com.sollavel.android.app;

import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * <p>Debug drawer settings; here the fast re-entry footer is never forced.</p>
 */
public class DebugDrawerIntegrator {

    public static final String FORCE_FAST_REENTRY_FOOTER = "FORCE_FAST_REENTRY_FOOTER";

    @Inject
    public DebugDrawerIntegrator(SharedPreferences sharedPreferences) {
        // The preferences are not used here.
    }

    /**
     * Always false, whatever the stored preferences hold.
     */
    public boolean shouldForceFastReEntryFooter() {
        return false;
    }
}
