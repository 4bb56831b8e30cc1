package com.leanplum.actions.internal;

/** Stand-in for what triggered Leanplum messages (see com.leanplum.Leanplum). */
public class ActionsTrigger {
    private final String eventName;

    public ActionsTrigger(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
