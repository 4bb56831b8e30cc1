/*
 * Gives an order-ready window as low and high bounds. Each bound appears as a time string and as a
 * minute count held in a Double.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class OrderReadyEstimate implements Serializable {
    public String estimatedOrderReadyTimeHigh;
    public String estimatedOrderReadyTimeLow;
    public Double estimatedOrderReadyMinutesHigh;
    public Double estimatedOrderReadyMinutesLow;
}
