/*
 * Requests the order-ready estimate for one order and subscription from OrderApi. It retries
 * failures under a fixed RetryOnFailure policy and maps each result to a
 * PapaTrackOrderReadyEstimate.
 */
package com.sollavel.android.checkout.confirmation.papatrack;

import com.sollavel.android.checkout.ResultMapper;
import com.sollavel.android.rx.RetryConfiguration;
import com.sollavel.android.rx.RetryOnFailure;
import com.sollavel.android.service.api.OrderApi;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class PapaTrackService {

    private final OrderApi orderApi;

    public PapaTrackService(OrderApi orderApi) {
        this.orderApi = orderApi;
    }

    public Observable<PapaTrackOrderReadyEstimate> fetchReadyOrderEstimate(long orderNumber, String subscriptionId) {
        // retryWhen sits before map, so only the raw API call is retried. ResultMapper, built with
        // 1, converts each result that gets through.
        return this.orderApi.getOrderReadyEstimate(orderNumber, subscriptionId).retryWhen(new RetryOnFailure(new RetryConfiguration(10, 2L, TimeUnit.SECONDS))).map(new ResultMapper(1));
    }
}
