/*
 * Contract the action queue drives: show receives the active BaseInjectionActivity, hide only the
 * action context.
 */
package com.sollavel.android.leanplum.templates.listeners;

import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.leanplum.templates.ActionContextWrapper;

public interface TemplateActionListener {
    void hideInAppMessage(ActionContextWrapper context);

    void showInAppMessage(BaseInjectionActivity currentActivity, ActionContextWrapper context);
}
