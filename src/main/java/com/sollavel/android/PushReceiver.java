/*
 * Handles three broadcast actions for push notifications. When a push arrives, an offer that
 * carries a promo or deal ID and a parseable expiry is stored as a coupon through DatabaseHandler,
 * and the whole push is re-sent as a local broadcast. When a notification is opened, the receiver
 * either opens its URL or launches offer or home handling through an ordered broadcast with a
 * fallback activity, then passes an event to DatabaseHandler. A registration-finished intent is
 * only logged.
 */
package com.sollavel.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.sollavel.android.util.DatabaseHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class PushReceiver extends BroadcastReceiver{
    /**
     * These are the result codes for the ordered broadcasts in launchApp. Each broadcast starts at
     * RESULT_NOT_HANDLED, and any other code set by a receiver skips the fallback activity.
     */
    public static final int RESULT_NOT_HANDLED = 0;
    public static final int RESULT_HANDLED = 1;

    /**
     * This string is both the incoming action and the action of the local re-broadcast, so in-app
     * listeners register for the same string.
     */
    public static final String ACTION_PUSH_RECEIVED = "com.sollavel.android.PushReceiver.ACTION_PUSH_RECEIVED";

    public static final String ACTION_LAUNCH_OFFER_ACTIVITY = "com.sollavel.android.PushReceiver.ACTION_LAUNCH_OFFER_ACTIVITY";
    public static final String ACTION_LAUNCH_HOME_ACTIVITY = "com.sollavel.android.PushReceiver.ACTION_LAUNCH_HOME_ACTIVITY";
    public static final String ACTION_NOTIFICATION_OPENED = "com.sollavel.android.PushReceiver.ACTION_NOTIFICATION_OPENED";
    public static final String ACTION_REGISTRATION_FINISHED = "com.sollavel.android.PushReceiver.ACTION_REGISTRATION_FINISHED";

    /* =========================================== PUSH INTENT EXTRAS ================================================ */
    public static final String EXTRA_ALERT = "alert";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_PROMO_ID = "promoId";
    public static final String EXTRA_DEAL_ID = "dealId";
    public static final String EXTRA_EXPIRES_ON = "expiresOn";
    public static final String EXTRA_DEVICE_TOKEN = "deviceToken";
    public static final String EXTRA_REGISTRATION_VALID = "registrationValid";

    /* ============================================= PRIVATE ATTRIBUTES ============================================== */
    private static final String logTag = "PJ's Push";

	@Override
	public void onReceive(Context context, Intent intent) {
        Log.i(logTag, "Received intent: " + intent.toString());

        String action = intent.getAction();
        // All extras are read up front. Any of them is null when the push omits it, and each
        // branch checks only the ones it needs.
        String alert = intent.getStringExtra(EXTRA_ALERT);
        String dealId = intent.getStringExtra(EXTRA_DEAL_ID);
        String promoId = intent.getStringExtra(EXTRA_PROMO_ID);
        String url = intent.getStringExtra(EXTRA_URL);
        String expiresOn = intent.getStringExtra(EXTRA_EXPIRES_ON);

        if (action.equals(ACTION_PUSH_RECEIVED)) {
            logPushExtras(intent);

            // Add coupon to the user's inbox if an ID is present
            if ((promoId != null) || (dealId != null)) {
                // A coupon with an ID is stored only when its expiry parses. A missing expiry
                // counts as invalid, so that coupon is logged and skipped.
                if (expirationIsValid(expiresOn)) {
                    DatabaseHandler db = new DatabaseHandler(context);
                    db.addCoupon(promoId, dealId, alert, expiresOn);
                } else {
                    Log.e(logTag, "The deal or promo that was received with this push notification had an invalid " +
                            "expiration date. It will not be added to the user's inbox.");
                }
            }

            // Broadcast this push so that no matter what activity is in the foreground,
            // there is chance to do something with it.
            Intent localPushIntent = new Intent(ACTION_PUSH_RECEIVED);
            // putExtras copies every extra of the received intent, so local listeners see the same
            // keys, including any coupon IDs and the expiry.
            localPushIntent.putExtras(intent);
            LocalBroadcastManager.getInstance(context).sendBroadcast(localPushIntent);

        } else if (action.equals(ACTION_NOTIFICATION_OPENED)) {
            logPushExtras(intent);

            // The branch order sets priority: a URL wins over offer IDs, and offer IDs win over
            // opening the home screen.
            if (url != null) {
                try {
                    Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // A receiver's context is not an activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    openUrlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openUrlIntent);

                    // This sits in the try after startActivity, so the Url event is recorded only
                    // when the view intent was started. A URI with nothing to handle it on the
                    // device lands in the catch and records no event.
                    DatabaseHandler dbHandler = new DatabaseHandler(context);
                    dbHandler.addEvent("Ecrm", "PushNotifications", "Url", 0);
                } catch (Exception e) {
                    Log.e(logTag, "The URL that was received with this push notification was " +
                            "not valid on this device.");
                }
            } else if ((promoId != null) || (dealId != null)) {
                launchApp(context, intent, true);

                DatabaseHandler dbHandler = new DatabaseHandler(context);
                // A deal ID takes precedence: with both IDs present the action is "Deal", and with
                // only a promo ID it is "Promo".
                String eventAction = (dealId != null) ? "Deal" : "Promo";
                dbHandler.addEvent("Ecrm", "PushNotifications", eventAction, 0);
            } else {
                launchApp(context, intent, false);
                DatabaseHandler dbHandler = new DatabaseHandler(context);
                dbHandler.addEvent("Ecrm", "PushNotifications", "AppHomePage", 0);
            }
        } else if (action.equals(ACTION_REGISTRATION_FINISHED)) {
            Log.i(logTag, "Registration complete. Device Token: " + intent.getStringExtra(EXTRA_DEVICE_TOKEN) + ". Valid: " + intent.getBooleanExtra(EXTRA_REGISTRATION_VALID, false));
        }
	}

    /* ================================================ UTILITIES ==================================================== */

    private void logPushExtras(Intent intent) {
        // Logs each extra except collapse_key, from and the alert text. getStringExtra returns
        // null for extras that are not strings, so those are logged with a null value.
        Set<String> extras = intent.getExtras().keySet();

        for (final String extra : extras) {
            List<String> badExtras = Arrays.asList(new String[] {"collapse_key", "from", EXTRA_ALERT});

            if (!badExtras.contains(extra)) {
                Log.i(logTag, "Push Notification Extra: [" + extra + " : " + intent.getStringExtra(extra) + "]");
            }
        }
    }

    /**
     * Sends an ordered broadcast whose result receiver runs after all other receivers. That
     * receiver starts the fallback activity only if the result code is still RESULT_NOT_HANDLED.
     * The push's copied extras travel with both the broadcast and the fallback intent.
     */
    private void launchApp(final Context context, final Intent intent, boolean launchingOffer) {
        if (launchingOffer) {
            Intent launchOfferIntent = new Intent(ACTION_LAUNCH_OFFER_ACTIVITY);
            launchOfferIntent.putExtras(intent);
            // new Handler() binds to the calling thread's looper, so the result receiver below
            // runs on that thread.
            context.sendOrderedBroadcast(launchOfferIntent, null, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (getResultCode() == RESULT_NOT_HANDLED) {
                        // The offer URI is built from the promo ID extra on the broadcast intent,
                        // which holds the extras copied from the push.
                        Intent openOffer = new Intent(Intent.ACTION_VIEW, Uri.parse("sollavel://viewoffer/" + intent.getStringExtra(EXTRA_PROMO_ID)));
                        openOffer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        openOffer.putExtras(intent);
                        context.startActivity(openOffer);
                    }
                }
            }, new Handler(), RESULT_NOT_HANDLED, null, null);
        } else {
            Intent launchActivityIntent = new Intent(ACTION_LAUNCH_HOME_ACTIVITY);
            launchActivityIntent.putExtras(intent);
            context.sendOrderedBroadcast(launchActivityIntent, null, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (getResultCode() == RESULT_NOT_HANDLED) {
                        Log.i(logTag, "ACTION_LAUNCH_HOME_ACTIVITY not handled by the app, launching IntroActivity");
                        // This is the fallback when no receiver handled the home launch. CLEAR_TOP
                        // removes activities above an existing IntroActivity in the task.
                        Intent introIntent = new Intent(context, IntroActivity.class);
                        introIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        introIntent.putExtras(intent);
                        context.startActivity(introIntent);
                    }
                }
            }, new Handler(), RESULT_NOT_HANDLED, null, null);
        }
    }

    /**
     * Tries the full date-time pattern first, then the date-only pattern, so a date without a time
     * fails the first and passes the second. Null, or text matching neither pattern, returns
     * false. Only the format is checked, not whether the date has passed. DateFormat.parse(String)
     * need not consume the whole text, so trailing characters after a matching prefix are still
     * accepted.
     */
    private boolean expirationIsValid(String expirationString) {
        boolean expirationIsValid = false;

        if (expirationString != null) {
            SimpleDateFormat formatOne = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat formatTwo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                formatTwo.parse(expirationString);
                expirationIsValid = true;
            } catch (ParseException e) {
                try {
                    formatOne.parse(expirationString);
                    expirationIsValid = true;
                } catch (ParseException e2) {
                    // Do Nothing, this field cannot be parsed in any known format
                }
            }
        }

        return expirationIsValid;
    }




}
