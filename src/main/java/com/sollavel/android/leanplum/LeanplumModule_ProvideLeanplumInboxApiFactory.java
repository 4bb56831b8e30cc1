/*
 * Supplies an InboxDataSource by taking a LeanplumInbox and an IOThreadScheduler from their
 * providers and passing both to the module's provideLeanplumInboxApi. The constructor and create
 * only store the module and the two providers, so nothing is built until get() runs. get()
 * resolves the providers at that point and delegates to the static method, which holds the null
 * check, so callers that already have both objects can skip the providers.
 */
package com.sollavel.android.leanplum;

import com.leanplum.LeanplumInbox;
import com.sollavel.android.inbox.data.source.InboxDataSource;
import com.sollavel.android.rx.IOThreadScheduler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideLeanplumInboxApiFactory
    implements Factory<InboxDataSource> {
  private final LeanplumModule module;

  private final Provider<LeanplumInbox> leanplumInboxProvider;

  private final Provider<IOThreadScheduler> ioThreadSchedulerProvider;

  /**
   * Keeps the providers without calling them, so building this factory never creates an inbox or a
   * scheduler.
   */
  public LeanplumModule_ProvideLeanplumInboxApiFactory(
      LeanplumModule module,
      Provider<LeanplumInbox> leanplumInboxProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider) {
    this.module = module;
    this.leanplumInboxProvider = leanplumInboxProvider;
    this.ioThreadSchedulerProvider = ioThreadSchedulerProvider;
  }

  @Override
  public InboxDataSource get() {
    // Both providers are resolved on every call, in argument order: the inbox first, then the
    // scheduler.
    return provideLeanplumInboxApi(
        module,
        leanplumInboxProvider.get(),
        ioThreadSchedulerProvider.get());
  }

  public static LeanplumModule_ProvideLeanplumInboxApiFactory create(
      LeanplumModule module,
      Provider<LeanplumInbox> leanplumInboxProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider) {
    return new LeanplumModule_ProvideLeanplumInboxApiFactory(
        module,
        leanplumInboxProvider,
        ioThreadSchedulerProvider);
  }

  /**
   * For callers that already hold both dependencies. The source goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static InboxDataSource provideLeanplumInboxApi(
      LeanplumModule module,
      LeanplumInbox leanplumInbox,
      IOThreadScheduler ioScheduler) {
    InboxDataSource source = module.provideLeanplumInboxApi(leanplumInbox, ioScheduler);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
