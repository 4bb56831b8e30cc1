/*
 * Wraps GooglePaymentModule.providesIntentParser as an injection factory. get and the static
 * method both ask the module for a parser and reject a null result before returning it.
 */
package com.sollavel.android.payment.google;

import com.sollavel.android.checkout.payment.google.PayWithGoogleIntentParser;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GooglePaymentModule_ProvidesIntentParserFactory
    implements Factory<PayWithGoogleIntentParser> {
  private final GooglePaymentModule module;

  public GooglePaymentModule_ProvidesIntentParserFactory(GooglePaymentModule module) {
    this.module = module;
  }

  public static GooglePaymentModule_ProvidesIntentParserFactory create(
      GooglePaymentModule module) {
    return new GooglePaymentModule_ProvidesIntentParserFactory(module);
  }

  public static PayWithGoogleIntentParser providesIntentParser(GooglePaymentModule instance) {
    PayWithGoogleIntentParser parser = instance.providesIntentParser();
    // Throws here if the module returns null, so consumers always receive a parser.
    Preconditions.checkNotNullFromProvides(parser);
    return parser;
  }

  @Override
  public PayWithGoogleIntentParser get() {
    return providesIntentParser(module);
  }
}
