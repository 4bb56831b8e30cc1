/*
 * Adapts ViewModule.provideKeyboardController to Dagger's Factory interface. It has no
 * dependencies beyond the module, and each get() returns a new, null-checked controller.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.views.KeyboardController;
import dagger.internal.Factory;

public final class ViewModule_ProvideKeyboardControllerFactory implements Factory<KeyboardController> {
  private final ViewModule module;

  public ViewModule_ProvideKeyboardControllerFactory(ViewModule module) {
    this.module = module;
  }

  public static ViewModule_ProvideKeyboardControllerFactory create(ViewModule module) {
    return new ViewModule_ProvideKeyboardControllerFactory(module);
  }

  public static KeyboardController provideKeyboardController(ViewModule module) {
    KeyboardController controller = module.provideKeyboardController();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }

  @Override
  public KeyboardController get() {
    return provideKeyboardController(module);
  }
}
