/*
 * Holds an order-ready estimate in three forms: minutes, a time and a human-readable time. Each
 * form appears both as a single value and as a min and max pair. Every field is a String, so
 * minute counts must be parsed before any arithmetic.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class EstimateReadyTimeForm implements Serializable {
    public String orderReadyEstimateMinutes;
    public String orderReadyEstimateTime;
    public String orderReadyEstimateTimeHuman;
    public String orderReadyEstimateMinutesMin;
    public String orderReadyEstimateMinutesMax;
    public String orderReadyEstimateTimeMin;
    public String orderReadyEstimateTimeMax;
    public String orderReadyEstimateTimeMinHuman;
    public String orderReadyEstimateTimeMaxHuman;
}
