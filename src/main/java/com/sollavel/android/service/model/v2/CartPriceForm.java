package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.util.List;

/**
 * The totals of a priced cart. Every amount is boxed and may be null; an empty cart has none.
 */
public class CartPriceForm implements Serializable {
    public Double productTotal;
    public Double discountTotal;
    public Double accumulatedOfferDiscount;
    public Double bankedRewardsUsed;
    public Double taxTotal;
    public Double feeTotal;
    public List<CartFeeForm> feeList;
    public Double tip;
    public Double grandTotal;
}
