/*
 * Supplies PizzaToppingValidator instances through Dagger's Factory contract by calling
 * ApplicationModule.providesPizzaToppingValidator on the module passed at construction.
 */
package com.sollavel.android.app;

import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesPizzaToppingValidatorFactory implements Factory<PizzaToppingValidator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesPizzaToppingValidatorFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvidesPizzaToppingValidatorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesPizzaToppingValidatorFactory(module);
  }

  public static PizzaToppingValidator providesPizzaToppingValidator(ApplicationModule instance) {
    // checkNotNullFromProvides passes a non-null validator through unchanged and throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPizzaToppingValidator());
  }

  @Override
  public PizzaToppingValidator get() {
    // No caching here: each get() yields whatever the module method returns on that call.
    return providesPizzaToppingValidator(module);
  }
}
