package com.fullstory;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import java.util.Map;
import okhttp3.OkHttpClient;

/**
 * Stand-in for the FullStory session-recording SDK (not served by the registry). It records and
 * sends nothing: the calls its agent put in place of plain framework calls (logging, image
 * resources, web view clients, the uncaught exception handler) do that plain call, the rest only
 * keep what the app hands them.
 */
public final class FS {
    private static FSOnReadyListener readyListener;
    private static Context context;

    private FS() {
    }

    public static void init(Context application, Context base) {
        context = base;
    }

    public static void setReadyListener(FSOnReadyListener listener) {
        readyListener = listener;
    }

    /** Starts a new session; with nothing recorded there is no session URL. */
    public static void restart() {
        if (readyListener != null) {
            readyListener.onReady(new FSSessionData(null));
        }
    }

    public static FSPage page(String pageName) {
        return new FSPage(pageName);
    }

    public static void event(String name, Map<String, ?> properties) {
        Log.d("FS", "event " + name + " " + properties);
    }

    public static void identify(String uid, Map<String, ?> userVars) {
        Log.d("FS", "identify " + uid);
    }

    public static void addClass(View view, String className) {
    }

    public static void mask(View view) {
    }

    public static void unmask(View view) {
    }

    public static void trackWebView(WebView webView) {
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
    }

    public static void Resources_setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static Drawable Resources_getDrawable(Resources resources, int resId) {
        return resources.getDrawable(resId, null);
    }

    public static Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
        return Thread.getDefaultUncaughtExceptionHandler();
    }

    public static void setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    public static int log_e(String tag, String message) {
        return Log.e(tag, message);
    }

    public static int log_e(String tag, String message, Throwable throwable) {
        return Log.e(tag, message, throwable);
    }

    public static int log_w(String tag, String message) {
        return Log.w(tag, message);
    }

    public static int log_w(String tag, String message, Throwable throwable) {
        return Log.w(tag, message, throwable);
    }

    public static int log_i(String tag, String message) {
        return Log.i(tag, message);
    }
}
