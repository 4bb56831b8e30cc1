package com.sollavel.android.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import v2.a_2;

public final class ReferralBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Each broadcast gets a new a_2, which receives the context and intent unchanged.
        new a_2().onReceive(context, intent);
    }
}
