/*
 * Wraps an order-placement response and turns its nullable nested forms into display-ready values:
 * BigDecimal money amounts, payment line items, status messages, promo codes and yes/no flags.
 * Most getters read the shared form in data only after a chain of has... guards (form, cart
 * response, price or state, payment summary). When a branch is missing, they return zero, an empty
 * list, an empty string, -1 or null instead of dereferencing it. The payment getters build
 * PaymentLineItem lists for each kind of payment, and getPaymentSummary combines them with cash
 * and check into one PaymentSummary. Nothing is cached, so each call recomputes its result from
 * the form.
 */
package com.sollavel.android.cart;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.payment.PaymentType;
import com.sollavel.android.service.model.OrderResponseFormWrapper;
import com.sollavel.android.service.model.v2.CartFeeForm;
import com.sollavel.android.service.model.v2.CartPriceForm;
import com.sollavel.android.service.model.v2.CreditCardPaymentInformation;
import com.sollavel.android.service.model.v2.GiftCardPaymentInformation;
import com.sollavel.android.service.model.v2.LastOrderInformation;
import com.sollavel.android.service.model.v2.MobilePaymentInformation;
import com.sollavel.android.service.model.v2.OrderResponseForm;
import com.sollavel.android.service.model.v2.PayFastPayPalPaymentInformation;
import com.sollavel.android.service.model.v2.PayFastVenmoPaymentInformation;
import com.sollavel.android.service.model.v2.PayPalPaymentInformation;
import com.sollavel.android.service.model.v2.PaymentCategoryForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartPromoForm;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.service.model.v3.ResponseMessage;
import com.sollavel.android.utils.BigDecimals;
import com.sollavel.android.utils.MoreCollections;
import com.sollavel.android.utils.MoreObjects;
import com.sollavel.android.utils.StringsUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import timber.log.Timber;

public class OrderResponse {
    /**
     * Fee type id that findFeeById matches against CartFeeForm.feeTypeId to pick the delivery fee
     * out of the fee list; getOtherFees subtracts this fee from the fee total.
     */
    private static final int DELIVERY_FEE_TYPE_ID = 1;

    /**
     * One TimeHelper shared by all instances, used only to parse the last-order timestamp.
     */
    private static final TimeHelper TIME_HELPER = new TimeHelper();

    /**
     * Form unwrapped once at construction; nearly every getter reads this field rather than the
     * wrapper, while equals and hashCode use both.
     */
    private final OrderResponseForm data;
    private final OrderResponseFormWrapper orderResponseFormWrapper;

    /**
     * The wrapper itself must be non-null because getData is called on it; a null form inside it
     * is tolerated by the guard methods.
     */
    public OrderResponse(final OrderResponseFormWrapper orderResponseFormWrapper) {
        data = orderResponseFormWrapper.getData();
        this.orderResponseFormWrapper = orderResponseFormWrapper;
    }

    /**
     * Called only from getLastOrder after it has checked that lastOrderInformation is non-null.
     */
    private LastOrder createLastOrder() {
        final LastOrderInformation lastOrderInformation = data.lastOrderInformation;
        return new LastOrder(lastOrderInformation.lastOrderNumber, TIME_HELPER.parseDateTime(lastOrderInformation.lastOrderTimestamp));
    }

    /**
     * Maps a missing amount to zero, e.g. null gives 0 and 12.5 gives 12.5; BigDecimal.valueOf
     * goes through the double's shortest decimal string, so 0.1 stays 0.1 instead of its long
     * binary expansion.
     */
    private BigDecimal doubleToBigDecimal(final Double aDouble) {
        if (aDouble != null) {
            return BigDecimal.valueOf(aDouble);
        }
        return BigDecimal.ZERO;
    }

