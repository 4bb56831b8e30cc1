/*
 * Empty Renderable type with no fields, used as the item class that RedeemRewardsSectionRenderer
 * is tied to.
 */
package com.sollavel.android.cart.rewards;

import com.sollavel.android.views.renderer.Renderable;

public final class RedeemRewardsSection implements Renderable {
}
