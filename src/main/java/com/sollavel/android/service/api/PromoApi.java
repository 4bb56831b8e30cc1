/*
 * Validates a promo code by posting the current cart state, with the code URL-encoded into the
 * relative path.
 */
package com.sollavel.android.service.api;

import com.sollavel.android.service.model.ValidatePromoResponseFormWrapper;
import com.sollavel.android.service.model.v3.CartStateForm;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PromoApi {
    @POST("promos/{promoCode}")
    Observable<ValidatePromoResponseFormWrapper> validatePromoCode(
            @Path("promoCode") String promoCode,
            @Body CartStateForm validatePromoForm
    );
}
