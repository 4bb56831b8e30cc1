/*
 * Holds the latest gift card number and PIN pushed in by the view and validates both when the form
 * is completed. Each field reports at most one error per completion, and the card information is
 * returned only when both fields pass.
 */
package com.sollavel.android.checkout.payment.gift;

import com.sollavel.android.R;
import com.sollavel.android.checkout.GiftCardPaymentValidator;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.InputValidator;

public class GiftCardEntryPresenter extends BasePresenter<GiftCardEntryContract.View>
                                    implements GiftCardEntryContract.Presenter {
    /**
     * Null until the view first reports text, so completing an untouched form fails the blank
     * check for both fields.
     */
    private String cardNumber;
    private String pin;

    public GiftCardEntryPresenter(SubscriptionManager subscriptionManager) {
        super(subscriptionManager);
    }

    @Override
    public void setGiftCardNumber(final String number) {
        this.cardNumber = number;
    }

    @Override
    public void setGiftCardPin(final String pin) {
        this.pin = pin;
    }

    @Override
    public void formComplete() {
        // The non-short-circuit & runs both validators even when the number fails, so the number
        // and PIN errors can appear together in one attempt.
        if (validateCardNumber() & validatePin()) {
            getView().finishSuccessfully(new GiftCardInformation(cardNumber, pin));
        }
    }

    private boolean validateCardNumber() {
        // The blank check runs first and && stops there, so a blank number shows only the blank
        // message and never the invalid one.
        return InputValidator.check(cardNumber, StringsUtil::isNotNullNorBlank, () -> getView().showCardNumberError(R.string.gift_card_number_cant_be_blank))
                && InputValidator.check(cardNumber, GiftCardPaymentValidator::isValidCardNumber, () -> getView().showCardNumberError(R.string.gift_card_number_invalid));
    }

    private boolean validatePin() {
        // Same two-step shape as the number: a blank check, then the PIN length check, with the
        // second message shown only for a non-blank PIN.
        return InputValidator.check(pin, StringsUtil::isNotNullNorBlank, () -> getView().showPinError(R.string.gift_card_pin_cant_be_blank))
                && InputValidator.check(pin, GiftCardPaymentValidator::isValidLengthPin, () -> getView().showPinError(R.string.gift_card_pin_invalid));
    }
}
