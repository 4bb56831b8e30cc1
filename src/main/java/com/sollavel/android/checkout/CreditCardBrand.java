/*
 * Maps card numbers to payment card brands by their leading digits. It also gives each brand its
 * allowed number lengths, its security code length, its icon and, for six brands, a numeric id.
 * Each constant turns its prefix strings into checkers when it is constructed. lookup walks the
 * constants in declaration order and returns the first brand with a matching checker. A static
 * block builds two read-only maps between brands and ids, so getBrandById and getIdForBrand can
 * convert in either direction.
 */
package com.sollavel.android.checkout;

import androidx.annotation.DrawableRes;

import com.sollavel.android.R;
import com.sollavel.android.utils.StringsUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Constant arguments are icon, minimum length, maximum length, security code length, then
 * prefixes. A prefix with a dash such as "51-55" is an inclusive numeric range over as many
 * leading digits as its start has; any other prefix is a literal start. Declaration order settles
 * overlaps: for a number starting 3095, JCB's prefixes and ranges all miss, CHINA_UNION_PAY's
 * ranges miss, and DINERS_CLUB's "3095-3095" matches.
 */
public enum CreditCardBrand {
    VISA(R.drawable.ic_visacheckout, 16, 16, 3, "4"),
    MASTERCARD(R.drawable.ic_mastercard, 16, 16, 3, "51-55", "22-27"),
    DISCOVER(R.drawable.ic_discover, 16, 16, 3, "65", "6011"),
    AMEX(R.drawable.ic_amex, 15, 15, 4, "34", "37"),
    JCB(R.drawable.ic_discover, 16, 19, 3, "31", "33", "35", "3096-3099", "3090-3094"),
    CHINA_UNION_PAY(R.drawable.ic_discover, 16, 19, 3, "620-629", "810-817"),
    DINERS_CLUB(R.drawable.ic_discover, 16, 19, 3, "300-305", "3095-3095", "38-39"),
    DINERS_CLUB_V2(R.drawable.ic_discover, 14, 19, 3, "36"),
    /**
     * UNKNOWN has no prefixes, so lookup never matches it inside the loop and returns it only as
     * the fallback. Its security code length of 0 makes every non-blank code fail the validator's
     * length comparison.
     */
    UNKNOWN(R.drawable.credit_grey, 16, 16, 0);

    private static final Map<CreditCardBrand, Integer> CREDIT_CARD_TYPE_TO_ID;
    private static final Map<Integer, CreditCardBrand> CREDIT_CARD_ID_TO_TYPE;

    static {
        // Only six brands get ids: getIdForBrand gives null for the rest, and getBrandById gives
        // UNKNOWN for any id not listed. Enum constants are fully built before this static block
        // runs, so they are usable as keys here.
        HashMap<CreditCardBrand, Integer> brandToId = new HashMap<>(4);
        brandToId.put(DISCOVER, 5);
        brandToId.put(AMEX, 6);
        brandToId.put(MASTERCARD, 7);
        brandToId.put(VISA, 8);
        brandToId.put(JCB, 9);
        brandToId.put(CHINA_UNION_PAY, 19);

        CREDIT_CARD_TYPE_TO_ID = Collections.unmodifiableMap(brandToId);

        // The reverse map is built from the forward one, so the two always agree; the ids are
        // distinct, so no entry overwrites another.
        Map<Integer, CreditCardBrand> idToBrand = new HashMap<>(CREDIT_CARD_TYPE_TO_ID.size());

        for (Map.Entry<CreditCardBrand, Integer> entry : CREDIT_CARD_TYPE_TO_ID.entrySet()) {
            idToBrand.put(entry.getValue(), entry.getKey());
        }

        CREDIT_CARD_ID_TO_TYPE = Collections.unmodifiableMap(idToBrand);
    }

    private final PrefixChecker[] prefixCheckers;
    private final int maxLength;
    private final int minLength;
    private final int iconResourceId;
    private final int cvvLength;

    CreditCardBrand(@DrawableRes int iconResourceId, int minLength, int maxLength, int cvvLength, String... prefixes) {
        this.iconResourceId = iconResourceId;
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.cvvLength = cvvLength;
        this.prefixCheckers = new PrefixChecker[prefixes.length];

        for (int i = 0; i < prefixes.length; i++) {
            // indexOf > 0 requires at least one character before the dash for a prefix to be
            // treated as a range.
            this.prefixCheckers[i] = prefixes[i].indexOf('-') > 0 ? new RangeChecker(prefixes[i]) : new SingleValueChecker(prefixes[i]);
        }
    }

    public static CreditCardBrand getBrandById(int id) {
        CreditCardBrand creditCardBrand = CREDIT_CARD_ID_TO_TYPE.get(id);

        return creditCardBrand == null ? UNKNOWN : creditCardBrand;
    }

    public static Integer getIdForBrand(CreditCardBrand brand) {
        return CREDIT_CARD_TYPE_TO_ID.get(brand);
    }

    public static CreditCardBrand lookup(String cardNumber) {
        if (StringsUtil.isNullOrBlank(cardNumber)) {
            return UNKNOWN;
        }

        // values() yields the constants in declaration order, which decides the result for
        // prefixes shared by several brands.
        for (CreditCardBrand brand : values()) {
            for (PrefixChecker prefixChecker : brand.prefixCheckers) {
                if (prefixChecker.isMatch(cardNumber)) {
                    return brand;
                }
            }
        }

        return UNKNOWN;
    }

    public int getCvvLength() {
        return cvvLength;
    }

    @DrawableRes
    public int getIconResourceId() {
        return iconResourceId;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public interface PrefixChecker {
        boolean isMatch(String cardNumber);
    }

    public static class RangeChecker implements PrefixChecker {
        private static final Pattern NUMERIC_PATTERN = Pattern.compile("[0-9]+");
        private int start;
        private int end;
        private int prefixLength;

        /**
         * For "3096-3099", start is 3096, end is 3099 and prefixLength is 4, the digit count
         * before the dash.
         */
        private RangeChecker(String range) {
            int separatorIndex = range.indexOf('-');
            String startValue = range.substring(0, separatorIndex);
            start = Integer.parseInt(startValue);
            end = Integer.parseInt(range.substring(separatorIndex + 1, range.length()));

            prefixLength = startValue.length();
        }

        @Override
        public boolean isMatch(String cardNumber) {
            // A number shorter than the range's prefix length is compared whole. For example, "5"
            // against "51-55" gives 5, which is below 51, so it does not match.
            String prefix = cardNumber.substring(0, Math.min(cardNumber.length(), prefixLength));

            // The whole number must be digits only, so input with spaces never matches a range.
            // This check runs first, so parseInt only ever sees digits, and at most prefixLength
            // of them. For example, "5412..." gives prefix 54, which lies inside 51-55.
            return NUMERIC_PATTERN.matcher(cardNumber).matches()
                    && Integer.parseInt(prefix) >= start
                    && Integer.parseInt(prefix) <= end;
        }
    }

    public static class SingleValueChecker implements PrefixChecker {
        private final String prefix;

        private SingleValueChecker(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public boolean isMatch(String cardNumber) {
            // No digit check applies here: any string that starts with the prefix matches.
            return cardNumber.startsWith(prefix);
        }
    }
}
