/*
 * Starts the checkout UI on the UI thread for a bridge request. If the session is done, or if it
 * is finished with tokenReady set in the WEB_VIEW phase, the callback fails with a decoded message
 * and nothing launches. In the second case the awaiting-result flag is cleared first. Otherwise
 * the session is marked launched. WEB_VIEW opens the checkout frame at the web view's checkout URL
 * with the checkout id and starts that view's session. CHECKOUT and SDK_LAUNCH start
 * CheckoutWebViewActivity, and any other phase launches nothing. Each non-failing path ends with a
 * null response when a callback exists.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;

final class CheckoutWebViewStarter implements Bridge.BridgeHandler {
    final CheckoutSession session;

    public CheckoutWebViewStarter(final CheckoutSession session) {
        this.session = session;
    }

    @Override
    public final void handle(final VisaCheckoutData visaCheckoutData, final Bridge.BridgeCallback bridgeCallback) throws Exception {
        final Activity activity = this.session.getActivity();
        activity.runOnUiThread(new ActivityRunnable(new ActivityTasks.ActivityAction() {
            private static int opaqueCounter;
            // Added to decode's charOffset to give the first output char.
            private static int charBase = 729768411;
            // Added to lengthOffset to give the output length. For example, the call with
            // lengthOffset 14 yields 14 + 39 = 53 chars.
            private static int lengthBase = 39;
            // Added to start to give the table position. For the first call this is 1171717437 -
            // 1171717437 = 0.
            private static int indexBase = -1171717437;
            private static int opaqueSeed = 1;
            private static byte[] table = {};

            // Decodes an obfuscated string constant.
            private static String decode(int start, int lengthOffset, short add, byte mask, int charOffset) {
                StringBuilder builder = new StringBuilder();
                int base = lengthBase;
                int length = lengthOffset + base;
                int position = 1;
                int fromTable;
                // A computed length of -1 means the real length is read from the table entry at
                // start + indexBase. fromTable then also moves the cursor one step.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] bytes = table;
                    if (bytes == null) {
                        throw null;
                    }
                    int next = opaqueCounter + 89;
                    opaqueSeed = next % 128;
                    int parity = next % 2;
                    length = (byte) (bytes[indexBase + start] + base);
                }
                if (length > 0) {
                    // The cursor begins near the end of the table slice and walks backward, one
                    // byte per output char after the first.
                    int cursor = start + length - 2 + indexBase + fromTable;
                    char current = (char) (charOffset + charBase);
                    builder.append(current);
                    while (position < length) {
                        int counter = opaqueCounter;
                        int next = counter + 1;
                        opaqueSeed = next % 128;
                        int parity = next % 2;
                        byte[] bytes = table;
                        if (bytes == null) {
                            throw null;
                        }
                        counter += 75;
                        opaqueSeed = counter % 128;
                        int parity2 = counter % 2;
                        // Each char is the previous char plus (byte + add) XOR mask, so the output
                        // is a running sum and every char depends on all earlier bytes.
                        current += (byte) (bytes[cursor] + add) ^ mask;
                        builder.append(current);
                        position++;
                        cursor--;
                    }
                }
                return builder.toString();
            }

            @Override
            public final void execute(final Activity activity) throws Exception {
                // A done session is refused, and the message text depends on which pair of
                // lengthOffset and mask is chosen.
                if (CheckoutSession.isDone(session)) {
                    int next = opaqueCounter + 87;
                    opaqueSeed = next % 128;
                    Bridge.BridgeCallback target;
                    int lengthOffset;
                    int mask;
                    if (next % 2 == 0) {
                        target = bridgeCallback;
                        lengthOffset = 105;
                        mask = 109;
                    } else {
                        target = bridgeCallback;
                        lengthOffset = -5;
                        mask = 71;
                    }
                    target.fail(decode(1171717437, lengthOffset, (short) 0, (byte) mask, -729768325).intern());
                    return;
                }
                // All three conditions must hold for this refusal. Clearing the awaiting-result
                // flag before failing keeps the session from waiting for a result that will not
                // come.
                if (CheckoutSession.isFinished(session) && session.tokenReady && CheckoutSession.getPhase(session) == CheckoutSession.SessionPhase.WEB_VIEW) {
                    int next = opaqueSeed + 63;
                    opaqueCounter = next % 128;
                    int parity = next % 2;
                    CheckoutSession.setAwaitingResult(session, false);
                    bridgeCallback.fail(decode(1171717470, 14, (short) 0, (byte) -122, -729768327).intern());
                    return;
                }
                // Marked launched before the phase dispatch, so it is set even when no phase
                // branch starts anything.
                CheckoutSession.setLaunched(session, true);
                launch: {
                    // The labelled block lets an unsupported phase skip the activity start and
                    // still reach the response below.
                    if (CheckoutSession.getPhase(session) == CheckoutSession.SessionPhase.WEB_VIEW) {
                        CheckoutSession.getCheckoutFrame(session).open(CheckoutSession.getWebCheckoutView(session).getCheckoutUrl(), session.checkoutId);
                        CheckoutSession.getWebCheckoutView(session).startSession();
                    }
                    else {
                        if (CheckoutSession.getPhase(session) != CheckoutSession.SessionPhase.CHECKOUT) {
                            int next = opaqueSeed + 57;
                            opaqueCounter = next % 128;
                            if (next % 2 != 0) {
                                CheckoutSession.getPhase(session);
                                CheckoutSession.SessionPhase expected = CheckoutSession.SessionPhase.SDK_LAUNCH;
                                throw null;
                            }
                            if (CheckoutSession.getPhase(session) != CheckoutSession.SessionPhase.SDK_LAUNCH) {
                                break launch;
                            }
                        }
                        // Reached in the CHECKOUT and SDK_LAUNCH phases.
                        activity.startActivity(new Intent(activity, CheckoutWebViewActivity.class));
                    }
                }
                // A null callback gets no response, and no error is raised.
                if (bridgeCallback != null) {
                    bridgeCallback.respond(null);
                }
            }
        }, activity, bridgeCallback));
    }
}
