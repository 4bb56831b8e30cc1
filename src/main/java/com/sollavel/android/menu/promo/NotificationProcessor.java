/*
 * Validates the special waiting in the pending-special queue and clears the queue after a result
 * or an error. process() first checks the special's order type against the current destination. It
 * then sends deal specials through DealProcessor and falls back to PromoProcessor when the deal
 * path emits nothing. The static helpers take the processor as an explicit argument, and process()
 * calls them from inside its chain.
 */
package com.sollavel.android.menu.promo;

import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.notifications.PendingSpecial;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.utils.WrongOrderTypeForStoreSearchPromoException;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class NotificationProcessor {

    private final PromoProcessor promoProcessor;
    private final DealProcessor dealProcessor;
    private final PendingSpecialQueue pendingSpecialQueue;
    private final DestinationRepository destinationRepository;

    @Inject
    public NotificationProcessor( PendingSpecialQueue pendingSpecialQueue, PromoProcessor promoProcessor, DealProcessor dealProcessor, DestinationRepository destinationRepository ) {
        this.promoProcessor = promoProcessor;
        this.dealProcessor = dealProcessor;
        this.pendingSpecialQueue = pendingSpecialQueue;
        this.destinationRepository = destinationRepository;
    }

    // Called from the error callback of process()
    public static void clearPendingOnError( NotificationProcessor processor, Throwable throwable ) {
        processor.pendingSpecialQueue.clearPendingSpecial();
    }

    // Rejects a special whose order type differs from the current destination's
    public static PendingSpecial checkOrderType( NotificationProcessor processor, PendingSpecial pendingSpecial ) {
        // If either order type is null the check is skipped, so only two known, differing types
        // throw. They are compared with !=, i.e. by identity. getCurrentDestination() is called
        // again for each comparison and once more for the exception message.
        if ( pendingSpecial.getOrderType() != null
                && processor.destinationRepository.getCurrentDestination().getOrderType() != null
                && pendingSpecial.getOrderType() != processor.destinationRepository.getCurrentDestination().getOrderType() ) {
            throw new WrongOrderTypeForStoreSearchPromoException( processor.destinationRepository.getCurrentDestination().getOrderType().toString() );
        }
        return pendingSpecial;
    }

    public static void logValidatedSpecial( ValidatedSpecial it ) {
        Timber.i( "Validated notification %s", it );
    }

    private Observable<ValidatedSpecial> processDeal( Observable<PendingSpecial> specialObservable ) {
        // Non-deal specials are dropped here, so for them this stream completes without emitting.
        // That empty completion is what makes switchIfEmpty in process() run the promo path.
        return specialObservable.filter( PendingSpecial::isDeal )
                .map( PendingSpecial::getDealId )
                .flatMap( dealProcessor::processDeal );
    }

    private Observable<PendingSpecial> processOrderType( Observable<PendingSpecial> specialObservable ) {
        return specialObservable.map( pendingSpecial -> checkOrderType( this, pendingSpecial ) );
    }

    private Observable<ValidatedSpecial> processPromo( Observable<PendingSpecial> specialObservable ) {
        return specialObservable.map( PendingSpecial::getPromoId )
                .flatMap( promoProcessor::process );
    }

    // Handles the pending special as a deal, falling back to a promo when no deal results
    public Observable<ValidatedSpecial> process() {
        // The order-type check, the deal path and the promo path each subscribe to this same
        // observable separately.
        Observable<PendingSpecial> pendingSpecialObservable = pendingSpecialQueue.getPendingSpecial();
        return processOrderType( pendingSpecialObservable )
                .switchMap( dealSource -> processDeal(pendingSpecialObservable) )
                .switchIfEmpty( processPromo( pendingSpecialObservable ) )
                .doOnNext( NotificationProcessor::logValidatedSpecial )
                .doOnNext( it -> pendingSpecialQueue.clearPendingSpecial() )
                .doOnError( throwable -> clearPendingOnError( this, throwable ) );
    }
}
