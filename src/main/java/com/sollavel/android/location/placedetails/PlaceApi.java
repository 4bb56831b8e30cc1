/*
 * Retrofit interface for two Google Places web service calls, place details and address
 * autocomplete, each returning an RxJava Observable of the parsed JSON body.
 */
package com.sollavel.android.location.placedetails;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.sollavel.android.location.autocomplete.PredictionResponseForm;

import rx.Observable;

public interface PlaceApi {
    /**
     * Base host for the Retrofit instance; the relative paths below are appended to it.
     */
    String BASE_URL = "https://maps.googleapis.com";
    /**
     * The constants below are the literal query parameter names sent to the service.
     */
    String KEY = "key";
    String LOCATION = "location";
    String RADIUS = "radius";
    String INPUT = "input";
    String PLACE_ID = "placeid";
    String SESSION_TOKEN = "sessiontoken";
    String COMPONENTS = "components";
    String FIELDS = "fields";

    /**
     * The fields value picks which parts of the place are returned, and the session token groups
     * this call with the preceding autocomplete requests.
     */
    @GET("/maps/api/place/details/json")
    Observable<PlaceDetails> getDetails(@Query(PLACE_ID) String place, @Query(KEY) String key,
                                        @Query(FIELDS) String fields, @Query(SESSION_TOKEN) String sessionToken);

    @GET("/maps/api/place/autocomplete/json")
    Observable<PredictionResponseForm> getPredictiveResidencyAddresses(@Query(KEY) String key,
                                                                       @Query(INPUT) String input,
                                                                       @Query(LOCATION) String location,
                                                                       @Query(RADIUS) String radius,
                                                                       @Query(COMPONENTS) String countryFilter,
                                                                       @Query(SESSION_TOKEN) String sessionToken);
}
