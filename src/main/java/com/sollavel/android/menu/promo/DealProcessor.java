/*
 * Turns a deal code string into a validated special. processDeal parses the code to a long, loads
 * and caches the deal through the deal repository, and takes the deal model from the returned
 * status. A deal with a visible promo code then goes through the specials repository's promo
 * validation in processDealAsPromo. Any other deal is wrapped directly in a ValidatedSpecial.
 */
package com.sollavel.android.menu.promo;

import androidx.annotation.NonNull;

import com.sollavel.android.deal.DealModel;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.deal.DealRepositoryStatus;
import com.sollavel.android.specials.SpecialsRepository;

import javax.inject.Inject;

import rx.Observable;

class DealProcessor {
    private final SpecialsRepository specialsRepository;
    private final DealRepository dealRepository;

    @Inject
    public DealProcessor( SpecialsRepository specialsRepository, DealRepository dealRepository ) {
        this.specialsRepository = specialsRepository;
        this.dealRepository = dealRepository;
    }

    @NonNull
    private Observable<? extends ValidatedSpecial> processDealAsPromo( DealModel dealModel ) {
        // The validation result is converted by ValidatedSpecialMapper, so what this emits is
        // whatever that mapper builds from the repository's response.
        return specialsRepository.validatePromo( dealModel.getPromoCode() )
                .map( new ValidatedSpecialMapper() );
    }

    public Observable<ValidatedSpecial> processDeal( String notificationDealCode ) {
        return Observable.just( notificationDealCode )
                .map( Long::valueOf )
                .flatMap( dealRepository::loadAndCacheDeal )
                .map( DealRepositoryStatus::getDealModel )
                .flatMap( deal -> {
                    // Deals carrying a visible promo code are validated as promos
                    if ( deal.isVisiblePromoCode() ) {
                        return processDealAsPromo( deal );
                    }
                    return Observable.just( new ValidatedSpecial( deal ) );
                } );
    }
}
