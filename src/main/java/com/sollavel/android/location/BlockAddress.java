/*
 * Parses a street address that may open with a bracketed block range such as "[100-199] Main St",
 * and answers whether a street number falls in that block. The constructor runs the regex once and
 * fixes all four fields, so instances are immutable and compare by value.
 */
package com.sollavel.android.location;

import com.sollavel.android.utils.Integers;
import com.sollavel.android.utils.StringsUtil;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BlockAddress {
    /**
     * Whole-string match: the address must start with "[", then two word tokens split by a hyphen
     * with optional spaces, then "]" and any rest. Any text before the bracket makes it not a
     * block address.
     */
    private static final Pattern BLOCK_ADDRESS = Pattern.compile("\\[\\s*(\\w+)\\s*-\\s*(\\w+)\\s*].*");
    private static final Pattern INTEGER_PATTERN = Pattern.compile("\\d+");

    private final boolean blockAddress;
    private final String blockMin;
    private final String blockMax;
    private final boolean numericBlockRange;

    public BlockAddress(final String streetAddress) {
        final String address = StringsUtil.defaultIfNullOrBlank(streetAddress, "");
        final Matcher blockMatcher = BLOCK_ADDRESS.matcher(address);
        blockAddress = blockMatcher.matches();
        if (blockAddress) {
            blockMin = blockMatcher.group(1);
            blockMax = blockMatcher.group(2);
            // The range is numeric only when both ends are all digits; "[A-F] Elm St" is a block
            // address but not a numeric one.
            numericBlockRange = isNumeric(blockMin) && isNumeric(blockMax);
        } else {
            numericBlockRange = false;
            blockMin = "";
            blockMax = "";
        }
    }

    private static boolean isNumeric(final String string) {
        return INTEGER_PATTERN.matcher(string).matches();
    }

    /**
     * For "[100-199]", "150" is inside while "200" and "12A" are outside. A non-numeric range
     * accepts any street number, and a non-block address accepts none.
     */
    public boolean contains(final String streetNumber) {
        if (numericBlockRange) {
            if (isNumeric(streetNumber)) {
                final int blockMin = Integers.tryParse(this.blockMin, 0);
                final int blockMax = Integers.tryParse(this.blockMax, 0);
                final int streetNum = Integers.tryParse(streetNumber, -1);
                return streetNum >= blockMin && streetNum <= blockMax;
            }
            return false;
        } else {
            return blockAddress;
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        final BlockAddress that = (BlockAddress) o;
        return blockAddress == that.blockAddress &&
                numericBlockRange == that.numericBlockRange &&
                Objects.equals(blockMin, that.blockMin) &&
                Objects.equals(blockMax, that.blockMax);
    }

    public String getBlockMax() {
        return blockMax;
    }

    public String getBlockMin() {
        return blockMin;
    }

    @Override
    public int hashCode() {
        return Objects.hash(blockAddress, blockMin, blockMax, numericBlockRange);
    }

    public boolean isBlockAddress() {
        return blockAddress;
    }

    public boolean isNumericBlockRange() {
        return numericBlockRange;
    }
}
