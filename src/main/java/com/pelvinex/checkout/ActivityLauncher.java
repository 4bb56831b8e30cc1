/*
 * Launches the checkout activity for a bridge request and links it to the session through a fresh
 * random id. handle first makes the callback the session's response sink, clears the
 * awaiting-result flag and resets session state. It then starts CheckoutActivity for a result,
 * passing the UUID both as an intent extra and as the session's pending id. The extra's key comes
 * from decode, which copies a slice of the static alphabet table and can then expand it bit by
 * bit, rotate it left, reverse it and shift it down. Request code 215 is the code
 * FinishActivityReceiver later passes to finishActivity.
 */
package com.pelvinex.checkout;

import android.content.Intent;

import java.util.UUID;

final class ActivityLauncher implements Bridge.BridgeHandler {
    private static int opaqueSeed = 1;
    private static int opaqueCounter;
    /**
     * Source table for decode. Each call copies spec[1] characters starting at spec[0], so that
     * slice must lie inside this array or System.arraycopy throws.
     */
    private static char[] alphabet = {};
    private CheckoutSession session;

    public ActivityLauncher(final CheckoutSession session) {
        this.session = session;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int[] spec, String bitsText, boolean reverse) {
        // spec holds start, length, shift and rotation in that order, so it needs at least four
        // entries. bitsText is read as ISO-8859-1, so each char gives one byte of the bit mask.
        try {
            byte[] bits = (byte[]) (bitsText != null ? bitsText.getBytes("ISO-8859-1") : bitsText);
            int index = 0;
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = alphabet;
            char[] result = new char[length];
            System.arraycopy(table, start, result, 0, length);
            if (bits != null) {
                char[] expanded = new char[length];
                char previous = '\0';
                for (int position = 0; position < length; position++) {
                    int next = opaqueCounter + 81;
                    opaqueSeed = next % 128;
                    int parity = next % 2;
                    // Each output char is twice the table char plus the bit, minus the previous
                    // output char. For example, table char 5 with bit 1 and previous 3 gives 10 +
                    // 1 - 3 = 8. bits must be at least length long.
                    if (bits[position] == 1) {
                        expanded[position] = (char) ((result[position] << 1) + 1 - previous);
                    } else {
                        expanded[position] = (char) ((result[position] << 1) - previous);
                    }
                    previous = expanded[position];
                }
                result = expanded;
            }
            if (rotation > 0) {
                int next = opaqueSeed + 95;
                opaqueCounter = next % 128;
                int parity = next % 2;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Left rotation by rotation places. With length 5 and rotation 2, abcde becomes
                // cdeab: the first two chars go to indexes 3 and 4, and the rest start at index 0.
                // rotation must not exceed length.
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (!!reverse) {
                char[] reversed = new char[length];
                for (int position = 0; position < length; position++) {
                    reversed[position] = result[length - position - 1];
                }
                result = reversed;
            }
            if (shift > 0) {
                int next = opaqueSeed + 29;
                opaqueCounter = next % 128;
                int parity = next % 2;
                for (; index < length; index++) {
                    int next2 = opaqueCounter + 107;
                    opaqueSeed = next2 % 128;
                    int parity2 = next2 % 2;
                    // Lowers every char by spec[2]. This runs only when that value is positive, so
                    // a zero or negative shift leaves the chars unchanged.
                    result[index] -= spec[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Checked exceptions, such as a failed charset lookup, leave unchanged through rethrow
            // and are not wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void handle(final VisaCheckoutData visaCheckoutData, final Bridge.BridgeCallback errorCallback) throws Exception {
        // The sink and flags are set before the activity starts, so the result delivered later
        // finds the session already prepared.
        CheckoutSession.setResponseSink(this.session, errorCallback);
        CheckoutSession.setAwaitingResult(this.session, false);
        CheckoutSession.resetState(this.session);
        // The same id goes into the intent and into the session, so a returning result can be
        // matched to this launch.
        final String string = UUID.randomUUID().toString();
        final Intent intent = new Intent(this.session.getActivity(), CheckoutActivity.class);
        intent.putExtra(decode(new int[]{}, "", false).intern(), string);
        this.session.setPendingId(string);
        this.session.getActivity().startActivityForResult(intent, 215);
        int next = opaqueCounter + 75;
        opaqueSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write "throw rethrow(...)" so the method has a
     * definite exit.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
