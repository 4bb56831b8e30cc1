/*
 * Describes a discount by its type, a discount factor, a start and end limit held as Double
 * values, and a minimum qualifying order amount.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class DiscountPromo implements Serializable {
    public String type;
    public Double discountFactor;
    public Double limitStartTime;
    public Double limitEndTime;
    public Double minimumQualifyingOrderAmount;

}
