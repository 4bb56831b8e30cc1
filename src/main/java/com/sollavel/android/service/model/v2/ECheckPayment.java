/*
 * Holds an electronic check payment: the account and routing numbers as strings, plus an amount.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class ECheckPayment implements Serializable {
    public String accountNum;
    public String routingNum;
    public Double amount;
}
