/*
 * Handles the bridge message that reports a checkout outcome. It reads a boolean and an optional
 * string from the message's JSON, queues NotifyTask on the UI thread to pass them to the host, and
 * answers the page with a null reply. The JSON field names are decoded by decodePairs each time
 * they are used.
 */
package com.pelvinex.checkout;

import org.json.JSONObject;

import cipher.CharCipher;

final class ResponseHandler implements Bridge.BridgeHandler
{
    private static final char key1 = '\u9172';
    private static final char key2 = '\ucec8';
    private static final char key3 = '\u0752';
    private static final char key4 = '\u516d';
    final com.pelvinex.checkout.CurrentLocationCallback outer;
    
    public ResponseHandler(final com.pelvinex.checkout.CurrentLocationCallback outer) {
        super();
        this.outer = outer;
    }
    
    @Override
    public final void handle(final VisaCheckoutData visaCheckoutData, final Bridge.BridgeCallback bridgeCallback) throws Exception {
        final JSONObject jsonObject = (JSONObject)visaCheckoutData.getOptionalValue();
        // The flag is true only when the field exists and holds true; if the field is absent, the
        // flag is false.
        boolean b = false;
        if (jsonObject.has(decodePairs("").intern()) && jsonObject.getBoolean(decodePairs("").intern())) {
            b = true;
        }
        // Stays null when the field is absent.
        String string = null;
        if (jsonObject.has(decodePairs("").intern())) {
            string = jsonObject.getString(decodePairs("").intern());
        }
        this.outer.getActivity().runOnUiThread(new NotifyTask(this, b, string));
        // The reply is sent right after queueing and does not wait for notifyResult to run.
        bridgeCallback.respond(null);
    }

    // Decodes a string constant two chars at a time; the first decoded char holds the length.
    private static String decodePairs(final String s) {
        final char[] chars = s != null ? s.toCharArray() : null;
        final char[] result = new char[chars.length];
        final char[] pair = new char[2];
        // s must have an even length, since each step reads two chars.
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            CharCipher.decipher(pair, key1, key2, key3, key4);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }
        // The first decoded char is a count, not text; the string returned is the following chars
        // up to that count.
        final char length = result[0];
        return new String(result, 1, length);
    }
}
