package com.leanplum;

/** Stand-in for Leanplum's push settings (see {@link Leanplum}). */
public class LeanplumPushService {
    private static LeanplumPushNotificationCustomizer customizer;
    private static Class<?> defaultCallbackClass;

    /**
     * The customizer is only kept and nothing here reads it; in the Leanplum SDK it shapes each
     * Leanplum push notification shown.
     */
    public static void setCustomizer(LeanplumPushNotificationCustomizer notificationCustomizer) {
        customizer = notificationCustomizer;
    }

    public static void setDefaultCallbackClass(Class<?> callbackClass) {
        defaultCallbackClass = callbackClass;
    }
}
