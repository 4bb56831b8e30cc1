package com.sollavel.android.account;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory;

import javax.inject.Inject;

/**
 * Most profile actions are recorded twice: the string name is passed to a_2.e with analytics, and
 * an event from ProfileEventFactory is tracked. A new action needs both calls to match the others.
 */
public class ProfileAnalytics {
    /**
     * These names are package-visible so same-package code can use them. Changing a value changes
     * the name passed to a_2.e.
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
     * Push notifications have only an opt-in name, and pushNotificationsOptIn is its sole user
     * here.
     */
    static final String TOGGLE_ON_PUSH_NOTIFICATION_OFFER = "toggleOnPushNotifications";
    
    private final Analytics analytics;
    private final ProfileEventFactory profileEventFactory;
    
    @Inject
    public ProfileAnalytics(Analytics analytics, ProfileEventFactory profileEventFactory) {
        this.analytics = analytics;
        this.profileEventFactory = profileEventFactory;
    }
    
    /**
     * The flag picks one of a pair. Each branch sends both the string name and the factory event
     * for the same direction.
     */
    public void saveEmailOffersEnabled(boolean enabled) {
        if (enabled) {
            androidx.appcompat.graphics.drawable.a_2.e(SAVE_EMAIL_OFFERS_ENABLED, analytics);
            profileEventFactory.newSaveEmailOffersEnabledEvent().track();
        } else {
            androidx.appcompat.graphics.drawable.a_2.e(SAVE_EMAIL_OFFERS_DISABLED, analytics);
            profileEventFactory.newSaveEmailOffersDisabledEvent().track();
        }
    }
    
    public void saveTextOffersEnabled(boolean enabled) {
        if (enabled) {
            androidx.appcompat.graphics.drawable.a_2.e(SAVE_TEXT_OFFERS_ENABLED, analytics);
            profileEventFactory.newSaveTextOffersEnabledEvent().track();
        } else {
            androidx.appcompat.graphics.drawable.a_2.e(SAVE_TEXT_OFFERS_DISABLED, analytics);
            profileEventFactory.newSaveTextOffersDisabledEvent().track();
        }
    }
    
    /**
     * The overview methods only track the factory event; a_2.e is never called for them.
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
        androidx.appcompat.graphics.drawable.a_2.e(SAVE_CARD, analytics);
        profileEventFactory.newSaveCardSelectedEvent().track();
    }
    
    public void pushNotificationsOptIn() {
        androidx.appcompat.graphics.drawable.a_2.e(ProfileAnalytics.TOGGLE_ON_PUSH_NOTIFICATION_OFFER, analytics);
    
        profileEventFactory.newUpdatePushNotificationToggledOnEvent().track();
    }
    
    public void savePasswordUpdated() {
        androidx.appcompat.graphics.drawable.a_2.e(SAVE_PASSWORD_UPDATED, analytics);
        profileEventFactory.newSavePasswordUpdatedEvent().track();
    }
    
    public void saveProfileUpdated() {
        androidx.appcompat.graphics.drawable.a_2.e(SAVE_PROFILE_UPDATED, analytics);
        profileEventFactory.newSaveProfileUpdatedEvent().track();
    }
    
    public void saveEmailUpdated() {
        androidx.appcompat.graphics.drawable.a_2.e(SAVE_EMAIL_UPDATED, analytics);
        profileEventFactory.newSaveEmailUpdatedEvent().track();
    }
    
    public void updateProfileClicked() {
        androidx.appcompat.graphics.drawable.a_2.e(UPDATE_PROFILE_CLICK, analytics);
        profileEventFactory.newUpdateProfileSelectedEvent().track();
    }
    
    public void updatePasswordClicked() {
        androidx.appcompat.graphics.drawable.a_2.e(UPDATE_PASSWORD_CLICK, analytics);
        profileEventFactory.newUpdatePasswordSelectedEvent().track();
    }
    
    public void updateEmailClicked() {
        androidx.appcompat.graphics.drawable.a_2.e(UPDATE_EMAIL_CLICK, analytics);
        profileEventFactory.newUpdateEmailSelectedEvent().track();
    }
    
    /**
     * Toggle events are separate from the save events above. A toggle can be recorded without a
     * matching save.
     */
    public void updateEmailOfferToggled(boolean isToggledOn) {
        if (isToggledOn) {
            androidx.appcompat.graphics.drawable.a_2.e(ProfileAnalytics.TOGGLE_ON_EMAIL_OFFER, analytics);
            profileEventFactory.newUpdateEmailOffersToggledOnEvent().track();
        } else {
            androidx.appcompat.graphics.drawable.a_2.e(ProfileAnalytics.TOGGLE_OFF_EMAIL_OFFER, analytics);
            profileEventFactory.newUpdateEmailOffersToggledOffEvent().track();
        }
    }
    
    public void updateTextOfferToggled(boolean isToggledOn) {
        if (isToggledOn) {
            androidx.appcompat.graphics.drawable.a_2.e(ProfileAnalytics.TOGGLE_ON_TEXT_OFFER, analytics);
            profileEventFactory.newUpdateTextOffersToggledOnEvent().track();
        } else {
            androidx.appcompat.graphics.drawable.a_2.e(ProfileAnalytics.TOGGLE_OFF_TEXT_OFFER, analytics);
            profileEventFactory.newUpdateTextOffersToggledOffEvent().track();
        }
    }
}
