/*
 * Initializer subclass that hands its two templates and notification preferences to the base class
 * and supplies the app id step.
 */
package com.sollavel.android.leanplum;

import com.leanplum.Leanplum;
import com.sollavel.android.leanplum.templates.LeanplumTemplate;
import com.sollavel.android.notifications.NotificationPreferences;

public class LeanplumInitializer extends BaseLeanplumInitializer {
    public LeanplumInitializer(LeanplumTemplate promoDealTemplate, LeanplumTemplate planAheadOrderTemplate, NotificationPreferences notificationPreferences) {
        super(promoDealTemplate, planAheadOrderTemplate, notificationPreferences);
    }

    @Override
    public void setAppId() {
        // Registers the app id and key with the Leanplum SDK for production mode.
        Leanplum.setAppIdForProductionMode("YOUR_LEANPLUM_APP_ID", "YOUR_LEANPLUM_PRODUCTION_KEY");
    }

    @Override
    public void setTestingBehavior() {
    }
}
