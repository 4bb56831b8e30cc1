/*
 * Opens the store listing for this app. It prefers an installed store app, falls back to the web
 * page, and only logs an error when no activity can handle either intent.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sollavel.android.utils.IntentResolver;

import timber.log.Timber;

public class PlayStore
{
    static final Intent NATIVE_APP_STORE = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sollavel.android"));
    static final Intent BROWSER_APP_STORE = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sollavel.android"));

    private final IntentResolver intentResolver;

    public PlayStore(IntentResolver intentResolver)
    {
        this.intentResolver = intentResolver;
    }

    public void launch(Context context)
    {
        // Checking for a handler first avoids the ActivityNotFoundException that startActivity
        // throws when nothing can open the intent.
        if (intentResolver.hasActivityHandler(NATIVE_APP_STORE))
        {
            context.startActivity(NATIVE_APP_STORE);
        }
        else if (intentResolver.hasActivityHandler(BROWSER_APP_STORE))
        {
            context.startActivity(BROWSER_APP_STORE);
        }
        else
        {
            // Neither intent is started here, so the call returns quietly apart from this log.
            Timber.e("Could not launch Google Play store OR website");
        }
    }
}
