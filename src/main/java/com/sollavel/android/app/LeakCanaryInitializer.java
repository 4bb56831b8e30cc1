/*
 * Meets the ApplicationInitializer contract with an init that does nothing and an analyzer-process
 * check that always answers false.
 */
package com.sollavel.android.app;

import android.app.Application;

// No-op implementation.
public class LeakCanaryInitializer implements ApplicationInitializer {

    @Override
    public void init(Application application) {}

    public boolean isInAnalyzerProcess(Application application) {
        return false;
    }

}
