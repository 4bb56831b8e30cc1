/*
 * Handles a token request. It stores a string value of the request as the session's response
 * token, reads a field from the JSON payload, captures the auth token, clears tokenReady and
 * registers a completion callback. When the session completes, that callback builds a
 * CheckoutRequest and acts by phase. SDK_LAUNCH and CHECKOUT get a FrameListener, WEB_VIEW gets a
 * WebCheckoutView, and other phases get nothing. The chosen object wraps the request, field, auth
 * token and bridge callback, and the session loads the URL it exposes. decode uses the same slice,
 * expand, rotate, reverse and shift steps as in ActivityLauncher.
 */
package com.pelvinex.checkout;

import org.json.JSONObject;

final class TokenRequestHandler implements Bridge.BridgeHandler {
    private static int opaqueSeed = 1;
    private static int opaqueCounter;
    /**
     * decode copies spec[1] chars from spec[0] onward out of this table, so the slice must fit
     * inside it.
     */
    private static char[] alphabet = {};
    final CheckoutSession session;

    public TokenRequestHandler(final CheckoutSession session) {
        this.session = session;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int[] spec, String bitsText, boolean reverse) {
        try {
            byte[] bits = (byte[]) (bitsText != null ? bitsText.getBytes("") : bitsText);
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
                int position = 0;
                char previous = '\0';
                while (position < length) {
                    // Each expanded char is twice the table char plus the bit, minus the previous
                    // expanded char. For example, 4 with bit 0 after 2 gives 8 - 0 - 2 = 6.
                    if (bits[position] == 1) {
                        expanded[position] = (char) ((result[position] << 1) + 1 - previous);
                    } else {
                        expanded[position] = (char) ((result[position] << 1) - previous);
                    }
                    previous = expanded[position];
                    position++;
                    int next = opaqueCounter + 111;
                    opaqueSeed = next % 128;
                    int parity = next % 2;
                }
                int next = opaqueSeed + 111;
                opaqueCounter = next % 128;
                int parity = next % 2;
                result = expanded;
            }
            if (rotation > 0) {
                int next = opaqueSeed + 31;
                opaqueCounter = next % 128;
                int parity = next % 2;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Left rotation. For example, length 4 with rotation 1 turns abcd into bcda.
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int position = 0; position < length; position++) {
                    reversed[position] = result[length - position - 1];
                }
                result = reversed;
            }
            if (shift > 0) {
                int next = opaqueCounter + 85;
                opaqueSeed = next % 128;
                int parity = next % 2;
                for (; index < length; index++) {
                    // For example, with spec[2] equal to 3, a char d becomes a.
                    result[index] -= spec[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void handle(final VisaCheckoutData visaCheckoutData, final Bridge.BridgeCallback bridgeCallback) throws Exception {
        final JSONObject response = (JSONObject) visaCheckoutData.getOptionalValue();
        // Stored on the session before anything else, so it stays set even if reading the payload
        // field below throws.
        this.session.responseToken = visaCheckoutData.getStringValue(decode(new int[]{}, "", false).intern());
        // JSONObject.getString throws JSONException when the key is missing. In that case
        // tokenReady keeps its old value and no completion callback is registered.
        final String stringValue = response.getString(decode(new int[]{}, "", false).intern());
        // Captured now, so the completion callback uses the auth token from request time, not from
        // the time it runs.
        final String authToken = this.session.getAuthToken();
        // TokenResponseHandler sets this back to true when a token arrives, and
        // CheckoutWebViewStarter reads it when deciding whether to refuse a launch.
        this.session.tokenReady = false;
        CheckoutSession.setCompletionCallback(this.session, new CheckoutSession.CompletionCallback() {
            @Override
            public final void onComplete() {
                try {
                    final CheckoutRequest buildRequest = CheckoutSession.buildRequest(session, response);
                    // SDK_LAUNCH and CHECKOUT fall through to the FrameListener branch. WEB_VIEW
                    // takes the branch below, and any other phase returns with no response.
                    if (CheckoutSession.getPhase(session) != CheckoutSession.SessionPhase.SDK_LAUNCH && CheckoutSession.getPhase(session) != CheckoutSession.SessionPhase.CHECKOUT) {
                        if (CheckoutSession.getPhase(session) != CheckoutSession.SessionPhase.WEB_VIEW) {
                            return;
                        }
                        // This branch clears the frame listener and sets the web checkout view,
                        // and the branch below does the reverse. The session therefore holds at
                        // most one of the two after completion.
                        CheckoutSession.setFrameListener(session, null);
                        CheckoutSession.setWebCheckoutView(session, new WebCheckoutView(session.getActivity(), buildRequest, stringValue, authToken, bridgeCallback, CheckoutSession.getCallbackId(session)));
                        CheckoutSession.getWebCheckoutView(session).setLastUrl(session.checkoutId);
                        session.loadUrl(CheckoutSession.getWebCheckoutView(session).getPendingUrl());
                        return;
                    }
                    CheckoutSession.setWebCheckoutView(session, null);
                    CheckoutSession.setFrameListener(session, new FrameListener(session.getContext(), buildRequest, stringValue, authToken, bridgeCallback));
                    CheckoutSession.getFrameListener(session).setSessionId(session.checkoutId);
                    session.loadUrl(CheckoutSession.getFrameListener(session).getAuthToken());
                }
                catch (Exception ex) {
                    // Any failure while building or loading reaches the bridge as a failure
                    // carrying the exception's message, which may be null.
                    bridgeCallback.fail(ex.getMessage());
                }
            }
        });
        int next = opaqueCounter + 75;
        opaqueSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 54 / 0;
        }
    }

    /**
     * Lets a checked Throwable pass out of decode unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
