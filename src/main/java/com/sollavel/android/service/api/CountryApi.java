package com.sollavel.android.service.api;

import com.sollavel.android.service.model.CountryListWrapper;

import rx.Observable;

import retrofit2.http.GET;

public interface CountryApi {
    /**
     * Relative path, so it is appended to the base URL's own path.
     */
    @GET("countries")
    Observable<CountryListWrapper> getCountries();
}
