/*
 * Fills the firstErrorHighlighter and configurationRepository fields of a NewCreditCardView that
 * has already been constructed. injectMembers fetches one value from each stored provider and
 * passes it to the matching static setter, which writes the field directly. The static setters can
 * also be called on their own when the values are already in hand.
 */
package com.sollavel.android.payment;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.views.FirstErrorHighlighter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewCreditCardView_MembersInjector implements MembersInjector<NewCreditCardView> {
  private final Provider<FirstErrorHighlighter> firstErrorHighlighterProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public NewCreditCardView_MembersInjector(
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.firstErrorHighlighterProvider = firstErrorHighlighterProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<NewCreditCardView> create(
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new NewCreditCardView_MembersInjector(
        firstErrorHighlighterProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(NewCreditCardView instance) {
    // The highlighter is set before the repository, and each provider is queried once per
    // injection.
    injectFirstErrorHighlighter(instance, firstErrorHighlighterProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  public static void injectFirstErrorHighlighter(
      NewCreditCardView instance, FirstErrorHighlighter firstErrorHighlighter) {
    // This writes the field directly, so the field must be visible to this package and cannot be
    // private.
    instance.firstErrorHighlighter = firstErrorHighlighter;
  }

  public static void injectConfigurationRepository(
      NewCreditCardView instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
