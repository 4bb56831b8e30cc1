/*
 * Shows the plan-ahead-order dialog for a Leanplum in-app message, but only when the reservation
 * repository accepts the message's date and time window. showInAppMessage converts the raw Date,
 * Start Time and End Time strings through ReservationRepository and TimeHelper and asks
 * shouldShowPAOExperience. When that returns true, it builds a PlanAheadOrderDialog from the
 * remaining template strings.
 */
package com.sollavel.android.leanplum.templates.listeners;

import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.leanplum.templates.ActionContextWrapper;
import com.sollavel.android.reservation.PlanAheadOrderDialog;
import com.sollavel.android.reservation.ReservationRepository;

import javax.inject.Inject;

public class PlanAheadOrderActionListener implements TemplateActionListener {

    /**
     * Fragment tag under which the dialog is added to the activity's support fragment manager.
     */
    public static final String PLAN_AHEAD_ORDER_DIALOG = "plan_ahead_order_dialog";

    private final ReservationRepository reservationRepository;
    private final TimeHelper timeHelper;

    @Inject
    public PlanAheadOrderActionListener(ReservationRepository reservationRepository, TimeHelper timeHelper) {
        this.reservationRepository = reservationRepository;
        this.timeHelper = timeHelper;
    }

    @Override
    public void hideInAppMessage(ActionContextWrapper actionContext) {
        actionContext.dismissAction();
    }

    @Override
    public void showInAppMessage(BaseInjectionActivity currentActivity, ActionContextWrapper actionContext) {
        String date = actionContext.getDate();
        String startTime = actionContext.getStartTime();
        String endTime = actionContext.getEndTime();

        // When this check fails nothing is shown and the action is not dismissed here; the raw
        // strings, not the parsed values, are passed on to the dialog.
        if (reservationRepository.shouldShowPAOExperience(
                reservationRepository.getReservationDateTime(date),
                timeHelper.getLocalTimeFromHumanReadableTime(startTime),
                timeHelper.getLocalTimeFromHumanReadableTime(endTime))) {

            String title = actionContext.getTitle();
            String image = actionContext.getImage();
            String message = actionContext.getMessage();
            String positiveButtonText = actionContext.getPositiveButtonText();
            String negativeButtonText = actionContext.getNegativeButtonText();

            PlanAheadOrderDialog.newInstance(title, image, message, positiveButtonText, negativeButtonText,
                    date, startTime, endTime).show(currentActivity.getSupportFragmentManager(), PLAN_AHEAD_ORDER_DIALOG);
        }
    }
}
