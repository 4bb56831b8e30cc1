/*
 * Assembles the order submission form from the cart, customer, location, order details, payment
 * and gift card data, which are set through chained with* calls. build() puts the cart state and
 * order flags into a new SubmitOrderForm. It asks PaymentFormFactory for the payment summary and
 * payment category, and asks CustomerFormFactory for a customer copy bound to the location and
 * store. The builder keeps its inputs between builds.
 */
package com.sollavel.android.checkout;

import com.sollavel.android.cart.CartModel;
import com.sollavel.android.order.model.CheckoutGiftCardsInformation;
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.service.IpAddressLookup;
import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.service.model.v2.CustomerLocationForm;
import com.sollavel.android.service.model.v2.PaymentSummaryForm;
import com.sollavel.android.service.model.v2.RegistrationSignInForm;
import com.sollavel.android.service.model.v2.SubmitOrderForm;
import com.sollavel.android.service.model.v3.CartStateForm;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OrderBuilder {
    private final IpAddressLookup ipAddressLookup;
    private final PaymentFormFactory paymentFormFactory;
    private final CustomerFormFactory customerFormFactory;

    /**
     * Cart, order details, payment, customer and location have no defaults, so all must be set
     * before build(). Gift cards start as a new default information object, so calling
     * withGiftCards is optional.
     */
    private CheckoutOrderDetailsInformation orderDetails;
    private CheckoutPaymentInformation payment;
    private CartStateForm cartState;
    private BigDecimal grandTotal;
    private CustomerForm customerForm;
    private CheckoutGiftCardsInformation checkoutGiftCardsInformation = new CheckoutGiftCardsInformation();
    private CustomerLocationForm customerLocationForm;

    @Inject
    public OrderBuilder(IpAddressLookup ipAddressLookup,
                        PaymentFormFactory paymentFormFactory,
                        CustomerFormFactory customerFormFactory) {
        this.ipAddressLookup = ipAddressLookup;
        this.paymentFormFactory = paymentFormFactory;
        this.customerFormFactory = customerFormFactory;
    }

    private PaymentSummaryForm createPaymentSummaryForm() {
        // The charge amount is what remains of the grand total after gift cards, converted from
        // BigDecimal to double for the summary form. It is sent along with the gift card payment
        // ids.
        final double orderAmount = checkoutGiftCardsInformation.getRemainingOrderAmount(grandTotal).doubleValue();
        final List<Long> giftCardPaymentIds = checkoutGiftCardsInformation.getOrderPaymentIds();

        return paymentFormFactory.createPaymentSummaryForm(payment, orderAmount, giftCardPaymentIds);
    }


    public SubmitOrderForm build() {
        SubmitOrderForm submitOrder = new SubmitOrderForm();

        submitOrder.createAccountWithOrder = Boolean.FALSE;
        submitOrder.registrationSignInForm = new RegistrationSignInForm();

        // The state object from withCart is assigned directly, so the flags set next are written
        // onto that same object.
        submitOrder.cartState = cartState;
        submitOrder.cartState.noContactDelivery = orderDetails.isNoContactDelivery();

        // The ready time is set only for plan-ahead orders; otherwise whatever the cart state
        // already holds stays.
        if (orderDetails.isPlanAheadOrder()) {
            submitOrder.cartState.orderReadyTime = orderDetails.getFormattedPlanAheadOrderTime();
        }

        submitOrder.ipAddress = ipAddressLookup.lookupIpAddress();
        submitOrder.overrideDuplicateOrderCheck = orderDetails.isOverrideDuplicateOrderCheck();
        submitOrder.paymentSummary = createPaymentSummaryForm();
        submitOrder.selectedPaymentCategories =
                Collections.singletonList(paymentFormFactory.createPaymentCategoryForm(payment.getPaymentMethodId(),
                        payment.getPaymentMethodName()));
        // The customer copy holds this location object by reference, so the delivery remarks set
        // on the next line still appear in the submitted customer form.
        submitOrder.customer = customerFormFactory.createCustomerForm(customerForm, customerLocationForm, cartState.storeId);
        customerLocationForm.deliveryRemarks = orderDetails.getDriverNotes();

        return submitOrder;
    }

    /**
     * Reads the cart's state form and grand total once, at the time of this call.
     */
    public OrderBuilder withCart(CartModel cart) {
        this.cartState = cart.getCartStateForm();
        this.grandTotal = cart.getGrandTotal();

        return this;
    }

    public OrderBuilder withCustomer(CustomerForm customerForm) {
        this.customerForm = customerForm;

        return this;
    }

    public OrderBuilder withGiftCards(CheckoutGiftCardsInformation checkoutGiftCardsInformation) {
        this.checkoutGiftCardsInformation = checkoutGiftCardsInformation;

        return this;
    }

    public OrderBuilder withLocation(CustomerLocationForm customerLocationForm) {
        this.customerLocationForm = customerLocationForm;

        return this;
    }

    public OrderBuilder withOrderDetails(CheckoutOrderDetailsInformation orderDetails) {
        this.orderDetails = orderDetails;

        return this;
    }

    public OrderBuilder withPayment(CheckoutPaymentInformation payment) {
        this.payment = payment;

        return this;
    }
}
