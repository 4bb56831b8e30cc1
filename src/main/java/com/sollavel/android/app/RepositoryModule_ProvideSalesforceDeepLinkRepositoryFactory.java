/*
 * Supplies a ShortenedLinkRepository to Dagger from a single ShortenedLinkApi provider, resolved
 * on each get() and passed to the module's provideSalesforceDeepLinkRepository. The factory keeps
 * no instance, so each get() reaches both the provider and the module again.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;

import com.sollavel.android.links.ShortenedLinkApi;
import com.sollavel.android.links.ShortenedLinkRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The factory and method names use the deep-link wording while the bound type is
 * ShortenedLinkRepository, which is what get() returns.
 */
public final class RepositoryModule_ProvideSalesforceDeepLinkRepositoryFactory implements Factory<ShortenedLinkRepository> {
  private final RepositoryModule module;

  private final Provider<ShortenedLinkApi> shortenedLinkApiProvider;

  public RepositoryModule_ProvideSalesforceDeepLinkRepositoryFactory(RepositoryModule module,
      Provider<ShortenedLinkApi> shortenedLinkApiProvider) {
    this.module = module;
    this.shortenedLinkApiProvider = shortenedLinkApiProvider;
  }

  /**
   * With a single dependency there is no resolution order to reason about; the provider is called
   * once per get().
   */
  @Override
  public ShortenedLinkRepository get() {
    return provideSalesforceDeepLinkRepository(module, shortenedLinkApiProvider.get());
  }

  public static RepositoryModule_ProvideSalesforceDeepLinkRepositoryFactory create(
      RepositoryModule module, Provider<ShortenedLinkApi> shortenedLinkApiProvider) {
    return new RepositoryModule_ProvideSalesforceDeepLinkRepositoryFactory(module, shortenedLinkApiProvider);
  }

  /**
   * The single ShortenedLinkApi is passed straight through. The module's result is checked by
   * Preconditions.checkNotNullFromProvides and returned as is.
   */
  public static ShortenedLinkRepository provideSalesforceDeepLinkRepository(RepositoryModule instance,
      ShortenedLinkApi shortenedLinkApi) {
    ShortenedLinkRepository shortenedLinkRepository = instance.provideSalesforceDeepLinkRepository(shortenedLinkApi);
    Preconditions.checkNotNullFromProvides(shortenedLinkRepository);
    return shortenedLinkRepository;
  }
}
