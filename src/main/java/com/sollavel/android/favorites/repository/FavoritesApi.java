/*
 * Retrofit declaration of the favorites endpoints for one customer, returning RxJava Observables.
 * Reads and updates return the whole list as FavoritesFormWrapper, adds return a single
 * CustomerFavoriteFormWrapper, and delete returns only the raw Response. The two addFavorite
 * overloads differ only by body type.
 */
package com.sollavel.android.favorites.repository;

import com.sollavel.android.service.model.v2.CustomerFavoriteForm;
import com.sollavel.android.service.model.v2.SingleItemCustomerFavoriteForm;

import rx.Observable;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FavoritesApi {

    String FAVORITE_ID = "favoriteId";
    String STORE = "store";

    /**
     * Lists the customer's favorites for the store passed as the store query parameter.
     */
    @GET("customers/{customerId}/favorites")
    Observable<FavoritesFormWrapper> getFavorites(@Path("customerId") long customerId, @Query(STORE) int storeId);

    @POST("customers/{customerId}/favorites")
    Observable<CustomerFavoriteFormWrapper> addFavorite(@Path("customerId") long customerId, @Body CustomerFavoriteForm form);

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than relative
     * to the base URL, unlike the other endpoints.
     */
    @PUT("/api/v2/customers/{customerId}/favorites/{favoriteId}")
    Observable<FavoritesFormWrapper> updateFavorite(@Path("customerId") long customerId, @Path(FAVORITE_ID) long favoriteId, @Body CustomerFavoriteForm form);

    /**
     * Returns Response<Void>, so the outcome is read from the HTTP status instead of a wrapper
     * body.
     */
    @DELETE("customers/{customerId}/favorites/{favoriteId}")
    Observable<Response<Void>> removeFavorite(@Path("customerId") long customerId, @Path(FAVORITE_ID) long favoriteId);

    /**
     * Overload chosen by passing a SingleItemCustomerFavoriteForm; it posts to the cart-product
     * sub-path.
     */
    @POST("customers/{customerId}/favorites/cart-product")
    Observable<CustomerFavoriteFormWrapper> addFavorite(@Path("customerId") long customerId, @Body SingleItemCustomerFavoriteForm form);
}
