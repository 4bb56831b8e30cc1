/*
 * Declares one Retrofit GET that fetches product suggestions for a numeric id, authorized through
 * a header.
 */
package com.sollavel.android.service.api;

import com.sollavel.android.service.model.v1.personalization.ProductSuggestion;

import java.util.List;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ProductSuggestionsApi {
    /**
     * Used as the query key, so the id goes out as DIGITAL=<id>, and the auth value goes in the
     * standard Authorization header.
     */
    String CUSTOMER_ID =  "DIGITAL";
    String PJ_AUTHORIZATION = "Authorization";
    @GET("/api/v2/customers/descriptors/productSuggestions")
    @Headers("Content-Type: application/json")
    Observable<List<ProductSuggestion>> getProductSuggestions(@Query(CUSTOMER_ID) long id,
                                                              @Header(PJ_AUTHORIZATION) String encodedPjAuth);
}
