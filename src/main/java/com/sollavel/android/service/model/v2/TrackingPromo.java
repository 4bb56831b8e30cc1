/*
 * Serializable holder of two Double limits, a Long rewards points value and a Double minimum order
 * amount, all nullable.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class TrackingPromo implements Serializable {

    public Double limitStartTime;
    public Double limitEndTime;
    public Long papaRewardsPoints;
    public Double minimumQualifyingOrderAmount;

}
