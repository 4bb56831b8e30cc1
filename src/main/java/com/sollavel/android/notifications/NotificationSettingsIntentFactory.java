package com.sollavel.android.notifications;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The intent that opens the system's notification settings for this app.
 */
public final class NotificationSettingsIntentFactory {

    private NotificationSettingsIntentFactory() {
    }

    public static Intent create(Context context) {
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
    }
}
