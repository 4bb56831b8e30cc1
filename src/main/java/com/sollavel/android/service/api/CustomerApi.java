/*
 * Declares the Retrofit calls for customer accounts: starting and ending sessions, password
 * resets, fetching a personalization token, registering, reading and updating a customer, and
 * managing that customer's saved locations, stored cards, terms acceptance and past orders. Most
 * paths are relative to the base URL and carry the numeric customer id as a path segment, while a
 * few start with a slash and resolve from the host root. Calls return RxJava Observables of
 * wrapper types, or Retrofit Response objects where the status matters more than the body.
 */
package com.sollavel.android.service.api;

import androidx.annotation.Nullable;

import com.sollavel.android.service.SensorDataMarker;
import com.sollavel.android.service.model.AuthenticatedCustomerFormWrapper;
import com.sollavel.android.service.model.CustomerCreditCardFormListWrapper;
import com.sollavel.android.service.model.CustomerFormWrapper;
import com.sollavel.android.service.model.CustomerLocationFormWrapper;
import com.sollavel.android.service.model.PastOrderFormListWrapper;
import com.sollavel.android.service.model.ResetPasswordFormWrapper;
import com.sollavel.android.service.model.StringResponseWrapper;
import com.sollavel.android.service.model.v2.CustomerAddCreditCardForm;
import com.sollavel.android.service.model.v2.CustomerAuthenticationForm;
import com.sollavel.android.service.model.v2.CustomerLocationForm;
import com.sollavel.android.service.model.v2.CustomerRegistrationForm;
import com.sollavel.android.service.model.v2.CustomerUpdateCreditCardForm;
import com.sollavel.android.service.model.v2.CustomerUpdatePersonalInfoForm;
import com.sollavel.android.service.model.v2.ResetPasswordForm;
import com.sollavel.android.service.model.v2.TermsAndConditionsAcceptForm;
import com.sollavel.android.service.model.v2.UpdateCustomerEmailForm;
import com.sollavel.android.service.model.v2.UpdateCustomerNotificationTextOptInForm;
import com.sollavel.android.service.model.v2.UpdateCustomerNotificationsForm;
import com.sollavel.android.service.model.v2.UpdateCustomerPasswordForm;
import com.sollavel.android.service.model.v3.CustomerPasswordResetForm;
import com.sollavel.android.service.model.v4.PersonalizationAuth;

