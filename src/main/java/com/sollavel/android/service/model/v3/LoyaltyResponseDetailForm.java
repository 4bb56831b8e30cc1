/*
 * Serializable loyalty result: a cart hash, boxed pass flags in which allPassed is stored rather
 * than derived from the other three, Double amounts, and redemption code and response lists.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;
import java.util.List;

public class LoyaltyResponseDetailForm implements Serializable {
    public String hashOfCart;
    public Boolean rewardsPassed;
    public Boolean bankedRewardsPassed;
    public Boolean couponsPassed;
    public Boolean allPassed;
    public Double bankedRewardsUsed;
    public Double accumulatedOfferDiscount;
    public List<String> redemptionCodes;
    public List<RedeemptionReponseForm> redeemptionReponses;

}
