/*
 * Satisfies ApplicationInitializer with an init method that does nothing.
 */
package com.sollavel.android.app;

import android.app.Application;

public class StethoInitializer implements ApplicationInitializer {
    @Override
    public void init(Application app) {
    }
}
