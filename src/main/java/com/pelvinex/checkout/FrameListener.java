/*
 * Builds a WebView for the checkout page and makes itself that page's JavaScript bridge host. Each
 * constructor creates a SecureStore, starts a SessionInitializer, fills the handler map, builds
 * the WebView over a MutableContextWrapper, exposes this object to page scripts and installs the
 * WebViewClient and WebChromeClient callbacks. It then calls startSession and registers a local
 * broadcast receiver. The first constructor loads a request and reports load results through a
 * BridgeCallback. The second drives an activity's loader and forwards lifecycle calls to a
 * WindowListener. When the local broadcast arrives, the same WebView is moved into the current
 * activity. release() undoes the receivers, session, listener and store.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import com.fullstory.FS;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
class FrameListener extends BridgeBase {

    private static char[] stringTable = {};
    private static boolean stringUsesChars = true;
    /**
     * Subtracted from every table entry that decodeString reads. stringUsesBytes and
     * stringUsesChars choose which of its three input forms is read, and with stringUsesBytes true
     * the byte form is used.
     */
    private static int stringBase = 241;
    private static boolean stringUsesBytes = true;

    private WebView webView;

    private String userAgent;

    private Context context;

    /**
     * No code in this class assigns this after initialisation, so getCallId returns the empty
     * string.
     */
    private String callId = "";
    /**
     * Written by setSessionId and read in the first constructor's onPageFinished, which asks
     * isAlreadyLaunched about this id.
     */
    private String sessionId;

    /**
     * Bridge handlers keyed by decoded names. getHandlers hands out this same map instance, so
     * entries added here are what the bridge looks up.
     */
    private Map<String, BridgeHandler> handlers = new HashMap<>();

    /**
     * Moves the existing WebView into whatever activity is current, keeping page state instead of
     * reloading. Swapping the wrapper's base context makes the view's context the new activity.
     * Lifecycle callbacks then run in the order onAttach, onResume, onStart. Finally the context
     * field and SecureStore are pointed at the activity, so later getContext2 calls and new
     * WebViews from onCreateWindow use it.
     */
    private BroadcastReceiver localReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The cast holds because both constructors build the WebView over a
            // MutableContextWrapper.
            MutableContextWrapper contextWrapper = (MutableContextWrapper) getWebView().getContext();
            Activity activity = VisaCheckoutSdk.getActivity();
            contextWrapper.setBaseContext(activity);
            // A CheckoutWebViewActivity adds the view into its own layout. Any other activity has
            // its whole content replaced by the WebView.
            if (activity instanceof CheckoutWebViewActivity) {
                ((CheckoutWebViewActivity) activity).addView(getWebView());
            } else {
                activity.setContentView(getWebView());
            }
            if (getCallback() != null) {
                getCallback().onAttach(activity);
                getCallback().onResume(activity);
                getCallback().onStart(activity);
            }
            FrameListener.this.context = activity;
            SecureStore.setActivity(activity);
        }
    };

    /**
     * Filled by ReceiverRegistrar.handle through setReceiver. release() unregisters whatever
     * receiver was stored last.
     */
    private BroadcastReceiver receiver;

    /**
     * Set only by the second constructor. release() notifies it once and then drops it.
     */
    private CheckoutSession.WindowListener callback = null;

    /**
     * Boxed flag. The second constructor stores false for null, so getAutoLoad can unbox it
     * without a null check.
     */
    private Boolean autoLoad = false;

    /**
     * The WebView user agent comes from checkoutRequest. The userAgent parameter is only kept for
     * getUserAgent. bridgeCallback hears about page completion and main-frame failures, and
     * sessionId is passed to startSession.
     */
    public FrameListener(Context context, final CheckoutRequest checkoutRequest, String userAgent, String sessionId, final BridgeCallback bridgeCallback) throws Exception {
        this.context = context;
        // secureStore is an inherited field. It must be assigned before registerHandlers, which
        // adds two handlers only when it is non-null.
        secureStore = new SecureStore(context, decodeString(null, null, "", 127).intern());
        this.userAgent = userAgent;

        SessionInitializer sessionInitializer = new SessionInitializer(this.context, secureStore);
        sessionInitializer.start();

        // Handlers are in place before the WebView exists, so any script call that reaches the
        // bridge finds them.
        registerHandlers();

        // The mutable wrapper lets localReceiver rebase this WebView onto a different activity
        // later without recreating it.
        MutableContextWrapper mContext = new MutableContextWrapper(context);
        webView = new WebView(mContext);
        // Makes this object callable from page JavaScript under the decoded name.
        webView.addJavascriptInterface(this, decodeString(null, null, "", 127).intern());

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(checkoutRequest.getUserAgent());
        webView.setBackgroundColor(Color.WHITE);

        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this WebView only. The CookieManager itself is
        // process-wide.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        FS.setWebViewClient(webView, new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                InstrumentationCallbacks.bindPageFinished(view);
                // WebView calls this for every page that finishes, so the callback gets a value on
                // each load. The value is whether the current sessionId is already launched.
                bridgeCallback.complete(VisaCheckoutSdk.isAlreadyLaunched(getSessionId()));
            }

            // Left empty, so devices that only deliver this older overload report load errors to
            // no callback.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // The default WebViewClient behaviour cancels the load, so SSL errors stop the
                // page.
                super.onReceivedSslError(webView, handler, error);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures fail the bridge. Errors in images, scripts or frames
                // are ignored.
                if (request.isForMainFrame()) {
                    bridgeCallback.fail(error.getDescription().toString());
                }
            }
        });

        // These two settings are what make window.open and target=_blank links reach
        // onCreateWindow below.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        final FrameListener ref = this;
        webView.setWebChromeClient(new WebChromeClient() {
            private final char[] table = {};
            private final long key = -2478206671166186402L;

            // Decodes an obfuscated string from the lookup table.
            private String decode(int offset, char mask, int length) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (int) (table[offset + i] ^ i * key ^ mask);
                }
                return new String(chars);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                ref.getCallId();
                decode(26, '\0', 8).intern();
                consoleMessage.message();
                decode(34, '\0', 4).intern();
                consoleMessage.sourceId();
                decode(38, '\0', 1).intern();
                consoleMessage.lineNumber();
                // Returning true marks the message as handled, so WebView does not pass it to its
                // default console logging.
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView.HitTestResult result = view.getHitTestResult();
                // Only user-initiated windows are handled. Script-only popups fall through to
                // false, and no window is created.
                if (isUserGesture) {
                    // For a tapped link, the URL in getExtra is sent as an Intent with the decoded
                    // action, leaving the app's WebView unchanged.
                    if (result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                        String data = result.getExtra();
                        Context context = view.getContext();
                        Intent browser = new Intent(decode(0, '\u1929', 26).intern(), Uri.parse(data));
                        context.startActivity(browser);
                    } else if (result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                        WebView newWebView = new WebView(ref.getContext());
                        WebSettings settings = newWebView.getSettings();
                        settings.setJavaScriptEnabled(true);

                        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                        transport.setWebView(newWebView);
                        resultMsg.sendToTarget();
                        return true;
                    }
                }
                return false;
            }
        });

        // A method equal to the decoded name sends postData with postUrl. Anything else loads the
        // URL with its headers. Instrumentation and FS tracking are bound before either load call.
        if (checkoutRequest.getMethod().equals(decodeString(null, null, "", 127).intern())) {
            InstrumentationCallbacks.bindPostUrl(webView);
            FS.trackWebView(webView);
            webView.postUrl(checkoutRequest.getUrl(), checkoutRequest.getPostData());
        } else {
            InstrumentationCallbacks.bindLoadUrl(webView);
            FS.trackWebView(webView);
            webView.loadUrl(checkoutRequest.getUrl(), checkoutRequest.getHeaders());
        }

        // The receiver is registered last, after the page load has started.
        startSession(sessionId);
        registerReceiver2();
    }

    /**
     * Keys are decoded at call time. HashMap.put replaces an earlier entry with an equal key, so
     * of any duplicate keys the later put wins.
     */
    private void registerHandlers() {

        Map<String, BridgeHandler> handlers = this.handlers;
        if (secureStore != null) {
            handlers.put(decodeString(null, null, "", 127).intern(), new ActivityHandler(this));
            handlers.put(decodeString(null, null, "", 127).intern(), new SessionHandler(this));
        }
        handlers.put(decodeString(null, null, "", 127).intern(), new ReceiverRegistrar(this));
        handlers.put(decodeString(null, null, "", 127).intern(), new BitmapLoader(this));
    }

    private void registerReceiver2() {
        // LocalBroadcastManager delivers only broadcasts sent inside this process, so only in-app
        // senders can move the WebView.
        IntentFilter localFilter = new IntentFilter(decodeString(null, null, "", 127).intern());
        LocalBroadcastManager.getInstance(context).registerReceiver(localReceiver, localFilter);
    }

    /**
     * Parameters are used differently from the first constructor. callId is stored as userAgent,
     * sessionId becomes the WebView user-agent string and launchId goes to startSession. No page
     * is loaded here.
     */
    public FrameListener(Context context, String launchId, String callId, String sessionId, CheckoutSession.WindowListener listener, Boolean autoLoad) throws Exception {
        this.context = context;
        this.userAgent = callId;
        this.secureStore = new SecureStore(this.context, decodeString(null, null, "", 127).intern());
        this.callback = listener;
        this.autoLoad = autoLoad != null && autoLoad;

        SessionInitializer sessionInitializer = new SessionInitializer(this.context, secureStore);
        sessionInitializer.start();

        registerHandlers();

        MutableContextWrapper mContext = new MutableContextWrapper(context);
        webView = new WebView(mContext);
        webView.setBackgroundColor(Color.WHITE);
        webView.addJavascriptInterface(this, decodeString(null, null, "", 127).intern());

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        final WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUserAgentString(sessionId);

        FS.setWebViewClient(webView, new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                InstrumentationCallbacks.bindPageFinished(view);
                super.onPageFinished(view, url);
                Activity activity = VisaCheckoutSdk.getActivity();

                // The loader is hidden only when the current activity is a CheckoutWebViewActivity
                // and autoLoad is on. runOnUiThread posts the view change to that activity's main
                // thread.
                if (activity instanceof CheckoutWebViewActivity && getAutoLoad()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((CheckoutWebViewActivity) activity).hideLoader();
                        }
                    });
                }
            }

            // Neither error overload reports anything in this constructor, so failed loads leave
            // the loader state to onProgressChanged.
            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
            }

            @Override
            public void onReceivedSslError(final WebView webView, SslErrorHandler handler, final SslError error) {
                super.onReceivedSslError(webView, handler, error);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onReceivedError(final WebView view, final WebResourceRequest req, final WebResourceError rerr) {
                req.isForMainFrame();
            }
        });

        final FrameListener ref = this;
        webView.setWebChromeClient(new WebChromeClient() {
            private final char[] table = {};

            // Decodes an obfuscated string from the lookup table.
            private String decode(int[] codes, String flags, boolean reverse) {
                try {
                    byte[] flagBytes = flags != null ? flags.getBytes("") : null;
                    int start = codes[0];
                    int length = codes[1];
                    int shift = codes[2];
                    int rotation = codes[3];
                    char[] chars = new char[length];
                    System.arraycopy(table, start, chars, 0, length);
                    if (flagBytes != null) {
                        char[] unpacked = new char[length];
                        char previous = '\0';
                        for (int i = 0; i < length; i++) {
                            if (flagBytes[i] == 1) {
                                unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                            } else {
                                unpacked[i] = (char) ((chars[i] << 1) - previous);
                            }
                            previous = unpacked[i];
                        }
                        chars = unpacked;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        for (int i = 0; i < length; i++) {
                            reversed[i] = chars[length - i - 1];
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        for (int i = 0; i < length; i++) {
                            chars[i] -= codes[2];
                        }
                    }
                    return new String(chars);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onProgressChanged(WebView view, final int progress) {
                super.onProgressChanged(view, progress);

                Activity activity = VisaCheckoutSdk.getActivity();

                if (activity instanceof CheckoutWebViewActivity && getAutoLoad()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progress < 100) {
                                ((CheckoutWebViewActivity) activity).showLoader();
                            } else {
                                ((CheckoutWebViewActivity) activity).hideLoader();
                            }
                        }
                    });
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                ref.getCallId();
                decode(new int[]{}, "", false).intern();
                consoleMessage.message();
                decode(new int[]{}, "", false).intern();
                consoleMessage.sourceId();
                decode(new int[]{}, "", true).intern();
                consoleMessage.lineNumber();
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView.HitTestResult result = view.getHitTestResult();
                if (isUserGesture) {
                    if (result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                        String data = result.getExtra();
                        Context context = view.getContext();
                        Intent browser = new Intent(decode(new int[]{}, "", true).intern(), Uri.parse(data));
                        context.startActivity(browser);
                    } else if (result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                        WebView newWebView = new WebView(ref.getContext());
                        WebSettings settings = newWebView.getSettings();
                        settings.setJavaScriptEnabled(true);

                        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                        transport.setWebView(newWebView);
                        resultMsg.sendToTarget();
                        return true;
                    }
                }
                return false;
            }
        });

        startSession(launchId);
        registerReceiver2();
    }

    /**
     * Unboxes autoLoad. Both constructors leave it non-null.
     */
    public boolean getAutoLoad() {
        return autoLoad;
    }

    public CheckoutSession.WindowListener getCallback() {
        return callback;
    }

    public String getCallId() {
        return callId;
    }

    @Override
    public final Map<String, BridgeHandler> getHandlers() {
        return handlers;
    }

    @Override
    public final String getUserAgent() {
        return userAgent;
    }

    /**
     * Returns the construction context until localReceiver replaces it with the current activity.
     */
    @Override
    public final Context getContext2() {
        return context;
    }

    @Override
    public final WebView getWebView() {
        return webView;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    public void setReceiver(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Teardown order is parent release, both local receivers, the SDK's activity, then the session
     * id. The listener is notified once with onAttach and nulled, and the store is released and
     * nulled, so a second release skips both. LocalBroadcastManager.getInstance keys on the
     * application context, so unregistering works even after context was switched to an activity.
     */
    @Override
    public final void release() {
        super.release();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(localReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        VisaCheckoutSdk.setActivity(null);
        clearSessionId();
        if (callback != null) {
            callback.onAttach(context);
            callback = null;
        }
        if (secureStore != null) {
            secureStore.release();
            secureStore = null;
        }
    }

    // Decodes an obfuscated string from the lookup table.
    private static String decodeString(int[] codes, String chars, String bytes, int offset) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = stringTable;
            int base = stringBase;
            if (stringUsesBytes) {
                int length = byteData.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[byteData[length - 1 - i] + offset] - base);
                }
                return new String(decoded);
            }
            if (!stringUsesChars) {
                int length = codes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[codes[length - 1 - i] - offset] - base);
                }
                return new String(decoded);
            }
            int length = charData.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (table[charData[length - 1 - i] - offset] - base);
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
