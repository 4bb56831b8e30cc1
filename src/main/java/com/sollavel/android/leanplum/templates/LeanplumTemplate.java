package com.sollavel.android.leanplum.templates;

import com.leanplum.ActionArgs;
import com.leanplum.Leanplum;
import com.leanplum.callbacks.ActionCallback;

/**
 * A representation of a leanplum template.
 *
 * Holds the action args and the present and dismiss handlers registered under a template name.
 */
public class LeanplumTemplate {

    private final ActionArgs args;
    private final ActionCallback presentHandler;
    private final ActionCallback dismissHandler;

    public LeanplumTemplate(ActionArgs args, ActionCallback presentHandler, ActionCallback dismissHandler) {
        this.args = args;
        this.presentHandler = presentHandler;
        this.dismissHandler = dismissHandler;
    }

    /**
     * Hands the args and both callbacks to Leanplum under templateName; the callbacks then receive
     * each action of that template.
     */
    public void register(String templateName) {
        Leanplum.defineAction(templateName, 3, args, presentHandler, dismissHandler);
    }
}
