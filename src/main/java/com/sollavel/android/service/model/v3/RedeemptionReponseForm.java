/*
 * Serializable redemption entry whose redemptionAmount is a String, so it must be parsed before
 * any arithmetic.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;

public class RedeemptionReponseForm implements Serializable {

    public String redemptionCode;
    public Integer redemptionId;
    public String status;
    public String category;
    public String redemptionAmount;
}
