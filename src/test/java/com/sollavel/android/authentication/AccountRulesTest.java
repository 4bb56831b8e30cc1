/*
 * Pins the password rules of PasswordValidator and the email, name and phone rules of
 * AccountValidator with inputs at each edge. Besides isValid, the password result exposes one flag
 * per rule.
 */
package com.sollavel.android.authentication;

import android.app.Application;

import com.sollavel.android.authentication.password.PasswordValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The password and sign-up field rules the sign-up, reset and profile screens check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountRulesTest {

    private final PasswordValidator passwordValidator = new PasswordValidator();
    private final AccountValidator accountValidator = new AccountValidator();

    @Test
    public void passwordNeedsEightToTwentyFiveCharactersWithUpperLowerAndNumber() {
        assertTrue(passwordValidator.validatePassword((CharSequence) "Pizza2024").isValid());
        // Eight characters is the shortest accepted; "Abcdef1" below has seven, so its length flag
        // is false.
        assertTrue(passwordValidator.validatePassword((CharSequence) "Abcdefg1").isValid());
        assertFalse(passwordValidator.validatePassword((CharSequence) "Abcdef1").length);
        // Twenty-five letters plus a digit make twenty-six characters, one past the limit.
        assertFalse(passwordValidator.validatePassword((CharSequence) "Abcdefghijklmnopqrstuvwxy1").isValid());
        assertFalse(passwordValidator.validatePassword((CharSequence) "pizza2024").upperCase);
        assertFalse(passwordValidator.validatePassword((CharSequence) "PIZZA2024").lowerCase);
        assertFalse(passwordValidator.validatePassword((CharSequence) "PizzaPizza").number);
        // Three spaces fail on length and on every character class at once.
        assertFalse(passwordValidator.validatePassword((CharSequence) "   ").isValid());
    }

    @Test
    public void emailNameAndPhoneRules() {
        // A plus tag in the local part is accepted; a missing domain or a lone space is not.
        assertTrue(accountValidator.isValidEmail("pat.smith+pizza@example.com"));
        assertFalse(accountValidator.isValidEmail("pat.smith@"));
        assertFalse(accountValidator.isValidEmail(" "));
        // Hyphen, apostrophe and space are allowed in names; angle brackets are not.
        assertTrue(accountValidator.isValidName("Mary-Jo O'Neil"));
        assertFalse(accountValidator.isValidName("Pat <script>"));
        assertTrue(accountValidator.isValidPhoneNumber("5025550123"));
        assertTrue(accountValidator.isValidPhoneNumber("(502)5550123"));
        // Ten digits are not enough on their own: this number starting 211 is rejected. Dashes are
        // also rejected, while parentheses around the area code pass.
        assertFalse(accountValidator.isValidPhoneNumber("2115550123"));
        assertFalse(accountValidator.isValidPhoneNumber("502-555-0123"));
    }
}
