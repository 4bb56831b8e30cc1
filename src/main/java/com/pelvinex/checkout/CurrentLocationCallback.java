/*
 * Sets up a checkout session whose WebView bridge sends named messages from the page to Java
 * handlers, all registered by the constructor in the map from getHandlers. One handler replies
 * with profile and purchase JSON taken from the host CheckoutContext. SummaryHandler and
 * ResponseHandler pass results back to the host on the UI thread. Each config request in the
 * purchase-info and profile maps gets a handler that forwards its payload and relays its answer.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

class CurrentLocationCallback extends CheckoutSession {
    /**
     * Source of the activity, profile, purchase info and listener; it is assigned only in the
     * constructor.
     */
    private CheckoutContext host;
    /**
     * The XOR result in decode is cast to char, so only the low 16 bits of this value change the
     * output.
     */
    private static final long key = -1268384242249615687L;

    /**
     * Static accessor that lets NotifyTask and SummaryNotifyTask reach the host through their
     * handler's outer field.
     */
    public static CheckoutContext getHost(final CurrentLocationCallback instance) {
        return instance.host;
    }

    public CurrentLocationCallback(final WebView view, final CheckoutContext host) {
        super(view);
        getWebView().getSettings().setUserAgentString(WebViewHelper.buildUserAgent(getWebView(), false));
        this.host = host;
        // Handlers are keyed by message name; a later put under the same name replaces the earlier
        // handler.
        final Map<String, Bridge.BridgeHandler> handlers = this.getHandlers();
        final CurrentLocationCallback currentLocationCallback = this;
        handlers.put(decode("").intern(), new Bridge.BridgeHandler() {
            private static final int shift = 30;

            // Decodes a string constant: shifts every char, then optionally rotates and reverses the result.
            private String decodeShifted(final int length, final boolean reverse, final int offset, final String s, final int rotation) {
                final char[] chars = s != null ? s.toCharArray() : null;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    // With offset 133 the net change is 133 - 30 = 103 added to each char code; s
                    // is read for length positions, so it must be at least that long.
                    result[i] = (char) (chars[i] + offset - shift);
                }
                if (rotation > 0) {
                    final char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    // This is a left rotation: for length 5 and rotation 2, abcde becomes cdeab.
                    // When rotation equals length, as in one call below, tail is 0 and the chars
                    // stay in place.
                    final int tail = length - rotation;
                    System.arraycopy(copy, 0, result, tail, rotation);
                    System.arraycopy(copy, rotation, result, 0, tail);
                }
                if (reverse) {
                    final char[] reversed = new char[length];
                    for (int i = 0; i < length; i++) {
                        reversed[i] = result[length - i - 1];
                    }
                    result = reversed;
                }
                return new String(result);
            }

            @Override
            public final void handle(final VisaCheckoutData data, final Bridge.BridgeCallback callback) throws Exception {
                // The session's profileId is overwritten each time this message arrives, before
                // the reply is built.
                currentLocationCallback.profileId = data.getStringValue(decodeShifted(11, false, 133, "", 8).intern());
                final JSONObject jsonObject = new JSONObject();
                // The campaign data is added to the profile JSON, which is then nested next to the
                // purchase-info JSON in one reply object.
                final JSONObject json = currentLocationCallback.getHostRef().getProfile().toJSON();
                json.put(decodeShifted(11, true, 133, "", 11).intern(), VisaCheckoutSdk.getsCampaignData());
                jsonObject.put(decodeShifted(7, false, 137, "", 7).intern(), json);
                jsonObject.put(decodeShifted(12, false, 134, "", 2).intern(), currentLocationCallback.getHostRef().getPurchaseInfo().toJSON());
                callback.respond(jsonObject);
            }
        });
        handlers.put(decode("").intern(), new SummaryHandler(this));
        getHandlers().put(decode("").intern(), new ResponseHandler(this));
        final Map<String, VisaConfigRequest> configRequestMap = host.getPurchaseInfo().getConfigRequestMap();
        if (configRequestMap != null) {
            for (final Map.Entry<String, VisaConfigRequest> entry : configRequestMap.entrySet()) {
                // instanceof is false for null, so entries with null values get no handler.
                if (entry.getValue() instanceof VisaConfigRequest) {
                    // The name is a decoded prefix plus the map key, so each config request gets
                    // its own message. Both loops build names the same way, so a profile entry
                    // replaces a purchase entry that has the same key.
                    final String string = new StringBuilder().append(decode("").intern()).append(entry.getKey()).toString();
                    final VisaConfigRequest visaConfigRequest = entry.getValue();
                    handlers.put(string, new Bridge.BridgeHandler() {
                        @Override
                        public final void handle(final VisaCheckoutData data, final Bridge.BridgeCallback callback) throws Exception {
                            // Whatever the config request later passes to sendResponse becomes the
                            // bridge reply; until it does, the page gets no answer.
                            visaConfigRequest.handleConfigRequest(data.getOptionalValue(), new VisaConfigResponse() {
                                @Override
                                public final void sendResponse(final Object o) {
                                    callback.respond(o);
                                }
                            });
                        }
                    });
                }
            }
        }
        final Map<String, VisaConfigRequest> configRequestMap2 = host.getProfile().getConfigRequestMap();
        if (configRequestMap2 != null) {
            for (final Map.Entry<String, VisaConfigRequest> entry2 : configRequestMap2.entrySet()) {
                if (entry2.getValue() instanceof VisaConfigRequest) {
                    final String string2 = new StringBuilder().append(decode("").intern()).append(entry2.getKey()).toString();
                    final VisaConfigRequest visaConfigRequest2 = entry2.getValue();
                    handlers.put(string2, new Bridge.BridgeHandler() {
                        @Override
                        public final void handle(final VisaCheckoutData data, final Bridge.BridgeCallback callback) throws Exception {
                            visaConfigRequest2.handleConfigRequest(data.getOptionalValue(), new VisaConfigResponse() {
                                @Override
                                public final void sendResponse(final Object o) {
                                    callback.respond(o);
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    // Decodes a string constant: the first char seeds an XOR over the remaining chars.
    private static String decode(final String s) {
        // s needs at least one char, because chars[0] is the seed and the output is one char
        // shorter than the input.
        final char[] chars = s != null ? s.toCharArray() : null;
        final char seed = chars[0];
        final char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // The mask grows with position; for seed 3, position 2 uses 6, so equal input chars at
            // different positions decode to different chars.
            result[i - 1] = (char) (chars[i] ^ i * seed ^ key);
        }
        return new String(result);
    }

    public final CheckoutContext getHostRef() {
        return this.host;
    }

    @Override
    public final Activity getActivity() {
        return this.host.getActivity();
    }

    @Override
    public final String getUserAgent() {
        return WebViewHelper.buildUserAgent(getWebView(), false);
    }

    @Override
    public final Context getContext() {
        return this.host.getActivity();
    }

    @Override
    public final void destroy() {
        // The superclass teardown runs first, then this session's cleanUp.
        super.destroy();
        cleanUp();
    }
}
