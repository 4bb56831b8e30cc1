/*
 * Declares Retrofit order calls: submitting an order, fetching PayPal and Braintree tokens,
 * registering Firebase alert requests for an order, and reading an order's ready estimate or
 * checking it in at curbside.
 */
package com.sollavel.android.service.api;

import com.sollavel.android.notifications.FirebaseNotificationAlertRequest;
import com.sollavel.android.service.SensorDataMarker;
import com.sollavel.android.service.model.BraintreeTokenWrapper;
import com.sollavel.android.service.model.CheckInFormWrapper;
import com.sollavel.android.service.model.EstimateReadyTimeFormWrapper;
import com.sollavel.android.service.model.OrderResponseFormWrapper;
import com.sollavel.android.service.model.v1.paypal.PayPalTokenWrapper;
import com.sollavel.android.service.model.v2.PayPalCustomerForm;
import com.sollavel.android.service.model.v2.SubmitOrderForm;

import rx.Observable;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApi {
    /**
     * The order placeholders differ: registerForOrderAlerts binds a String to order_id, while the
     * estimate and curbside calls bind a long to orderNumber.
     */
    String ORDER_ID = "order_id";
    String ORDER_NUMBER = "orderNumber";
    String STORE_ID = "storeId";
    String SUBSCRIPTION_ID = "subId";

    /**
     * Wrapped in Response so the caller sees the HTTP status and headers alongside the parsed
     * body, which Retrofit leaves null on an error status.
     */
    @SensorDataMarker
    @POST("orders")
    Observable<Response<OrderResponseFormWrapper>> submitOrder(@Body SubmitOrderForm sumbitOrderForm);

    @POST("orders/paypal/start")
    Observable<PayPalTokenWrapper> getToken(@Body PayPalCustomerForm formWrapper);

    @POST("orders/{" + ORDER_ID + "}/notifications")
    Observable<Response<Void>> registerForOrderAlerts(@Path(ORDER_ID) String orderId,
                                                      @Body FirebaseNotificationAlertRequest alertRequest);

    @GET("/api/v6/orders/btclient/token")
    Observable<BraintreeTokenWrapper> getBraintreeToken();

    @GET("orders/{" + ORDER_NUMBER + "}/orderReadyEstimate")
    Observable<EstimateReadyTimeFormWrapper> getOrderReadyEstimate(@Path(ORDER_NUMBER) long orderNumber,
                                                                   @Query(SUBSCRIPTION_ID) String sub_id);

    /**
     * Check-in is a GET; subId and storeId ride as query parameters, with storeId passed as a
     * String here rather than the long used elsewhere.
     */
    @GET("orders/{" + ORDER_NUMBER + "}/customerAtCurbside")
    Observable<CheckInFormWrapper> checkInCurbsideOrder(@Path(ORDER_NUMBER) long orderNumber,
                                                        @Query(SUBSCRIPTION_ID) String sub_id,
                                                        @Query(STORE_ID) String storeId);
}
