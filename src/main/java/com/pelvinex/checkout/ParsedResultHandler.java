/*
 * Reads up to two optional string fields from a request's JSON payload, each under a key built by
 * decode. It passes both to the session's token callback, using null for any field that is absent,
 * and does nothing if no callback is set. No bridge response is sent. decode advances a working
 * key and state through KeySchedule.advance for each index. It then XORs the source char with one
 * key slot and with the static mask.
 */
package com.pelvinex.checkout;

import org.json.JSONObject;

import keycodec.KeySchedule;

final class ParsedResultHandler implements Bridge.BridgeHandler {
    private static int opaqueSeed = 1;
    private static int opaqueCounter;
    /**
     * Final XOR applied to every decoded char.
     */
    private static char mask = '\uad96';
    private CheckoutSession session;

    public ParsedResultHandler(final CheckoutSession session) {
        this.session = session;
    }

    @Override
    public final void handle(final VisaCheckoutData visaCheckoutData, final Bridge.BridgeCallback bridgeCallback) throws Exception {
        // The optional value must be a JSONObject, and any other type fails this cast.
        final JSONObject object = (JSONObject) visaCheckoutData.getOptionalValue();
        boolean has = object.has(decode("", "", '\uf96e', 0, "\0\0\0\0").intern());
        String string2 = null;
        String string;
        if (has) {
            int next = opaqueSeed + 31;
            opaqueCounter = next % 128;
            int parity = next % 2;
            string = object.getString(decode("", "", '\uf96e', 0, "\0\0\0\0").intern());
        } else {
            string = null;
        }
        if (object.has(decode("", "", '\0', -1504439434, "\0\0\0\0").intern())) {
            int next = opaqueCounter + 73;
            opaqueSeed = next % 128;
            if (next % 2 == 0) {
                object.getString(decode("", "", '\0', -1504439434, "\0\0\0\0").intern());
                throw null;
            }
            string2 = object.getString(decode("", "", '\0', -1504439434, "\0\0\0\0").intern());
        }
        if (CheckoutSession.getTokenCallback(session) != null) {
            int next = opaqueSeed + 101;
            opaqueCounter = next % 128;
            int parity = next % 2;
            // Either argument may be null, depending on whether its key was present.
            CheckoutSession.getTokenCallback(session).onToken(string, string2);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encoded, String keyText, char keyMask, int keyShift, String stateText) {
        Object state = stateText;
        Object key = keyText;
        Object source = encoded;
        int next = opaqueCounter + 123;
        opaqueSeed = next % 128;
        int parity = next % 2;
        if (stateText != null) {
            state = stateText.toCharArray();
            int next2 = opaqueSeed + 51;
            opaqueCounter = next2 % 128;
            int parity2 = next2 % 2;
        }
        char[] stateChars = (char[]) state;
        char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : key);
        char[] sourceChars = (char[]) (encoded != null ? encoded.toCharArray() : source);
        // Working copies, so the changes below and the per-index schedule never alter the caller's
        // arrays. keyCopy needs four chars and stateCopy at least three.
        char[] keyCopy = (char[]) keyChars.clone();
        char[] stateCopy = (char[]) stateChars.clone();
        int index = 0;
        // keyMask is XOR-ed into the key's first char and keyShift is added to the state's third
        // char. This lets the same key and state text give different outputs per call.
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        stateCopy[2] += (char) keyShift;
        int length = sourceChars.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            int next2 = opaqueCounter + 121;
            opaqueSeed = next2 % 128;
            int parity2 = next2 % 2;
            KeySchedule.advance(keyCopy, stateCopy, index);
            // The key slot cycles through 3, 0, 1, 2: index 0 uses slot 3 and index 1 uses slot 0.
            // The long result is cut back to 16 bits by the char cast.
            result[index] = (char) (int) ((long) (sourceChars[index] ^ keyCopy[(index + 3) % 4]) ^ mask);
        }
        String decoded = new String(result);
        int next2 = opaqueCounter + 35;
        opaqueSeed = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return decoded;
    }
}
