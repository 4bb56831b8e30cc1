/*
 * Handles incoming Firebase Cloud Messaging traffic. When notifications are enabled at OS level,
 * onMessageReceived hands messages with an lp_version data key to the Leanplum handler and Braze
 * pushes to Braze. Other messages are read from their data and notification fields, may store a
 * post-tip URL, and then either queue a widget refresh or appear as an order alert notification.
 * onNewToken passes each token to the same SDKs and stores it through NotificationPreferences,
 * which OrderAlertService reads back with getFcmPushToken before registering.
 */
package com.sollavel.android.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.braze.Braze;
import com.braze.push.BrazeFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.leanplum.LeanplumFirebaseServiceHandler;
import com.sollavel.android.R;
import com.sollavel.android.app.SollaVelApp;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkActivity;
import com.sollavel.android.leanplum.LeanplumVariableWrapper;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.utils.URLUtil;
import com.sollavel.android.widget.SpecialDealAppWidget;
import com.sollavel.android.widget.SpecialDealAppWorker;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class PushNotificationService extends FirebaseMessagingService {
    /**
     * Created with the service and used both for Leanplum messages and for token updates.
     */
    private final LeanplumFirebaseServiceHandler handler = new LeanplumFirebaseServiceHandler();
    @Inject NotificationManager notificationManager;
    @Inject PushNotifications pushNotifications;
    @Inject NotificationPreferences notificationPreferences;
    @Inject LeanplumVariableWrapper leanplumVariableWrapper;

    public static final String FCM_PUSH_URL = "url";
    public static final String REFRESH_WIDGET_HERO_ITEM = "REFRESH_WIDGET_HERO_ITEM";

    /**
     * Chooses the tap target from url. A post-tip URL opens PapaTrackPostTipDeepLinkActivity with
     * that URI, any other URL opens as ACTION_VIEW for the system to route, and no URL opens
     * PushNotificationTriageActivity. The text falls back from description to shortDescription,
     * and the title from alert to the app name.
     */
    private void generateOrderAlertNotification(Context context, String description, String alert, String shortDescription, String url) {
        long when = System.currentTimeMillis();
        final String contentText = description != null ? description : shortDescription;

        try {
            final Intent notificationIntent;

            if(isPapaTrackUrl(url)) {
                notificationIntent = new Intent(context, PapaTrackPostTipDeepLinkActivity.class);
                notificationIntent.setData(Uri.parse(url));
            } else if (url != null) {
                notificationIntent = new Intent(Intent.ACTION_VIEW);
                notificationIntent.setData(Uri.parse(url));
            } else {
                notificationIntent = new Intent(context, PushNotificationTriageActivity.class);
                // SINGLE_TOP with CLEAR_TOP reuses an existing triage activity, clearing
                // activities above it, instead of starting another.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            // FLAG_IMMUTABLE is required for PendingIntents in apps targeting Android 12 or later.
            final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE);
            // On Android 8 and later the notification appears only if a channel with the id
            // order_alerts has been created.
            final Notification notify = new NotificationCompat.Builder(context, "order_alerts")
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                    .setContentText(contentText)
                    .setContentTitle(alert != null ? alert : context.getString(R.string.app_name))
                    .setColor(ContextCompat.getColor(context, R.color.primary))
                    .setSmallIcon(R.drawable.leanplum_default_push_icon)
                    .setWhen(when)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent).build();
            notify.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
            // The fixed id 0 makes each new alert replace the previous one if that one is still
            // shown.
            notificationManager.notify(0, notify);
        } catch (Exception e) {
            Timber.e(e, "Not able to notify notification %s %s", shortDescription, description);
        }
    }

    /**
     * True only for the fixed host literal with a first path segment of postdelivery or
     * papa-track. For example, the path /papa-track/123 on that host gives segments [papa-track,
     * 123] and true, while the same path on any other host gives false.
     */
    private boolean isPapaTrackUrl(@Nullable String url) {
        if (url == null) return false;
        final Uri uri = Uri.parse(url);
        final List<String> pathSegments = uri.getPathSegments();

        boolean isInternalApplicationHost = Objects.equals(uri.getHost(), "www.pizzeria.example");
        boolean isPostTipUrl = pathSegments != null && !pathSegments.isEmpty() && (pathSegments.get(0).equals("postdelivery") || pathSegments.get(0).equals("papa-track"));

        return isInternalApplicationHost && isPostTipUrl;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the application class to be SollaVelApp, and injection must finish
        // before any message callback uses the fields.
        SollaVelApp app = (SollaVelApp) getApplication();
        app.getApplicationComponent().inject(this);
        Timber.d("Push notification registered and injected");
    }

    @Override
    public void onMessageReceived(@NonNull final RemoteMessage remoteMessage) {
        // With OS-level notifications off, Leanplum and Braze messages are not delegated and fall
        // through to the generic path below, where only the widget refresh can still happen.
        if (pushNotifications.isEnabledAtOsLevel()) {

            // LeanPlum message
            if (remoteMessage.getData().containsKey("lp_version")) {
                handler.onMessageReceived(remoteMessage, getApplicationContext());
                return;
            } // Braze push notification
            else if (leanplumVariableWrapper.isBrazeEnabled() && BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)) {
                BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage);
                return;
            }

        }
        final String description = remoteMessage.getData().get("data");
        final String url = remoteMessage.getData().get("url");
        final String title = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getTitle() : null;
        final String body = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null;

        if (url != null && body != null) {
            // The post-tip URL is stored with an appVersion query appended before the branch
            // below, so it is recorded whether or not a notification is shown.
            if (body.contains(LeanplumVariables.postTipNotificationCode)) {
                final String postTipUrl = URLUtil.appendUri(url, "appVersion=4.76.0").toString();

                notificationPreferences.setPostTipUrl(postTipUrl);
            }
        }

        // False when description, title and body are all null or blank, and then no notification
        // is built.
        final boolean isEnabled = StringsUtil.isNotNullNorBlank(description) ||
                StringsUtil.isNotNullNorBlank(title) ||
                StringsUtil.isNotNullNorBlank(body);

        // Refresh the special deal widget when one is placed
        if(Objects.equals(title, REFRESH_WIDGET_HERO_ITEM)) {
            final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
            final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(getApplicationContext(), SpecialDealAppWidget.class));

            // The worker is enqueued only when at least one SpecialDealAppWidget is placed; a
            // missing message id is passed as an empty string.
            if (appWidgetIds.length > 0) {
                final String messageId = remoteMessage.getMessageId();
                SpecialDealAppWorker.Companion.enqueue(
                        getApplicationContext(),
                        messageId != null ? messageId : ""
                );
            }
        } else {
            // The OS-level check is repeated here because messages not taken by an SDK reach this
            // point even when notifications are disabled.
            if (isEnabled && pushNotifications.isEnabledAtOsLevel()) {
                generateOrderAlertNotification(getApplicationContext(), description, title, body, url);
            }
        }


    }

    /**
     * The token goes to the Leanplum handler on every call, to Braze only when its flag is on, and
     * is then stored in NotificationPreferences.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        // Handle LeanPlum token
        handler.onNewToken(token, getApplicationContext());

        // Handle Braze registered token
        if (leanplumVariableWrapper.isBrazeEnabled()) {
            Braze.getInstance(getApplicationContext()).setRegisteredPushToken(token);
        }

        notificationPreferences.setFcmPushToken(token);
    }
}
