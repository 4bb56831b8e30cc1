/*
 * Evaluates a decoded script in the session's current view when a broadcast arrives and ignores
 * its result. decode has three paths chosen by static flags. useBytes maps the bytes of bytesText;
 * failing that, useChars maps charsText; otherwise the codes array is used. Each path reads its
 * input from last to first, looks up alphabet at the element moved by shift, and subtracts offset.
 * The parity of a running counter picks the shift for the first decode and decides whether
 * Build.VERSION.SDK_INT is checked before evaluating.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

final class SdkCheckScriptReceiver extends BroadcastReceiver {
    private static int opaqueCounter;
    private static int opaqueSeed = 1;
    private static char[] alphabet = {};
    /**
     * Both flags start true, so decode takes the byte path unless they are changed.
     */
    private static boolean useChars = true;
    /**
     * Subtracted from every table char that decode returns.
     */
    private static int offset = 206;
    private static boolean useBytes = true;
    private ReceiverRegistrar registrar;

    public SdkCheckScriptReceiver(ReceiverRegistrar registrar) {
        this.registrar = registrar;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int[] codes, String bytesText, String charsText, int shift) {
        try {
            Object source = bytesText;
            char[] chars = (char[]) (charsText != null ? charsText.toCharArray() : charsText);
            if (bytesText != null) {
                int next = opaqueCounter + 1;
                opaqueSeed = next % 128;
                if (next % 2 == 0) {
                    bytesText.getBytes("");
                    throw null;
                }
                source = bytesText.getBytes("");
            }
            byte[] bytes = (byte[]) source;
            char[] table = alphabet;
            int base = offset;
            boolean fromBytes = useBytes;
            int index = 0;
            if (fromBytes) {
                int next = opaqueSeed + 41;
                opaqueCounter = next % 128;
                int parity = next % 2;
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // For example, bytes {10, 20} with shift 68 give result[0] = alphabet[88] -
                    // 206 and result[1] = alphabet[78] - 206. The reversed read puts the last byte
                    // first. Bytes are signed, so shift must bring each index into the table's
                    // range.
                    result[index] = (char) (table[bytes[length - 1 - index] + shift] - base);
                }
                return new String(result);
            }
            if (useChars) {
                int length = chars.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // The char path subtracts shift from the index instead of adding it.
                    result[index] = (char) (table[chars[length - 1 - index] - shift] - base);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                int next = opaqueCounter + 43;
                opaqueSeed = next % 128;
                int parity = next % 2;
                // The codes path runs only when both flags are false, and codes must then be
                // non-null.
                result[index] = (char) (table[codes[length - 1 - index] - shift] - base);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Checked exceptions from the charset lookup pass through unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        int next = opaqueCounter + 107;
        opaqueSeed = next % 128;
        if (next % 2 == 0) {
            decode(null, "", null, 68).intern();
            if (Build.VERSION.SDK_INT >= 112) {
                CheckoutSession.getCurrentView(registrar.session).evaluateJavascript(decode(null, "", null, 127).intern(), null);
            }
        } else {
            decode(null, "", null, 127).intern();
            // The null second argument to evaluateJavascript means no callback receives the
            // script's value.
            CheckoutSession.getCurrentView(registrar.session).evaluateJavascript(decode(null, "", null, 127).intern(), null);
        }
        int next2 = opaqueSeed + 1;
        opaqueCounter = next2 % 128;
        int parity = next2 % 2;
        return;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
