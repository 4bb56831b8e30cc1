/*
 * Builds a BuildableProductGroupFactory for Dagger from a Gson instance. get() asks the provider
 * for a Gson each time and passes it to newInstance, so every get() call returns a new factory
 * object.
 */
package com.sollavel.android.menu;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BuildableProductGroupFactory_Factory implements Factory<BuildableProductGroupFactory> {
    private final Provider<Gson> gsonProvider;

    public BuildableProductGroupFactory_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    public static BuildableProductGroupFactory_Factory create(Provider<Gson> provider) {
        return new BuildableProductGroupFactory_Factory(provider);
    }

    /**
     * Can be used directly when a Gson is already at hand and no provider is needed.
     */
    public static BuildableProductGroupFactory newInstance(Gson gson) {
        return new BuildableProductGroupFactory(gson);
    }

    @Override
    public BuildableProductGroupFactory get() {
        return newInstance(this.gsonProvider.get());
    }
}
