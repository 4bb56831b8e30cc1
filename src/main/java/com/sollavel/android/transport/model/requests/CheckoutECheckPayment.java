/*
 * Holds an electronic check payment, namely account number, amount and routing number, serialized
 * as an <eCheckPayment> element. All three are required, and the two numbers are written as CDATA.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "eCheckPayment")
public class CheckoutECheckPayment implements Serializable {

    @Element(data = true)
    private String accountNum;
    @Element
    private BigDecimal amount;
    @Element(data = true)
    private String routingNum;

    public CheckoutECheckPayment() {}

    public CheckoutECheckPayment(String accountNum, BigDecimal amount, String routingNum) {
        this.accountNum = accountNum;
        this.amount = amount;
        this.routingNum = routingNum;
    }

    /**
     * Copies the three references. String and BigDecimal are immutable, so later setter calls on
     * the original do not change this copy. CheckoutPaymentSummary's copy constructor calls it.
     */
    public CheckoutECheckPayment(CheckoutECheckPayment another) {
        this.accountNum = another.accountNum;
        this.amount = another.amount;
        this.routingNum = another.routingNum;
    }

    public String getAccountNum() {
        return this.accountNum;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public String getRoutingNum() {
        return this.routingNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setRoutingNum(String routingNum) {
        this.routingNum = routingNum;
    }
}
