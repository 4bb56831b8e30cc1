package com.braze.push;

import android.content.Context;
import android.util.Log;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Stand-in for the FCM entry point of Braze's UI module (android-sdk-ui, whose resources the
 * build's aapt cannot link): tells Braze pushes apart by their "_ab" marker, and shows none.
 */
public class BrazeFirebaseMessagingService {
    public static boolean isBrazePushNotification(RemoteMessage remoteMessage) {
        return "true".equals(remoteMessage.getData().get("_ab"));
    }

    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        if (!isBrazePushNotification(remoteMessage)) {
            return false;
        }
        Log.d("Braze", "push received: " + remoteMessage.getData());
        return true;
    }
}
