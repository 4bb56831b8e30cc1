package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.inbox.InboxEventFactory;

import za.b;

/**
 * Provider for the InboxEventFactory that InboxPresenter uses to track inbox actions.
 */
public final class LeanplumModule_ProvideInboxEventFactoryFactory implements b<InboxEventFactory> {
    private final LeanplumModule module;

    public LeanplumModule_ProvideInboxEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideInboxEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideInboxEventFactoryFactory(module);
    }

    /**
     * Static entry point; the result goes through g7.a_2.f before it is returned.
     */
    public static InboxEventFactory provideInboxEventFactory(LeanplumModule leanplumModule) {
        InboxEventFactory factory = leanplumModule.provideInboxEventFactory();
        g7.a_2.f(factory);
        return factory;
    }

    /**
     * Each call runs the module method again; nothing is cached here.
     */
    @Override
    public InboxEventFactory get() {
        return provideInboxEventFactory(this.module);
    }
}
