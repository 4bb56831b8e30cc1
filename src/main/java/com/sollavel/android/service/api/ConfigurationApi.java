/*
 * Declares Retrofit calls that read global rules, current terms-and-conditions info and startup
 * messages, and post an event log form.
 */
package com.sollavel.android.service.api;

import com.sollavel.android.service.model.CurrentTermsAndConditionsInfoWrapper;
import com.sollavel.android.service.model.GlobalRuleListWrapper;
import com.sollavel.android.service.model.StartupMessageListWrapper;
import com.sollavel.android.service.model.v2.SplunkEventForm;

import rx.Observable;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ConfigurationApi {
    @GET("configurations/global-rules")
    Observable<GlobalRuleListWrapper> getGlobalRules();

    @GET("configurations/current-tc-info")
    Observable<CurrentTermsAndConditionsInfoWrapper> getCurrentTermsAndConditionsInfo();

    @GET("configurations/startup-messages")
    Observable<StartupMessageListWrapper> getStartupMessages();

    /**
     * The leading slash resolves against the host root, bypassing the base URL path that the
     * relative configurations calls use; Response<Void> reports only status and headers.
     */
    @POST("/event-log")
    Observable<Response<Void>> registerSplunkEvent(@Body SplunkEventForm splunkEventForm);
}
