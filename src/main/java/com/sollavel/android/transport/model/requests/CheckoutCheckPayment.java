/*
 * Check payment for checkout, written as a checkPayment XML element with CDATA account and routing
 * numbers and a required amount. Objects come from the three-argument constructor, the copy
 * constructor, or the empty constructor plus setters; the class has no getters.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * CheckoutCheckPayment
 * 
 */
@Root(name="checkPayment")
public class CheckoutCheckPayment implements Serializable {

	@Element(data=true)
	private String accountNum;

	@Element
	private BigDecimal amount;

	@Element(data=true)
	private String routingNum;

	public CheckoutCheckPayment(String accountNum, BigDecimal amount, String routingNum) {
		this.accountNum = accountNum;
		this.amount = amount;
		this.routingNum = routingNum;
	}
	
	/**
	 * Copies the three references. BigDecimal and String are immutable, so the copy and the source
	 * share nothing that can change.
	 */
	public CheckoutCheckPayment(CheckoutCheckPayment copy) {
		this.accountNum = copy.accountNum;
		this.amount = copy.amount;
		this.routingNum = copy.routingNum;
	}

	public CheckoutCheckPayment() {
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
