/*
 * Supplies DealFactory instances through Dagger's Factory interface. It holds one Provider per
 * DealFactory constructor dependency, and each get call asks every provider for a value and passes
 * the values to a new DealFactory. The static create and newInstance methods build this factory
 * and a DealFactory directly from their arguments.
 */
package com.sollavel.android.deal;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.configuration.ConfigurationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DealFactory_Factory implements Factory<DealFactory> {

    private final Provider<DealStepFactory> dealStepFactoryProvider;
    private final Provider<TimeHelper> timeHelperProvider;
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;


    public DealFactory_Factory(Provider<DealStepFactory> dealStepFactoryProvider,
                               Provider<TimeHelper> timeHelperProvider,
                               Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.dealStepFactoryProvider = dealStepFactoryProvider;
        this.timeHelperProvider = timeHelperProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }


    public static DealFactory_Factory create(Provider<DealStepFactory> dealStepFactoryProvider,
                                             Provider<TimeHelper> timeHelperProvider,
                                             Provider<ConfigurationRepository> configurationRepositoryProvider) {
        return new DealFactory_Factory(dealStepFactoryProvider, timeHelperProvider, configurationRepositoryProvider);
    }


    /**
     * Builds a DealFactory from ready values without any provider.
     */
    public static DealFactory newInstance(DealStepFactory dealStepFactory,
                                          TimeHelper timeHelper,
                                          ConfigurationRepository configurationRepository) {
        return new DealFactory(dealStepFactory, timeHelper, configurationRepository);
    }


    @Override
    public DealFactory get() {
        // Each call pulls the three dependencies in constructor order and returns a new
        // DealFactory, so two calls never return the same instance.
        return newInstance(dealStepFactoryProvider.get(),
                timeHelperProvider.get(),
                configurationRepositoryProvider.get());
    }
}
