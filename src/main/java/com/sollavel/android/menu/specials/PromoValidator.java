/*
 * Validates a promo code through PromoApi and records whether it was found. If the API call fails,
 * the error is handed to NetworkErrorUtility.unwrapError, whose Observable replaces the failed
 * call. An HTTP 400 failure is also recorded as code not found. A response is recorded as found
 * only when a RepositoryStatus built from it has no warning. A static entry lets a Func1 outside
 * the class reach the private error handler.
 */
package com.sollavel.android.menu.specials;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.PromoApi;
import com.sollavel.android.service.model.ValidatePromoResponseFormWrapper;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.specials.PromoAnalytics;

import javax.inject.Inject;

import rx.Observable;

public class PromoValidator {

    private final PromoApi promoApi;
    private final PromoAnalytics promoAnalytics;
    private final NetworkErrorUtility networkErrorUtility;

    @Inject
    public PromoValidator(PromoApi promoApi, PromoAnalytics promoAnalytics, NetworkErrorUtility networkErrorUtility) {
        this.promoApi = promoApi;
        this.promoAnalytics = promoAnalytics;
        this.networkErrorUtility = networkErrorUtility;
    }

    /**
     * Static entry through which the left-out CaseDispatcher (case 0) routes an Rx error to this validator.
     */
    public static Observable handleValidateError(PromoValidator validator, String promoCode, Throwable exception) {
        return validator.handleError(promoCode, exception);
    }

    private Observable<ValidatePromoResponseFormWrapper> handleError(String promoCode, Throwable exception) {
        // Only a 400 response counts as not found; other failures are unwrapped without any
        // analytics call.
        if (networkErrorUtility.isHttpExceptionWithResponseCode(exception, 400)) {
            promoAnalytics.promoCodeNotFound(promoCode);
        }
        return networkErrorUtility.unwrapError(exception, ValidatePromoResponseFormWrapper.class);
    }

    public Observable<ValidatePromoResponseFormWrapper> validatePromo(String promoCode, CartStateForm cartStateForm) {
        return promoApi.validatePromoCode(promoCode, cartStateForm)
                .onErrorResumeNext(e -> handleError(promoCode, e))
                .doOnNext(promoResponse -> {
                    RepositoryStatus status = new RepositoryStatus(promoResponse);
                    if (!status.hasWarning()) {
                        promoAnalytics.promoCodeFound(promoCode);
                    }
                });
    }
}
