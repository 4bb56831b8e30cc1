package com.sollavel.android.leanplum.templates;

import com.leanplum.ActionContext;
import com.leanplum.callbacks.ActionCallback;
import com.sollavel.android.leanplum.templates.listeners.TemplateActionListener;

/**
 * Queues up incoming IAM notifications for any Leanplum template components.
 *
 * It will be triggered on the next available active activity within the app,
 * including background-->active
 */
public class TemplatePresentActionCallback extends ActionCallback {

    private final LeanplumActionQueue actionQueue;
    private final TemplateActionListener listener;

    public TemplatePresentActionCallback(LeanplumActionQueue actionQueue, TemplateActionListener listener) {
        this.actionQueue = actionQueue;
        this.listener = listener;
    }

    /**
     * Nothing is shown here; the message waits until an activity is active. True is returned
     * before display, even if the message is later dropped.
     */
    @Override
    public boolean onResponse(ActionContext actionContext) {
        actionQueue.queueConfirmActionUponActive(actionContext, listener);
        return true;
    }
}
