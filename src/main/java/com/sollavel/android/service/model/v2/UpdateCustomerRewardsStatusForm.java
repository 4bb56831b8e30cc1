/*
 * Serializable holder whose only field is a nullable boxed rewards status flag.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * Update Customer Rewards
 */
public class UpdateCustomerRewardsStatusForm implements Serializable {

    public Boolean rewardsStatus;

}
