/*
 * Maps the XML reply to an order submission: order number, payment summary, response code,
 * returned cart, customer information and warnings. The helper methods turn the response code into
 * yes/no checks by exact string match, and read the order type from the cart's order ticket.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class SubmitOrderResponse implements Serializable {
    /**
     * Optional elements stay null when absent; responseCode and shoppingCart are required for the
     * read to succeed.
     */
    @Element(data = true, required = false)
    private String orderNumber;

    @Element(required = false)
    private PaymentInformationSummary paymentInformationSummary;

    @Element(data = true)
    private String responseCode;

    @Element
    private ShoppingCart shoppingCart;

    @Element(required = false)
    private Boolean maxCCTriesReached;

    @Element(required = false)
    private OrderCustomerInformation orderCustomerInformation;

    /**
     * Wrapped list of warningMessage entries; it stays null when the wrapper element is missing.
     */
    @ElementList(inline = false, entry= "warningMessage", required = false, data = true)
    private List<String> warningMessages;

    public String getOrderNumber() {
        return orderNumber;
    }

    public PaymentInformationSummary getPaymentInformationSummary() {
        return paymentInformationSummary;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public ShoppingCart getShoppingCart() {
        return shoppingCart;
    }

    public boolean getMaxCCTriesReached() {
        // An absent flag is treated as false, so callers get a primitive boolean without a null
        // check.
        return maxCCTriesReached != null && maxCCTriesReached.booleanValue();
    }

    public OrderCustomerInformation getOrderCustomerInformation() {
        return orderCustomerInformation;
    }

    public boolean isInsufficientFunds() {
        // Case-sensitive exact match; a null code gives false. isDuplicateOrder and isFailedAuth
        // follow the same pattern.
        return getResponseCode() != null && "INSUFFICIENT_FUNDS_ERROR".equals(getResponseCode());
    }

    public boolean isDuplicateOrder() {
        return getResponseCode() != null && "DUPLICATE_ORDER_ERROR".equals(getResponseCode());
    }

    public boolean isFailedAuth() {
        return getResponseCode() != null && "CREDITCARD_FAILED_AUTH_ERROR".equals(getResponseCode());
    }

    public boolean isCarryout() {
        // A missing order ticket means not carryout. The type compares ignoring case, so
        // "carryout" counts; shoppingCart must be non-null.
        return ((this.getShoppingCart().getOrderTicket() != null)
                && ("CARRYOUT".equalsIgnoreCase(this.getShoppingCart().getOrderTicket().getOrderType())));
    }



    @Override
    public String toString() {
        // Includes only order number, response code, cart and customer information.
        return "SubmitOrderResponse{" +
                "orderNumber='" + orderNumber + '\'' +
                ", responseCode='" + responseCode + '\'' +
                ", shoppingCart=" + shoppingCart +
                ", orderCustomerInformation=" + orderCustomerInformation +
                '}';
    }
}