    /**
     * Collects card-style payments in a fixed order: integrated credit cards first, then at most
     * one non-integrated card line, then mobile wallet entries; amounts here go straight through
     * BigDecimal.valueOf rather than doubleToBigDecimal.
     */
    @NonNull
    private List<PaymentLineItem> getCreditCards() {
        ArrayList<PaymentLineItem> ccPayments = new ArrayList<>();
        if (hasPaymentInformation(data)) {
            final List<CreditCardPaymentInformation> creditCardPaymentInformation = data.paymentInformationSummary.creditCardPaymentInformation;
            if (creditCardPaymentInformation != null) {
                for (final CreditCardPaymentInformation ccInfo : creditCardPaymentInformation) {
                    ccPayments.add(new PaymentLineItem(BigDecimal.valueOf(ccInfo.amount), maskedCreditCard(ccInfo.cardNumber),
                            PaymentType.CREDIT.getIcon()));
                }
            }
        }
        // The non-integrated card carries no number, so its line uses a fixed "Credit Card" label
        // with no digits.
        if (hasPaymentInformation(data) && data.paymentInformationSummary.nonIntegratedCreditCardPayment != null) {
            ccPayments.add(new PaymentLineItem(BigDecimal.valueOf(data.paymentInformationSummary.nonIntegratedCreditCardPayment.amount),
                    "Credit Card", PaymentType.NICC.getIcon()));
        }
        if (hasPaymentInformation(data) && data.paymentInformationSummary.mobilePaymentInformation != null) {
            // Whether Google Pay was used is decided once from the selected categories and applies
            // to every mobile entry: its icon if any selected category matches, otherwise the
            // plain credit-card icon.
            final boolean googlePay = paidWithGooglePay(data.selectedPaymentCategories);
            final List<MobilePaymentInformation> googlePayPaymentInfoList = data.paymentInformationSummary.mobilePaymentInformation;
            for (final MobilePaymentInformation googlePayInfo : googlePayPaymentInfoList) {
                final int paymentIcon = getMobilePaymentIcon(googlePay);
                ccPayments.add(new PaymentLineItem(BigDecimal.valueOf(googlePayInfo.amount),
                        maskedCreditCard(googlePayInfo.cardNumber), paymentIcon));
            }
        }
        return ccPayments;
    }

    /**
     * Any null balance, amount or remaining amount becomes zero through doubleToBigDecimal, so a
     * gift card line always has three non-null amounts.
     */
    private PaymentLineItem getGiftCardPayment(final GiftCardPaymentInformation giftCardPaymentInfo) {
        return new PaymentLineItem(
            doubleToBigDecimal(giftCardPaymentInfo.balance),
            doubleToBigDecimal(giftCardPaymentInfo.amount),
            doubleToBigDecimal(giftCardPaymentInfo.remainingAmount),
            giftCardPaymentInfo.orderPaymentId,
            getLastFour(giftCardPaymentInfo.cardNumber),
            PaymentType.GIFT_CARD.getIcon());
    }

    /**
     * Keeps the trailing four characters as computed by StringsUtil.lastNCharacters; used both for
     * gift cards and for masked card labels.
     */
    private static String getLastFour(final String cardNumber) {
        return StringsUtil.lastNCharacters(cardNumber, 4);
    }

    @DrawableRes
    private int getMobilePaymentIcon(boolean googlePay) {
        if (googlePay) {
            return PaymentType.PAY_WITH_GOOGLE.getIcon();
        }
        return PaymentType.CREDIT.getIcon();
    }

    /**
     * Get status messages related to promo codes.
     *
     * @return list of messages
     */
    private List<ResponseMessage> getPromoStatusMessages(@NonNull final CartStateForm state) {
        // Tracking promos come first, then discount promos, and a null list on either side counts
        // as empty; promos without a status message are left out, so a cart without promos gives
        // an empty list.
        final List<CartPromoForm> discountPromoList = new ArrayList<>(MoreObjects.firstNonNull(state.trackingPromos, Collections.emptyList()));
        discountPromoList.addAll(MoreObjects.firstNonNull(state.discountPromos, Collections.emptyList()));

        final ArrayList<ResponseMessage> result = new ArrayList<>();
        for (final CartPromoForm promo : discountPromoList) {
            final ResponseMessage statusMessage = promo.statusMessage;
            if (statusMessage != null) {
                result.add(statusMessage);
            }
        }

        return result;
    }

