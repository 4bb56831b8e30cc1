/*
 * Records profile-screen user actions to analytics. Each public method maps one action to a fixed
 * Event name from the constants below and to a matching ProfileEventFactory event. The methods
 * that take a boolean choose between an on and an off pair. The class keeps no state beyond its
 * two injected collaborators, so calls may come in any order and repeat freely.
 */
package com.sollavel.android.account;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory;

import javax.inject.Inject;
import com.sollavel.android.analytics.Event;

/**
 * Most profile actions are recorded twice: the string name is logged as an Event with analytics, and
 * an event from ProfileEventFactory is tracked. A new action needs both calls to match the others.
 */
public class ProfileAnalytics {
    /**
     * These names are package-visible so same-package code can use them. Changing a value changes
     * the name of the Event logged.
     */
    static final String UPDATE_PROFILE_CLICK = "updateProfileSelected";
    static final String SAVE_PROFILE_UPDATED = "profileUpdated";
    static final String UPDATE_PASSWORD_CLICK = "updatePasswordSelected";
    static final String SAVE_PASSWORD_UPDATED = "passwordUpdated";
    static final String UPDATE_EMAIL_CLICK = "updateEmailSelected";
    static final String SAVE_EMAIL_OFFERS_ENABLED = "emailOffersEnabled";
    static final String SAVE_EMAIL_OFFERS_DISABLED = "emailOffersDisabled";
    static final String SAVE_EMAIL_UPDATED = "emailUpdated";
    static final String SAVE_TEXT_OFFERS_ENABLED = "textOffersEnabled";
    static final String SAVE_TEXT_OFFERS_DISABLED = "textOffersDisabled";
    static final String SAVE_CARD = "saveCardSelected";
    static final String TOGGLE_ON_EMAIL_OFFER = "toggleOnEmailOffers";
    static final String TOGGLE_OFF_EMAIL_OFFER = "toggleOffEmailOffers";
    static final String TOGGLE_ON_TEXT_OFFER = "toggleOnTextOffers";
    static final String TOGGLE_OFF_TEXT_OFFER = "toggleOffTextOffers";
    /**
     * The only push-notification name here; pushNotificationsOptIn logs it.
     */
    static final String TOGGLE_ON_PUSH_NOTIFICATION_OFFER = "toggleOnPushNotifications";
    
    /**
     * Both collaborators come from the constructor and are never reassigned. Every public method
     * uses profileEventFactory, and all but the five overview methods also use analytics.
     */
    private final Analytics analytics;
    private final ProfileEventFactory profileEventFactory;
    
    /**
     * Built by ProfileAnalytics_Factory through Dagger. A new Event object is created on every
     * logging call; none is cached here.
     */
    @Inject
    public ProfileAnalytics(Analytics analytics, ProfileEventFactory profileEventFactory) {
        this.analytics = analytics;
        this.profileEventFactory = profileEventFactory;
    }
    
    /**
     * The flag picks both names: true logs emailOffersEnabled and tracks the enabled factory
     * event, and false logs emailOffersDisabled and tracks the disabled one. In both branches the
     * Event is logged before the factory event is tracked.
     */
    public void saveEmailOffersEnabled(boolean enabled) {
        if (enabled) {
            analytics.logEvent(new Event(SAVE_EMAIL_OFFERS_ENABLED));
            profileEventFactory.newSaveEmailOffersEnabledEvent().track();
        } else {
            analytics.logEvent(new Event(SAVE_EMAIL_OFFERS_DISABLED));
            profileEventFactory.newSaveEmailOffersDisabledEvent().track();
        }
    }
    
    /**
     * Same shape as saveEmailOffersEnabled, for text offers; for example, false logs
     * textOffersDisabled.
     */
    public void saveTextOffersEnabled(boolean enabled) {
        if (enabled) {
            analytics.logEvent(new Event(SAVE_TEXT_OFFERS_ENABLED));
            profileEventFactory.newSaveTextOffersEnabledEvent().track();
        } else {
            analytics.logEvent(new Event(SAVE_TEXT_OFFERS_DISABLED));
            profileEventFactory.newSaveTextOffersDisabledEvent().track();
        }
    }
    
