/*
 * Turns a promo-validation response wrapper into a RepositoryStatus with accessors that tolerate
 * missing data. The constructor hands the wrapper to the superclass and then replaces the success
 * flag. A null data form is swapped for an empty ValidatePromoResponseForm, so the getters never
 * need to null-check the form itself. The form's status message supplies both the preferred
 * warning text and the sign-in check.
 */
package com.sollavel.android.menu.promo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.service.model.ValidatePromoResponseFormWrapper;
import com.sollavel.android.service.model.v2.DiscountPromo;
import com.sollavel.android.service.model.v2.PromoPriceMatchCartForm;
import com.sollavel.android.service.model.v2.ValidatePromoResponseForm;
import com.sollavel.android.service.model.v3.ResponseMessage;
import com.sollavel.android.utils.MoreObjects;
import com.sollavel.android.utils.StringsUtil;

import java.util.List;

public class ValidatedPromo extends RepositoryStatus {

    private static final String PROMO_REQUIRES_CUSTOMER_ERROR = "PROMO_REQUIRES_CUSTOMER_ERROR";

    @NonNull
    private final ValidatePromoResponseForm promo;

    public ValidatedPromo(@NonNull ValidatePromoResponseFormWrapper promoWrapper) {
        super(promoWrapper);
        // Success needs every message code to be OK_INFO. For example, no messages gives true,
        // [OK_INFO, OK_INFO] gives true and [OK_INFO, anything else] gives false. getMessages() is
        // dereferenced directly, so it must not return null.
        boolean hasNoWarnings = promoWrapper.getMessages().isEmpty() || isEveryMessagesCodeOkInfo(promoWrapper.getMessages());
        setSuccess(hasNoWarnings);
        // The default keeps the @NonNull promo field non-null even when the response carries no
        // data.
        promo = MoreObjects.defaultIfNull(promoWrapper.getData(), new ValidatePromoResponseForm());
    }

    private boolean hasStatusMessage() {
        return promo.statusMessage != null;
    }

    /**
     * Returns true for an empty list, because the loop never runs. The literal comes first in the
     * comparison, so a message with a null code counts as not OK.
     */
    private static boolean isEveryMessagesCodeOkInfo(List<ResponseMessage> messages) {
        for (ResponseMessage responseMessage : messages) {
            if (!"OK_INFO".equals(responseMessage.code)) {
                return false;
            }
        }
        return true;
    }

    public Long getDealId() {
        return promo.dealId;
    }

    @NonNull
    public String getDescription() {
        return StringsUtil.defaultIfNullOrBlank(promo.description, "");
    }

    @Nullable
    public DiscountPromo getDiscountPromo() {
        return promo.discountPromo;
    }

    public String getPromoCode() {
        return promo.promoCode;
    }

    @NonNull
    public String getStatusMessageDescription() {
        // Checks for a status message before reading its description. A missing message, or a null
        // or blank description, gives "".
        return hasStatusMessage() ? StringsUtil.defaultIfNullOrBlank(promo.statusMessage.description, "") : "";
    }

    @Override
    public String getWarning() {

        if(hasStatusMessageDescription()) {
            return getStatusMessageDescription();
        }

        return super.getWarning();
    }

    public boolean hasDealId() {
        return getDealId() != null;
    }

    public boolean hasDiscountPromo() {
        return getDiscountPromo() != null;
    }

    public boolean hasStatusMessageDescription() {
        return StringsUtil.isNotNullNorBlank(getStatusMessageDescription());
    }

    public boolean isPromoPriceMatch() {
        List<PromoPriceMatchCartForm> promoPriceMatchCartForms = promo.promoPriceMatchCarts;
        return promoPriceMatchCartForms != null && !promoPriceMatchCartForms.isEmpty();
    }

    /**
     * Looks only at the status message code, so it can be true whatever the success flag computed
     * in the constructor says.
     */
    public boolean requiresSignedInCustomer() {
        return hasStatusMessage() && PROMO_REQUIRES_CUSTOMER_ERROR.equals(promo.statusMessage.code);
    }
}
