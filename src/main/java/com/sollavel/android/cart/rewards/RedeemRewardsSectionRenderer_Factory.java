/*
 * Dagger Factory for RedeemRewardsSectionRenderer: create always returns one shared factory, kept
 * in a nested holder class so it is built on first use, while get and newInstance both construct a
 * new renderer on each call.
 */
package com.sollavel.android.cart.rewards;

import dagger.internal.Factory;

public final class RedeemRewardsSectionRenderer_Factory implements Factory<RedeemRewardsSectionRenderer> {
    @Override
    public RedeemRewardsSectionRenderer get() {
        return newInstance();
    }

    public static RedeemRewardsSectionRenderer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RedeemRewardsSectionRenderer newInstance() {
        return new RedeemRewardsSectionRenderer();
    }

    private static final class InstanceHolder {
        private static final RedeemRewardsSectionRenderer_Factory INSTANCE = new RedeemRewardsSectionRenderer_Factory();
    }
}
