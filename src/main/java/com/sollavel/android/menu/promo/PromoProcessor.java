/*
 * Turns a promo code into a stream of ValidatedSpecial. The code is first validated by
 * SpecialsRepository. When the validated promo carries a deal id, the deal is loaded and cached by
 * DealRepository and paired with the promo. A promo without a deal id becomes a single
 * ValidatedSpecial straight away.
 */
package com.sollavel.android.menu.promo;

import androidx.annotation.NonNull;

import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.deal.DealRepositoryStatus;
import com.sollavel.android.specials.SpecialsRepository;

import javax.inject.Inject;

import rx.Observable;

public class PromoProcessor {

    private final SpecialsRepository specialsRepository;
    private final DealRepository dealRepository;

    @Inject
    public PromoProcessor(SpecialsRepository specialsRepository, DealRepository dealRepository) {
        this.specialsRepository = specialsRepository;
        this.dealRepository = dealRepository;
    }

    private Observable<? extends ValidatedSpecial> processValidatedPromo(@NonNull final ValidatedPromo promo) {
        // Without a deal id there is nothing to load, so the promo is wrapped on its own.
        if (!promo.hasDealId()) {
            return Observable.just(new ValidatedSpecial(promo));
        }

        return processPromoAsDeal(promo);
    }

    @NonNull
    private Observable<? extends ValidatedSpecial> processPromoAsDeal(@NonNull final ValidatedPromo promo) {
        // Both the deal id and the promo code go to the repository; each status it emits maps to
        // one special built from the promo and that status's deal model.
        return dealRepository
                .loadAndCacheDeal(promo.getDealId(), promo.getPromoCode())
                .map(status -> createSpecialFromDealStatus(promo, status));
    }

    private static ValidatedSpecial createSpecialFromDealStatus(ValidatedPromo promo, DealRepositoryStatus status) {
        return new ValidatedSpecial(promo, status.getDealModel());
    }

    /**
     * Starting from Observable.just means validation only runs once the result is subscribed to,
     * and each validated promo is then expanded by processValidatedPromo.
     */
    public Observable<ValidatedSpecial> process(@NonNull final String promoCode) {
        return Observable.just(promoCode)
                .flatMap(specialsRepository::validatePromo)
                .flatMap(this::processValidatedPromo);
    }

}
