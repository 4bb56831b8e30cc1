package com.sollavel.android.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tagmanager.InstallReferrerReceiver;

public final class ReferralBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Each broadcast gets a new InstallReferrerReceiver, which receives the context and intent unchanged.
        new InstallReferrerReceiver().onReceive(context, intent);
    }
}
