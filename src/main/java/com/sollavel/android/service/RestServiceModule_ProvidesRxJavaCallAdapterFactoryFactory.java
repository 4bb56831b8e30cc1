/*
 * Provides the RxJavaCallAdapterFactory through Dagger's Factory interface. get() takes the
 * IOThreadScheduler from its provider and passes it with the module to the static
 * providesRxJavaCallAdapterFactory. That method calls the module and null-checks what comes back.
 */
package com.sollavel.android.service;

import com.sollavel.android.rx.IOThreadScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RestServiceModule_ProvidesRxJavaCallAdapterFactoryFactory implements Factory<RxJavaCallAdapterFactory> {
  private final RestServiceModule module;

  private final Provider<IOThreadScheduler> ioThreadSchedulerProvider;

  public RestServiceModule_ProvidesRxJavaCallAdapterFactoryFactory(RestServiceModule module,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider) {
    this.module = module;
    this.ioThreadSchedulerProvider = ioThreadSchedulerProvider;
  }

  @Override
  public RxJavaCallAdapterFactory get() {
    // The scheduler provider is resolved on every call, and the module is asked again each time,
    // since this class keeps no instance.
    return providesRxJavaCallAdapterFactory(module, ioThreadSchedulerProvider.get());
  }

  public static RestServiceModule_ProvidesRxJavaCallAdapterFactoryFactory create(RestServiceModule module, Provider<IOThreadScheduler> ioThreadSchedulerProvider) {
    return new RestServiceModule_ProvidesRxJavaCallAdapterFactoryFactory(module, ioThreadSchedulerProvider);
  }

  public static RxJavaCallAdapterFactory providesRxJavaCallAdapterFactory(RestServiceModule instance, IOThreadScheduler ioThreadScheduler) {
    RxJavaCallAdapterFactory factory = instance.providesRxJavaCallAdapterFactory(ioThreadScheduler);
    // Throws NullPointerException when the module method returns null instead of passing null on.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
