/*
 * Thin adapter over a Leanplum ActionContext: each getter reads one string argument by its exact
 * name, and the two run methods trigger the accept or cancel sub-actions, so listeners never touch
 * ActionContext directly.
 */
package com.sollavel.android.leanplum.templates;

import com.leanplum.ActionContext;

public class ActionContextWrapper {
    private ActionContext actionContext;

    public ActionContextWrapper(ActionContext actionContext) {
        this.actionContext = actionContext;
    }

    /**
     * Tells Leanplum the message was dismissed; listeners call this from hideInAppMessage.
     */
    public void dismissAction() {
        actionContext.actionDismissed();
    }

    public String getDate() {
        return actionContext.stringNamed("Date");
    }

    public String getDealId() {
        return actionContext.stringNamed("Deal Id");
    }

    public String getEndTime() {
        return actionContext.stringNamed("End Time");
    }

    public String getImage() {
        return actionContext.stringNamed("Image");
    }

    public String getMessage() {
        return actionContext.stringNamed("Message");
    }

    public String getNegativeButtonText() {
        return actionContext.stringNamed("Cancel text");
    }

    public String getPositiveButtonText() {
        return actionContext.stringNamed("Accept text");
    }

    public String getPromoCode() {
        return actionContext.stringNamed("Promo Code");
    }

    public String getStartTime() {
        return actionContext.stringNamed("Start Time");
    }

    public String getTitle() {
        return actionContext.stringNamed("Title");
    }

    /**
     * Accept goes through the tracked variant while cancel, below, uses the untracked
     * runActionNamed, so the two buttons are not reported alike.
     */
    public void runAcceptAction() {
        actionContext.runTrackedActionNamed("Accept action");
    }

    public void runCancelAction() {
        actionContext.runActionNamed("Cancel action");
    }
}
