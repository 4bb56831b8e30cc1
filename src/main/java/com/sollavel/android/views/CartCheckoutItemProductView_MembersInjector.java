/*
 * Sets the dialog assistant and HTML formatter fields of a CartCheckoutItemProductView from Dagger
 * providers. injectMembers asks each provider for a value at the moment of injection, the dialog
 * assistant first and then the formatter, and writes each value straight into the view's
 * package-visible field. The static inject methods let a caller set one field with a value it
 * already holds.
 */
package com.sollavel.android.views;

import com.sollavel.android.views.notifier.DialogAssistant;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CartCheckoutItemProductView_MembersInjector implements MembersInjector<CartCheckoutItemProductView> {
  private final Provider<DialogAssistant> dialogAssistantProvider;

  private final Provider<HtmlFormatter> htmlFormatterProvider;

  public CartCheckoutItemProductView_MembersInjector(Provider<DialogAssistant> dialogAssistantProvider, Provider<HtmlFormatter> htmlFormatterProvider) {
    this.dialogAssistantProvider = dialogAssistantProvider;
    this.htmlFormatterProvider = htmlFormatterProvider;
  }

  public static MembersInjector<CartCheckoutItemProductView> create(
      Provider<DialogAssistant> dialogAssistantProvider, Provider<HtmlFormatter> htmlFormatterProvider) {
    return new CartCheckoutItemProductView_MembersInjector(dialogAssistantProvider, htmlFormatterProvider);
  }

  @Override
  public void injectMembers(CartCheckoutItemProductView instance) {
    injectDialogAssistant(instance, dialogAssistantProvider.get());
    injectHtmlFormatter(instance, htmlFormatterProvider.get());
  }

  public static void injectDialogAssistant(CartCheckoutItemProductView instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  public static void injectHtmlFormatter(CartCheckoutItemProductView instance,
      HtmlFormatter htmlFormatter) {
    instance.htmlFormatter = htmlFormatter;
  }
}
