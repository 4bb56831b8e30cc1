/*
 * Credit card payment for checkout, written as a creditCardPayment XML element. It pairs a
 * required store-card flag, tip amount and billing address with a card id, card details, a payment
 * type id and an update flag, all optional. One unannotated field, distinguishingName, rides along
 * outside the XML.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;
import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * CheckoutCreditCardPayment
 * 
 */

@Root(name="creditCardPayment")
public class CheckoutCreditCardPayment implements Serializable {

	/**
	 * Required element, unlike the card fields below, which may be left null.
	 */
	@Element
	private Boolean storeCardAfterAuthOn;

    /**
     * Has no annotation, so it is never written to or read from XML; it travels only with the
     * object in memory or through Java serialization.
     */
    private String distinguishingName;

    @Element
	private BigDecimal tipAmount;
	
	/**
	 * Required nested element, written through CheckoutBillingAddress's own mapping.
	 */
	@Element
	private CheckoutBillingAddress billingAddress;

    /**
     * Optional, so the element is left out of the written XML when null.
     */
    @Element(required = false)
    private Integer cardId;

    @Element(required = false, data = true)
    private String cardNumber;

    @Element(required = false, data = true)
    private String cvv;
    
    @Element(required = false, data = true)
	private String nameOnCard;
    
    @Element(required = false, data = true)
	private String expirationMonth;
    
    @Element(required = false, data = true)
	private String expirationYear;
    
    @Element(required = false)
	private Integer paymentTypeId;

    /**
     * Set only through setUpdateStoredCard; neither constructor assigns it.
     */
    @Element(required = false)
    private Boolean updateStoredCard;

	public CheckoutCreditCardPayment() {
	}
	
	/**
	 * Sets ten fields. updateStoredCard and distinguishingName stay null, and updateStoredCard,
	 * being optional, is then left out of the XML.
	 */
	public CheckoutCreditCardPayment(Boolean storeCardAfterAuthOn, BigDecimal tipAmount, 
			CheckoutBillingAddress billingAddress, Integer cardId, String cardNumber, 
			String cvv, String nameOnCard, String expirationMonth, 
			String expirationYear, Integer paymentTypeId) {
		this.storeCardAfterAuthOn = storeCardAfterAuthOn;
		this.tipAmount = tipAmount;
		this.billingAddress = billingAddress;
		
		this.cardId = cardId;
		this.cardNumber = cardNumber;
		this.cvv = cvv;
		this.nameOnCard = nameOnCard;
		this.expirationMonth = expirationMonth;
		this.expirationYear = expirationYear;
		
		this.paymentTypeId = paymentTypeId;
	}
	
	/**
	 * Shallow copy of the same ten fields the full constructor sets. The billingAddress object is
	 * shared, so changing it through one payment changes the other.
	 */
	public CheckoutCreditCardPayment(CheckoutCreditCardPayment copy) {
		this.storeCardAfterAuthOn = copy.storeCardAfterAuthOn;
		this.tipAmount = copy.tipAmount;
		this.billingAddress = copy.billingAddress;
		
		this.cardId = copy.cardId;
		this.cardNumber = copy.cardNumber;
		this.cvv = copy.cvv;
		this.nameOnCard = copy.nameOnCard;
		this.expirationMonth = copy.expirationMonth;
		this.expirationYear = copy.expirationYear;
		
		this.paymentTypeId = copy.paymentTypeId;
	}

	public Boolean getStoreCardAfterAuthOn() {
		return storeCardAfterAuthOn;
	}

	public void setStoreCardAfterAuthOn(Boolean storeCardAfterAuthOn) {
		this.storeCardAfterAuthOn = storeCardAfterAuthOn;
	}

	public BigDecimal getTipAmount() {
		return tipAmount;
	}

	public void setTipAmount(BigDecimal tipAmount) {
		this.tipAmount = tipAmount;
	}
	
	public void setBillingAddress(CheckoutBillingAddress billingAddress)
	{ this.billingAddress = billingAddress; }

    public Integer getCardId() {
        return cardId;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public Integer getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(Integer paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }
	
	public CheckoutBillingAddress getBillingAddress()
	{ return billingAddress; }

    /**
     * Writes the unannotated field, so the value is held on the object but does not reach the XML.
     */
    public void setDistinguishingName(String distinguishingName) {
        this.distinguishingName = distinguishingName;
    }

    public String getDistinguishingName() {
        return distinguishingName;
    }

    public Boolean getUpdateStoredCard() {
        return updateStoredCard;
    }

    public void setUpdateStoredCard(Boolean updateStoredCard) {
        this.updateStoredCard = updateStoredCard;
    }
}
