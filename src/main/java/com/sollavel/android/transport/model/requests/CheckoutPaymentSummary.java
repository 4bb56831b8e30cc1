/*
 * Describes how an order is paid, serialized as <paymentSummary>. It has a required primary method
 * and gift-card flag, plus optional payment ids, secondary method and cash amount. It also holds
 * optional nested check, e-check, credit card and gift card payments, each written only when
 * non-null. The copy constructor gives the new summary its own list and nested payment objects, so
 * either summary can be edited afterwards without touching the other's containers.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "paymentSummary")
public class CheckoutPaymentSummary implements Serializable {

    @Element(required = false)
    private String orderPaymentId;
    /**
     * With inline = true, each id is written as its own <orderPaymentIds> element directly inside
     * <paymentSummary>, with no wrapping list element. For example, ids ["A", "B"] give two
     * sibling elements, and a null list is omitted.
     */
    @ElementList(entry = "orderPaymentIds", inline = true, required = false)
    private List<String> orderPaymentIds;
    @Element(data = true)
    private String paymentMethod;
    @Element(data = true, required = false)
    private String secondaryPaymentMethod;
    /**
     * Not annotated, so Simple never writes it, though the copy constructor still carries it
     * across. It is reached through getDisplayPaymentAs and setDisplayPaymentAs.
     */
    private String paymentDisplayName;
    @Element(required = false)
    private BigDecimal cashPaymentAmount;
    @Element
    private Boolean giftCardMethod;
    @Element(required = false)
    private CheckoutCheckPayment checkPayment;
    @Element(required = false)
    private CheckoutECheckPayment eCheckPayment;
    @Element(required = false)
    private CheckoutCreditCardPayment creditCardPayment;
    @Element(required = false)
    private CheckoutGiftCardPayment giftCardPayment;
    
    /**
     * Stores the list and payment objects by reference, without copying; paymentDisplayName is
     * left null and must be set separately.
     */
    public CheckoutPaymentSummary(String orderPaymentId, List<String> orderPaymentIds, String paymentMethod, 
    		String secondaryPaymentMethod, BigDecimal cashPaymentAmount, Boolean giftCardMethod, 
    		CheckoutCheckPayment checkPayment, CheckoutECheckPayment eCheckPayment, 
    		CheckoutCreditCardPayment creditCardPayment, CheckoutGiftCardPayment giftCardPayment) {
    	
    	this.orderPaymentId = orderPaymentId;
    	this.orderPaymentIds = orderPaymentIds;
        this.paymentMethod = paymentMethod;
        this.secondaryPaymentMethod = secondaryPaymentMethod;
        this.cashPaymentAmount = cashPaymentAmount;
        this.giftCardMethod = giftCardMethod;
        this.checkPayment = checkPayment;
        this.eCheckPayment = eCheckPayment;
        this.creditCardPayment = creditCardPayment;
        this.giftCardPayment = giftCardPayment;
    }

    /**
     * Scalars are copied directly. Each non-null nested payment is rebuilt through its type's
     * constructor that takes another instance, and null ones stay null. another must not be null.
     */
    public CheckoutPaymentSummary(CheckoutPaymentSummary another) {
        this.orderPaymentId = another.orderPaymentId;
        this.paymentMethod = another.paymentMethod;
        this.secondaryPaymentMethod = another.secondaryPaymentMethod;
        this.paymentDisplayName = another.paymentDisplayName;
        this.cashPaymentAmount = another.cashPaymentAmount;
        this.giftCardMethod = another.giftCardMethod;
        
        // Copying the list means adding or removing ids on one summary does not change the other's
        // list; the id strings themselves are shared.
        if (another.orderPaymentIds != null) {
        	this.orderPaymentIds = new ArrayList<String>(another.orderPaymentIds);
        }

        if (another.checkPayment != null) {
            this.checkPayment = new CheckoutCheckPayment(another.checkPayment);
        }

        if (another.eCheckPayment != null) {
            this.eCheckPayment = new CheckoutECheckPayment(another.eCheckPayment);
        }

        if (another.creditCardPayment != null) {
            this.creditCardPayment = new CheckoutCreditCardPayment(another.creditCardPayment);
        }

        if (another.giftCardPayment != null) {
            this.giftCardPayment = new CheckoutGiftCardPayment(another.giftCardPayment);
        }
    }
    
    public CheckoutPaymentSummary() {}
    
    public String getOrderPaymentId() {
    	return this.orderPaymentId;
    }
    
    public void setOrderPaymentId(String orderPaymentId) {
    	this.orderPaymentId = orderPaymentId;
    }
    
    /**
     * Returns the stored list itself, so changes the caller makes to it show up in the serialized
     * output.
     */
    public List<String> getOrderPaymentIds() {
    	return this.orderPaymentIds;
    }
    
    public void setOrderPaymentIds(List<String> orderPaymentIds) {
    	this.orderPaymentIds = orderPaymentIds;
    }
    
    public String getDisplayPaymentAs() {
    	return this.paymentDisplayName;
    }
    
    public void setDisplayPaymentAs(String addPaymentDisplayName) {
    	this.paymentDisplayName = addPaymentDisplayName;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getSecondaryPaymentMethod() {
        return this.secondaryPaymentMethod;
    }

    public void setSecondaryPaymentMethod(String secondaryPaymentMethod) {
        this.secondaryPaymentMethod = secondaryPaymentMethod;
    }

    public BigDecimal getCashPaymentAmount() {
        return this.cashPaymentAmount;
    }

    public void setCashPaymentAmount(BigDecimal cashPaymentAmount) {
        this.cashPaymentAmount = cashPaymentAmount;
    }

    public Boolean getGiftCardMethod() {
        return this.giftCardMethod;
    }

    public void setGiftCardMethod(Boolean giftCardMethod) {
        this.giftCardMethod = giftCardMethod;
    }

    public CheckoutCheckPayment getCheckPayment() {
        return this.checkPayment;
    }
    public void setCheckPayment(CheckoutCheckPayment checkPayment) {
        this.checkPayment = checkPayment;
    }

    public CheckoutECheckPayment geteCheckPayment() {
        return this.eCheckPayment;
    }

    public void seteCheckPayment(CheckoutECheckPayment echeckPayment) {
        this.eCheckPayment = echeckPayment;
    }

    public CheckoutCreditCardPayment getCreditCardPayment() {
        return this.creditCardPayment;
    }

    public void setCreditCardPayment(CheckoutCreditCardPayment creditCardPayment) {
        this.creditCardPayment = creditCardPayment;
    }
    public CheckoutGiftCardPayment getGiftCardPayment() {

        return this.giftCardPayment;
    }
    public void setGiftCardPayment(CheckoutGiftCardPayment giftCardPayment) {
        this.giftCardPayment = giftCardPayment;
    }
}
