package com.google.android.gms.tagmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Google Tag Manager's install referrer receiver (Tag Manager is not served by the
 * registry). It keeps the referrer of an INSTALL_REFERRER broadcast in the preferences where Tag
 * Manager keeps it, and sends it nowhere.
 */
public class InstallReferrerReceiver extends BroadcastReceiver {
    static final String PREFERENCES = "gtm_install_referrer";
    static final String KEY_REFERRER = "referrer";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            return;
        }
        String referrer = intent.getStringExtra(KEY_REFERRER);
        if (referrer != null) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_REFERRER, referrer).apply();
        }
    }
}