    /**
     * Adds one line per PayPal, Venmo and PayFast PayPal payment, in that order, each labelled
     * with the payment type's description and icon; PayPal amounts are converted with
     * BigDecimal.valueOf, while the two PayFast amounts are handed to PaymentLineItem as they are.
     */
    private List<PaymentLineItem> getThirdPartyPayments() {
        final List<PaymentLineItem> payments = new ArrayList<>();

        if (hasPaymentInformation(data)) {
            final List<PayPalPaymentInformation> payPalPaymentInformation = data.paymentInformationSummary.payPalPaymentInformation;
            if (payPalPaymentInformation != null) {
                for (PayPalPaymentInformation payPalInfo : payPalPaymentInformation) {
                    payments.add(new PaymentLineItem(BigDecimal.valueOf(payPalInfo.amount), PaymentType.PAY_PAL.getDescription(),
                            PaymentType.PAY_PAL.getIcon()));
                }
            }
        }

        if (hasPaymentInformation(data)) {
            final List<PayFastVenmoPaymentInformation> payFastVenmoPaymentInformationList = data.paymentInformationSummary.venmoPaymentInformation;
            if (payFastVenmoPaymentInformationList != null) {
                for (PayFastVenmoPaymentInformation venmoInfo : payFastVenmoPaymentInformationList) {
                    payments.add(new PaymentLineItem(venmoInfo.amount, PaymentType.PAY_FAST_VENMO.getDescription(),
                            PaymentType.PAY_FAST_VENMO.getIcon()));
                }
            }
        }

        if (hasPaymentInformation(data)) {
            final List<PayFastPayPalPaymentInformation> payFastPayPalInfo = data.paymentInformationSummary.payFastPaymentInformation;
            if (payFastPayPalInfo != null) {
                for (PayFastPayPalPaymentInformation payPalPaymentInformation : payFastPayPalInfo) {
                    payments.add(new PaymentLineItem(payPalPaymentInformation.amount, PaymentType.PAY_FAST_PAY_PAL.getDescription(),
                            PaymentType.PAY_FAST_PAY_PAL.getIcon()));
                }
            }
        }

        return payments;
    }

    /**
     * A missing price or fee total reads as zero, which lets getOtherFees subtract without a null
     * check.
     */
    @NonNull
    private BigDecimal getTotalFees() {
        if (!hasCartPrice(data) || data.cartResponse.price.feeTotal == null) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(data.cartResponse.price.feeTotal);
    }

    /**
     * The guards build on each other: hasCartResponse checks the form and its cart response, and
     * hasCartPrice and hasCartState add the price or state, so one call covers every level above
     * the field being read.
     */
    private static boolean hasCartPrice(final OrderResponseForm data) {
        return hasCartResponse(data) && data.cartResponse.price != null;
    }

    private static boolean hasCartResponse(final OrderResponseForm data) {
        return null != data && data.cartResponse != null;
    }

    private static boolean hasCartState(final OrderResponseForm data) {
        return hasCartResponse(data) && data.cartResponse.state != null;
    }

    private boolean hasDriverNotes(final OrderResponseForm data) {
        return data.orderCustomerInformation != null && this.data.orderCustomerInformation.specialInstructions != null;
    }

    /**
     * Every payment getter checks this before touching paymentInformationSummary.
     */
    private boolean hasPaymentInformation(final OrderResponseForm data) {
        return null != data && data.paymentInformationSummary != null;
    }

    /**
     * The PaymentType category id is boxed so that Objects.equals can compare it with the form's
     * Integer, giving false rather than throwing when the form's id is null.
     */
    private static boolean matchesGooglePayCategory(final PaymentCategoryForm categoryForm) {
        final Integer googlePayCategoryId = Integer.valueOf(PaymentType.PAY_WITH_GOOGLE.getCategoryId());
        return Objects.equals(googlePayCategoryId, categoryForm.categoryId);
    }

    /**
     * Prefixes the last four digits with four bullet characters, so a card ending in 1234 is shown
     * as "Credit Card", four bullets, then 1234.
     */
    private static String maskedCreditCard(final String cardNumber) {
        return "Credit Card \u2022\u2022\u2022\u2022" + getLastFour(cardNumber);
    }

    /**
     * A null category list counts as empty and so yields false.
     */
    private boolean paidWithGooglePay(List<PaymentCategoryForm> selectedPaymentCategories) {
        return MoreCollections.exists(MoreObjects.firstNonNull(selectedPaymentCategories, Collections.emptyList()),
                category -> matchesGooglePayCategory(category));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (!(o instanceof OrderResponse))
            return false;
        OrderResponse that = (OrderResponse) o;
        return Objects.equals(data, that.data) && Objects.equals(orderResponseFormWrapper, that.orderResponseFormWrapper);
    }

