package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * Reward points: a customer's balance, or what one order earns and spends.
 */
public class CustomerPointsForm implements Serializable {
    public Integer pointsAvailable;
    public Integer pointsEarned;
    public Integer pointsRedeemed;
}
