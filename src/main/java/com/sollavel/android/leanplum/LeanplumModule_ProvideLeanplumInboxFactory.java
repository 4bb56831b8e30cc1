/*
 * Supplies a LeanplumInbox by calling the module's no-argument provideLeanplumInbox; get() and the
 * static method share one path, so the null check covers both.
 */
package com.sollavel.android.leanplum;

import com.leanplum.LeanplumInbox;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideLeanplumInboxFactory implements Factory<LeanplumInbox> {
  private final LeanplumModule module;

  public LeanplumModule_ProvideLeanplumInboxFactory(LeanplumModule module) {
    this.module = module;
  }

  @Override
  public LeanplumInbox get() {
    // No providers are needed because the module method takes no arguments; only the stored module
    // is used.
    return provideLeanplumInbox(module);
  }

  public static LeanplumModule_ProvideLeanplumInboxFactory create(LeanplumModule module) {
    return new LeanplumModule_ProvideLeanplumInboxFactory(module);
  }

  /**
   * Every call asks the module again. The inbox goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LeanplumInbox provideLeanplumInbox(LeanplumModule module) {
    LeanplumInbox inbox = module.provideLeanplumInbox();
    Preconditions.checkNotNullFromProvides(inbox);
    return inbox;
  }
}
