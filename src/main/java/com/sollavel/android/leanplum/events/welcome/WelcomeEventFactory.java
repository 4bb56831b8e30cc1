/*
 * Creates the welcome screen button events, one fixed-name SimpleLeanplumEvent per button, with no
 * parameters or state.
 */
package com.sollavel.android.leanplum.events.welcome;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;

public class WelcomeEventFactory {

    public LeanplumEvent newSignInPressedEvent() {
        return new SimpleLeanplumEvent("Welcome Sign In Button");
    }

    public LeanplumEvent newSignUpPressedEvent() {
        return new SimpleLeanplumEvent("Welcome Sign Up Button");
    }

    public LeanplumEvent newSignOutPressedEvent() {
        return new SimpleLeanplumEvent("Welcome Sign Out Button");
    }

    public LeanplumEvent newDeliveryPressedEvent() {
        return new SimpleLeanplumEvent("Welcome Delivery Button");
    }

    public LeanplumEvent newCarryoutPressedEvent() {
        return new SimpleLeanplumEvent("Welcome Carryout Button");
    }

}