    /**
     * The overview methods only track the factory event; no Event is logged for them.
     */
    public void addPaymentOverview(){
        profileEventFactory.newAddPaymentOverviewEvent().track();
    }
    
    public void updateProfileOverview(){
        profileEventFactory.newUpdateProfileOverviewEvent().track();
    }
    
    public void updateEmailOverview(){
        profileEventFactory.newUpdateEmailOverviewEvent().track();
    }
    
    public void updatePasswordOverview(){
        profileEventFactory.newUpdatePasswordOverviewEvent().track();
    }
    
    public void updateNotificationOverviewOverview(){
        profileEventFactory.newUpdateNotificationOverviewEvent().track();
    }
    
    public void saveCardSelected() {
        analytics.logEvent(new Event(SAVE_CARD));
        profileEventFactory.newSaveCardSelectedEvent().track();
    }
    
    /**
     * Logs the Event named toggleOnPushNotifications, then tracks the push toggled-on factory
     * event.
     */
    public void pushNotificationsOptIn() {
        analytics.logEvent(new Event(ProfileAnalytics.TOGGLE_ON_PUSH_NOTIFICATION_OFFER));
    
        profileEventFactory.newUpdatePushNotificationToggledOnEvent().track();
    }
    
    public void savePasswordUpdated() {
        analytics.logEvent(new Event(SAVE_PASSWORD_UPDATED));
        profileEventFactory.newSavePasswordUpdatedEvent().track();
    }
    
    public void saveProfileUpdated() {
        analytics.logEvent(new Event(SAVE_PROFILE_UPDATED));
        profileEventFactory.newSaveProfileUpdatedEvent().track();
    }
    
    public void saveEmailUpdated() {
        analytics.logEvent(new Event(SAVE_EMAIL_UPDATED));
        profileEventFactory.newSaveEmailUpdatedEvent().track();
    }
    
    /**
     * The three clicked methods record a selection, while the matching save methods record a
     * completed change. Each pair uses different Event names, for example updatePasswordSelected
     * versus passwordUpdated.
     */
    public void updateProfileClicked() {
        analytics.logEvent(new Event(UPDATE_PROFILE_CLICK));
        profileEventFactory.newUpdateProfileSelectedEvent().track();
    }
    
    public void updatePasswordClicked() {
        analytics.logEvent(new Event(UPDATE_PASSWORD_CLICK));
        profileEventFactory.newUpdatePasswordSelectedEvent().track();
    }
    
    public void updateEmailClicked() {
        analytics.logEvent(new Event(UPDATE_EMAIL_CLICK));
        profileEventFactory.newUpdateEmailSelectedEvent().track();
    }
    
    /**
     * Toggle events use their own names, toggleOnEmailOffers or toggleOffEmailOffers, distinct
     * from the emailOffersEnabled or emailOffersDisabled names that saveEmailOffersEnabled logs,
     * so a toggle and a save are counted separately.
     */
    public void updateEmailOfferToggled(boolean isToggledOn) {
        if (isToggledOn) {
            analytics.logEvent(new Event(ProfileAnalytics.TOGGLE_ON_EMAIL_OFFER));
            profileEventFactory.newUpdateEmailOffersToggledOnEvent().track();
        } else {
            analytics.logEvent(new Event(ProfileAnalytics.TOGGLE_OFF_EMAIL_OFFER));
            profileEventFactory.newUpdateEmailOffersToggledOffEvent().track();
        }
    }
    
    /**
     * Same branch shape for text offers: true logs toggleOnTextOffers, false logs
     * toggleOffTextOffers.
     */
    public void updateTextOfferToggled(boolean isToggledOn) {
        if (isToggledOn) {
            analytics.logEvent(new Event(ProfileAnalytics.TOGGLE_ON_TEXT_OFFER));
            profileEventFactory.newUpdateTextOffersToggledOnEvent().track();
        } else {
            analytics.logEvent(new Event(ProfileAnalytics.TOGGLE_OFF_TEXT_OFFER));
            profileEventFactory.newUpdateTextOffersToggledOffEvent().track();
        }
    }
}