import rx.Observable;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerApi {
    /**
     * Header name under which signOut sends its encoded authorization value; ProductSuggestionsApi
     * sends its own encodedPjAuth under a different header name.
     */
    String PJ_AUTHORIZATION = "pj-authorization";
    String CUSTOMER_ID = "customerId";
    String CARD_ID = "cardId";
    String LOCATION_ID = "locationId";

    /**
     * Absolute v3 path, unlike the relative registration and reset calls; it carries both marker
     * annotations and is the only method here with EMIT401.
     */
    @EMIT401
    @SensorDataMarker
    @POST("/api/v3/sessions")
    Observable<AuthenticatedCustomerFormWrapper> signIn(@Body CustomerAuthenticationForm signInForm);

    /**
     * A bodiless DELETE that still declares a JSON Content-Type; Response<String> lets the caller
     * check the status of the sign-out.
     */
    @DELETE("sessions")
    @Headers("Content-Type: application/json")
    Observable<Response<String>> signOut(@Header(PJ_AUTHORIZATION) String encodedPjAuth);

    @POST("customers/password/reset")
    Observable<ResetPasswordFormWrapper> resetPassword(@Body ResetPasswordForm resetPasswordForm);

    @GET("/api/v4/jwt")
    @Headers("Content-Type: application/json")
    Observable<PersonalizationAuth> getPersonalizationToken();

    /**
     * Overloads resetPassword by arity; this variant sends the token as a URL-encoded path segment
     * with a PUT and, like signIn, returns an AuthenticatedCustomerFormWrapper.
     */
    @PUT("/api/v3/customers/password/reset/{token}")
    Observable<AuthenticatedCustomerFormWrapper> resetPassword(@Path("token") String token,
                                                               @Body CustomerPasswordResetForm passwordResetForm);

    @PUT("customers/{" + CUSTOMER_ID + "}/email")
    Observable<StringResponseWrapper> updateEmail(@Path(CUSTOMER_ID) long customerId, @Body UpdateCustomerEmailForm updateEmailForm);

    @PUT("customers/{" + CUSTOMER_ID + "}/password")
    Observable<StringResponseWrapper> updatePassword(@Path(CUSTOMER_ID) long customerId, @Body UpdateCustomerPasswordForm updatePasswordForm);

    @PUT("customers/{" + CUSTOMER_ID + "}/notifications")
    Observable<StringResponseWrapper> updateCustomerNotificationPreferences(@Path(CUSTOMER_ID) long customerId,
                                                                            @Body UpdateCustomerNotificationsForm updateNotificationPreferencesForm);

    /**
     * A POST to the sms resend path, unlike the PUT-based preference updates around it.
     */
    @POST("customers/{" + CUSTOMER_ID + "}/notifications/sms/resend")
    Observable<StringResponseWrapper> updateCustomerNotificationTextOptIn(@Path(CUSTOMER_ID) long customerId,
                                                                          @Body UpdateCustomerNotificationTextOptInForm updateCustomerNotificationTextOptInForm);

    @PUT("customers/{" + CUSTOMER_ID + "}")
    Observable<StringResponseWrapper> updateCustomer(@Path(CUSTOMER_ID) long customerId, @Body CustomerUpdatePersonalInfoForm updatePersonalInfoForm);

    /**
     * Registration returns the same authenticated wrapper as signIn.
     */
    @SensorDataMarker
    @POST("customers")
    Observable<AuthenticatedCustomerFormWrapper> registerCustomer(@Body CustomerRegistrationForm registrationForm);

    @GET("customers/{" + CUSTOMER_ID + "}")
    @SensorDataMarker
    Observable<CustomerFormWrapper> getCustomer(@Path(CUSTOMER_ID) long customerId);

    // Customer Locations

    @POST("customers/{" + CUSTOMER_ID + "}/locations")
    Observable<CustomerLocationFormWrapper> addLocation(@Path(CUSTOMER_ID) long customerId,
                                                        @Body CustomerLocationForm customerLocationForm);

    /**
     * Location ids are separate path segments; updates and deletes return a StringResponseWrapper
     * rather than the location.
     */
    @PUT("customers/{" + CUSTOMER_ID + "}/locations/{" + LOCATION_ID + "}")
    Observable<StringResponseWrapper> updateLocation(@Path(CUSTOMER_ID) long customerId, @Path(LOCATION_ID) long locationId,
                                                     @Body CustomerLocationForm customerLocationForm);

    @DELETE("customers/{" + CUSTOMER_ID + "}/locations/{" + LOCATION_ID + "}")
    Observable<StringResponseWrapper> deleteLocation(@Path(CUSTOMER_ID) long customerId, @Path(LOCATION_ID) long locationId);

    // Stored Credit Cards

    @GET("customers/{" + CUSTOMER_ID + "}/cards")
    Observable<CustomerCreditCardFormListWrapper> getStoredCards(@Path(CUSTOMER_ID) long customerId, @Nullable @Query("storeId") Integer storeId);

    /**
     * Card writes return Response<Void>, so only status and headers matter; their storeId is a
     * primitive int and is always sent, whereas getStoredCards takes a nullable Integer that
     * Retrofit leaves out of the query when null.
     */
    @POST("customers/{" + CUSTOMER_ID + "}/cards")
    Observable<Response<Void>> addStoredCard(@Path(CUSTOMER_ID) long customerId, @Body CustomerAddCreditCardForm customerAddCreditCardForm, @Query("storeId") int storeId);

    @PUT("customers/{" + CUSTOMER_ID + "}/cards/{" + CARD_ID + "}")
    Observable<Response<Void>> updateStoredCard(@Path(CUSTOMER_ID) long customerId, @Path(CARD_ID) long cardId,
                                                @Body CustomerUpdateCreditCardForm customerUpdateCreditCardForm, @Query("storeId") int storeId);

    @DELETE("customers/{" + CUSTOMER_ID + "}/cards/{" + CARD_ID + "}")
    Observable<Response<Void>> deleteStoredCard(@Path(CUSTOMER_ID) long customerId, @Path(CARD_ID) long cardId, @Query("storeId") int storeId);

    @POST("customers/{" + CUSTOMER_ID + "}/tc-acceptance")
    Observable<StringResponseWrapper> acceptTermsAndConditions(@Path(CUSTOMER_ID) long customerId,
                                                               @Body TermsAndConditionsAcceptForm termsAndConditionsAcceptForm);

    /**
     * Uses literal placeholder names equal to CUSTOMER_ID's value and to storeId, so renaming the
     * constant would not update this path; storeId here is a path segment, not a query parameter.
     */
    @GET("customers/{customerId}/orders/{storeId}/past")
    Observable<PastOrderFormListWrapper> getPastOrders(@Path("customerId") long customerId, @Path("storeId") long storeId);

}
