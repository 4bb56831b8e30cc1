package com.sollavel.android.bitly;

import rx.Observable;

import vc.Body;
import vc.Header;
import vc.Headers;
import vc.POST;

public interface BitlyApi {

    /**
     * The Authorization value is sent exactly as the caller passes it.
     */
    @Headers("Content-Type: application/json")
    @POST("v4/expand")
    Observable<ExpandResponse> expand(@Header("Authorization") String authorization,
                                      @Body BitlyForm body);

}
