/*
 * Declares Retrofit GET calls that walk a location hierarchy: first the country list, then lists
 * for one country code and locale, then the buildings under one chosen numeric id.
 */
package com.sollavel.android.service.api;

import com.sollavel.android.service.model.CampusBuildingListWrapper;
import com.sollavel.android.service.model.CountryListWrapper;
import com.sollavel.android.service.model.Wrapper;
import com.sollavel.android.service.model.v2.Campus;

import java.util.List;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CountryApi {
    @GET("countries")
    Observable<CountryListWrapper> getCountries();

    /**
     * The campus and base lists of a country, and the buildings of one campus or base.
     */
    @GET("countries/{countryCode}/universities")
    Observable<Wrapper<List<Campus>>> getUniversities(@Path("countryCode") String countryCode, @Query("locale") String locale);

    @GET("countries/{countryCode}/universities/{campusId}/buildings")
    Observable<CampusBuildingListWrapper> getCampusBuildings(@Path("countryCode") String countryCode, @Query("locale") String locale,
                                                             @Path("campusId") long campusId);

    /**
     * Bases reuse the Campus model and return the same Wrapper<List<Campus>> as getUniversities,
     * and their buildings come back as the same CampusBuildingListWrapper.
     */
    @GET("countries/{countryCode}/bases")
    Observable<Wrapper<List<Campus>>> getBases(@Path("countryCode") String countryCode, @Query("locale") String locale);

    @GET("countries/{countryCode}/bases/{baseId}/buildings")
    Observable<CampusBuildingListWrapper> getMilitaryBuildings(@Path("countryCode") String countryCode, @Query("locale") String locale,
                                                               @Path("baseId") long baseId);
}
