/*
 * Renderer for EarnRewardsSection items: the constructor passes the item class to BaseRenderer,
 * inflate builds the earn_rewards_section layout without attaching it to the parent, and render
 * sets nothing, so the section shows only the layout's own content.
 */
package com.sollavel.android.cart.rewards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollavel.android.R;
import com.sollavel.android.views.renderer.BaseRenderer;

import javax.inject.Inject;

public class EarnRewardsSectionRenderer extends BaseRenderer<EarnRewardsSection> {
    @Inject public EarnRewardsSectionRenderer() {
        super(EarnRewardsSection.class);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.earn_rewards_section, parent, false);
    }

    @Override
    public void render() {
    }
}
