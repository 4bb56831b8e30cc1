/*
 * Assigns a BounceCop to a view switcher: each injectMembers call fetches one from the provider
 * and passes it to the static setter, which overwrites any value the field already holds.
 */
package com.sollavel.android.views;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BetterViewSwitcher_MembersInjector
    implements MembersInjector<BetterViewSwitcher> {
  private final Provider<BounceCop> bounceCopProvider;

  public BetterViewSwitcher_MembersInjector(Provider<BounceCop> bounceCopProvider) {
    this.bounceCopProvider = bounceCopProvider;
  }

  public static MembersInjector<BetterViewSwitcher> create(
          Provider<BounceCop> bounceCopProvider) {
    return new BetterViewSwitcher_MembersInjector(bounceCopProvider);
  }

  public static void injectBounceCop(
      BetterViewSwitcher instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  @Override
  public void injectMembers(BetterViewSwitcher instance) {
    injectBounceCop(instance, bounceCopProvider.get());
  }
}