    /**
     * Find a fee with the specified ID.
     * If the fee is not found, return BigDecimal.ZERO.
     *
     * @param feeTypeId the fee type to look up
     * @return the amount of the matching fee
     */
    @NonNull
    public BigDecimal findFeeById(final int feeTypeId) {
        // Linear scan in which the first fee with a matching type id wins and later duplicates are
        // ignored; when the price or fee list is missing, getFees is empty and the result is zero.
        final List<CartFeeForm> feeList = getFees();
        for (final CartFeeForm fee : feeList) {
            if (fee.feeTypeId == feeTypeId) {
                return BigDecimal.valueOf(fee.amount);
            }
        }
        return BigDecimal.ZERO;
    }

    /**
     * LinkedHashSet keeps the order of the selected categories and drops repeats; a null category
     * id is looked up as -1.
     */
    public Set<PaymentType> getAppliedPaymentTypes() {
        final Set<PaymentType> appliedPaymentTypes = new LinkedHashSet<>();

        if (data != null && data.selectedPaymentCategories != null) {
            for (PaymentCategoryForm pcf : data.selectedPaymentCategories) {
                PaymentType type = PaymentType.fromCategoryId(MoreObjects.defaultIfNull(pcf.categoryId, -1));

                if (type == PaymentType.CASH && BigDecimals.isZero(getCashPayment())) {
                    // Skip cash when no cash amount was actually paid.
                    continue;
                }

                appliedPaymentTypes.add(type);
            }
        }

        // Gift cards are detected from payment lines rather than categories, so GIFT_CARD is added
        // even if no gift card category was selected, and the set keeps it from appearing twice.
        if (!getGiftCardPayments().isEmpty()) {
            appliedPaymentTypes.add(PaymentType.GIFT_CARD);
        }

        return appliedPaymentTypes;
    }

    @NonNull
    public BigDecimal getBankedRewardsUsed() {
        if (!hasCartPrice(data) || data.cartResponse.price.bankedRewardsUsed == null) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(data.cartResponse.price.bankedRewardsUsed);
    }

    /**
     * Return status messages for this order, or an empty list if there are no messages.
     * This list will never return null.
     *
     * @return list of messages
     */
    @NonNull
    public List<ResponseMessage> getCartStatusMessages() {
        if (!hasCartState(data)) {
            return Collections.emptyList();
        }
        final CartStateForm state = data.cartResponse.state;

        // Promo messages come before the cart's own status messages; a null statusMessages list
        // counts as empty.
        final List<ResponseMessage> statusMessages = new ArrayList<>(getPromoStatusMessages(state));
        statusMessages.addAll(MoreObjects.firstNonNull(state.statusMessages, Collections.emptyList()));
        return statusMessages;
    }

    /**
     * A null summary or a null cash amount both give zero, which getAppliedPaymentTypes uses to
     * leave out CASH.
     */
    public BigDecimal getCashPayment() {
        if (hasPaymentInformation(data)) {
            return doubleToBigDecimal(data.paymentInformationSummary.cashPaymentAmount);
        } else {
            return BigDecimal.ZERO;
        }
    }

    public BigDecimal getCheckPayment() {
        if (hasPaymentInformation(data)) {
            return doubleToBigDecimal(data.paymentInformationSummary.checkPaymentAmount);
        } else {
            return BigDecimal.ZERO;
        }
    }

    public OrderResponseForm getData() {
        return this.data;
    }

    /**
     * Return the delivery fee for this order, or BigDecimal.ZERO if no delivery fee is listed.
     *
     * @return delivery fee
     */
    @NonNull
    public BigDecimal getDeliveryFee() {
        return findFeeById(DELIVERY_FEE_TYPE_ID);
    }

    @NonNull
    public BigDecimal getDiscount() {
        if (!hasCartPrice(data) || data.cartResponse.price.discountTotal == null) {
            return BigDecimal.ZERO;
        }

        return BigDecimal.valueOf(data.cartResponse.price.discountTotal);
    }

    /**
     * Returns the special instructions, or an empty string when they are absent, so
     * isCurbsideOrder can call string methods on the result directly.
     */
    public String getDriverNotes() {
        return hasDriverNotes(data) ? data.orderCustomerInformation.specialInstructions : "";
    }

    @NonNull
    public List<CartFeeForm> getFees() {
        if (!hasCartPrice(data) || data.cartResponse.price.feeList == null) {
            return Collections.emptyList();
        }
        return data.cartResponse.price.feeList;
    }

