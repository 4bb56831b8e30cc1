/*
 * Wraps a cart service response and decides whether the update succeeded. One constructor takes a
 * full cart response and the other a single product form. Each copies the wrapper's messages and
 * marks success only when the expected data is present and no SHOPCART_ERRORS code is reported as
 * a warning. Two helpers check loyalty warning codes, and overlayWarningInformation supplies a
 * fallback message for rejected loyalty discounts before handing off to the base class.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;

import com.sollavel.android.service.model.CartProductFormWrapper;
import com.sollavel.android.service.model.CartResponseFormWrapper;
import com.sollavel.android.service.model.v2.CartResponseForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.ResponseMessage;
import com.sollavel.android.store.error.StoreError;
import com.sollavel.android.utils.StringsUtil;

import java.util.ArrayList;
import java.util.List;

public class CartUpdateStatus extends RepositoryStatus {
    /**
     * Warning codes that turn a response that has data into a failure. Four of them come from
     * StoreError, so problems with store availability also count as failed updates.
     */
    public static final String[] SHOPCART_ERRORS = new String[]{
            "SHOPCART_ERROR",
            "INVALID_STORE_STATUS_ERROR",
            StoreError.DELIVERY_ONLY.getErrorCode(),
            StoreError.CARRYOUT_ONLY.getErrorCode(),
            StoreError.NOT_AVAILABLE.getErrorCode(),
            StoreError.TEMP_UNAVAILABLE.getErrorCode()};

    public static final String LOYALTY_BURN_LIMIT_EXCEEDED = "LOYALTY_BURN_LIMIT_EXCEEDED";

    private static final String LOYALTY_API_REJECTED_DISCOUNTS = "LOYALTY_API_REJECTED_DISCOUNTS";

    /**
     * Filled from the wrapper at construction; getMessages hands out this same list.
     */
    private final List<ResponseMessage> messages = new ArrayList<>();

    /**
     * Only one of data and cartProductFormData is set, depending on which constructor ran, so the
     * other getter returns null.
     */
    private final CartResponseForm data;
    private final CartProductForm cartProductFormData;

    public CartUpdateStatus(@NonNull CartResponseFormWrapper cartResponseFormWrapper) {
        super(cartResponseFormWrapper);
        data = cartResponseFormWrapper.getData();
        cartProductFormData = null;
        messages.addAll(cartResponseFormWrapper.getMessages());
        // Success needs data, its state and its price all non-null, and no shopcart warning. A
        // complete response that carries NOT_AVAILABLE's error code is still a failure.
        boolean success = data != null && data.state != null && data.price != null && !hasWarningCode(SHOPCART_ERRORS);
        setSuccess(success);
    }

    public CartUpdateStatus(@NonNull CartProductFormWrapper cartProductFormWrapper) {
        super(cartProductFormWrapper);
        this.data = null;
        cartProductFormData = cartProductFormWrapper.getData();
        messages.addAll(cartProductFormWrapper.getMessages());
        boolean success = cartProductFormData != null && !hasWarningCode(SHOPCART_ERRORS);
        setSuccess(success);
    }

    public CartResponseForm getData() {
        return data;
    }

    public List<ResponseMessage> getMessages() {
        return messages;
    }

    public CartProductForm getProductFormData() {
        return cartProductFormData;
    }

    public boolean isLoyaltyApiRejectedDiscount() {
        return hasWarningCode(LOYALTY_API_REJECTED_DISCOUNTS);
    }

    public boolean isLoyaltyBurnLimitExceeded() {
        return hasWarningCode(LOYALTY_BURN_LIMIT_EXCEEDED);
    }

    @Override
    public void overlayWarningInformation(String warningCode, String defaultWarningMessage) {

        // A null or blank message for the rejected-discounts code, matched ignoring case, gets a
        // fallback text. The code is also rewritten to the constant's exact spelling before the
        // base class receives it.
        if (LOYALTY_API_REJECTED_DISCOUNTS.equalsIgnoreCase(warningCode) && StringsUtil.isNullOrBlank(defaultWarningMessage)) {
            defaultWarningMessage = "Sorry, we are unable to verify your applied reward amount. Please try again.";
            warningCode = LOYALTY_API_REJECTED_DISCOUNTS;
        }

        super.overlayWarningInformation(warningCode, defaultWarningMessage);
    }
}
