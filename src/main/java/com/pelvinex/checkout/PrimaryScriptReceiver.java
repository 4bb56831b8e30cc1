/*
 * On each broadcast, evaluates a decoded script in the session's current view, reached through the
 * registrar, with no result callback. decode uses the first char of its input as a seed. Each
 * later char at position i is XOR-ed with i times that seed and with the static key. The output is
 * therefore one char shorter than the input, and the input must not be empty.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PrimaryScriptReceiver extends BroadcastReceiver {
    private static long key = -8297637109205402309L;
    private static int opaqueCounter;
    private static int opaqueSeed = 1;
    private ReceiverRegistrar registrar;

    public PrimaryScriptReceiver(ReceiverRegistrar registrar) {
        this.registrar = registrar;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encoded) {
        Object source = encoded;
        int seed = opaqueSeed;
        int next = seed + 105;
        opaqueCounter = next % 128;
        int parity = next % 2;
        if (encoded != null) {
            seed += 27;
            opaqueCounter = seed % 128;
            int parity2 = seed % 2;
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        char first = chars[0];
        int length = chars.length;
        int index = 1;
        char[] result = new char[length - 1];
        while (index < chars.length) {
            // For example, with seed char 3, the char at position 2 is XOR-ed with 6 and the key.
            // The char cast then keeps only the low 16 bits of the long result.
            result[index - 1] = (char) (int) (chars[index] ^ index * first ^ key);
            index++;
            int next2 = opaqueSeed + 27;
            opaqueCounter = next2 % 128;
            int parity2 = next2 % 2;
        }
        return new String(result);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        int next = opaqueSeed + 121;
        opaqueCounter = next % 128;
        int parity = next % 2;
        decode("").intern();
        int next2 = opaqueCounter + 61;
        opaqueSeed = next2 % 128;
        int parity2 = next2 % 2;
        // The current view is looked up on every broadcast, so it must be set before this receiver
        // fires.
        CheckoutSession.getCurrentView(registrar.session).evaluateJavascript(decode("").intern(), null);
        return;
    }
}
