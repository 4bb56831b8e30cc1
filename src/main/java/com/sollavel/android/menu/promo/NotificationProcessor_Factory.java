/*
 * Supplies NotificationProcessor instances from one provider per constructor dependency. get()
 * resolves all four providers and hands the values to newInstance. newInstance calls the
 * constructor in the order: queue, promo processor, deal processor, destination repository. create
 * builds the factory from the providers.
 */
package com.sollavel.android.menu.promo;

import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.notifications.PendingSpecialQueue;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationProcessor_Factory implements Factory<NotificationProcessor> {
    private final Provider<PendingSpecialQueue> pendingSpecialQueueProvider;

    private final Provider<PromoProcessor> promoProcessorProvider;

    private final Provider<DealProcessor> dealProcessorProvider;

    private final Provider<DestinationRepository> destinationRepositoryProvider;

    public NotificationProcessor_Factory( Provider<PendingSpecialQueue> pendingSpecialQueueProvider,
            Provider<PromoProcessor> promoProcessorProvider,
            Provider<DealProcessor> dealProcessorProvider,
            Provider<DestinationRepository> destinationRepositoryProvider ) {
        this.pendingSpecialQueueProvider = pendingSpecialQueueProvider;
        this.promoProcessorProvider = promoProcessorProvider;
        this.dealProcessorProvider = dealProcessorProvider;
        this.destinationRepositoryProvider = destinationRepositoryProvider;
    }

    public static NotificationProcessor_Factory create(
            Provider<PendingSpecialQueue> pendingSpecialQueueProvider,
            Provider<PromoProcessor> promoProcessorProvider,
            Provider<DealProcessor> dealProcessorProvider,
            Provider<DestinationRepository> destinationRepositoryProvider ) {
        return new NotificationProcessor_Factory( pendingSpecialQueueProvider, promoProcessorProvider, dealProcessorProvider, destinationRepositoryProvider );
    }

    public static NotificationProcessor newInstance( PendingSpecialQueue pendingSpecialQueue,
            PromoProcessor promoProcessor, Object dealProcessor,
            DestinationRepository destinationRepository ) {
        return new NotificationProcessor( pendingSpecialQueue, promoProcessor, ( DealProcessor ) dealProcessor, destinationRepository );
    }

    @Override
    public NotificationProcessor get() {
        // Each call resolves every provider once, so the new processor gets whatever instances the
        // providers return at that moment.
        return newInstance( pendingSpecialQueueProvider.get(), promoProcessorProvider.get(), dealProcessorProvider.get(), destinationRepositoryProvider.get() );
    }
}
