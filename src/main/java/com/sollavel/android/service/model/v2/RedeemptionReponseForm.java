/*
 * Reports one redemption: an integer ID, status, category, redemption code and amount, with the
 * amount held as a String.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class RedeemptionReponseForm implements Serializable {
    public Integer redemptionId;
    public String status;
    public String redemptionAmount;
    public String category;
    public String redemptionCode;
}
