/*
 * Dagger factory for HeaderWithOverflowRenderer. get draws a PopUpMenuInflater and a BounceCop
 * from their providers and constructs a new renderer each time. create wraps the providers without
 * calling them, and newInstance builds a renderer straight from values the caller supplies.
 */
package com.sollavel.android.cart.items;

import dagger.internal.Factory;

import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;

import javax.inject.Provider;

public final class HeaderWithOverflowRenderer_Factory implements Factory<HeaderWithOverflowRenderer> {
  private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  public HeaderWithOverflowRenderer_Factory(Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<BounceCop> bounceCopProvider) {
    this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  @Override
  public HeaderWithOverflowRenderer get() {
    // Both providers are consulted on every call, so any scoping depends on them, not on this
    // factory.
    return newInstance(popUpMenuInflaterProvider.get(), bounceCopProvider.get());
  }

  public static HeaderWithOverflowRenderer_Factory create(
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider, Provider<BounceCop> bounceCopProvider) {
    return new HeaderWithOverflowRenderer_Factory(popUpMenuInflaterProvider, bounceCopProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies both dependencies directly.
   */
  public static HeaderWithOverflowRenderer newInstance(PopUpMenuInflater popUpMenuInflater,
      BounceCop bounceCop) {
    return new HeaderWithOverflowRenderer(popUpMenuInflater, bounceCop);
  }
}
