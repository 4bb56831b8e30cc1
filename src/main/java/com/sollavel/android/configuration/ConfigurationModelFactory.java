/*
 * Bundles three loyalty screen-info factories and a configuration helper, all fixed at
 * construction, so callers can build a ConfigurationModel from only the lists they fetched. create
 * passes its three lists and the four stored collaborators straight into the ConfigurationModel
 * constructor. Every model built by one instance therefore shares the same factories and helper.
 */
package com.sollavel.android.configuration;

import com.sollavel.android.service.model.v2.Country;
import com.sollavel.android.service.model.v2.GlobalRule;
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyOrderConfirmationScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyRewardScreenInfo;
import com.sollavel.android.service.model.v2.StartupMessage;

import java.util.List;

public class ConfigurationModelFactory {
    private final LoyaltyRewardScreenInfo.Factory loyaltyRewardsScreenInfoFactory;
    private final LoyaltyCartScreenInfo.Factory loyaltyCartScreenInfoFactory;
    private final LoyaltyOrderConfirmationScreenInfo.Factory loyaltyOrderConfirmationScreenInfoFactory;
    private final ConfigurationHelper configurationHelper;

    public ConfigurationModelFactory(final LoyaltyRewardScreenInfo.Factory loyaltyRewardsScreenInfoFactory,
                                     final LoyaltyCartScreenInfo.Factory loyaltyCartScreenInfoFactory,
                                     final LoyaltyOrderConfirmationScreenInfo.Factory loyaltyOrderConfirmationScreenInfoFactory,
                                     final ConfigurationHelper configurationHelper) {
        this.loyaltyRewardsScreenInfoFactory = loyaltyRewardsScreenInfoFactory;
        this.loyaltyCartScreenInfoFactory = loyaltyCartScreenInfoFactory;
        this.loyaltyOrderConfirmationScreenInfoFactory = loyaltyOrderConfirmationScreenInfoFactory;
        this.configurationHelper = configurationHelper;
    }

    /**
     * Builds a new model on each call and keeps no reference to it. The lists are passed through
     * as given, so a null or empty list reaches the constructor unchanged.
     */
    public ConfigurationModel create(List< Country > countries,
                                     List< StartupMessage > startupMessages,
                                     List< GlobalRule > globalRules) {
        return new ConfigurationModel(countries,
                startupMessages,
                globalRules,
                configurationHelper,
                loyaltyRewardsScreenInfoFactory,
                loyaltyCartScreenInfoFactory,
                loyaltyOrderConfirmationScreenInfoFactory);
    }
}
