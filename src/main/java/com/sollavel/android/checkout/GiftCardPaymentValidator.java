/*
 * Static length checks for gift card entry: a number must have exactly 19 characters and a PIN
 * exactly 4, and null fails both. Content is not checked, so any 4 characters pass as a PIN.
 */
package com.sollavel.android.checkout;

public class GiftCardPaymentValidator {
    private static final int NUMBER_LENGTH = 19;
    private static final int PIN_LENGTH = 4;

    private GiftCardPaymentValidator() {
    }

    public static boolean isValidCardNumber(final String input) {
        return input != null && input.length() == NUMBER_LENGTH;
    }

    public static boolean isValidLengthPin(final String input) {
        return input != null && input.length() == PIN_LENGTH;
    }
}
