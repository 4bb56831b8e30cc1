/*
 * Dagger factory for InboxEventFactory, the event source InboxPresenter takes in its constructor.
 * get forwards the stored module to the static provide method on each call, and a null result from
 * the module fails the check.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.inbox.InboxEventFactory;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideInboxEventFactoryFactory implements Factory<InboxEventFactory> {
    /**
     * Set once at construction; read by every get.
     */
    private final LeanplumModule module;

    public LeanplumModule_ProvideInboxEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideInboxEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideInboxEventFactoryFactory(module);
    }

    /**
     * Static entry point; the result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static InboxEventFactory provideInboxEventFactory(LeanplumModule leanplumModule) {
        InboxEventFactory factory = leanplumModule.provideInboxEventFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public InboxEventFactory get() {
        return provideInboxEventFactory(this.module);
    }
}
