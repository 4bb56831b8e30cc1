/*
 * Retrofit endpoints for shortened links. One sends the link as the qs query parameter, and the
 * other requests the link itself as the full URL.
 */
package com.sollavel.android.links

import rx.Single

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ShortenedLinkApi {
    @GET(". ")
    fun expand(@Query("qs") link: String): Single<Response<Any>>

    @GET
    fun brazeExpand(@Url link: String): Single<Response<Any>>
}
