/*
 * Gathers what placing an order sends: the cart state, customer, payment summary and chosen
 * payment categories. It also holds flags for creating an account and overriding the
 * duplicate-order check, plus an IP address and registration sign-in details.
 */
package com.sollavel.android.service.model.v2;

import com.sollavel.android.service.model.v3.CartStateForm;

import java.io.Serializable;
import java.util.List;

public class SubmitOrderForm implements Serializable {
    public CartStateForm cartState;
    public CustomerForm customer;
    public Boolean createAccountWithOrder;
    public PaymentSummaryForm paymentSummary;
    public List<PaymentCategoryForm> selectedPaymentCategories;
    public Boolean overrideDuplicateOrderCheck;
    public String ipAddress;
    public RegistrationSignInForm registrationSignInForm;
}
