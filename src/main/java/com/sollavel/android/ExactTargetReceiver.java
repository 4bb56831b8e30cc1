/*
 * Bridges incoming push messages to the app's PushReceiver. setupLaunchIntent copies five string
 * fields from the message bundle into a broadcast sent straight away. It then returns a copy with
 * a different action for when the notification is opened. setupLaunchPendingIntent wraps that copy
 * in a broadcast PendingIntent, and setupNotificationBuilder keeps the base builder unchanged.
 */
package com.sollavel.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;

import com.renmelia.etpushsdk.ET_GenericReceiver;

import java.util.Random;

public class ExactTargetReceiver extends ET_GenericReceiver {

    @Override
    public Intent setupLaunchIntent(Context context, Bundle bundle) {
        
	String alert = bundle.getString("alert");
	String dealId = bundle.getString("dealId");
	String promoId = bundle.getString("promoId");
	String url = bundle.getString("url");
	String expiresOn = bundle.getString("expiresOn");
        
        // Sent at once, before any tap; keys missing from the bundle become null extras.
        Intent received = new Intent("com.sollavel.android.PushReceiver.ACTION_PUSH_RECEIVED", Uri.EMPTY, context,
                PushReceiver.class);
        received.putExtra("alert",     alert);
        received.putExtra("dealId",    dealId);
        received.putExtra("promoId",   promoId);
        received.putExtra("url",       url);
        received.putExtra("expiresOn", expiresOn);
        context.sendBroadcast(received);
        
        // set up an intent to receive on user opening the notification
        Intent opened = new Intent(received);
        opened.setAction("com.sollavel.android.PushReceiver.ACTION_NOTIFICATION_OPENED");
        
        return opened;
    }

    @Override
    public PendingIntent setupLaunchPendingIntent(Context context, Intent intent) {

        // A random request code per call keeps each message's PendingIntent distinct, since
        // intents that match and share a code resolve to one PendingIntent.
        int requestID = (new Random(System.currentTimeMillis())).nextInt();
        return PendingIntent.getBroadcast(context, requestID, intent, 0);
    }

    @Override
    public NotificationCompat.Builder setupNotificationBuilder(Context context, Bundle bundle) {
        NotificationCompat.Builder builder = super.setupNotificationBuilder(context, bundle);

        return builder;
    }

}
