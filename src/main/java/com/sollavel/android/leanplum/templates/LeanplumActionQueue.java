/*
 * Defers in-app message display until an activity is active and routes show and hide requests to a
 * TemplateActionListener. queueConfirmActionUponActive hands a PostponableAction to
 * LeanplumActivityHelper, which runs it once an activity is in front. The action skips ignored
 * activity classes and then calls displayInAppMessage, which shows the message only on a
 * BaseInjectionActivity that is not finishing. Dismissal uses whatever activity is current at
 * once, without queueing.
 */
package com.sollavel.android.leanplum.templates;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;

import com.leanplum.ActionContext;
import com.leanplum.LeanplumActivityHelper;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.leanplum.templates.listeners.TemplateActionListener;
import com.sollavel.android.welcome.WelcomeActivity;

import java.util.HashSet;
import java.util.Set;

/**
 *Queues in-app message actions to be triggered on the next active activity,
 *including when users navigate active-->background-->active
 */
public class LeanplumActionQueue {

    public void dismissAction(ActionContext actionContext, TemplateActionListener listener) {
        dismissInAppMessage(LeanplumActivityHelper.getCurrentActivity(), new ActionContextWrapper(actionContext), listener);
    }

    @VisibleForTesting
    public void dismissInAppMessage(Activity currentActivity, ActionContextWrapper actionContext, TemplateActionListener listener) {
        // When no BaseInjectionActivity is in front, the listener is not called, so the action
        // context is left undismissed.
        if (currentActivity instanceof BaseInjectionActivity) {
            listener.hideInAppMessage(actionContext);
        }
    }

    @VisibleForTesting
    public void displayInAppMessage(Activity currentActivity, ActionContextWrapper actionContext, TemplateActionListener listener) {
        if (currentActivity instanceof BaseInjectionActivity && !currentActivity.isFinishing()) {
            listener.showInAppMessage((BaseInjectionActivity) currentActivity, actionContext);
        }
    }

    public void queueConfirmActionUponActive(final ActionContext actionContext, final TemplateActionListener listener) {
        LeanplumActivityHelper.queueActionUponActive(new PostponableAction() {
            @Override
            public void run() {
                // The match is on the exact runtime class, so a subclass of an ignored activity
                // still shows the message.
                if (!ignoredActivities.contains(LeanplumActivityHelper.getCurrentActivity().getClass())) {
                    displayInAppMessage(LeanplumActivityHelper.getCurrentActivity(),
                            new ActionContextWrapper(actionContext), listener);
                }
            }
        });
    }

    public static abstract class PostponableAction implements Runnable {
        Set<Class> ignoredActivities = new HashSet<Class>() {
            {
                add(WelcomeActivity.class);
            }
        };

        private PostponableAction() {}
    }
}
