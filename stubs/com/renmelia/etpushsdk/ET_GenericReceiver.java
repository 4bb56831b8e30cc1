// Stand-in for the ExactTarget push SDK (not served by any registry): just the members the app calls.
package com.renmelia.etpushsdk;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

/**
 * Receives a push message and shows it as a notification. Subclasses choose the intent that opening
 * the notification sends, and may change the notification.
 */
public class ET_GenericReceiver extends BroadcastReceiver {

    private static final String CHANNEL_ID = "push";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        Intent launchIntent = setupLaunchIntent(context, bundle);
        NotificationCompat.Builder builder = setupNotificationBuilder(context, bundle);
        if (launchIntent != null) {
            builder.setContentIntent(setupLaunchPendingIntent(context, launchIntent));
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }

    public Intent setupLaunchIntent(Context context, Bundle bundle) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    public PendingIntent setupLaunchPendingIntent(Context context, Intent intent) {
        return PendingIntent.getActivity(context, 0, intent, 0);
    }

    /**
     * The default notification: the app's icon and name with the message's "alert" text.
     */
    public NotificationCompat.Builder setupNotificationBuilder(Context context, Bundle bundle) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(bundle.getString("alert"))
                .setAutoCancel(true);
    }
}
