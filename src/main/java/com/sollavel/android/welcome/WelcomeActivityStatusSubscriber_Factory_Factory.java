/*
 * Gives Dagger its Factory for WelcomeActivityStatusSubscriber.Factory: get resolves a BounceCop
 * and a WelcomeEventFactory from the stored providers and passes them to newInstance. create wraps
 * the two providers. newInstance builds from values that are already resolved.
 */
package com.sollavel.android.welcome;

import com.sollavel.android.leanplum.events.welcome.WelcomeEventFactory;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WelcomeActivityStatusSubscriber_Factory_Factory implements Factory<WelcomeActivityStatusSubscriber.Factory> {
  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<WelcomeEventFactory> eventFactoryProvider;

  public WelcomeActivityStatusSubscriber_Factory_Factory(Provider<BounceCop> bounceCopProvider,
      Provider<WelcomeEventFactory> eventFactoryProvider) {
    this.bounceCopProvider = bounceCopProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public WelcomeActivityStatusSubscriber.Factory get() {
    // Both providers are resolved again on every get, so any sharing of instances depends on how
    // those providers are scoped.
    return newInstance(bounceCopProvider.get(), eventFactoryProvider.get());
  }

  public static WelcomeActivityStatusSubscriber_Factory_Factory create(Provider<BounceCop> bounceCopProvider,
      Provider<WelcomeEventFactory> eventFactoryProvider) {
    return new WelcomeActivityStatusSubscriber_Factory_Factory(bounceCopProvider, eventFactoryProvider);
  }

  public static WelcomeActivityStatusSubscriber.Factory newInstance(BounceCop bounceCop,
      WelcomeEventFactory eventFactory) {
    return new WelcomeActivityStatusSubscriber.Factory(bounceCop, eventFactory);
  }
}
