/*
 * Reports the loyalty check on a cart. It holds an overall pass flag and separate flags for
 * coupons, rewards and banked rewards. It also holds the banked rewards used, the redemption codes
 * with one response per redemption, a hash of the cart and the accumulated offer discount.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.util.List;

public class LoyaltyResponseDetailForm implements Serializable {
    public Boolean allPassed;
    public Boolean couponsPassed;
    public Boolean rewardsPassed;
    public Boolean bankedRewardsPassed;
    public Double bankedRewardsUsed;
    public List<String> redemptionCodes;
    public List<RedeemptionReponseForm> redeemptionReponses;
    public String hashOfCart;
    public Double accumulatedOfferDiscount;
}
