/*
 * Fills a CartItemProductView's dialog assistant and HTML formatter fields from two Dagger
 * providers. create and the constructor only store the providers; nothing is fetched until
 * injectMembers, which calls get on each one and assigns the results directly to the view's
 * fields. The static inject methods each set a single field.
 */
package com.sollavel.android.views;

import com.sollavel.android.views.notifier.DialogAssistant;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CartItemProductView_MembersInjector implements MembersInjector<CartItemProductView> {
  private final Provider<DialogAssistant> dialogAssistantProvider;

  private final Provider<HtmlFormatter> htmlFormatterProvider;

  public CartItemProductView_MembersInjector(Provider<DialogAssistant> dialogAssistantProvider, Provider<HtmlFormatter> htmlFormatterProvider) {
    this.dialogAssistantProvider = dialogAssistantProvider;
    this.htmlFormatterProvider = htmlFormatterProvider;
  }

  public static MembersInjector<CartItemProductView> create(
      Provider<DialogAssistant> dialogAssistantProvider, Provider<HtmlFormatter> htmlFormatterProvider) {
    return new CartItemProductView_MembersInjector(dialogAssistantProvider, htmlFormatterProvider);
  }

  @Override
  public void injectMembers(CartItemProductView instance) {
    injectDialogAssistant(instance, dialogAssistantProvider.get());
    injectHtmlFormatter(instance, htmlFormatterProvider.get());
  }

  public static void injectDialogAssistant(CartItemProductView instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  public static void injectHtmlFormatter(CartItemProductView instance,
      HtmlFormatter htmlFormatter) {
    instance.htmlFormatter = htmlFormatter;
  }
}
