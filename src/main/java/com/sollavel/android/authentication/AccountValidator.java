package com.sollavel.android.authentication;

import com.sollavel.android.utils.StringsUtil;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class AccountValidator {
    private static final Pattern EMAIL_PATTERN = Pattern.compile("^[\\w\"]+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
    /**
     * Name pattern: 1 to 50 letters, digits, whitespace, dots, apostrophes, hyphens or
     * underscores.
     */
    private static final Pattern NAME_PATTERN = Pattern.compile("^[A-Za-z0-9\\s\\.\\'\\-\\_]{1,50}$");
    /**
     * Phone pattern: exactly 10 digits with no spaces or dashes, and the area code may be in
     * parentheses. Area code and exchange start with 2-9 and cannot end in "11". "(212)5550123"
     * matches; "2115550123" fails.
     */
    private static final Pattern MODIFIED_PJ_WEB_PHONE_REGEX = Pattern.compile("^(\\([2-9]([02-9]\\d|1[02-9])\\)|[2-9]([02-9]\\d|1[02-9]))[2-9]([02-9]\\d|1[02-9])\\d{4}$");
    /**
     * Minimum of 3 and no maximum; whitespace counts toward the minimum.
     */
    private static final Pattern ALPHANUMERIC_MIN_3 = Pattern.compile("^[a-zA-Z0-9\\s]{3,}$");

    @Inject
    public AccountValidator() {
    }

    /**
     * Checks whether the string is composed of valid email characters
     *
     * @param password string to validate
     * @return true if valid, false if invalid
     */
    public boolean emailComposedOfValidCharacters(String password) {
        // No null check here: Pattern.matcher throws on null. The isValid* methods run the string
        // check first.
        return EMAIL_PATTERN.matcher(password).matches();
    }

    public boolean isValidAlphanumericWithMin3Char(String firstName) {
        return StringsUtil.isNotNullNorBlank(firstName) && ALPHANUMERIC_MIN_3.matcher(firstName).matches();
    }

    public boolean isValidEmail(String email) {
        return StringsUtil.isNotNullNorBlank(email) && emailComposedOfValidCharacters(email);
    }

    public boolean isValidName(String name) {
        return StringsUtil.isNotNullNorBlank(name) && nameComposedOfValidCharacters(name);
    }

    public boolean isValidPhoneNumber(String phoneNumber) {
        return StringsUtil.isNotNullNorBlank(phoneNumber) && MODIFIED_PJ_WEB_PHONE_REGEX.matcher(phoneNumber).matches();
    }

    /**
     * Checks whether the string is composed of valid characters
     *
     * @param name string to validate
     * @return true if valid, false if invalid
     */
    public boolean nameComposedOfValidCharacters(String name) {
        return NAME_PATTERN.matcher(name).matches();
    }
}