    @NonNull
    public List<PaymentLineItem> getGiftCardPayments() {
        final List<PaymentLineItem> payments = new ArrayList<>();

        if (hasPaymentInformation(data)) {
            final List<GiftCardPaymentInformation> giftCardPaymentInformationList = data.paymentInformationSummary.giftCardPaymentInformation;
            if (giftCardPaymentInformationList != null) {
                for (final GiftCardPaymentInformation gcInfo : giftCardPaymentInformationList) {
                    payments.add(getGiftCardPayment(gcInfo));
                }
            }
        }

        return payments;
    }

    @NonNull
    public BigDecimal getGrandTotal() {
        if (!hasCartPrice(data) || data.cartResponse.price.grandTotal == null) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(data.cartResponse.price.grandTotal);
    }

    /**
     * Returns null when the form has no last-order information.
     */
    public LastOrder getLastOrder() {
        return data.lastOrderInformation != null ? this.createLastOrder() : null;
    }

    public int getOrderItemCount() {
        // Counting is delegated to CartModel.calculateItemCount; with no cart state the count is
        // 0.
        return hasCartState(data) ? CartModel.calculateItemCount(data.cartResponse.state) : 0;
    }

    @Nullable
    public Long getOrderNumber() {
        return data != null ? data.orderNumber : null;
    }

    public String getOrderReadyTime() {
        if (hasCartState(data)) {
            return data.cartResponse.state.orderReadyTime;
        } else {
            return null;
        }
    }

    public OrderResponseFormWrapper getOrderResponseFormWrapper() {
        return this.orderResponseFormWrapper;
    }

    public OrderSummary getOrderSummary() {
        // The summary's line items come from an OrderSummaryLineItemModelManager built with false
        // and the order type, applied to the cart response.
        return new OrderSummary(getOrderType(), getGrandTotal(),
                new OrderSummaryLineItemModelManager(false, getOrderType()).generateUpdatedViewModel(this.data.cartResponse, null));
    }

    /**
     * Get the total of the order after discounts.
     * Uses product total and discount fields.
     *
     * @return BigDecimal of the order total after discounts
     */
    @NonNull
    public BigDecimal getOrderTotalAfterDiscounts() {
        // The discount is taken as an absolute value, so either sign reduces the total, e.g.
        // product total 20.00 with discount -3.00 or 3.00 gives 17.00.
        final BigDecimal discount = getDiscount().abs();
        return getProductTotal().subtract(discount);
    }

    @Nullable
    public OrderType getOrderType() {
        if (hasCartState(data) && StringsUtil.isNotNullNorBlank(data.cartResponse.state.orderType)) {
            return OrderType.fromString(data.cartResponse.state.orderType);
        } else {
            return null;
        }
    }

    /**
     * Return the other fees for this order.
     * "Other fees" are all of the fees on an order besides delivery fees.
     *
     * @return other fees
     */
    @NonNull
    public BigDecimal getOtherFees() {
        // The delivery fee is subtracted as an absolute value, e.g. fee total 5.50 with a delivery
        // fee of 3.99 gives 1.51; with no delivery fee listed, the result is the whole fee total.
        final BigDecimal totalFees = getTotalFees();
        final BigDecimal deliveryFee = getDeliveryFee().abs();
        return totalFees.subtract(deliveryFee);
    }

    /**
     * Cash and check lines are always present, with zero amounts when nothing was paid that way,
     * while the gift card, card and third-party lists may be empty.
     */
    public PaymentSummary getPaymentSummary() {
        final PaymentType cashType = PaymentType.CASH;
        final PaymentLineItem cash = new PaymentLineItem(getCashPayment(),
                "Cash",
                cashType.getIcon());

        final PaymentType checkType = PaymentType.CHECK;
        final PaymentLineItem check = new PaymentLineItem(getCheckPayment(), "Check",
                checkType.getIcon());

        return new PaymentSummary(cash, check, getGiftCardPayments(), getCreditCards(), getThirdPartyPayments());
    }

    public int getPointsEarned() {
        // Returns 0 when the cart response, its points block or the earned value is missing.
        if (!hasCartResponse(data) || data.cartResponse.points == null || data.cartResponse.points.pointsEarned == null) {
            return 0;
        }
        return data.cartResponse.points.pointsEarned;
    }

