package com.sollavel.android.video

import okhttp3.ResponseBody
import rx.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * VideoLoaderImpl reads the raw response's isSuccessful as success, and the body.
 */
interface Service {
    @GET
    @Streaming
    fun fetchVideo(@Url url: String): Observable<Response<ResponseBody>>
}
