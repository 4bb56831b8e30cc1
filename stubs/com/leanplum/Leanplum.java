package com.leanplum;

import android.content.Context;
import android.util.Log;
import com.leanplum.callbacks.ActionCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Leanplum marketing SDK. The versions the registry serves lack the API the app
 * calls (message display controller, FCM service handler), and the real SDK would contact its
 * vendor. This one sends nothing anywhere: there is no server, so variables keep their defaults
 * unless a test sends values (applyVariables), and start() delivers them to their handlers as the
 * SDK does when it starts offline.
 * Tracked events and user attributes are kept in memory only.
 */
public class Leanplum {
    private static Context context;
    private static boolean started;
    private static final LeanplumInbox inbox = new LeanplumInbox();
    private static final Map<String, Object> userAttributes = new HashMap<>();
    private static final Map<String, ActionArgs> actionDefinitions = new HashMap<>();
    private static final Map<String, ActionCallback> presentHandlers = new HashMap<>();
    private static final List<String> trackedEvents = new ArrayList<>();

    public static void setApplicationContext(Context applicationContext) {
        context = applicationContext;
    }

    public static void setAppIdForProductionMode(String appId, String accessKey) {
    }

    public static void setDeviceIdMode(LeanplumDeviceIdMode mode) {
    }

    public static void trackAllAppScreens() {
    }

    public static void start(Context context, Map<String, ?> userAttributes) {
        setApplicationContext(context);
        if (userAttributes != null) {
            Leanplum.userAttributes.putAll(userAttributes);
        }
        started = true;
        Var.triggerAll();
        inbox.triggerChanged();
    }

    public static boolean hasStarted() {
        return started;
    }

    public static void track(String event) {
        track(event, 0.0, null);
    }

    public static void track(String event, double value) {
        track(event, value, null);
    }

    public static void track(String event, Map<String, ?> params) {
        track(event, 0.0, params);
    }

    private static synchronized void track(String event, double value, Map<String, ?> params) {
        trackedEvents.add(event);
        Log.d("Leanplum", "track " + event + (params != null ? " " + params : ""));
    }

    public static void setUserAttributes(Map<String, ?> attributes) {
        userAttributes.putAll(attributes);
    }

    public static void forceContentUpdate() {
        Var.triggerAll();
        inbox.triggerChanged();
    }

    public static LeanplumInbox getInbox() {
        return inbox;
    }

    public static void defineAction(String name, int kind, ActionArgs args, ActionCallback presentHandler, ActionCallback dismissHandler) {
        actionDefinitions.put(name, args);
        presentHandlers.put(name, presentHandler);
    }

    /**
     * Only a test calls this, standing in for the Leanplum server sending an in-app message of a
     * defined action: the message's arguments over the definition's defaults go to its present handler.
     */
    public static boolean presentMessage(String actionName, Map<String, Object> messageArgs, String messageId) {
        Map<String, Object> values = new HashMap<>(actionDefinitions.get(actionName).values());
        values.putAll(messageArgs);
        return presentHandlers.get(actionName).onResponse(new ActionContext(actionName, values, messageId));
    }

    /**
     * Only a test calls this, standing in for the Leanplum server sending variable values: each
     * variable named takes its value, as does the annotated field it was parsed from.
     */
    public static void applyVariables(Map<String, ?> values) throws IllegalAccessException {
        Var.apply(values);
    }
}
