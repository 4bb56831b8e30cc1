/*
 * Creates the account creation screen events: plain events for link and button clicks, and
 * parameterized events for the toggles. The toggle methods share one pattern, an event name per
 * switch plus a "Status" parameter holding its new state.
 */
package com.sollavel.android.leanplum.events.signup;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;

public class SignUpEventFactory {

    public LeanplumEvent newPrivacyPolicyClickedEvent() {
        return new SimpleLeanplumEvent("Create Account Privacy Policy Link");
    }

    public LeanplumEvent newTermsOfUseClickedEvent() {
        return new SimpleLeanplumEvent("Create Account Terms Of Use Link");
    }

    public LeanplumEvent newPapaRewardsClickedEvent() {
        return new SimpleLeanplumEvent("Create Account Papa Rewards Link");
    }

    public LeanplumEvent newTextOffersClickedEvent() {
        return new SimpleLeanplumEvent("Create Account Text Offers Link");
    }

    /**
     * String.valueOf turns the boolean into the parameter text, so switching on sends Status
     * "true" and switching off sends Status "false". The other three toggle methods below follow
     * the same rule.
     */
    public LeanplumEvent newEnrollInPapaRewardsToggledEvent(boolean isToggledOn) {
        return new ParameterizedLeanplumEvent("Create Account Enroll In Papa Rewards")
                .withParam("Status", String.valueOf(isToggledOn));
    }

    public LeanplumEvent newTextOffersToggledEvent(boolean isToggledOn) {
        return new ParameterizedLeanplumEvent("Create Account Text Offers")
                .withParam("Status", String.valueOf(isToggledOn));
    }

    public LeanplumEvent newEmailOffersToggledEvent(boolean isToggledOn) {
        return new ParameterizedLeanplumEvent("Create Account Email Offers")
                .withParam("Status", String.valueOf(isToggledOn));
    }

    public LeanplumEvent newAgeVerificationToggledEvent(boolean isToggledOn) {
        return new ParameterizedLeanplumEvent("Create Account Age Verification")
                .withParam("Status", String.valueOf(isToggledOn));
    }

    /**
     * The button event carries no toggle states; those are reported separately, one event per
     * switch change.
     */
    public LeanplumEvent newCreateAccountClickedEvent() {
        return new SimpleLeanplumEvent("Create Account Button");
    }
}
