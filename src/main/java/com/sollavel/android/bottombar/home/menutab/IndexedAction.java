/*
 * Adapts a Kotlin one-argument function to an RxJava Action1 and keeps an index beside it.
 */
package com.sollavel.android.bottombar.home.menutab;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

// Shared Action1 that forwards the emitted value to one of several handlers, chosen by index.
public final class IndexedAction implements Action1 {
  public final int index;
  public final Function1 target;

  public IndexedAction(final int index, final Function1 target) {
    this.index = index;
    this.target = target;
  }

  @Override
  public void call(final Object value) {
    // Every branch, including default, passes value to target and drops the function's return
    // value, so the result is the same for any index.
    switch (this.index) {
      case 3: {
        this.target.invoke(value);
        break;
      }
      default: {
        this.target.invoke(value);
        break;
      }
      case 1: {
        this.target.invoke(value);
        break;
      }
      case 0: {
        this.target.invoke(value);
        break;
      }
      case 2: {
        this.target.invoke(value);
      }
    }
  }
}
