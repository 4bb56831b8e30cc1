/*
 * Checks a password against four rules and returns each result separately, so a caller can show
 * which rules pass: a length of 8 to 25, at least one ASCII uppercase letter, at least one ASCII
 * lowercase letter, and at least one digit. Both validatePassword overloads do the same checks.
 * They return a PasswordValidations, whose isValid() is true only when all four flags are true.
 */
package com.sollavel.android.authentication.password;

import com.sollavel.android.utils.StringsUtil;

import java.util.regex.Pattern;

public class PasswordValidator {

    /**
     * Each pattern is run with matches(), which must cover the whole input, so the leading and
     * trailing ".*" let the single required character appear anywhere. Only ASCII ranges count:
     * for example, "é" is not a lowercase letter here.
     */
    private static final Pattern CONTAINS_NUMBERS_REGEX = Pattern.compile(".*[0-9].*");

    private static final Pattern CONTAINS_LOWER_REGEX = Pattern.compile(".*[a-z].*");

    private static final Pattern CONTAINS_UPPER_REGEX = Pattern.compile(".*[A-Z].*");

    /**
     * A String argument resolves to this overload rather than the CharSequence one, because Java
     * picks the most specific type. A null or blank value returns all four flags as false, before
     * any length or regex check runs.
     */
    @Deprecated
    public PasswordValidations validatePassword(final String value) {
        final boolean hasPassword = !StringsUtil.isNullOrBlank(value);

        if (!hasPassword) {
            return new PasswordValidations(false, false, false, false);
        }

        // Both bounds are inclusive and count UTF-16 chars: 8 and 25 pass, while 7 and 26 fail.
        final boolean containsBetweenEightAndTwentyFive = value.length() >= 8 && value.length() <= 25;
        final boolean containsNumber = CONTAINS_NUMBERS_REGEX.matcher(value).matches();
        final boolean containsLowerCase = CONTAINS_LOWER_REGEX.matcher(value).matches();
        final boolean containsUpperCase = CONTAINS_UPPER_REGEX.matcher(value).matches();

        // The constructor takes upperCase before lowerCase, which is a different order from the
        // computation above. Swapping these arguments would silently mislabel the two flags.
        return new PasswordValidations(containsBetweenEightAndTwentyFive, containsUpperCase, containsLowerCase, containsNumber);
    }

    public PasswordValidations validatePassword(final CharSequence value) {
        // Null or blank input, as judged by StringsUtil, short-circuits to all-false. This means
        // the regex matchers never see a null.
        final boolean hasPassword = StringsUtil.isNotNullNorBlank(value);

        if (!hasPassword) {
            return new PasswordValidations(false, false, false, false);
        }

        final boolean containsBetweenEightAndTwentyFive = value.length() >= 8 && value.length() <= 25;
        final boolean containsNumber = CONTAINS_NUMBERS_REGEX.matcher(value).matches();
        final boolean containsLowerCase = CONTAINS_LOWER_REGEX.matcher(value).matches();
        final boolean containsUpperCase = CONTAINS_UPPER_REGEX.matcher(value).matches();

        return new PasswordValidations(containsBetweenEightAndTwentyFive, containsUpperCase, containsLowerCase, containsNumber);
    }

    /**
     * Immutable result of one validation. Each public flag says whether one rule passed.
     */
    public static class PasswordValidations {

        public final boolean length;

        public final boolean upperCase;

        public final boolean lowerCase;

        public final boolean number;

        public PasswordValidations(final boolean length, final boolean upperCase, final boolean lowerCase, final boolean number) {
            this.length = length;
            this.upperCase = upperCase;
            this.lowerCase = lowerCase;
            this.number = number;
        }

        /**
         * For example, "Passw0rd" has length 8, 'P', lowercase letters and '0', so all four flags
         * are true and it is valid. "password" fails both upperCase and number, so it is invalid.
         */
        public boolean isValid() {
            return this.length && this.upperCase && this.lowerCase && this.number;
        }
    }
}
