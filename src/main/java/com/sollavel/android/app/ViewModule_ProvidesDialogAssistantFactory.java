/*
 * Adapts ViewModule.providesDialogAssistant to Dagger's Factory interface. get() resolves an
 * IntentResolver, passes it to the module to build a new DialogAssistant, and null-checks that
 * result before returning it.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.notifier.DialogAssistant;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModule_ProvidesDialogAssistantFactory implements Factory<DialogAssistant> {
  private final ViewModule module;
  /**
   * Resolved anew on each get() and passed to the module method unchanged.
   */
  private final Provider<IntentResolver> intentResolverProvider;

  public ViewModule_ProvidesDialogAssistantFactory(ViewModule module, Provider<IntentResolver> intentResolverProvider) {
    this.module = module;
    this.intentResolverProvider = intentResolverProvider;
  }

  public static ViewModule_ProvidesDialogAssistantFactory create(ViewModule module, Provider<IntentResolver> intentResolverProvider) {
    return new ViewModule_ProvidesDialogAssistantFactory(module, intentResolverProvider);
  }

  public static DialogAssistant providesDialogAssistant(ViewModule module, IntentResolver intentResolver) {
    DialogAssistant assistant = module.providesDialogAssistant(intentResolver);
    Preconditions.checkNotNullFromProvides(assistant);
    return assistant;
  }

  @Override
  public DialogAssistant get() {
    // A DialogAssistant obtained this way is one of the inputs that ViewModule.provideDrawerHolder
    // takes.
    return providesDialogAssistant(module, intentResolverProvider.get());
  }
}
