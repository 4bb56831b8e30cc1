/*
 * Passes the Leanplum dismiss callback's context to the shared action queue, which calls the
 * listener's hide only when the current activity is a BaseInjectionActivity; onResponse returns
 * true in every case, including when nothing was hidden.
 */
package com.sollavel.android.leanplum.templates;

import com.leanplum.ActionContext;
import com.leanplum.callbacks.ActionCallback;
import com.sollavel.android.leanplum.templates.listeners.TemplateActionListener;

/**
 * Hides IAM notifications when they are instructed to be dismissed.
 */
public class TemplateDismissActionCallback extends ActionCallback {

    private final LeanplumActionQueue actionQueue;
    private final TemplateActionListener listener;

    public TemplateDismissActionCallback(LeanplumActionQueue actionQueue, TemplateActionListener listener) {
        this.actionQueue = actionQueue;
        this.listener = listener;
    }

    @Override
    public boolean onResponse(ActionContext actionContext) {
        actionQueue.dismissAction(actionContext, listener);
        return true;
    }
}
