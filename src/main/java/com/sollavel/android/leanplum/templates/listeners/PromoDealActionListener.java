/*
 * Shows a Leanplum promo-deal message as a positive/negative dialog on the current activity and
 * maps the two buttons to the template's accept and cancel actions. Accepting may also open
 * PushNotificationTriageActivity with the promo and deal identifiers.
 */
package com.sollavel.android.leanplum.templates.listeners;

import android.content.Intent;
import android.view.View;

import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.leanplum.templates.ActionContextWrapper;
import com.sollavel.android.notifications.PushNotificationTriageActivity;
import com.sollavel.android.utils.StringsUtil;

import javax.inject.Inject;

public class PromoDealActionListener implements TemplateActionListener {

    @Inject
    public PromoDealActionListener() {}

    private static void acceptPromoDeal(ActionContextWrapper actionContext, BaseInjectionActivity currentActivity, View v) {
        // The accept action runs before the identifiers are checked, so it fires even when no
        // activity is started.
        actionContext.runAcceptAction();
        String promoId = actionContext.getPromoCode();
        String dealId = actionContext.getDealId();
        // One non-blank value is enough: with a blank promo code and a deal id such as 42, the
        // intent still launches and carries both extras, the blank one included.
        if ((StringsUtil.isNotNullNorBlank(promoId) || StringsUtil.isNotNullNorBlank(dealId))) {
            Intent pushIntent = new Intent(currentActivity, PushNotificationTriageActivity.class)
                    .putExtra("promoId", promoId)
                    .putExtra("dealId", dealId);
            currentActivity.startActivityWhenWeAreInTheForeground(pushIntent);
        }
    }

    private static void cancelPromoDeal(ActionContextWrapper actionContext, View v) {
        // Cancel only runs the template's cancel action; no activity is opened.
        actionContext.runCancelAction();
    }

    @Override
    public void hideInAppMessage(ActionContextWrapper actionContext) {
        actionContext.dismissAction();
    }

    @Override
    public void showInAppMessage(BaseInjectionActivity currentActivity, ActionContextWrapper actionContext) {
        String title = actionContext.getTitle();
        String message = actionContext.getMessage();
        String positiveButtonText = actionContext.getPositiveButtonText();
        String negativeButtonText = actionContext.getNegativeButtonText();

        currentActivity.showPositiveNegativeDialog(
                title,
                message,
                positiveButtonText,
                v -> acceptPromoDeal(actionContext, currentActivity, v),
                negativeButtonText,
                v -> cancelPromoDeal(actionContext, v));
    }
}
