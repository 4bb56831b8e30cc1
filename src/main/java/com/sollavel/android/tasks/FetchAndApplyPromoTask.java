/*
 * Looks up a promo by code in the background and, on the UI thread, picks one of four flows.
 * Promos limited to price-matched cards open the price-match screen. Tracking and discount promos
 * show a confirm dialog that starts ApplyPromoCodeTask. Everything else opens the promo deal
 * screen. Server alert messages replace this flow with one dialog per message, and a
 * sign-in-required code offers to start sign-in with the promo code saved for later. Each flow
 * sends an analytics event, and both screens are started for the PROMO_ADDED result.
 */
package com.sollavel.android.tasks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.PromoDealActivity;
import com.sollavel.android.PromoPriceMatchActivity;
import com.sollavel.android.R;
import com.sollavel.android.SignInActivity;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.DiscountPromo;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.transport.model.Promo;
import com.sollavel.android.transport.model.TrackingPromo;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.view.PromoCodeView;

import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FetchAndApplyPromoTask extends PJServiceAsyncTask<Void, Promo> {
    /**
     * The code typed by the user; it is sent to the service and, on a sign-in error, saved to the
     * blackboard.
     */
    String promoCode;
    /**
     * May be null; it is only passed on to ApplyPromoCodeTask, which receives it from both dialog
     * flows.
     */
    PromoCodeView.PromoAddedListener promoAddedListener;

    public FetchAndApplyPromoTask(BaseActivity baseActivity, String promoCode) {
        // Without a listener, applied promos notify no one through this path.
        this(baseActivity, promoCode, null);
    }

    public FetchAndApplyPromoTask(BaseActivity baseActivity, String promoCode,
                                  PromoCodeView.PromoAddedListener promoAddedListener) {
        super(baseActivity, R.string.applying_promo);
        this.promoCode = promoCode;
        this.promoAddedListener = promoAddedListener;
    }

    @Override
    protected Promo handleDoInBackground(PJService pjService, Void... args) {
        Promo promo = pjService.getPromo(promoCode);
        // Deal images are primed while still on the background thread, so the deal screen opened
        // later can use them.
        if (promo != null && promo.isDeal()) {
            activity.getOnlineOrderApplication().getSimpleDownloadManager().
                    primeImage(promo.getDeal().getStandardImages());
        }
        return promo;
    }

    @Override
    protected void handlePostExecute(final Promo promo) {
        // if promo is tied to specific price-matched card(s)
        // go to promo price match activity
        List<Integer> cardIds = promo.getPromoPriceMatchCardIds();
        // Card restriction is checked first, so a price-match promo goes to that screen even if it
        // is also tracking, discount or deal. The event value is the card count, e.g. 2 for two
        // cards.
        if (cardIds != null && !cardIds.isEmpty()) {
            GoogleAnalyticsSessionManager.trackEvent(activity, "PromoMatch", "Launch", promo.getPromoCode(),
                    cardIds.size());
            // The promo is placed on the blackboard under "promoDeal" before the activity starts
            // so the screen can read it.
            activity.getOnlineOrderApplication().setBlackboardObject("promoDeal", promo);
            activity.startActivityForResult(new Intent(activity, PromoPriceMatchActivity.class),
                    BaseActivity.PROMO_ADDED);
        }
        // if promo is tracking promo, just show tracking dialog and apply if selected
        else if (promo.isTracking()) {
            // Tracking promos show their own descriptions; the dialog can't be cancelled, so the
            // user must pick apply or cancel.
            final TrackingPromo trackingPromo = promo.getTrackingPromo();
            GoogleAnalyticsSessionManager.trackEvent(activity, "Promo", "Launch", promo.getPromoCode(), 0);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(trackingPromo.getShortDescription())
                    .setMessage(trackingPromo.getDescription())
                    .setCancelable(false)
                    .setPositiveButton(R.string.apply_to_cart, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            GoogleAnalyticsSessionManager.trackEvent(activity, "Promo", "Apply", promo.getPromoCode(), 0);
                            // Applying is a second service call; only the code is passed along,
                            // with the same listener.
                            new ApplyPromoCodeTask(activity, promo.getPromoCode(), promoAddedListener).execute();
                        }

                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The button only records the cancel; the dialog closes through the
                            // standard button handling.
                            GoogleAnalyticsSessionManager.trackEvent(activity, "Promo", "Cancel", promo.getPromoCode(), 0);
                        }

                    });
            builder.show();
        } else if (promo.isDiscount()) {
            GoogleAnalyticsSessionManager.trackEvent(activity, "Promo", "Launch", promo.getPromoCode(), 0);
            // The title comes from getDiscountPromoMessage and the body from the promo's short
            // description; this dialog also can't be cancelled.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(getDiscountPromoMessage(promo.getDiscountPromo()))
                    .setMessage(promo.getShortDescription())
                    .setPositiveButton(R.string.apply_to_cart, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            GoogleAnalyticsSessionManager.trackEvent(activity, "Promo", "Apply", promo.getPromoCode(), 0);
                            new ApplyPromoCodeTask(activity, promo.getPromoCode(), promoAddedListener).execute();
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            GoogleAnalyticsSessionManager.trackEvent(activity, "Promo", "Cancel", promo.getPromoCode(), 0);

                        }
                    })
                    .setCancelable(false);
            builder.show();
        }
        // finally, assume deal promo and start promo deal activity
        else {
            // Any promo that isn't price-matched, tracking or discount is taken to be a deal, with
            // the same blackboard key as the price-match branch.
            GoogleAnalyticsSessionManager.trackEvent(activity, "Promo", "Launch", promo.getPromoCode(), 0);
            activity.getOnlineOrderApplication().setBlackboardObject("promoDeal", promo);
            activity.startActivityForResult(new Intent(activity, PromoDealActivity.class), BaseActivity.PROMO_ADDED);
        }
    }

    @Override
    public void handlePostExecuteAlertMessages(LinkedList<Message> alertMessages, Promo result) {
        // Messages are taken from the end of the list, so the first message gets the last show()
        // call. Every message is removed, even when no dialog is shown.
        while (!alertMessages.isEmpty()) {
            final Message message = alertMessages.removeLast();
            // On a finishing activity, the message is dropped without building a dialog.
            if (activity.isFinishing())
                continue;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(message.getDescription());
            builder.setTitle(message.getTitle());
            // Only this code, compared case-insensitively, gets sign-in and cancel buttons; any
            // other code gets a single OK.
            if (message.getCode().equalsIgnoreCase("PROMO_REQUIRES_CUSTOMER_ERROR")) {
                builder.setPositiveButton(R.string.signin_button_text, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        Intent signInIntent =
                                new Intent(activity, SignInActivity.class);
                        // returnHome false tells the sign-in screen not to go back home after
                        // signing in.
                        signInIntent.putExtra("returnHome", false);
                        // The code is stored under "promoForSignIn", and sign-in starts for
                        // SIGNIN_REQUEST_PROMO, so the result handler can find which promo was
                        // pending.
                        activity.getOnlineOrderApplication()
                                .setBlackboardObject("promoForSignIn", promoCode);
                        activity.startActivityForResult(signInIntent,
                                BaseActivity.SIGNIN_REQUEST_PROMO);
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            } else {
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            builder.show();
        }
    }

    /**
     * Chooses a message template from the application messages by the discount type
     * (case-insensitive) and fills in the discount factor. DELIVERY_FEE takes its text as is;
     * AMOUNT, CUSTOMER_POINTS and any other type (percentage) format {0} with the factor. For
     * example, type "amount" with factor 5 formats the "dollar.discount" template with 5.
     */
    private String getDiscountPromoMessage(DiscountPromo discountPromo) {
        Map<String, String> messageMap = activity.getOnlineOrderApplication().getApplicationMessages();
        return "DELIVERY_FEE".equalsIgnoreCase(discountPromo.getType()) ?
                messageMap.get("deliveryfee.discount") :
                "AMOUNT".equalsIgnoreCase(discountPromo.getType()) ?
                        MessageFormat.format(messageMap.get("dollar.discount"), discountPromo.getDiscountFactor()) :
                        "CUSTOMER_POINTS".equalsIgnoreCase(discountPromo.getType()) ?
                                MessageFormat.format(messageMap.get("points.discount"), discountPromo.getDiscountFactor()) :
                                MessageFormat.format(messageMap.get("percentage.discount"), discountPromo.getDiscountFactor());
    }


}
