/*
 * Creates ApplicationVersion objects. create always returns the one shared factory held in
 * InstanceHolder, while get and newInstance build a new ApplicationVersion on each call.
 */
package com.sollavel.android.upgrade;

import dagger.internal.Factory;

public final class ApplicationVersion_Factory implements Factory<ApplicationVersion> {
    @Override
    public ApplicationVersion get() {
        return newInstance();
    }

    public static ApplicationVersion_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ApplicationVersion newInstance() {
        return new ApplicationVersion();
    }

    /**
     * Per the JVM's class-initialization rules, INSTANCE is built the first time create reads it.
     */
    public static final class InstanceHolder {
        private static final ApplicationVersion_Factory INSTANCE = new ApplicationVersion_Factory();

        private InstanceHolder() {}
    }
}
