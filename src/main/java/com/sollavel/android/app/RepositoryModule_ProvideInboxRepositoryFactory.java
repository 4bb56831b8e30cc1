/*
 * Supplies an InboxRepository to Dagger from a single InboxDataSource provider: get() resolves
 * that provider and hands the value to the module, and the static provideInboxRepository guards
 * the result against null. Nothing is cached, so every get() calls both the provider and the
 * module again.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;

import com.sollavel.android.inbox.InboxRepository;
import com.sollavel.android.inbox.data.source.InboxDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvideInboxRepositoryFactory implements Factory<InboxRepository> {
  private final RepositoryModule module;

  private final Provider<InboxDataSource> inboxDataSourceProvider;

  public RepositoryModule_ProvideInboxRepositoryFactory(RepositoryModule module,
      Provider<InboxDataSource> inboxDataSourceProvider) {
    this.module = module;
    this.inboxDataSourceProvider = inboxDataSourceProvider;
  }

  /**
   * The data source is resolved afresh on every call; whether the same instance comes back depends
   * only on how inboxDataSourceProvider is bound.
   */
  @Override
  public InboxRepository get() {
    return provideInboxRepository(module, inboxDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideInboxRepositoryFactory create(RepositoryModule module,
      Provider<InboxDataSource> inboxDataSourceProvider) {
    return new RepositoryModule_ProvideInboxRepositoryFactory(module, inboxDataSourceProvider);
  }

  /**
   * The data source is passed straight through. The module's result is checked by
   * Preconditions.checkNotNullFromProvides and returned as the same reference.
   */
  public static InboxRepository provideInboxRepository(RepositoryModule instance,
      InboxDataSource inboxDataSource) {
    InboxRepository inboxRepository = instance.provideInboxRepository(inboxDataSource);
    Preconditions.checkNotNullFromProvides(inboxRepository);
    return inboxRepository;
  }
}
