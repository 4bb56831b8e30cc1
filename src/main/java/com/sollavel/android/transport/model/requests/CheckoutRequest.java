/*
 * Top-level <checkout> document that combines the customer, the payment summary, a delivery
 * address and order options. Customer, payment summary, address and the account, plan-ahead and
 * duplicate-check flags are required elements. They must be set, through the twelve-argument
 * constructor or the setters, before the request is serialized. The plan-ahead date and the
 * delivery time parts are optional CDATA strings, omitted when null.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "checkout")
public class CheckoutRequest implements Serializable {

    @Element(data = true, required = false)
    private String orderTicket;
    /**
     * The customer's own geoAddress is serialized inside <customer>, separately from this
     * request's geoAddress element.
     */
    @Element
    private CheckoutCustomer customer;
    @Element
    private Boolean createAccountNeeded;
    /**
     * Not taken by the constructor; it stays null, and so absent from the XML, unless
     * setUpdatePhoneToAccount is called.
     */
    @Element(required = false)
    private Boolean updatePhoneToAccount;
    @Element
    private CheckoutPaymentSummary paymentSummary;
    @Element
    private Boolean planAheadOrder;
    /**
     * The date and delivery time are kept as separate strings with no format check here. Each is
     * written only when non-null, independently of planAheadOrder.
     */
    @Element(data = true, required = false)
    private String planAheadDate;
    @Element(data = true, required = false)
    private String deliveryHour;
    @Element(data = true, required = false)
    private String deliveryMinute;
    @Element(data = true, required = false)
    private String deliveryAMPM;
    /**
     * A Boolean wrapper, so a request built with the no-argument constructor has it null until
     * set, and being required it needs a value before writing.
     */
    @Element
    private Boolean overrideDuplicateOrderCheck;
    @Element(required = false)
    private Boolean primaryAddress;
    @Element(required = true)
    private CheckoutGeoAddress geoAddress;

    public CheckoutRequest() {}

    /**
     * Assigns every field except updatePhoneToAccount as given, sharing the customer, payment
     * summary and address objects rather than copying them.
     */
    public CheckoutRequest(String orderTicket, CheckoutCustomer customer, Boolean createAccountNeeded, CheckoutPaymentSummary paymentSummary, Boolean planAheadOrder, String planAheadDate, String deliveryHour, String deliveryMinute, String deliveryAMPM, Boolean overrideDuplicateOrderCheck, Boolean primaryAddress, CheckoutGeoAddress geoAddress) {
        this.orderTicket = orderTicket;
        this.customer = customer;
        this.createAccountNeeded = createAccountNeeded;
        this.paymentSummary = paymentSummary;
        this.planAheadOrder = planAheadOrder;
        this.planAheadDate = planAheadDate;
        this.deliveryHour = deliveryHour;
        this.deliveryMinute = deliveryMinute;
        this.deliveryAMPM = deliveryAMPM;
        this.overrideDuplicateOrderCheck = overrideDuplicateOrderCheck;
        this.primaryAddress = primaryAddress;
        this.geoAddress = geoAddress;
    }

    public String getOrderTicket() {
        return orderTicket;
    }

    public void setOrderTicket(String orderTicket) {
        this.orderTicket = orderTicket;
    }

    public CheckoutCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(CheckoutCustomer customer) {
        this.customer = customer;
    }

    public Boolean getCreateAccountNeeded() {
        return createAccountNeeded;
    }

    public void setCreateAccountNeeded(Boolean createAccountNeeded) {
        this.createAccountNeeded = createAccountNeeded;
    }

    public Boolean getUpdatePhoneToAccount() {
        return updatePhoneToAccount;
    }

    public void setUpdatePhoneToAccount(Boolean updatePhoneToAccount) {
        this.updatePhoneToAccount = updatePhoneToAccount;
    }

    public CheckoutPaymentSummary getPaymentSummary() {
        return paymentSummary;
    }

    public void setPaymentSummary(CheckoutPaymentSummary paymentSummary) {
        this.paymentSummary = paymentSummary;
    }

    public Boolean getPlanAheadOrder() {
        return planAheadOrder;
    }

    public void setPlanAheadOrder(Boolean planAheadOrder) {
        this.planAheadOrder = planAheadOrder;
    }

    public String getPlanAheadDate() {
        return planAheadDate;
    }

    public void setPlanAheadDate(String planAheadDate) {
        this.planAheadDate = planAheadDate;
    }

    public String getDeliveryHour() {
        return deliveryHour;
    }

    public void setDeliveryHour(String deliveryHour) {
        this.deliveryHour = deliveryHour;
    }

    public String getDeliveryMinute() {
        return deliveryMinute;
    }

    public void setDeliveryMinute(String deliveryMinute) {
        this.deliveryMinute = deliveryMinute;
    }

    public String getDeliveryAMPM() {
        return deliveryAMPM;
    }

    public void setDeliveryAMPM(String deliveryAMPM) {
        this.deliveryAMPM = deliveryAMPM;
    }

    public Boolean getOverrideDuplicateOrderCheck() {
        return overrideDuplicateOrderCheck;
    }

    public void setOverrideDuplicateOrderCheck(Boolean overrideDuplicateOrderCheck) {
        this.overrideDuplicateOrderCheck = overrideDuplicateOrderCheck;
    }

    public Boolean getPrimaryAddress() {
        return primaryAddress;
    }

    public void setPrimaryAddress(Boolean primaryAddress) {
        this.primaryAddress = primaryAddress;
    }

    public CheckoutGeoAddress getGeoAddress() {
        return geoAddress;
    }

    public void setGeoAddress(CheckoutGeoAddress geoAddress) {
        this.geoAddress = geoAddress;
    }
}
