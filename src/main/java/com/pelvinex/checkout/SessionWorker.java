/*
 * Hosts a checkout page in a WebView and acts as its bridge, registering named handlers that page
 * script reaches through the JavaScript interface. Both constructors follow the same order: create
 * the SecureStore session, run SessionInitializer, register handlers, build and configure the
 * WebView, then call loadUrl(clientId). The first constructor also loads the request's page itself
 * and reports main-frame errors and page completion to a ResponseSink. The second relies on
 * PageLoadClient and CheckoutChromeClient for its page and window events. Static accessors let
 * those helpers and the handlers read or replace private state. onDestroy undoes the registrations
 * and releases the session.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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

import com.fullstory.FS;

import scramble.KeyRotator;
import textcodec.CharMixer;
import webhooks.WebViewHooks;

import java.util.HashMap;
import java.util.Map;

class SessionWorker extends BridgeBase {

    /**
     * Final XOR term applied to every char produced by decodeString.
     */
    private static long stringKey = -1170869725851879417L;

    private Activity activity;
    private WebView webView;
    /**
     * Maps bridge names to their callbacks. It is filled by registerHandlers and exposed through
     * getHandlers.
     */
    private Map<String, BridgeBase.ResponseCallback> handlers = new HashMap<String, ResponseCallback>();
    /**
     * Set through setBase64Image and passed to isAlreadyLaunched each time a page finishes in the
     * first constructor's client.
     */
    private String base64Image;
    /**
     * Only the second constructor changes this. It decides whether page progress and completion
     * show or hide the loader.
     */
    private Boolean autoLaunch = false;
    private String url;
    /**
     * Written by RegisterReceiverHandler through setReceiver, and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;
    private VisaCheckoutHybridPlugin.LoaderListener callback;
    /**
     * Starts empty. The shown code only reads it, through getPendingCallbackId.
     */
    private String pendingCallbackId = "";

    /**
     * Main constructor - creates session and web view, opens the request's page and calls loadUrl.
     */
    public SessionWorker(Activity activity, CheckoutRequest request, String encUrl, String clientId, final BridgeBase.ResponseSink sink, final VisaCheckoutHybridPlugin.LoaderListener callback) throws Exception {
        this.activity = activity;
        // session is inherited from BridgeBase. It must be set before SessionInitializer runs and
        // before registerHandlers, which adds the activity and session handlers only when it is
        // non-null.
        this.session = new SecureStore(activity, decodeString("", "", 1551177446, '\ue915', "").intern());
        this.url = encUrl;
        this.callback = callback;
        SessionInitializer initializer = new SessionInitializer(this.activity, this.session);
        initializer.initialize();
        registerHandlers();
        // MutableContextWrapper lets the view's base context be replaced later with setBaseContext
        // without rebuilding the view.
        webView = new WebView(new MutableContextWrapper(activity));

        // Exposes this worker to page script under the decoded name. On API 17 and later, only
        // methods annotated with JavascriptInterface are callable from script.
        webView.addJavascriptInterface(this, decodeString("", "", -1994038571, '\0', "").intern());

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(request.getUserAgent());
        webView.setBackgroundColor(Color.WHITE);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // The client is installed through FS.setWebViewClient instead of directly on the view.
        FS.setWebViewClient(webView, new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler httpAuthHandler, SslError error) {
                super.onReceivedSslError(webView, httpAuthHandler, error);
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures reach the sink; errors in subresources such as images
                // or scripts are ignored. This overload needs API 23, and the legacy overload
                // below does nothing.
                if (request.isForMainFrame())
                    sink.sendError(error.getDescription().toString());
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                WebViewHooks.onPageFinished(webView);
                boolean alreadyLaunched = VisaCheckoutSdk.isAlreadyLaunched(SessionWorker.getBase64Image(SessionWorker.this));
                // onPageFinished runs for every completed load, including redirects and later
                // navigations, so the sink can receive more than one result in a session.
                sink.sendResult(alreadyLaunched);
            }
        });

        // WebView calls onCreateWindow only when multiple-window support is on. Without this line,
        // popups would load in the current view.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient() {
            private final long textKey = -3088047645153900156L;

            private String decodeText(String s) {
                char[] chars = CharMixer.mix(textKey, s != null ? s.toCharArray() : null);
                // The first four chars take part in decoding the rest and are not returned.
                for (int i = 4; i < chars.length; i++) {
                    // Chars 0 to 3 act as a rotating key. Each later char is XORed with chars[i %
                    // 4] and with (i - 4) times textKey, truncated to 16 bits.
                    chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * textKey);
                }
                return new String(chars, 4, chars.length - 4);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Returning true marks the console message as handled, so WebView does not log it
                // by default.
                SessionWorker.getPendingCallbackId(SessionWorker.this);
                decodeText("").intern();
                consoleMessage.message();
                decodeText("").intern();
                consoleMessage.sourceId();
                decodeText("").intern();
                consoleMessage.lineNumber();
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView.HitTestResult result = view.getHitTestResult();
                if (isUserGesture) {
                    // A user-tapped link goes to another activity through an intent with the
                    // link's URL, and the method then returns false. SRC_ANCHOR_TYPE is 7 and
                    // UNKNOWN_TYPE is 0, the same literals that CheckoutChromeClient compares
                    // against.
                    if (result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                        String url = result.getExtra();
                        Context context = view.getContext();
                        Intent browserIntent = new Intent(decodeText("").intern(), Uri.parse(url));
                        context.startActivity(browserIntent);
                    } else if (result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                        // Create a new WebView with the newly requested url
                        WebView newView = new WebView(SessionWorker.this.getHostContext());
                        newView.getSettings().setJavaScriptEnabled(true);
                        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                        transport.setWebView(newView);
                        // The new view is handed back through the transport and the message is
                        // sent before returning true. The new view is not attached to any layout
                        // here.
                        resultMsg.sendToTarget();
                        return true;
                    }
                }
                // Popups that are not started by a user gesture, or that have any other hit type,
                // are declined.
                return false;
            }
        });

        // A method matching the decoded name sends the request body with postUrl. Any other method
        // loads the URL with the request's headers. In both cases, the hooks and FS.trackWebView
        // run before the load starts.
        if (request.getMethod().equals(decodeString("", "", 0, '\u57eb', "").intern())) {
            WebView view = webView;
            String pageUrl = request.getUrl();
            byte[] body = request.getBody();
            WebViewHooks.beforePostUrl(view);
            FS.trackWebView(view);
            view.postUrl(pageUrl, body);
        } else {
            WebView view = webView;
            String pageUrl = request.getUrl();
            Map<String, String> headers = request.getHeaders();
            WebViewHooks.beforeLoadUrl(view);
            FS.trackWebView(view);
            view.loadUrl(pageUrl, headers);
        }

        // Runs only after the request's page load has been started.
        loadUrl(clientId);
    }

    public SessionWorker(Activity activity, String clientId, String baseUrl, String userAgentString, Boolean autoLaunch, VisaCheckoutHybridPlugin.LoaderListener callback) throws Exception {
        this.activity = activity;
        this.url = baseUrl;
        this.session = new SecureStore(activity, decodeString("", "", 1551177446, '\ue915', "").intern());
        this.callback = callback;
        // A null argument becomes false, so callers that unbox getAutoLaunch, such as
        // CheckoutChromeClient, do not throw.
        this.autoLaunch = autoLaunch != null && autoLaunch;
        SessionInitializer initializer = new SessionInitializer(this.activity, this.session);
        initializer.initialize();
        registerHandlers();
        webView = new WebView(new MutableContextWrapper(activity));
        webView.setBackgroundColor(Color.WHITE);

        webView.addJavascriptInterface(this, decodeString("", "", -1994038571, '\0', "").intern());

        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUserAgentString(userAgentString);

        // This path has no ResponseSink, so load results are not reported back to a caller.
        FS.setWebViewClient(webView, new PageLoadClient(this));
        webView.setWebChromeClient(new CheckoutChromeClient(this));
        loadUrl(clientId);
    }

    /**
     * Hands the activity to SecureStore only while both a session and an activity exist. The
     * session itself is released in onDestroy, not here.
     */
    public final void releaseSession() {

        if (this.session != null) {
            if (this.activity != null) {
                SecureStore.setActivity(this.activity);
            }
        }
    }

    @Override
    public final Context getContext() {
        return activity;
    }

    @Override
    public final WebView getWebView() {
        return webView;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final Map<String, BridgeBase.ResponseCallback> getHandlers() {
        return handlers;
    }

    /**
     * Must be called before a page finishes loading for isAlreadyLaunched to see the image. Until
     * then it sees null.
     */
    public final void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    /**
     * These static accessors give CheckoutChromeClient and the handlers access to private fields.
     * setReceiver returns the receiver it stored, so the call can be used inline.
     */
    public static BroadcastReceiver getReceiver(SessionWorker worker) {
        return worker.receiver;
    }

    public static BroadcastReceiver setReceiver(SessionWorker worker, BroadcastReceiver receiver) {
        worker.receiver = receiver;
        return receiver;
    }

    public static String getPendingCallbackId(SessionWorker worker) {
        return worker.pendingCallbackId;
    }

    public static VisaCheckoutHybridPlugin.LoaderListener getCallback(SessionWorker worker) {
        return worker.callback;
    }

    public static Activity getActivity(SessionWorker worker) {
        return worker.activity;
    }

    public static Boolean getAutoLaunch(SessionWorker worker) {
        return worker.autoLaunch;
    }

    public static String getBase64Image(SessionWorker worker) {
        return worker.base64Image;
    }

    /**
     * The output has one char per data char. key needs at least four chars and seed at least
     * three, or the indexing throws. The cloned key and seed state are rotated together before
     * each char. The shift is added to state[2] modulo 65536, so a shift of -1 adds 0xFFFF and
     * lowers that char by one.
     */
    private static String decodeString(String key, String data, int shift, char mask, String seed) {
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = (key != null ? key.toCharArray() : null).clone();
        char[] state = seedChars.clone();
        keyChars[0] = (char) (mask ^ keyChars[0]);
        state[2] += (char) shift;
        int length = dataChars.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Advance the key material before each character.
            KeyRotator.rotate(keyChars, state, i);
            // The key slot trails the index by one: i = 0 uses keyChars[3], and i = 1 uses
            // keyChars[0].
            out[i] = (char) (dataChars[i] ^ keyChars[(i + 3) % 4] ^ stringKey);
        }
        return new String(out);
    }

    /**
     * The activity and session handlers need a session. The receiver and image handlers are always
     * added. A repeated name replaces the earlier callback in the HashMap.
     */
    private void registerHandlers() {
        if (this.session != null) {
            handlers.put(decodeString("", "", -947495122, '\ue148', "").intern(), new ActivityHandler(this));
            handlers.put(decodeString("", "", 1925691486, '\ud314', "").intern(), new SessionHandler(this));
        }
        handlers.put(decodeString("", "", 0, '\u19a8', "").intern(), new RegisterReceiverHandler(this));
        handlers.put(decodeString("", "", 0, '\0', "").intern(), new ImageHandler(this));
    }

    @Override
    public final void onDestroy() {
        // Teardown order: the base class first, then the local receiver, then the handlers, and
        // last the session. Setting the session to null makes a second onDestroy skip the release.
        super.onDestroy();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        unregisterHandlers();
        if (this.session == null) return;
        this.session.release();
        this.session = null;
    }

    /**
     * Implements Runnable so that it can pass itself to runOnUiThread. That lets hideLoader2 run
     * on the UI thread after a page finishes.
     */
    private class PageLoadClient extends WebViewClient implements Runnable {

        private SessionWorker outer;

        public PageLoadClient(SessionWorker outer) {
            this.outer = outer;
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            request.isForMainFrame();
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler httpAuthHandler, SslError error) {
            super.onReceivedSslError(webView, httpAuthHandler, error);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            WebViewHooks.onPageFinished(webView);
            super.onPageFinished(webView, url);
            // Unboxing is safe here because the second constructor never leaves autoLaunch null.
            if (outer.autoLaunch) {
                outer.activity.runOnUiThread(this);
            }
        }

        public void run() {
            outer.callback.hideLoader2();
        }
    }

}
