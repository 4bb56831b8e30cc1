package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.util.List;

/**
 * A submitted order: its number, the priced cart it was made from and how it was paid. A
 * non-blank submitOrderResponseCode reports why the order was not placed.
 */
public class OrderResponseForm implements Serializable {
    public Long orderNumber;
    public String subscriptionId;
    public String submitOrderResponseCode;
    public CartResponseForm cartResponse;
    public OrderCustomerInformationForm orderCustomerInformation;
    public PaymentInformationSummary paymentInformationSummary;
    public List<PaymentCategoryForm> selectedPaymentCategories;
    public LastOrderInformation lastOrderInformation;
}
