/*
 * Retrofit interface that posts a JSON body to the v4/expand path. The caller supplies the
 * Authorization header value on each call.
 */
package com.sollavel.android.bitly;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BitlyApi {

    @Headers("Content-Type: application/json")
    @POST("v4/expand")
    Observable<ExpandResponse> expand(@Header("Authorization") String authorization,
                                      @Body BitlyForm body);

}
