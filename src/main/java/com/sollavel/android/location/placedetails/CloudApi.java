/*
 * Declares the remote calls for place lookup, address suggestions and campus data as a Retrofit
 * interface. Each call returns an RxJava Observable that emits the parsed response. The string
 * constants name the query parameters so every method spells them the same way.
 */
package com.sollavel.android.location.placedetails;

import com.sollavel.android.location.autocomplete.PredictionResponseForm;
import com.sollavel.android.service.model.v2.Campus;
import com.sollavel.android.service.model.v2.CampusBuilding;

import java.util.List;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CloudApi {
    String CHANNEL = "channel";
    String COUNTRY = "country";
    String PLACE_ID = "placeId";
    String CAMPUS_ID = "campusId";
    String INPUT = "input";
    String LOCATION = "location";
    String LOCATION_TYPE_ID = "locationTypeId";
    String TERRITORY_ID = "territoryId";

    @GET("geoCode")
    Observable<PlaceDetails> getDetails(@Query(PLACE_ID) String placeId, @Query(CHANNEL) String channel);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. The other three paths are relative.
     */
    @GET("/autoSuggest")
    Observable<PredictionResponseForm> getPredictiveResidencyAddresses(@Query(INPUT) String input, @Query(LOCATION) String location, @Query(CHANNEL) String channel);

    @GET("androidbff/api/v1/getCampus")
    Observable<List<Campus>> getCampus(@Query(LOCATION_TYPE_ID) int locationTypeId, @Query(TERRITORY_ID) int territoryId);

    @GET("androidbff/api/v1/getCampusBldg")
    Observable<List<CampusBuilding>> getCampusBuildings(@Query(CAMPUS_ID) long campusId);
}