    public int getPointsRedeemed() {
        // Returns 0 when the cart response, its points block or the redeemed value is missing.
        if (!hasCartResponse(data) || data.cartResponse.points == null || data.cartResponse.points.pointsRedeemed == null) {
            return 0;
        }
        return data.cartResponse.points.pointsRedeemed;
    }

    @NonNull
    public BigDecimal getProductTotal() {
        return hasCartPrice(data) ? doubleToBigDecimal(data.cartResponse.price.productTotal) : BigDecimal.ZERO;
    }

    /**
     * Joins discount promo codes with commas and no spaces, e.g. codes A then B give "A,B";
     * tracking promos are not included, and a missing state or an empty discount list gives "".
     */
    public String getPromoCodesApplied() {
        StringBuilder codes = new StringBuilder();
        if (hasCartState(data)) {
            if (data.cartResponse.state.discountPromos != null && !data.cartResponse.state.discountPromos.isEmpty()) {
                for (CartPromoForm promo : data.cartResponse.state.discountPromos) {
                    if (codes.toString().isEmpty()) {
                        codes.append(promo.promoCode);
                    } else {
                        codes.append(",").append(promo.promoCode);
                    }
                }
                return codes.toString();
            }
        }
        return "";
    }
    
    public int getStoreId() {
    	// -1 stands for a missing cart state or store id.
    	return hasCartState(data) && data.cartResponse.state.storeId != null ? data.cartResponse.state.storeId : -1;
    }
    
    public String getSubscriptionId() {
    	return data != null ? data.subscriptionId : null;
    }

    @NonNull
    public BigDecimal getTaxTotal() {
        if (!hasCartPrice(data) || data.cartResponse.price.taxTotal == null) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(data.cartResponse.price.taxTotal);
    }

    @NonNull
    public BigDecimal getTip() {
        if (!hasCartPrice(data) || data.cartResponse.price.tip == null) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(data.cartResponse.price.tip);
    }

    public boolean hasPapaPriorityProduct() {
        // True when any product in the cart state has a SKU equal to the fixed string below;
        // requires data, its cart response, state and product list to be non-null.
        final List<CartProductForm> products = data.cartResponse.state.products;
        for (final CartProductForm product : products) {
            if (Objects.equals(product.getSku(), "38-287-33-109")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, orderResponseFormWrapper);
    }

    public boolean isContactLessDelivery() {
        // A null flag reads as false; requires a non-null cart state.
        Boolean noContactDelivery = data.cartResponse.state.noContactDelivery;

        return (null != noContactDelivery) && noContactDelivery;
    }

    public boolean isCurbsideOrder() {
        try {
            // Every "|" is removed from both the driver notes and the configured note code before
            // the containment check, so pipe separators do not affect the match; any exception is
            // logged and gives false.
            return getDriverNotes().replace("|","").contains(
                    LeanplumVariables.touchlessCurbsideNoteCode.replace("|","")
            );
        } catch (Exception e) {
            Timber.e("isCurbsidseOrder Exception--> " + e.getMessage());
            return false;
        }
    }

    public boolean isPlanAheadOrder() {
        // An order counts as planned ahead whenever a ready time is present, whatever its value.
        return hasCartState(data) && data.cartResponse.state.orderReadyTime != null;
    }

    public boolean isSuccess() {
        // Success depends only on the form carrying an order number.
        return getOrderNumber() != null;
    }

    @NonNull
    public BigDecimal netSales() {
        // Returns zero when the product or fee total is missing, but a missing discount counts as
        // zero. The discount is added with its sign, unlike getOrderTotalAfterDiscounts, e.g.
        // 20.00 + 2.00 + (-3.00) gives 19.00.
        if (!hasCartPrice(data)) {
            return BigDecimal.ZERO;
        }
        CartPriceForm price = data.cartResponse.price;
        if (price.productTotal == null || price.feeTotal == null) {
            return BigDecimal.ZERO;
        }

        final BigDecimal productTotal = doubleToBigDecimal(data.cartResponse.price.productTotal);
        final BigDecimal feeTotal = doubleToBigDecimal(data.cartResponse.price.feeTotal);
        final BigDecimal discountTotal = doubleToBigDecimal(data.cartResponse.price.discountTotal);

        return productTotal.add(feeTotal).add(discountTotal);
    }

}
