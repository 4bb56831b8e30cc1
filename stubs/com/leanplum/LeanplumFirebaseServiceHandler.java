package com.leanplum;

import android.content.Context;
import android.util.Log;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Stand-in for Leanplum's FCM handler (see {@link Leanplum}): keeps the token, registers it
 * nowhere, and shows no Leanplum push.
 */
public class LeanplumFirebaseServiceHandler {
    private static String token;

    public void onNewToken(String newToken, Context context) {
        token = newToken;
    }

    public void onMessageReceived(RemoteMessage remoteMessage, Context context) {
        Log.d("Leanplum", "push received: " + remoteMessage.getData());
    }
}
