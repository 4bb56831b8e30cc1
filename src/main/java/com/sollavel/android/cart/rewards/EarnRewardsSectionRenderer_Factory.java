/*
 * Dagger Factory for EarnRewardsSectionRenderer: create always returns one shared factory, kept in
 * a nested holder class so it is built on first use, while get and newInstance both construct a
 * new renderer on each call.
 */
package com.sollavel.android.cart.rewards;

import dagger.internal.Factory;

public final class EarnRewardsSectionRenderer_Factory implements Factory<EarnRewardsSectionRenderer> {
    @Override
    public EarnRewardsSectionRenderer get() {
        return newInstance();
    }

    public static EarnRewardsSectionRenderer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EarnRewardsSectionRenderer newInstance() {
        return new EarnRewardsSectionRenderer();
    }

    private static final class InstanceHolder {
        private static final EarnRewardsSectionRenderer_Factory INSTANCE = new EarnRewardsSectionRenderer_Factory();
    }
}
