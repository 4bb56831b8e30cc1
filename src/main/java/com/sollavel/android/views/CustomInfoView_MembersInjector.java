/*
 * Sets a CustomInfoView's HTML formatter from a Dagger provider: injectMembers fetches a value
 * when called and assigns it to the view's field, and the static injectHtmlFormatter sets a given
 * value directly.
 */
package com.sollavel.android.views;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CustomInfoView_MembersInjector implements MembersInjector<CustomInfoView> {
  private final Provider<HtmlFormatter> htmlFormatterProvider;

  public CustomInfoView_MembersInjector(Provider<HtmlFormatter> htmlFormatterProvider) {
    this.htmlFormatterProvider = htmlFormatterProvider;
  }

  public static MembersInjector<CustomInfoView> create(
      Provider<HtmlFormatter> htmlFormatterProvider) {
    return new CustomInfoView_MembersInjector(htmlFormatterProvider);
  }

  @Override
  public void injectMembers(CustomInfoView instance) {
    injectHtmlFormatter(instance, htmlFormatterProvider.get());
  }

  public static void injectHtmlFormatter(CustomInfoView instance, HtmlFormatter htmlFormatter) {
    instance.htmlFormatter = htmlFormatter;
  }
}
