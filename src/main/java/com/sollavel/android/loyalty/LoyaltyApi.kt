/*
 * Declares the loyalty HTTP endpoints as a Retrofit interface whose calls return RxJava
 * Observables, so no request runs until one is subscribed. Paths that begin with a slash resolve
 * from the host root of the base URL, while the tutorial path has no slash and resolves under the
 * base URL's own path.
 */
package com.sollavel.android.loyalty

import com.sollavel.android.service.model.LoyaltyTutorialListWrapper
import com.sollavel.android.service.model.Wrapper
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.service.model.v4.LoyaltyHistoryActivityResponse
import com.sollavel.android.service.model.v4.LoyaltyHistoryResponse

import rx.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyApi {

    @Headers("Content-Type: application/json")
    @GET("/api/v4/loyalty/balance/{customerId}")
    fun getBalance(@Path("customerId") customerId: Long, @Query("storeId") storeId: Int): Observable<Wrapper<CustomResponseAccountBalance>>

    @Headers("Content-Type: application/json")
    @POST("/api/v4/loyalty/account/customer/{customerId}/barcode/{barcode}")
    fun redeemRewards(@Path("customerId") customerId: Long, @Path("barcode") barcode: Long): Observable<Wrapper<CustomResponseAccountBalance>>

    @GET("configurations/modal/welcome/content")
    fun getLoyaltyTutorialInformation(): Observable<LoyaltyTutorialListWrapper>

    /**
     * startDate is required while endDate may be null; Retrofit leaves a null query parameter out
     * of the URL, so the server then sees only start-date.
     */
    @GET("/api/v4/loyalty/history/activity/{customerId}")
    fun rewardHistory(@Path("customerId") customerId: Long, @Query("start-date") startDate: String, @Query("end-date") endDate: String?): Observable<Wrapper<LoyaltyHistoryActivityResponse>>

    @GET("/api/v4/loyalty/history/offers/{customerId}")
    fun getOffer(@Path("customerId") customerId: Long, @Query("start-date") startDate: String?, @Query("end-date") endDate: String?): Observable<Wrapper<LoyaltyHistoryActivityResponse>>

    /**
     * Paged listing; pageSize and pageNumber are always sent since both are non-null Ints.
     */
    @GET("/api/v4/loyalty/history/{customerId}")
    fun history(@Path("customerId") customerId: Long,
                @Query("pageSize") pageSize: Int,
                @Query("pageNumber") pageNumber: Int): Observable<Wrapper<LoyaltyHistoryResponse>>
}
