/*
 * Builds tracking events for the profile area: account, payment, location, email, password,
 * profile and notification screens, the offer toggles and saves, and the location deletion steps.
 * Every method returns a new SimpleLeanplumEvent whose only content is a fixed event name. The
 * factory holds no state, so its methods can be called in any order and from any instance. The
 * name string passed in, not the method name, decides what is recorded.
 */
package com.sollavel.android.leanplum.events.profile;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;

public class ProfileEventFactory {

    public LeanplumEvent newAccountOverviewEvent() {
        return new SimpleLeanplumEvent("Account Overview");
    }

    public LeanplumEvent newAddPaymentOverviewEvent() {
        return new SimpleLeanplumEvent("Add Payment");
    }

    public LeanplumEvent newLocationOverviewEvent() {
        return new SimpleLeanplumEvent("Location Overview");
    }

    public LeanplumEvent newPaymentOverviewEvent() {
        return new SimpleLeanplumEvent("Payment Overview");
    }

    public LeanplumEvent newUpdateEmailOverviewEvent() {
        return new SimpleLeanplumEvent("Update Email");
    }

    public LeanplumEvent newUpdatePasswordOverviewEvent() {
        return new SimpleLeanplumEvent("Update Password");
    }

    public LeanplumEvent newUpdateProfileOverviewEvent() {
        return new SimpleLeanplumEvent("Update Profile");
    }

    /**
     * The method name says "Update Notification" but the recorded name is "Notification Overview",
     * so look for this event under that string.
     */
    public LeanplumEvent newUpdateNotificationOverviewEvent() {
        return new SimpleLeanplumEvent("Notification Overview");
    }

    /**
     * Push notifications have only a toggled-on event here; no method records push being switched
     * off.
     */
    public LeanplumEvent newUpdatePushNotificationToggledOnEvent() {
        return new SimpleLeanplumEvent("Toggle On Push Notifications");
    }

    public LeanplumEvent newSavePasswordUpdatedEvent() {
        return new SimpleLeanplumEvent("Password Updated");
    }

    public LeanplumEvent newSaveProfileUpdatedEvent() {
        return new SimpleLeanplumEvent("Profile Updated");
    }

    /**
     * The "Enabled"/"Disabled" events come from the save methods, while the "Toggle On"/"Toggle
     * Off" events below come from the update methods. These are separate names, so one user action
     * can be recorded under both, depending on which methods the caller invokes.
     */
    public LeanplumEvent newSaveTextOffersEnabledEvent() {
        return new SimpleLeanplumEvent("Text Offers Enabled");
    }

    public LeanplumEvent newSaveTextOffersDisabledEvent() {
        return new SimpleLeanplumEvent("Text Offers Disabled");
    }

    public LeanplumEvent newSaveEmailOffersEnabledEvent() {
        return new SimpleLeanplumEvent("Email Offers Enabled");
    }

    public LeanplumEvent newSaveEmailOffersDisabledEvent() {
        return new SimpleLeanplumEvent("Email Offers Disabled");
    }

    public LeanplumEvent newSaveEmailUpdatedEvent() {
        return new SimpleLeanplumEvent("Email Updated");
    }

    public LeanplumEvent newUpdatePasswordSelectedEvent() {
        return new SimpleLeanplumEvent("Update Password Selected");
    }

    public LeanplumEvent newUpdateProfileSelectedEvent() {
        return new SimpleLeanplumEvent("Update Profile Selected");
    }

    public LeanplumEvent newUpdateTextOffersToggledOffEvent() {
        return new SimpleLeanplumEvent("Toggle Off Text Offers");
    }

    public LeanplumEvent newUpdateTextOffersToggledOnEvent() {
        return new SimpleLeanplumEvent("Toggle On Text Offers");
    }

    public LeanplumEvent newUpdateEmailOffersToggledOffEvent() {
        return new SimpleLeanplumEvent("Toggle Off Email Offers");
    }

    public LeanplumEvent newUpdateEmailOffersToggledOnEvent() {
        return new SimpleLeanplumEvent("Toggle On Email Offers");
    }

    public LeanplumEvent newUpdateEmailSelectedEvent() {
        return new SimpleLeanplumEvent("Update Email Selected");
    }

    public LeanplumEvent newSaveCardSelectedEvent() {
        return new SimpleLeanplumEvent("Save Card Selected");
    }

    public LeanplumEvent newPaymentAddedEvent() {
        return new SimpleLeanplumEvent("Payment Added");
    }

    /**
     * One of four events for the location deletion flow (selected, confirmed, canceled, deleted).
     * The factory does not enforce their order; the caller decides when each is sent.
     */
    public LeanplumEvent newDeleteLocationSelectedEvent() {
        return new SimpleLeanplumEvent("Location Delete Selected");
    }

    public LeanplumEvent newDeleteLocationConfirmedEvent() {
        return new SimpleLeanplumEvent("Location Delete Confirmed");
    }

    public LeanplumEvent newDeleteLocationCanceledEvent() {
        return new SimpleLeanplumEvent("Location Delete Canceled");
    }

    public LeanplumEvent newLocationSuccessfullyDeletedEvent() {
        return new SimpleLeanplumEvent("Location Deleted");
    }

}
