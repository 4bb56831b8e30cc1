/*
 * Evaluates a decoded script in the session's current view on every broadcast and ignores its
 * value. decode follows the same plan as SdkCheckScriptReceiver but with offset 74. useBytes and
 * useChars choose among the byte, char and code inputs. On the main step of each path, the input
 * is read last to first, moved by shift into the alphabet table and reduced by offset.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SecondaryScriptReceiver extends BroadcastReceiver {
    private static int opaqueCounter;
    private static int opaqueSeed = 1;
    private static char[] alphabet = {};
    private static boolean useChars = true;
    /**
     * Subtracted from each table char on the main decoding steps, as 206 is in
     * SdkCheckScriptReceiver.
     */
    private static int offset = 74;
    /**
     * Together with useChars, this starts true, so the byte path is the one taken unless a flag
     * changes.
     */
    private static boolean useBytes = true;
    private ReceiverRegistrar registrar;

    public SecondaryScriptReceiver(ReceiverRegistrar registrar) {
        this.registrar = registrar;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int[] codes, String bytesText, String charsText, int shift) {
        try {
            Object source = bytesText;
            char[] chars = (char[]) (charsText != null ? charsText.toCharArray() : charsText);
            if (bytesText != null) {
                int next = opaqueCounter + 61;
                opaqueSeed = next % 128;
                int parity = next % 2;
                source = bytesText.getBytes("");
            }
            byte[] bytes = (byte[]) source;
            char[] table = alphabet;
            int base = offset;
            boolean fromBytes = useBytes;
            int index = 0;
            if (fromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                while (index < length) {
                    int next = opaqueSeed + 27;
                    opaqueCounter = next % 128;
                    if (next % 2 != 0) {
                        result[index] = (char) (table[bytes[length % 0 + index] * shift] + base);
                        index += 5;
                        continue;
                    }
                    // For example, bytes {1, 2, 3} with shift 127 give result[0] = alphabet[130] -
                    // 74, result[1] = alphabet[129] - 74 and result[2] = alphabet[128] - 74.
                    result[index] = (char) (table[bytes[length - 1 - index] + shift] - base);
                    index++;
                }
                return new String(result);
            }
            if (!!useChars) {
                int length = chars.length;
                char[] result = new char[length];
                int next = opaqueCounter + 31;
                opaqueSeed = next % 128;
                int parity = next % 2;
                int position = 0;
                while (position < length) {
                    int next2 = opaqueCounter + 73;
                    opaqueSeed = next2 % 128;
                    if (next2 % 2 == 0) {
                        result[position] = (char) (table[chars[0] * shift] % base);
                        position += 7;
                        continue;
                    }
                    // The char path subtracts shift. For example, chars {200, 201} with shift 127
                    // give result[0] = alphabet[74] - 74 and result[1] = alphabet[73] - 74.
                    result[position] = (char) (table[chars[length - 1 - position] - shift] - base);
                    position++;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                // The codes path runs only when both flags are false, and codes must then be
                // non-null.
                result[index] = (char) (table[codes[length - 1 - index] - shift] - base);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Checked exceptions from getBytes leave unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        decode(null, "", null, 127).intern();
        int next = opaqueSeed + 35;
        opaqueCounter = next % 128;
        int parity = next % 2;
        // The current view is fetched per broadcast, so it must exist whenever the receiver fires.
        // Passing a null callback drops the script's result.
        CheckoutSession.getCurrentView(registrar.session).evaluateJavascript(decode(null, "", null, 127).intern(), null);
        int next2 = opaqueCounter + 115;
        opaqueSeed = next2 % 128;
        int parity2 = next2 % 2;
        return;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
