/*
 * Hosts a checkout WebView inside a merchant's RelativeLayout. configure stores the activity,
 * layout and view listener, resets any earlier session through clean, and wires a new
 * WebViewBridge to the launch, dismiss and loader listeners. When the bridge reports a launch,
 * launchListener hides the merchant's views, adds the checkout WebView at full size and starts
 * keyboard tracking; dismissListener undoes this and shows the merchant's views again. The shared
 * isLaunched flag decides whether the back button is consumed and whether the progress loader may
 * appear. configure must run before clean, finishConfigure or overrideBackButton, since all of
 * them dereference mActivity.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cipher.CharCipher;

public class VisaCheckoutHybridPlugin {
    // lookup tables and keys for the obfuscated string constants
    private static final char[] CHAR_TABLE = {};
    private static final char[] LAUNCH_TABLE = {};
    /**
     * XORed, after multiplying by the character index, into each character that decodeFromTable
     * builds.
     */
    private static final long LAUNCH_KEY = -6047498169717915480L;
    private static final long TOGGLE_KEY = 6394527957919182819L;

    /**
     * Set by configure; every listener and every UI-thread post dereferences it.
     */
    Activity mActivity = null;
    RelativeLayout mRelativeLayout = null;
    WebViewBridge mMerchantWebViewBridge;
    HybridPluginViewListener mHybridPluginViewListener = null;
    /**
     * True from a launch until the next dismiss or clean; it gates showLoader and tells
     * overrideBackButton whether to consume the back press.
     */
    boolean isLaunched = false;
    KeyboardUtils keyboardUtils = null;
    /**
     * Taken from the bridge in configure and finishConfigure, fetched again on launch if null, and
     * cleared on dismiss.
     */
    WindowUtils.WindowListener windowListener = null;
    private ProgressBar loader = null;
    private boolean isLoaderShown = false;
    /**
     * Multiplied by display density in initLoader: at density 2.0 the loader is 70 by 70 pixels.
     */
    private final int LOADER_SIZE_PX = 35;

    /**
     * @deprecated Use the
     * {@link #configure(WebView, Activity, RelativeLayout, HybridPluginViewListener)} method instead.
     */
    @Deprecated
    @SuppressWarnings("EmptyMethod")
    public static void configure(WebView webView) {
    }

    /**
     * Dismisses any Visa Checkout WebViews and releases the WebView bridge.
     */
    public void clean() {
        // runOnUiThread runs the body at once when already on the UI thread and otherwise posts
        // it, so from a background thread the reset happens after clean returns.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLaunched = false;
                if (mMerchantWebViewBridge != null) {
                    WebCheckoutView webviewObj = mMerchantWebViewBridge.getWebCheckoutView();
                    if (webviewObj != null && webviewObj.getWebView() != null) {
                        WebView webview = webviewObj.getWebView();
                        // Goes through the same path as a user dismissal, which releases keyboard
                        // tracking, detaches the window listener and removes this WebView from the
                        // layout.
                        dismissListener.onDismiss(webview);
                    }
                    mMerchantWebViewBridge.release();
                    // With the bridge null, finishConfigure does nothing until configure builds a
                    // new one.
                    mMerchantWebViewBridge = null;
                }
                // dismiss once more without a WebView so the merchant's views are restored
                dismissListener.onDismiss(null);

                hideLoader();
            }
        });
    }

    /**
     * Attaches the plugin to the given WebView, activity and layout.
     */
    public void configure(@NonNull WebView webView,
                          @NonNull Activity activity,
                          @NonNull RelativeLayout relativeLayout,
                          @NonNull HybridPluginViewListener hybridPluginViewListener) {
        mActivity = activity;
        mRelativeLayout = relativeLayout;
        mHybridPluginViewListener = hybridPluginViewListener;
        // Resets any earlier session before the new bridge replaces mMerchantWebViewBridge; when
        // called on the UI thread the reset finishes before the next line.
        clean();
        mMerchantWebViewBridge = new WebViewBridge(webView, loaderListener);
        mMerchantWebViewBridge.setLaunchListener(launchListener);
        mMerchantWebViewBridge.setDismissListener(dismissListener);
        windowListener = mMerchantWebViewBridge.getWindowListener();
        // Builds a new ProgressBar, which is only added to the layout when the bridge asks through
        // loaderListener during a launch.
        initLoader();
    }

    /**
     * Hides the loader and hands the message to the bridge on the UI thread, fetching the bridge's
     * window listener first so the launch path uses the current one.
     */
    public void finishConfigure(@NonNull final Message message) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoader();
                if (mMerchantWebViewBridge != null) {
                    windowListener = mMerchantWebViewBridge.getWindowListener();
                    mMerchantWebViewBridge.handleMessage(message);
                }
            }
        });
    }

    /**
     * While launched, sends two local broadcasts whose actions decode builds, the second with
     * reverse set, and returns true; otherwise resets through clean and returns false so the
     * activity handles back itself.
     */
    public boolean overrideBackButton() {
        if (isLaunched) {
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent(decode(new int[]{},
                    "", false).intern()));
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent(decode(new int[]{},
                    "", true).intern()));
        } else {
            clean();
        }
        return isLaunched;
    }

    /**
     * The isLoaderShown flag keeps removeView from running when the loader is not attached, so
     * repeated calls change nothing.
     */
    final void hideLoader() {
        if (isLoaderShown) {

            mRelativeLayout.removeView(loader);
            isLoaderShown = false;
        }
    }

    private void initLoader() {
        // center the progress bar in the mRelativeLayout
        Point size = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(size);

        int loader_size_dp = (int) (LOADER_SIZE_PX * mActivity.getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(loader_size_dp, loader_size_dp);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        loader = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleLarge);
        loader.setLayoutParams(params);
        loader.setVisibility(View.VISIBLE);

        hideLoader();
    }

    private void showLoader() {
        // Adds the loader only while launched and not already attached; a second addView of a view
        // that already has a parent would throw.
        if (!isLoaderShown && isLaunched) {
            mRelativeLayout.addView(loader);
            isLoaderShown = true;
        }
    }

    // Decodes an obfuscated string from CHAR_TABLE.
    private static String decode(int[] params, String bits, boolean reverse) {
        // params holds offset, length, shift and rotation in that order; characters are copied
        // from CHAR_TABLE and then unpacked, rotated, reversed and shifted, in that order.
        try {
            byte[] flags = bits != null ? bits.getBytes("") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(CHAR_TABLE, offset, chars, 0, length);
            if (flags != null) {
                char[] unpacked = new char[length];
                char previous = '\0';
                // Each output char is twice the stored char minus the previous output, plus one
                // when its flag byte is 1, so the loop must run in order: stored 3 with flag 1
                // after 0 gives 7, then stored 5 with flag 0 gives 10 - 7 = 3.
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        unpacked[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = unpacked[i];
                }
                chars = unpacked;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            // Subtracts shift from every character after the reversal.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions as they are, without wrapping or declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string with TOGGLE_KEY.
    private static String decodeWithKey(String s) {
        // After CharCipher.transform with TOGGLE_KEY, the first four characters serve as a
        // repeating mask that is dropped from the returned string.
        char[] chars = s != null ? s.toCharArray() : null;
        char[] decoded = CharCipher.transform(TOGGLE_KEY, chars);
        for (int i = 4; i < decoded.length; i++) {
            // (i - 4) * TOGGLE_KEY is a long, so the XOR is done in long arithmetic and the casts
            // keep its low 16 bits; indices 0 to 3 are never written, so the mask stays fixed.
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * TOGGLE_KEY);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    // Decodes an obfuscated string from LAUNCH_TABLE.
    private static String decodeFromTable(int offset, char key, int length) {
        // Each character is the table entry at offset + i XORed with i times LAUNCH_KEY and with
        // key, cut to 16 bits; at i = 0 the product is zero, so only the table and key count.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (LAUNCH_TABLE[offset + i] ^ i * LAUNCH_KEY ^ key);
        }
        return new String(chars);
    }

    /**
     * The cast to T is erased at run time, so the original throwable propagates unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sends one local broadcast whose action depends on whether the keyboard was shown or hidden;
     * the other two decodeWithKey calls in each branch discard their results.
     */
    KeyboardUtils.KeyboardToggleListener keyboardToggleListener = new KeyboardUtils.KeyboardToggleListener() {
        @Override
        public void onToggle(boolean keyboardShown) {
            if (keyboardShown) {
                decodeWithKey("").intern();
                decodeWithKey("").intern();
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent(decodeWithKey("").intern()));
            } else {
                decodeWithKey("").intern();
                decodeWithKey("").intern();
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent(decodeWithKey("").intern()));
            }
        }
    };

    private LaunchListener launchListener = new LaunchListener() {
        @Override
        public void onLaunch(@NonNull final WebView webView, @NonNull final String url) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // When isAlreadyLaunched is true a local broadcast goes out first, and the
                    // rest of the launch still runs.
                    if (VisaCheckoutSdk.isAlreadyLaunched(url)) {
                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new
                                Intent(decodeFromTable(0, '\u4922', 23).intern()));
                    }

                    if (mHybridPluginViewListener != null) {
                        mHybridPluginViewListener.hideViews();
                    }

                    // Set before the loader can be requested, since showLoader ignores requests
                    // while isLaunched is false.
                    isLaunched = true;

                    keyboardUtils = new KeyboardUtils(mActivity, keyboardToggleListener);

                    if (windowListener == null && mMerchantWebViewBridge != null) {
                        windowListener = mMerchantWebViewBridge.getWindowListener();
                    }

                    if (windowListener != null) {
                        windowListener.detach(mActivity);
                        windowListener.reattach(mActivity);
                        windowListener.attachViews(mActivity);
                    }

                    // The KeyboardUtils created above is released and replaced after the window
                    // listener has reattached, so the instance left active is the last one built.
                    keyboardUtils.release();
                    keyboardUtils = new KeyboardUtils(mActivity, keyboardToggleListener);
                    // ADJUST_RESIZE shrinks the window when the keyboard opens, so the full-size
                    // WebView stays above it.
                    mActivity.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                    // Added after the merchant's views, so RelativeLayout draws it above them.
                    mRelativeLayout.addView(webView, new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    webView.setFocusable(true);
                    webView.setFocusableInTouchMode(true);

                    hideLoader();
                }
            });
        }
    };

    private DismissListener dismissListener = new DismissListener() {
        @Override
        public void onDismiss(WebView webView) {
            // clean also calls this with null, which restores the merchant's views without
            // removing any WebView.
            isLaunched = false;
            if (keyboardUtils != null) {
                keyboardUtils.release();
            }

            if (windowListener != null) {
                windowListener.detach(mActivity);
                // Cleared so the next launch fetches a fresh one from the bridge.
                windowListener = null;
            }

            if (webView != null) {
                mRelativeLayout.removeView(webView);
            }
            if (mHybridPluginViewListener != null) {
                mHybridPluginViewListener.showViews();
            }
        }
    };

    /**
     * Passed to the bridge so it can toggle the loader; both methods delegate to the outer class,
     * where showLoader has no effect unless a launch is active.
     */
    private LoaderListener loaderListener = new LoaderListener() {
        @Override
        public void showLoader() {
            VisaCheckoutHybridPlugin.this.showLoader();
        }

        @Override
        public void hideLoader() {
            VisaCheckoutHybridPlugin.this.hideLoader();
        }
    };

    public interface LaunchListener {
        void onLaunch(WebView webView, String json);
    }

    public interface DismissListener {
        void onDismiss(WebView webView);
    }

    public interface LoaderListener {
        void showLoader();

        void hideLoader();
    }
}
