/*
 * Adapts ViewModule.firstErrorHighlighter to Dagger's Factory interface. Both get() and the static
 * helper call the module method and pass the result through a null check before returning it.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.views.FirstErrorHighlighter;
import dagger.internal.Factory;

public final class ViewModule_FirstErrorHighlighterFactory implements Factory<FirstErrorHighlighter> {
  private final ViewModule module;

  public ViewModule_FirstErrorHighlighterFactory(ViewModule module) {
    this.module = module;
  }

  public static ViewModule_FirstErrorHighlighterFactory create(ViewModule module) {
    return new ViewModule_FirstErrorHighlighterFactory(module);
  }

  public static FirstErrorHighlighter firstErrorHighlighter(ViewModule module) {
    FirstErrorHighlighter highlighter = module.firstErrorHighlighter();
    // Throws NullPointerException if the module returned null, so no caller receives a null
    // highlighter.
    Preconditions.checkNotNullFromProvides(highlighter);
    return highlighter;
  }

  @Override
  public FirstErrorHighlighter get() {
    return firstErrorHighlighter(module);
  }
}
