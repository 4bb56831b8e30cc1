package com.leanplum;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the context of one Leanplum message being shown (see {@link Leanplum}). */
public class ActionContext {
    private final String name;
    private final String messageId;
    private final Map<String, Object> args;
    private boolean dismissed;

    public ActionContext(String name, Map<String, Object> args, String messageId) {
        this.name = name;
        this.args = args != null ? args : new HashMap<>();
        this.messageId = messageId;
    }

    public String actionName() {
        return name;
    }

    public String getMessageId() {
        return messageId;
    }

    public String stringNamed(String argName) {
        Object value = args.get(argName);
        return value != null ? value.toString() : null;
    }

    /** No server defines the chained actions, so running one does nothing further. */
    public void runActionNamed(String argName) {
    }

    public void runTrackedActionNamed(String argName) {
        Leanplum.track(argName);
        runActionNamed(argName);
    }

    public void actionDismissed() {
        dismissed = true;
    }
}
