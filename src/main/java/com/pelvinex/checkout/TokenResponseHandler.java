/*
 * Handles the token response. A token string is read from the request, and a null token fails the
 * bridge callback with a decoded message. Otherwise tokenReady is set, the token is stored and the
 * work moves to the UI thread. Unless the phase is FINISHED, the UI step gathers token data, the
 * auth token, a flag from the JSON payload and a user agent. It wraps them in a CheckoutToken set
 * as the session overlay, starts any start thread and responds null. decode moves chars by shift
 * minus charShift, then optionally rotates left and reverses. decodeText unmixes an expanded array
 * and drops its first four chars.
 */
package com.pelvinex.checkout;

import org.json.JSONException;
import org.json.JSONObject;

import seedcodec.SeedExpander;

final class TokenResponseHandler implements Bridge.BridgeHandler {
    private static int opaqueSeed = 1;
    private static int opaqueCounter;
    /**
     * Subtracted after shift is added, so each char moves by shift - 78. For example, shift 180
     * moves each char up by 102.
     */
    private static int charShift = 78;
    final CheckoutSession session;

    public TokenResponseHandler(final CheckoutSession session) {
        this.session = session;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int length, boolean reverse, int shift, String encoded, int rotation) {
        // encoded must hold at least length chars. length, not the input's size, fixes the output
        // size.
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        char[] result = new char[length];
        int next = opaqueSeed + 15;
        opaqueCounter = next % 128;
        int parity = next % 2;
        int reverseIndex = 0;
        int index = 0;
        while (index < length) {
            int seed = opaqueSeed;
            int next2 = seed + 61;
            opaqueCounter = next2 % 128;
            int parity2 = next2 % 2;
            // For example, source char 10 with shift 180 becomes 10 + 180 - 78 = 112. Char
            // arithmetic wraps at 16 bits, so a large shift such as 11529 still yields one char.
            result[index] = (char) ((result[index] = (char) (source[index] + shift)) - charShift);
            index++;
            int next3 = seed + 81;
            opaqueCounter = next3 % 128;
            int parity3 = next3 % 2;
        }
        if (rotation > 0) {
            int next2 = opaqueCounter + 9;
            opaqueSeed = next2 % 128;
            int parity2 = next2 % 2;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // Left rotation. For length 19 and rotation 3, chars 0 to 2 move to 16 to 18, and
            // chars 3 to 18 move to 0 to 15.
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int next2 = opaqueCounter + 119;
            opaqueSeed = next2 % 128;
            int parity2 = next2 % 2;
            for (; reverseIndex < length; reverseIndex++) {
                reversed[reverseIndex] = result[length - reverseIndex - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    @Override
    public final void handle(final VisaCheckoutData visaCheckoutData, final Bridge.BridgeCallback bridgeCallback) throws Exception {
        int next = opaqueSeed + 123;
        opaqueCounter = next % 128;
        int parity = next % 2;
        final JSONObject response = (JSONObject) visaCheckoutData.getOptionalValue();
        final String stringValue = visaCheckoutData.getStringValue(decode(19, false, 180, "", 3).intern());
        // A null token is the only failure this method reports. It leaves tokenReady and the
        // stored token unchanged.
        if (stringValue == null) {
            int next2 = opaqueSeed + 109;
            opaqueCounter = next2 % 128;
            bridgeCallback.fail((next2 % 2 != 0
                    ? decode(37, true, 11529, "", 96)
                    : decode(27, false, 177, "", 6)).intern());
            return;
        }
        else {
            // Both are set on the calling thread before the UI task is posted. The task then reads
            // responseToken as its fallback token data.
            this.session.tokenReady = true;
            this.session.responseToken = stringValue;
            this.session.getActivity().runOnUiThread(new Runnable() {
                private static int textCounter;
                private static long textKey = 8728638037757032808L;
                private static int textSeed = 1;

                // Decodes an obfuscated string constant.
                private static String decodeText(String encoded) {
                    Object source = encoded;
                    if (encoded != null) {
                        source = encoded.toCharArray();
                        int next = textSeed + 79;
                        textCounter = next % 128;
                        int parity = next % 2;
                    }
                    char[] chars = (char[]) source;
                    // SeedExpander.expand builds the working array from the key and input, and its
                    // first four chars serve as mixing keys.
                    char[] mixed = SeedExpander.expand(textKey, chars);
                    int index = 4;
                    while (index < mixed.length) {
                        int seed = textSeed;
                        int next = seed + 19;
                        textCounter = next % 128;
                        int parity = next % 2;
                        // For example, at index 6 the char is XOR-ed with mixed[2] and with 2
                        // times textKey, and the char cast keeps the low 16 bits.
                        mixed[index] = (char) (int) (mixed[index] ^ mixed[index % 4] ^ (index - 4) * textKey);
                        index++;
                        int next2 = seed + 83;
                        textCounter = next2 % 128;
                        int parity2 = next2 % 2;
                    }
                    // The four key chars are dropped from the result, so the expanded array must
                    // hold at least four chars.
                    return new String(mixed, 4, mixed.length - 4);
                }

                @Override
                public final void run() {
                    // A FINISHED session gets neither an overlay nor a response from this task.
                    if (CheckoutSession.getPhase(session) != CheckoutSession.SessionPhase.FINISHED) {
                        String tokenData = session.responseToken;
                        try {
                            tokenData = visaCheckoutData.getStringValue(decodeText("").intern());
                        }
                        catch (Exception ex) {
                            // keeps the stored response token
                        }
                        final String authToken = session.getAuthToken();
                        boolean flag;
                        try {
                            // flag is true only when the key exists and its value reads as true. A
                            // value getBoolean cannot read as a boolean throws JSONException,
                            // which also yields false.
                            if (response.has(decodeText("").intern()) && response.getBoolean(decodeText("").intern())) {
                                flag = true;
                                int next = textCounter + 63;
                                int seed = textSeed = next % 128;
                                int parity = next % 2;
                                int next2 = seed + 125;
                                textCounter = next2 % 128;
                                int parity2 = next2 % 2;
                            }
                            else {
                                flag = false;
                            }
                        }
                        catch (JSONException ex2) {
                            flag = false;
                        }
                        String userAgent;
                        // WEB_VIEW uses the session's own user agent, and other phases read it
                        // from the WebView's settings.
                        if (CheckoutSession.getPhase(session) == CheckoutSession.SessionPhase.WEB_VIEW) {
                            int next = textSeed + 77;
                            textCounter = next % 128;
                            if (next % 2 != 0) {
                                userAgent = session.getUserAgent();
                                int trap = 84 / 0;
                            } else {
                                userAgent = session.getUserAgent();
                            }
                        }
                        else {
                            userAgent = session.getWebView().getSettings().getUserAgentString();
                        }
                        // The token travels as the session overlay. StartThreadCallback and
                        // NestedThreadRunnable are among the steps that later set it back to null.
                        CheckoutSession.setOverlay(session, new CheckoutToken(authToken, tokenData, userAgent, flag));
                        if (CheckoutSession.getStartThread(session) != null) {
                            int next = textSeed + 117;
                            textCounter = next % 128;
                            if (next % 2 != 0) {
                                // Thread.start throws IllegalThreadStateException if this thread
                                // was started before, so a second response for the same thread
                                // fails here.
                                CheckoutSession.getStartThread(session).start();
                                int trap = 35 / 0;
                            } else {
                                CheckoutSession.getStartThread(session).start();
                            }
                        }
                        // The response is sent only after the overlay is set and any start thread
                        // is running.
                        bridgeCallback.respond(null);
                    }
                }
            });
            return;
        }
    }
}
