/*
 * Adapts ViewModule.providesAddressConfirmationHandler to Dagger's Factory interface. Each get()
 * resolves a LocationEvaluator from its provider, hands it to the module to build a new handler,
 * and null-checks the result before returning it.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.location.validation.AddressConfirmationHandler;
import com.sollavel.android.location.validation.LocationEvaluator;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModule_ProvidesAddressConfirmationHandlerFactory implements Factory<AddressConfirmationHandler> {
  private final ViewModule module;
  /**
   * Resolving this provider can build the evaluator together with its own seven dependencies, so a
   * single get() here may start a long chain of construction.
   */
  private final Provider<LocationEvaluator> locationEvaluatorProvider;

  public ViewModule_ProvidesAddressConfirmationHandlerFactory(ViewModule module, Provider<LocationEvaluator> locationEvaluatorProvider) {
    this.module = module;
    this.locationEvaluatorProvider = locationEvaluatorProvider;
  }

  public static ViewModule_ProvidesAddressConfirmationHandlerFactory create(ViewModule module, Provider<LocationEvaluator> locationEvaluatorProvider) {
    return new ViewModule_ProvidesAddressConfirmationHandlerFactory(module, locationEvaluatorProvider);
  }

  public static AddressConfirmationHandler providesAddressConfirmationHandler(ViewModule module, LocationEvaluator locationEvaluator) {
    AddressConfirmationHandler handler = module.providesAddressConfirmationHandler(locationEvaluator);
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }

  @Override
  public AddressConfirmationHandler get() {
    // The evaluator is fetched on every call, so each handler gets whatever instance the provider
    // returns at that time.
    return providesAddressConfirmationHandler(module, locationEvaluatorProvider.get());
  }
}
