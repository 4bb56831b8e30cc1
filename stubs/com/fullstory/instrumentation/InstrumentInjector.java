package com.fullstory.instrumentation;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.ImageView;

/**
 * Stand-in for the FullStory agent's call hooks (see com.fullstory.FS): each does the plain
 * framework call it was put in place of.
 */
public final class InstrumentInjector {
    private InstrumentInjector() {
    }

    public static void Resources_setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static Typeface typefaceCreateFromAsset(AssetManager assets, String path) {
        return Typeface.createFromAsset(assets, path);
    }

    public static int log_w(String tag, String message) {
        return Log.w(tag, message);
    }
}
