/*
 * Dagger factory for PromoDealActionListener; create returns a single factory held in a nested
 * holder class, loaded on first use, while get and newInstance construct a new listener on every
 * call.
 */
package com.sollavel.android.leanplum.templates.listeners;

import dagger.internal.Factory;

public final class PromoDealActionListener_Factory implements Factory<PromoDealActionListener> {

    public static PromoDealActionListener_Factory create() {
        return PromoDealActionListener_Factory.InstanceHolder.INSTANCE;
    }

    public static PromoDealActionListener newInstance() {
        return new PromoDealActionListener();
    }

    @Override
    public PromoDealActionListener get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final PromoDealActionListener_Factory INSTANCE = new PromoDealActionListener_Factory();

        private InstanceHolder() {}
    }
}
