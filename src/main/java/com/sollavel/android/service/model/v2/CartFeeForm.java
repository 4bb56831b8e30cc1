package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * One fee of a priced cart, such as the delivery fee.
 */
public class CartFeeForm implements Serializable {
    public Integer feeTypeId;
    public String description;
    public Double amount;
}
